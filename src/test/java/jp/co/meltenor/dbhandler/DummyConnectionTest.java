/*
 * Checks that the do-nothing connection accepts transaction and close calls without effect: it
 * still reports open after close and gives null for a statement.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.sql.SQLException;

import org.junit.jupiter.api.Test;

class DummyConnectionTest
{
	@Test
	void everyCallDoesNothing() throws SQLException
	{
		Connection conn = new DummyConnection();
		conn.setAutoCommit(false);
		conn.commit();
		conn.close();
		assertFalse(conn.isClosed());
		assertNull(conn.createStatement());
	}
}
