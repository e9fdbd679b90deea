package jp.co.meltenor.authentication;

import java.util.Date;
import java.util.List;

import jp.co.meltenor.dbhandler.ResultMap;
import jp.co.meltenor.dbhandler.TableColumns;

/**
 * [log in Service] UserInfoHandler Class.<BR>
 * Reads and changes the values of the user information of a logged-in user.<BR>
 * <BR>
 * The user information is held as a DfkUserInfo.<BR>
 * <BR>
 * <FONT color="#FF0000">Return each values and changes value by using a specified method</FONT><BR>
 * <FONT color="#FF0000">Target to change value is limited within a process range.</FONT><BR>
 * <BR>
 * 
 * Version : $Revision: 1.11 $,$Date: 2004/09/16 02:01:11 $
 */
public class UserInfoHandler implements TableColumns
{
	
	/**
	 * a variable to store user information
	 */
	private DfkUserInfo wUserInfo = null;

	/**
	 * return of cvs stamp
	 * @return cvs stamp
	 */
	public static String getVersion()
	{
		return "$Revision: 1.11 $,$Date: 2004/09/16 02:01:11 $";
	}

	/**
	 * Constructor which sets the user information.<BR>
	 * @param userinfo user information.
	 */
	public UserInfoHandler(DfkUserInfo userinfo)
	{
		// Not null-checked. Every getter dereferences this object and the first row of one of its
		// lists, so a null or empty list fails on first use.
		wUserInfo = userinfo;
	}
	
	/**
	 * change password<BR>
	 * set new password and new expiration date to an argument and update a self-variable.<BR>
	 * @param newPassword new password.
	 * @param expireDate expiration date of the password.
	 */
	public void changePassword(String newPassword, Date expireDate)
	{
		List list = wUserInfo.getLoginUserInfo();
		// The shared first row is edited in place, so the held DfkUserInfo sees the change.
		// Nothing here writes to a database.
		ResultMap map = (ResultMap)list.get(0);
		map.put("PASSWORD", newPassword);
		// Set to the time of this call, not to expireDate.
		map.put("UPDATEDATE", new Date());
		map.put("PWDEXPIRES", expireDate);
	}
	
	/**
	 * return user ID
	 * @return String user ID
	 */
	public String getUserID()
	{
		List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		// The cast throws ClassCastException if the USERID value is not a String.
		return (String)map.get("USERID");
	}

	/**
	 * return user name
	 * @return String user name
	 */
	public String getUserName()
	{
		List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		return (String)map.get("USERNAME");
	}

	/**
	 * return password
	 * @return String password
	 */
	public String getPassword()
	{
		List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		return map.getString("PASSWORD");
	}

	/**
	 * return LastAccessDate(last day and time of an operation)
	 * @return Date LastAccessDate(last day and time of an operation)
	 */
	public Date getLastAccessDate()
	{
				List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		// Reads through getDate, while getExpires uses a plain get with a cast.
		return map.getDate("LASTACCESSDATE");

	}	

	/**
	 * return the maximum number of logins of the same user
	 * @return int maximum number of logins of the same user
	 */
	public int getSameUserLoginMax()
	{
		List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		return map.getInt("SAMEUSERLOGINMAX");	
	}

	/**
	 * return the password change interval
	 * @return int password change interval
	 */
	public int getPwdChangeInterval()
	{
		List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		return map.getInt("PWDCHANGEINTERVAL");
	}

	/**
	 * 有効期限を返す。<BR>
	 * @return Date 有効期限
	 */
	public Date getExpires()
	{
		List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		// A plain get with a cast returns the same Date object that changePassword stored.
		return (Date)map.get("PWDEXPIRES");
	}

	/**
	 * return TerminalNo.
	 * @return String TerminalNo.
	 */
	public String getTerminalNo()
	{
		List list = wUserInfo.getTerminal();
		ResultMap map = (ResultMap)list.get(0);
		// Reads from the terminal list, which must hold at least one row.
		return map.getString("TERMINALNUMBER");
	}

	/**
	 * return a name of a terminal.<BR>
	 * @return terminal name
	 */
	public String getTerminalName()
	{
		List list = wUserInfo.getTerminal();
		ResultMap map = (ResultMap)list.get(0);
		return map.getString("TERMINALNAME");
	}

	/**
	 * return a role ID of a user.<BR>
	 * @return role ID of a user.<BR>
	 */
	public String getUserRoleID()
	{
		List list = wUserInfo.getLoginUserInfo();
		ResultMap map = (ResultMap)list.get(0);
		// The column name is ROLEID, read from the user row.
		return map.getString("ROLEID");
	}

	/**
	 * return a role ID of a terminal<BR>
	 * @return role ID of a terminal<BR>
	 */
	public String getTerminalRoleID()
	{
		List list = wUserInfo.getTerminal();
		ResultMap map = (ResultMap)list.get(0);
		// The column name is the same ROLEID, but it is read from the terminal row, so the result
		// can differ from getUserRoleID.
		return map.getString("ROLEID");
	}

	/**
	 * return a IP address.<BR>
	 * @return a IP address.<BR>
	 */
	public String getIPAddress()
	{
		List list = wUserInfo.getTerminal();
		ResultMap map = (ResultMap)list.get(0);
		return map.getString("IPADDRESS");

	}	
	

   
}
//end of class
