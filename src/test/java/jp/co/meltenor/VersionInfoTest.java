/*
 * Checks that each version class returns the text of its own version resource, line end included.
 */
package jp.co.meltenor;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class VersionInfoTest
{
	@Test
	void eachVersionClassLoadsItsShippedText()
	{
		assertEquals("meltenor-commons 1.0\n", MeltenorCommonsVersion.loadVersionInfo());
		assertEquals("meltenor-menutoolindex 1.0\n", MeltenorMenutoolindexVersion.loadVersionInfo());
	}
}
