package jp.co.meltenor.dbhandler;

/**
 * The class which manages a query string. 
 * 
 *
 */
public class QueryString
{
	private StringBuffer wBuf = new StringBuffer();
	private BaseHandler wBaseHandler = null;

/**
 * Gets the version as a string. 
 * @return the version.   
 */
public static String getVersion()
{
	return ("$Revision: 1.2 $,$Date: 2004/12/21 03:14:10 $");
}


/**
 * Does nothing.
 * @param args not used
 */
	public static void main(String[] args)
	{
	}

/**
 * Appends the string to the query.
 * @param s the string to append
 * @return this
 */
public QueryString append(String s)
{
	wBuf.append(s);
	return(this);
}


/**
 * Returns the string as a string.
 * @return string
 */
public String toString()
{
	return(wBuf.toString());
}


/**
 * Formats the string with format() of BaseHandler.
 * @param s the string to format
 * @return string
 */
public String format(String s)
{
	if (wBaseHandler == null)
	{
		wBaseHandler = new BaseHandler();
	}
	return (wBaseHandler.format(s));
}


/**
 * Returns the string as an array of strings.
 * @return string
 */
public String[] toArray()
{
	return(new String[]{toString()});
}


/**
 * Resets the setting. 
 */
public void reset()
{
	wBuf = new StringBuffer();
}


}
