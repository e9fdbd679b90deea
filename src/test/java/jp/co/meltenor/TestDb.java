package jp.co.meltenor;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Test helper: a new in-memory H2 database in Oracle mode, and the standard output of a run.
 */
public class TestDb
{
	private static int count = 0;

	/** A new database with the TERMINAL table of TableColumns and two rows, then the given SQL. */
	public static Connection terminal(String... sql) throws SQLException
	{
		Connection conn = DriverManager.getConnection("jdbc:h2:mem:t" + (count++) + ";MODE=Oracle;NON_KEYWORDS=VALUE");
		execute(conn, "CREATE TABLE TERMINAL (TERMINALNUMBER CHAR(3), TERMINALNAME VARCHAR2(30), IPADDRESS CHAR(15), PRINTERNAME VARCHAR2(10))",
				"INSERT INTO TERMINAL VALUES ('1', 'O''Brien', '10.0.0.1', 'P1')",
				"INSERT INTO TERMINAL VALUES ('2', 'B @PUL-0000@', '10.0.0.2', NULL)");
		execute(conn, sql);
		return conn;
	}

	public static void execute(Connection conn, String... sql) throws SQLException
	{
		try (Statement st = conn.createStatement())
		{
			for (String s : sql)
			{
				st.execute(s);
			}
		}
	}

	/** What the run writes to standard output. */
	public static String out(Runnable run)
	{
		PrintStream old = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buf, true));
		try
		{
			run.run();
		}
		finally
		{
			System.setOut(old);
		}
		return buf.toString();
	}
}
