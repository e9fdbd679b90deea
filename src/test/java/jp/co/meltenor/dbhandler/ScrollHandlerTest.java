/*
 * Pages through query results with ScrollHandler over one connection: open, then find with a start
 * and end row, then close, which closes the connection too.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.List;

import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class ScrollHandlerTest
{
	@Test
	void secondPageContinuesTheFirstAndCloseClosesTheConnection() throws SQLException
	{
		Connection conn = TestDb.terminal("INSERT INTO TERMINAL VALUES ('3', 'C', NULL, NULL)");
		ScrollHandler handler = new ScrollHandler(conn);
		handler.open();
		QueryString query = new QueryString().append("SELECT TERMINALNUMBER VALUE FROM TERMINAL");
		// With three rows, find(query, 0, 2) gives rows 1 and 2, and find(query, 2, 4) asks past
		// the end and gives only row 3.
		List first = handler.find(query, 0, 2);
		List second = handler.find(query, 2, 4);
		assertEquals(2, first.size());
		assertEquals("2", ((ResultMap) first.get(1)).getString("VALUE"));
		assertEquals(1, second.size());
		assertEquals("3", ((ResultMap) second.get(0)).getString("VALUE"));
		handler.close();
		assertTrue(conn.isClosed());
	}

	@Test
	void lowercaseFromIsCounted() throws SQLException
	{
		ScrollHandler handler = new ScrollHandler(TestDb.terminal());
		handler.open();
		// The query uses lowercase select and from and is still expected to return both rows.
		assertEquals(2, handler.find(new QueryString().append("select TERMINALNUMBER from TERMINAL"), 0, 10).size());
		handler.close();
	}

	@Test
	void tenThousandRowsOrMoreGiveNull() throws SQLException
	{
		// The two TestDb rows plus 9998 make 10000, so find gives null instead of a page.
		Connection conn = TestDb.terminal("INSERT INTO TERMINAL (TERMINALNAME) SELECT X FROM SYSTEM_RANGE(1, 9998)");
		ScrollHandler handler = new ScrollHandler(conn);
		handler.open();
		assertNull(handler.find(new QueryString().append("SELECT * FROM TERMINAL"), 0, 10));
		handler.close();
	}
}
