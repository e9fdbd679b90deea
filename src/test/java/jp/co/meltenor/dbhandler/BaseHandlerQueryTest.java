/*
 * Runs BaseHandler against the in-memory TERMINAL table from TestDb. It covers SQL looked up by
 * resource key with column constants and {n} arguments filled in, reads through find and count,
 * writes through create, modify and drop, and a table dumped as INSERT text. Every call takes a
 * connection the test opened, which try-with-resources closes afterwards.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class BaseHandlerQueryTest
{
	private final BaseHandler handler = new BaseHandler();

	@Test
	void constantsOfTableColumnsAreReplacedWithAndWithoutArguments()
	{
		// The key's text holds {TERMINAL_TERMINALNUMBER} and {0}: the first becomes the column
		// name and the argument "1" is put in quotes; a null argument array leaves a text without
		// {n} as it is.
		assertEquals("SELECT * FROM TERMINAL WHERE TERMINALNUMBER = '1'",
				handler.getSQL("_select-0003a", new String[] { "1" }));
		assertEquals("SELECT TERMINALNUMBER, TERMINALNAME, IPADDRESS FROM TERMINAL ORDER BY TERMINALNUMBER DESC",
				handler.getSQL("select-0003b", null));
	}

	@Test
	void findByKeyEscapesQuotesAndTrimsCharValues() throws SQLException
	{
		try (Connection conn = TestDb.terminal())
		{
			// The name O'Brien matches only once its quote is doubled in the SQL, and
			// TERMINALNUMBER is CHAR(3), so its padded value is expected back trimmed to "1".
			List rows = handler.find("select-9001", new String[] { "O'Brien" }, conn);
			assertEquals(1, rows.size());
			ResultMap row = (ResultMap) rows.get(0);
			assertEquals("1", row.getString("TERMINALNUMBER"));
			assertEquals("10.0.0.1", row.getString("IPADDRESS"));
			assertEquals(2, handler.count("select-9002", null, conn));
			// A hand-built QueryString runs without a resource key; the row of terminal 2 comes
			// back with the raw @PUL-0000@ token in its name.
			QueryString query = new QueryString().append("SELECT * FROM TERMINAL").append(new QueryKey("TERMINALNUMBER", 2).toString());
			assertEquals("B @PUL-0000@", ((ResultMap) handler.find(query, conn).get(0)).getString("TERMINALNAME"));
		}
	}

	@Test
	void createModifyDropReturnTheirCounts() throws SQLException
	{
		try (Connection conn = TestDb.terminal())
		{
			// the statements that create and modify make, all closed again
			List<Statement> made = new ArrayList<>();
			// The proxy passes each call through to the real connection and records every
			// Statement it hands out, so the loop below can check that create and modify closed
			// each one.
			Connection counted = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { Connection.class },
					(proxy, method, args) -> {
						Object result = method.invoke(conn, args);
						if (result instanceof Statement)
						{
							made.add((Statement) result);
						}
						return result;
					});
			// Each write reports one row changed; after modify the name is D, which the find on
			// select-9001 then matches.
			assertEquals(1, handler.create("insert-9001", new String[] { "3", "C" }, counted));
			assertEquals(1, handler.modify("update-9001", new String[] { "3", "D" }, counted));
			for (Statement statement : made)
			{
				assertTrue(statement.isClosed());
			}
			assertEquals(1, handler.find("select-9001", new String[] { "D" }, conn).size());
			// drop takes either raw SQL or a resource key with arguments: the 2 rows other than
			// terminal 3 go first, then terminal 3 itself, leaving COUNT at 0.
			assertEquals(2, handler.drop("DELETE FROM TERMINAL WHERE TERMINALNUMBER <> '3'", conn));
			assertEquals(1, handler.drop("delete-9001", new String[] { "3" }, conn));
			assertEquals(0, handler.count(new QueryString().append("SELECT COUNT(*) COUNT FROM TERMINAL"), conn));
		}
	}

	@Test
	void sqlDataListWritesInsertsWithToDateAndNull() throws SQLException
	{
		// H2's regular mode reports DATE as type 91.
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:dump"))
		{
			TestDb.execute(conn, "CREATE TABLE D (ID CHAR(2), DT DATE, NOTE VARCHAR(5))",
					"INSERT INTO D VALUES ('1', DATE '2004-12-20', 'a''b')",
					"INSERT INTO D VALUES ('2', NULL, NULL)");
			// Each row becomes one INSERT text in row order: a DATE is wrapped in TO_DATE with a
			// midnight time, quotes in text are doubled, and a NULL is written as lowercase null.
			List list = handler.getSQLDataList("D", conn);
			assertEquals("INSERT INTO D (ID,DT,NOTE ) VALUES ('1',TO_DATE('2004-12-20 00:00:00','YYYY-MM-DD HH24:MI:SS'),'a''b' );",
					list.get(0));
			assertEquals("INSERT INTO D (ID,DT,NOTE ) VALUES ('2',null,null );", list.get(1));
			// A table name carrying a semicolon and more text is expected to fail with
			// SQLException instead of producing rows.
			assertThrows(SQLException.class, () -> handler.getSQLDataList("D;DROP", conn));
		}
	}
}
