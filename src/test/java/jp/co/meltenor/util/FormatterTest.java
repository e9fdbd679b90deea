/*
 * Checks Formatter's conversions. It covers dates by format constant and locale, numbers parsed
 * from text with commas, and fixed-decimal and grouped number text. It also checks digit strings
 * placed into a pattern, and splitting and joining by a separator.
 */
package jp.co.meltenor.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import jp.co.meltenor.Constants;
import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class FormatterTest
{
	/**
	 * GregorianCalendar months count from 0, so 11 is December.
	 */
	private final Date day = new GregorianCalendar(2004, 11, 20, 13, 5, 9).getTime();

	@Test
	void datesByLocaleFallingBackToDateFormat()
	{
		assertEquals("2004/12/20", Formatter.getDateFormat(day, Constants.F_DATE, Locale.JAPAN));
		assertEquals("12/20/2004 13:05:09", Formatter.getDateFormat(day, Constants.F_DATE_TIME, Locale.US));
		// For GERMANY the short date is expected month first with a two-digit year.
		assertEquals("12/20/04", Formatter.getDateFormat(day, Constants.F_S_DATE, Locale.GERMANY));
		assertEquals(day, Formatter.getDate("2004/12/20 13:05:09", Constants.F_DATE_TIME, Locale.JAPAN));
		assertEquals("13:05", Formatter.getTimeFormat(Formatter.getDate("13:05", "HH:mm"), "HH:mm"));
		// An empty format still gives the slash-separated year, month, day form.
		assertEquals("2004/12/20", Formatter.getDateFormat(day, ""));
	}

	@Test
	void numbersFromTextWithCommasAndTwoDots()
	{
		// Commas are dropped and the fraction cut, so 1,234.9 gives 1234; text with two dots gives
		// 0 instead of an error.
		assertEquals(1234, Formatter.getInt("1,234.9"));
		assertEquals(0, Formatter.getInt("1.2.3"));
		assertEquals(1234567890123L, Formatter.getLong("1,234,567,890,123"));
		assertEquals(0L, Formatter.getLong("1.2.3"));
		assertEquals(1234.5, Formatter.getDouble("1,234.5"));
		assertEquals(0.0, Formatter.getDouble("1.2.3"));
		assertEquals(1234.5f, Formatter.getFloat("1,234.5"));
		// Empty text reads as 0.
		assertEquals(0.0f, Formatter.getFloat(""));
	}

	@Test
	void commaGroupingSeparatorsAndSplitting()
	{
		// The second argument sets the decimal places: 3 pads .5 to .500 and 2 turns 123 into
		// 123.00, with the sign kept in front.
		assertEquals("-1,234,567.500", Formatter.getCommaFormat("-1234567.5", 3));
		assertEquals("123.00", Formatter.getCommaFormat("123", 2));
		assertEquals("1,234", Formatter.getNumFormat(1234));
		assertEquals("12,345,678.5", Formatter.getNumFormat(12345678.5));
		assertEquals("12,345,678", Formatter.getNumFormat(12345678f));
		// Digits are placed into the pattern's parts, joined by "/"; text shorter than the pattern
		// comes back unchanged.
		assertEquals("2008/05/22", Formatter.getFormat("20080522", "yyyy/MM/dd", "/"));
		assertEquals("2008", Formatter.getFormat("2008", "yyyy/MM/dd", "/"));
		assertEquals("a-b", Formatter.getFormat(new String[] { "a", "b" }, "-"));
		// Splitting keeps empty fields, a trailing one included.
		assertArrayEquals(new String[] { "a", "", "b", "" }, Formatter.getArrangement("a,,b,", ","));
		// getString removes each occurrence of the separator.
		assertEquals("1234567", Formatter.getString("1,234,567", ","));
	}

	@Test
	void mainPrintsTodayInJapaneseFormat()
	{
		assertTrue(TestDb.out(() -> Formatter.main(new String[0])).matches("\\d{4}/\\d{2}/\\d{2}\\s*"));
	}
}
