package jp.co.meltenor.dbhandler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Enumeration;

import javax.servlet.http.HttpSession;

import jp.co.meltenor.logging.Logger;

public final class ConnectionCloser
{
	/**
	 * Fixed revision keyword text; nothing here is computed.
	 */
	public static String getVersion()
	{
		return "$Revision: 1638 $,$Date: 2005-07-07 16:38:57 +0900 (Thu, 07 Jul 2005) $";
	}

	/**
	 * Closes each session attribute that is a ScrollHandler (with its connection) or a Connection.
	 * An SQLException from one does not stop the rest.
	 */
	public void close(HttpSession session)
	{
		Enumeration names = session.getAttributeNames();
		while (names.hasMoreElements())
		{
			Object attr = session.getAttribute((String)names.nextElement());
			try
			{
				if (attr instanceof ScrollHandler)
				{
					((ScrollHandler)attr).close();
				}
				else if (attr instanceof Connection)
				{
					((Connection)attr).close();
				}
			}
			catch (SQLException e)
			{
				Logger.appDebug(e.getMessage(), "ConnectionCloser");
			}
		}
	}
}
