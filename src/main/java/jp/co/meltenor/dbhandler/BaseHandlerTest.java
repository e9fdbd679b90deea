/*
 * Runs BaseHandler.find by hand against a live database and prints three columns of each returned
 * row. getConnection registers the driver, opens a connection and turns autocommit off; main hands
 * that connection to find with a null argument array and walks the list of row maps it returns.
 */
package jp.co.meltenor.dbhandler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;

import oracle.jdbc.driver.OracleDriver;

public class BaseHandlerTest
{
	public static void main(String[] args)
	{
		try
		{
			BaseHandler handler = new BaseHandler();
			// A null args array makes getSQL skip the {0}, {1} placeholder step and only replace
			// {NAME} constants.
			List list = handler.find("select-0003b", null, getConnection());
			Iterator iterator = list.iterator();
			ResultMap map = null;
			while (iterator.hasNext())
			{
				// The cast holds because BaseHandler.mapping puts one ResultMap into the list for
				// each row.
				map = (ResultMap) iterator.next();
				System.out.print(new StringBuffer("TERMINALNUMBER:").append(
						map.getString("TERMINALNUMBER")).toString());
				System.out.print(" | ");
				System.out.print(new StringBuffer("TERMINALNAME:").append(
						map.getString("TERMINALNAME")).toString());
				System.out.print(" | ");
				System.out.println(new StringBuffer("IPADDRESS:").append(
						map.getString("IPADDRESS")).toString());
			}
		}
		catch (SQLException e)
		{
			// Only the stack trace is printed; the SQLException branch comes first, so the general
			// catch sees every other failure.
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public static Connection getConnection() throws SQLException
	{
		// A new driver instance is registered on each call, before DriverManager is asked for a
		// connection.
		DriverManager.registerDriver(new OracleDriver());
		Connection conn = DriverManager.getConnection(
				"jdbc:oracle:thin:@localhost:1521:orcl", "wms", "PASSWORD");
		// With autocommit off, any update made on this connection stays uncommitted until commit
		// is called.
		conn.setAutoCommit(false);
		return conn;
	}
}
