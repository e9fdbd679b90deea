/*
 * Runs the main methods of four dbhandler console programs and compares what they print. The
 * @BeforeAll step first loads shared tables through the Oracle driver. Every test here depends on
 * that database holding TERMINAL, FMZKEY and a second schema's TERMINAL before it starts.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

import jp.co.meltenor.TestDb;

import oracle.jdbc.driver.OracleDriver;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The console programs on the stand-in's database file ./orcl (Surefire runs in target/).
 */
class ConsoleProgramsTest
{
	@BeforeAll
	static void load() throws SQLException
	{
		DriverManager.registerDriver(new OracleDriver());
		Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl", "wms", "PASSWORD");
		// Both tables are dropped first, so each run starts from the same two terminals and one
		// key; OTHER.TERMINAL shares the table name but has its own column, which the metadata
		// test expects to stay out.
		TestDb.execute(conn, "DROP TABLE IF EXISTS TERMINAL", "DROP TABLE IF EXISTS FMZKEY",
				"CREATE TABLE TERMINAL (TERMINALNUMBER CHAR(3), TERMINALNAME CHAR(10), IPADDRESS VARCHAR(15))",
				"INSERT INTO TERMINAL VALUES ('1', 'T1', '10.0.0.1'), ('2', 'T2', '10.0.0.2')",
				"CREATE TABLE FMZKEY (ZAIKEY CHAR(10))", "INSERT INTO FMZKEY VALUES ('K1')",
				"CREATE SCHEMA IF NOT EXISTS OTHER", "CREATE TABLE IF NOT EXISTS OTHER.TERMINAL (OTHERCOLUMN CHAR(1))");
		conn.close();
	}

	@Test
	void baseHandlerPrintsTheSqlOfItsResource()
	{
		// BaseHandler.main prints one resolved SQL text, and trim drops its line end.
		assertEquals("SELECT * FROM TERMINAL WHERE TERMINALNUMBER = '1'",
				TestDb.out(() -> BaseHandler.main(new String[0])).trim());
	}

	@Test
	void baseHandlerTestPrintsEachTerminal()
	{
		// The rows are expected in descending TERMINALNUMBER order, each field as NAME:value, with
		// " | " between fields.
		assertEquals("TERMINALNUMBER:2 | TERMINALNAME:T2 | IPADDRESS:10.0.0.2\n"
				+ "TERMINALNUMBER:1 | TERMINALNAME:T1 | IPADDRESS:10.0.0.1\n",
				TestDb.out(() -> BaseHandlerTest.main(new String[0])));
	}

	@Test
	void tablesMetaDataListsTablesWithColumns()
	{
		String out = TestDb.out(() -> TablesMetaData.main(new String[0]));
		assertTrue(out.contains("Table Name: FMZKEY"));
		// Column name, type name and size are printed in fixed-width cells, one line per column
		// under its table's name.
		assertTrue(out.contains("TERMINALNAME                   CHARACTER    10\n"));
		// a type name longer than its cell, and no column of another schema's TERMINAL
		assertTrue(out.contains("IPADDRESS                      CHARACTER VARYING 15\n"));
		assertFalse(out.contains("OTHERCOLUMN"));
	}

	@Test
	void scrollHandlerPrintsTheFirstPageFromSettings()
	{
		// ScrollHandler.main reads host and user from system properties, which stay set for later
		// tests in the same JVM.
		System.setProperty("host", "localhost");
		System.setProperty("user", "wms");
		assertEquals("ZAIKEY : K1\n", TestDb.out(() -> ScrollHandler.main(new String[0])));
	}
}
