package jp.co.meltenor.dbhandler;

import javax.servlet.http.HttpSession;

public final class ConnectionCloser
{
	/**
	 * Fixed revision keyword text; nothing here is computed.
	 */
	public static String getVersion()
	{
		return "$Revision: 1638 $,$Date: 2005-07-07 16:38:57 +0900 (Thu, 07 Jul 2005) $";
	}

	public void close(HttpSession session)
	{
	}
}
