/*
 * Checks that closing a session's resources walks each attribute and keeps going after one close
 * throws.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.servlet.http.HttpSession;

import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class ConnectionCloserTest
{
	@Test
	void closesScrollHandlersAndConnectionsOfTheSessionPastAFailure() throws SQLException
	{
		// Every call on this connection throws, close included; it comes first in insertion order,
		// so the later attributes are reached only if that failure is caught.
		Connection failing = (Connection) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { Connection.class }, (p, m, a) -> {
					throw new SQLException("close failed");
				});
		Connection scrolled = TestDb.terminal();
		Connection plain = TestDb.terminal();
		Map attributes = new LinkedHashMap();
		attributes.put("failing", failing);
		attributes.put("scroll", new ScrollHandler(scrolled));
		attributes.put("text", "kept");
		attributes.put("conn", plain);
		// The fake session answers getAttributeNames with the LinkedHashMap's keys in insertion
		// order and any other call with the attribute named by its first argument.
		HttpSession session = (HttpSession) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpSession.class }, (p, m, a) -> m.getName().equals("getAttributeNames")
						? Collections.enumeration(attributes.keySet()) : attributes.get(a[0]));

		new ConnectionCloser().close(session);

		// Both the connection inside the ScrollHandler and the bare connection must end closed.
		assertTrue(scrolled.isClosed());
		assertTrue(plain.isClosed());
	}
}
