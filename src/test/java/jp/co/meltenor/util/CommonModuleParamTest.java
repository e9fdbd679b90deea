/*
 * Reads values from the classpath properties file by key, with a default for a missing key, and
 * collects the values of the keys that start with a prefix.
 */
package jp.co.meltenor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class CommonModuleParamTest
{
	@Test
	void readsTheClasspathFileByKeyDefaultAndPartOfTheKey()
	{
		assertEquals("3", CommonModuleParam.getProperty("other"));
		assertEquals("d", CommonModuleParam.getProperty("none", "d"));
		List list = CommonModuleParam.getPropertyList("menu.");
		// Sorted before comparing, so the test does not depend on the order the list comes back
		// in.
		list.sort(null);
		assertEquals(Arrays.asList("1", "2"), list);
	}
}
