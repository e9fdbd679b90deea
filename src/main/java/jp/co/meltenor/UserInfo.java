package jp.co.meltenor;

import java.io.Serializable;

/**
 * UserInfo Class.<BR>
 * Holds the user ID of a user.<BR>
 * <BR>
 * Version : $Revision: 1.1 $,$Date: 2004/06/20 05:35:01 $
 */
public class UserInfo implements Serializable
{
	
	/**
	 * User ID<BR> 
	 */
	protected String userId = null;

	/**
	 * return of cvs stamp
	 * @return cvs stamp
	 */
	public static String getVersion()
	{
		return "$Revision: 1.1 $,$Date: 2004/06/20 05:35:01 $";
	}

	/**
	 * Acquires the user ID <BR>
	 * @return User ID
	 */
	public String getUserId()
	{
		// Returns null until setUserId is called, since no default ID is assigned.
		return userId;
	}

	/**
	 * Sets the user ID<BR> 
	 * @param arg User ID
	 */
	public void setUserId(String arg)
	{
		// Stored as given; null or empty IDs are not rejected.
		userId = arg;
	}
}
