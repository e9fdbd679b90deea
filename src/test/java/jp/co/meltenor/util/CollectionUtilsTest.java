/*
 * Checks the tab-joined string helpers, the comma-split menu parameter and what
 * CollectionUtils.main prints.
 */
package jp.co.meltenor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.Arrays;
import java.util.List;

import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class CollectionUtilsTest
{
	@Test
	void emptyFieldsSurviveJoinAndSplit()
	{
		// Empty fields at both ends and in the middle survive the round trip; getString counts
		// from 0, so with five fields index 5 gives null.
		List fields = Arrays.asList("", "a", "", "b", "");
		String joined = CollectionUtils.getConnectedString(fields);
		assertEquals("\ta\t\tb\t", joined);
		assertEquals(fields, CollectionUtils.getList(joined));
		assertEquals("b", CollectionUtils.getString(3, joined));
		assertEquals("", CollectionUtils.getString(4, joined));
		assertNull(CollectionUtils.getString(5, joined));
		// The varargs form joins with tabs, but a null argument makes the result null.
		assertEquals("a\tb\tc", CollectionUtils.getConnectedString("a", "b", "c"));
		assertNull(CollectionUtils.getConnectedString("a", null));
	}

	@Test
	void menuParamSplitsOnCommas()
	{
		// getMenuParam counts from 0 too and keeps the empty field between two commas.
		assertEquals("", CollectionUtils.getMenuParam(1, "x,,y"));
		assertEquals("y", CollectionUtils.getMenuParam(2, "x,,y"));
	}

	@Test
	void mainPrintsItsSample()
	{
		assertEquals("out = [  ]\nout = [  ]\nout = [  ]\nout = [  ]\n", TestDb.out(() -> CollectionUtils.main(new String[0])));
	}
}
