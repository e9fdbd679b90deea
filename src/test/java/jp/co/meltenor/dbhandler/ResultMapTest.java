/*
 * Checks ResultMap's typed reads: numbers parsed from text, an empty or missing key read as zero,
 * null for a missing string and the same Date object back.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;

import org.junit.jupiter.api.Test;

class ResultMapTest
{
	@Test
	void typedReadsAndEmptyAsZero()
	{
		ResultMap map = new ResultMap();
		Date day = new Date();
		map.put("N", "12");
		map.put("E", "");
		map.put("D", day);
		map.put("B", "1");
		map.put("F", "0");
		assertEquals(12, map.getInt("N"));
		assertEquals(12L, map.getLong("N"));
		assertEquals(12.0, map.getDouble("N"));
		assertEquals(0, map.getInt("E"));
		assertEquals(0L, map.getLong("none"));
		assertEquals(0.0, map.getDouble("E"));
		assertEquals("12", map.getString("N"));
		assertNull(map.getString("none"));
		assertSame(day, map.getDate("D"));
		// "1" reads as true, while "0" and a missing key read as false.
		assertTrue(map.getBoolean("B"));
		assertFalse(map.getBoolean("F"));
		assertFalse(map.getBoolean("none"));
	}
}
