/*
 * Captures what Logger writes to the log4j categories sql, authentication and application. A
 * recording appender is added to each category before a test and removed after it, so each test
 * sees only its own events, as "category LEVEL message". The last test instead captures standard
 * error to see AppLogger pass its message number, class and exception on to the log client.
 */
package jp.co.meltenor.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Category;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class LoggerTest
{
	private static final String[] CATEGORIES = { "sql", "authentication", "application" };

	private final List events = new ArrayList();

	private final AppenderSkeleton appender = new AppenderSkeleton()
	{
		protected void append(LoggingEvent event)
		{
			// getRenderedMessage gives the message as text, and the list keeps the order of
			// logging.
			events.add(event.getLoggerName() + " " + event.getLevel() + " " + event.getRenderedMessage());
		}

		public void close()
		{
		}

		public boolean requiresLayout()
		{
			return false;
		}
	};

	@BeforeEach
	void addAppender()
	{
		for (String name : CATEGORIES)
		{
			Category.getInstance(name).addAppender(appender);
		}
	}

	@AfterEach
	void removeAppender()
	{
		for (String name : CATEGORIES)
		{
			Category.getInstance(name).removeAppender(appender);
		}
	}

	@Test
	void sqlAndAuthenticationLevels()
	{
		Logger.sqlInfo("SELECT 1");
		// A null SQL text is expected to log a single space at WARN.
		Logger.sqlWarn(null);
		Logger.auth("u1", "here", 9, "bad");
		// auth joins user, place, code and text with tabs; here code 9 logs at WARN and code 0 at
		// INFO.
		Logger.auth("u1", "here", 0, "ok");
		assertEquals(List.of("sql INFO SELECT 1", "sql WARN  ", "authentication WARN u1\there\t9\tbad",
				"authentication INFO u1\there\t0\tok"), events);
	}

	@Test
	void applicationFacilityFromTheFourthDigit()
	{
		List params = new ArrayList(List.of("a\tb\nc"));
		// The fourth digit picks level and facility: 1 gives INFO and 1, 2 gives WARN and 2, 4
		// gives ERROR and 3, 6 gives FATAL and 4; a tab or line end inside a parameter becomes a
		// space.
		Logger.app("6001000", params, "C");
		Logger.app("6002000", null, "C");
		Logger.app("6004000", null, "C");
		Logger.app("6006000", null, "C");
		// appDebug logs under number 6009999 with facility 0, with the message last.
		Logger.appDebug("m", "C");
		assertEquals(List.of("application INFO 6001000\t1\tC\ta b c", "application WARN 6002000\t2\tC",
				"application ERROR 6004000\t3\tC", "application FATAL 6006000\t4\tC",
				"application DEBUG 6009999\t0\tC\tm"), events);
	}

	@Test
	void longTraceIsCutNearFiveHundredCharacters()
	{
		Logger.app("6001000", null, "C", new Exception("boom"));
		String message = (String) events.get(0);
		// cut after the last ')' of a stack frame at or before character 500
		assertTrue(message.endsWith(") and more..."));
		// The bound allows the fixed prefix, at most 501 characters of trace and the " and
		// more..." tail.
		assertTrue(message.length() <= "application INFO 6001000\t1\tC\t".length() + 501 + " and more...".length());
	}

	@Test
	void appLoggerHandsOnToTheLogClient() throws Exception
	{
		PrintStream old = System.err;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// Standard error is swapped for a buffer around the call and restored in finally, so a
		// failing call cannot leave it redirected.
		System.setErr(new PrintStream(buf, true));
		try
		{
			AppLogger.write(6001000, new IllegalStateException("boom"), LoggerTest.class);
		}
		finally
		{
			System.setErr(old);
		}
		// The message number, the calling class's name and the exception's toString arrive as one
		// tab-separated line.
		assertEquals("6001000\tjp.co.meltenor.logging.LoggerTest\tjava.lang.IllegalStateException: boom",
				buf.toString().trim());
	}
}
