package jp.co.meltenor.dbhandler;

import java.util.Date;
import java.util.HashMap;

/**
 * Result map class.
 *
 */
public class ResultMap extends HashMap
{

/**
 * Gets the version as a string. 
 * @return the version.   
 */
public static String getVersion()
{
	return ("$Revision: 1.3 $,$Date: 2004/07/01 08:30:11 $");
}


/**
 * Returns the int value.
 * If the value is null or empty, this method returns 0.
 * @param columnName the column name to search
 * @return integer
 */
	public int getInt(String columnName)
	{
		String ret = (String)get(columnName);
		if(ret != null && !ret.equals(""))
		{
			return Integer.parseInt(ret);
		}
		else
		{
			return 0;
		}
	}


/**
 * Returns the long value.
 * If the value is null or empty, this method returns 0.
 * @param columnName the column name to search
 * @return long
 */
	public long getLong(String columnName)
	{
		String ret = (String)get(columnName);
		if(ret != null && !ret.equals(""))
		{
			return Long.parseLong(ret);
		}
		else
		{
			return 0;
		}
	}


/**
 * Returns the double value.
 * If the value is null or empty, this method returns 0.
 * @param columnName the column name to search
 * @return double
 */
	public double getDouble(String columnName)
	{
		String ret = (String)get(columnName);
		if(ret != null && !ret.equals(""))
		{
			return Double.parseDouble(ret);
		}
		else
		{
			return 0;
		}
	}


/**
 * Returns the string value.
 * If columnName does not point to string element, the program throws cast exception and it is not accepted.
 * @param columnName the column name to search
 * @return string
 */
	public String getString(String columnName)
	{
		return (String)get(columnName);
	}


/**
 * Returns the date value.
 * If columnName does not point to date element, the program throws cast exception and it is not accepted.
 * @param columnName the column name to search
 * @return date
 */
	public Date getDate(String columnName)
	{
		return (Date)get(columnName);
	}


/**
 * Analyzes element value and if it is 1 returns true, otherwise returns false.
 * @param columnName the column name to search
 * @return true or false
 */
	public boolean getBoolean(String columnName)
	{
		if ("1".equals(get(columnName)))
		{
			return true;
		}
		else
		{
			return false;
		}
	}


}
