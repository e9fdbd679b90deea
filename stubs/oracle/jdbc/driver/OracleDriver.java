package oracle.jdbc.driver;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Stand-in for the Oracle server and its JDBC driver, which cannot run here.
 * It accepts jdbc:oracle:thin:@host:port:SID and hands on to H2 in Oracle mode: the database
 * file ./SID, in the schema named by the user (upper-cased), created when missing and made
 * current, as Oracle keeps a user's tables in the schema of the user's name.
 * Host, port and password are not used.
 */
public class OracleDriver extends org.h2.Driver
{
	private static final String PREFIX = "jdbc:oracle:thin:@";

	static
	{
		// Registers itself on loading, as a JDBC driver does (H2's tools load it by -driver).
		try
		{
			DriverManager.registerDriver(new OracleDriver());
		}
		catch (SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith(PREFIX) && url.split(":").length == 6;
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		String sid = url.split(":")[5];
		String schema = "\"" + info.getProperty("user", "").toUpperCase().replace("\"", "") + "\"";
		Properties h2 = new Properties();
		h2.setProperty("user", "sa");
		h2.setProperty("password", "");
		return super.connect("jdbc:h2:./" + sid + ";MODE=Oracle;NON_KEYWORDS=VALUE"
				+ ";INIT=CREATE SCHEMA IF NOT EXISTS " + schema + "\\;SET SCHEMA " + schema, h2);
	}
}
