package jp.co.meltenor.dbhandler;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.meltenor.logging.Logger;

import oracle.jdbc.driver.OracleDriver;

/**
 * Class which manages scrolling control for database search.
 * This class executes search with two DB accesses
 * in order to obtain the totals that meet the condition.
 * The reference system with DB cursor moving because of server application performance is used.
 *
 */
public class ScrollHandler extends BaseHandler
{
	/**
	 * Connection.
	 */
	protected Connection wConnection = null;

	private int wTotalCount = 0;

/**
 * Gets the version as a string. 
 * @return the version.   
 */
public static String getVersion()
{
	return ("$Revision: 1.9 $,$Date: 2004/12/21 03:28:30 $");
}


/**
 * Makes the connection as a member variable.
 * @param conn the connection
 */
public ScrollHandler(Connection conn)
{
	wConnection = conn;
}


/**
 * Creates a statement.
 * @exception SQLException database error 
 */
public void open() throws SQLException
{

	if (wStatement == null)
	{
		wStatement = wConnection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
	}
}


/**
 * Executes the specified SQL statement result and searches for results.
 * @param sqlRes the SQL string
 * @param args the arguments for parameters
 * @param start the start line range
 * @param end  the end line range
 * @return the search results
 * @exception SQLException database error 
 */
public List find(String sqlRes, String[] args, int start, int end) throws SQLException
{
	return find(getSQL(sqlRes, args), start, end);
}


/**
 * Executes the specified SQL statement result, and searches for results.  
 * @param sqlstring the SQL string
 * @param start the start line range
 * @param end  the end line range
 * @return the search results
 * @exception SQLException database error 
 */
public List find(QueryString sqlstring, int start, int end) throws SQLException
{
	return find(sqlstring.toString(), start, end);
}


/**
 * Closes the statement, the connection and the resource which it handles.
 * @exception SQLException database error 
 */
public void close() throws SQLException
{
	try
	{
		if( wResultSet != null )
		{
			wResultSet.close();
		}
		if( wStatement != null )
		{
			wStatement.close();
		}
		if( wConnection != null )
		{
			wConnection.close();
		}

		wResultSet = null;
		wStatement = null;
		wConnection = null;

	}
	catch( SQLException e )
	{
		// TODO: エラーコードの整理
		throw( new SQLException( "9999999", e ) );
	}
}


private List find(String searchsql, int start, int end) throws SQLException
{
	if (wResultSet == null)
	{
		// search count cylinder
		String countsql = convertCountSQL(searchsql);
		Logger.sqlInfo(countsql);
		wResultSet = wStatement.executeQuery(countsql);
		while (wResultSet.next())
		{
			wTotalCount = wResultSet.getInt("COUNT");
		}
		if (wTotalCount >= MAX_NUMBER_OF_DISP_LISTBOX)
		{
			// the next call counts again
			wResultSet = null;
			return null;
		}

		// generate search result cylinder
		Logger.sqlInfo(searchsql);
		wResultSet = wStatement.executeQuery(searchsql);
	}

	List list = new ArrayList(100);
	HashMap maps = null;
	String key = null;
	int type = 0;
	ResultSetMetaData rsmd = wResultSet.getMetaData();
	int cols = rsmd.getColumnCount();
	int dispcount = end - start;

	if (dispcount >= wTotalCount)
	{
		// adjust the number to show
		dispcount = wTotalCount;
	}

	if (wResultSet.absolute(start + 1) == true)
	{
		int i, j;
		for (i = 0; i < dispcount; i++)
		{
			if (i > 0)
			{
				// stop at the last row
				if (!wResultSet.next())
				{
					break;
				}
			}
			maps = new ResultMap();
			for (j = 1; j <= cols; j++)
			{
				key = rsmd.getColumnName(j);
				type = rsmd.getColumnType(j);

				if (type == Types.DATE)
				{
					maps.put(key, wResultSet.getDate(j));
				}
				else
				{
					maps.put(key, rtrim(wResultSet.getString(j)));
				}
			}
			list.add(maps);
		}
		return (list);
	}
	else
	{
		return (list);
	}
}


private String convertCountSQL(String basesql)
{
	int index = basesql.toUpperCase().indexOf(" FROM ");
	return ("SELECT COUNT(1) COUNT " + basesql.substring(index));
}


	   /////////////////////////////
	   // Only in debuging...
	   public static void main( String[] args )
	   {
		   try
		   {
			   // The way getConnection() uses does not use QueryLoad.
			   DriverManager.registerDriver( new OracleDriver() );
			   String host = System.getProperty( "host", "203.0.113.10" );
			   String port = "1521";
			   String sid  = "orcl";
			   String user = System.getProperty( "user", "<db_user>" );
			   String password = System.getProperty( "password", "<db_password>" );
			   Connection conn = DriverManager.getConnection( "jdbc:oracle:thin:@" + host + ":" + port + ":" + sid, user, password );

			   ScrollHandler handle = new ScrollHandler( conn );
			   handle.open();

			   // execution sample.
			   Iterator itr = handle.find( new QueryString().append( "SELECT ZAIKEY FROM FMZKEY" ), 0, 9 ).iterator();
			   ResultMap map = null;
			   while( itr.hasNext() )
			   {
				   map = (ResultMap)itr.next();
				   System.out.println( "ZAIKEY : " + (String)map.get( "ZAIKEY" ) );
			   }
            
			   handle.close();
		   }
		   catch( SQLException e )
		   {
			   e.printStackTrace();
		   }
		   catch( Exception e )
		   {
			   e.printStackTrace();
		   }
	   }
}
