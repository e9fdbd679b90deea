package jp.co.meltenor.authentication;

import java.util.Date;
import java.util.List;

import jp.co.meltenor.UserInfo;
import jp.co.meltenor.dbhandler.ResultMap;

/**
 * DfkUserInfo Class.<BR>
 * Holds the login user, terminal, user function and main menu information of a user.<BR>
 * <BR>
 * Version : $Revision: 1.6 $,$Date: 2004/08/12 08:41:07 $
 */

public class DfkUserInfo extends UserInfo
{

	/**
	 * A list of functions assigned to the user.<BR>
	 * The corresponding master file is "Terminal Function Setting" and "Role function setting"
	 */
	private List wUserFunction = null;

	/**
	 * A list of menu of the user.
     * The corresponding master file is "different from user."<BR>
	 */
	private List wMainMenu = null;

	/**
	 * A user set of login files.<BR>
	 * The corresponding master file is "user master" .
	 */
	private List wLoginUserInfo = null;

	/**
	 * Terminal information file set.<BR>
	 * The corresponding master file is "Terminal setting".
	 */
	private List wTerminal = null;


	/**
	 * return of cvs stamp
	 * @return cvs stamp
	 */
	public static String getVersion()
	{
		return "$Revision: 1.6 $,$Date: 2004/08/12 08:41:07 $";
	}

	/**
	 * Output the login user information and the terminal information as a string.
	 * @return the first login user information and the first terminal information.
	 */
	public String toString()
	{
		// Both wLoginUserInfo and wTerminal must be set and hold at least one row. A null list
		// throws NullPointerException, and an empty one throws IndexOutOfBoundsException.
		StringBuffer buf = new StringBuffer();
		List list = wLoginUserInfo;
		ResultMap map = null;

		// a User table
		map = (ResultMap)list.get(0);
		// Only the first user row is printed; any further rows are ignored.
		buf.append("**** LoginUserInfo ****\n");
		buf.append("USERID="+ map.get("USERID") + "\n");
		buf.append("PASSWORD=********\n");
		buf.append("PWDEXPIRES="+ map.get("PWDEXPIRES") + "\n");
		buf.append("PWDCHANGEINTERVAL="+ map.get("PWDCHANGEINTERVAL") + "\n");
		buf.append("ROLEID="+ map.get("ROLEID") + "\n");
		buf.append("LASTACCESSDATE="+ map.get("LASTACCESSDATE") + "\n");
		buf.append("SAMEUSERLOGINMAX="+ map.get("SAMEUSERLOGINMAX") + "\n");
		buf.append("FAILEDLOGINATTEMPTS="+ map.get("FAILEDLOGINATTEMPTS") + "\n");
		buf.append("FAILEDCOUNT="+ map.get("FAILEDCOUNT") + "\n");
		buf.append("FAILEDSTARTDATE="+ map.get("FAILEDSTARTDATE") + "\n");
		buf.append("USERNAME="+ map.get("USERNAME") + "\n");
		buf.append("BELONGING="+ map.get("BELONGING") + "\n");
		// The cast throws ClassCastException if BIRTHDATE holds a non-Date value. A null value
		// passes and prints as "null".
		buf.append("BIRTHDATE="+ (Date)map.get("BIRTHDATE") + "\n");
		buf.append("SEX="+ map.get("SEX") + "\n");
		buf.append("NOTE="+ map.get("NOTE") + "\n");

		// a Terminal table
		list = wTerminal;
		// The terminal section follows the same rule: only the first row of wTerminal is printed.
		map = (ResultMap)list.get(0);
		buf.append("**** wTerminal ****\n");
		buf.append("TERMINALNUMBER="+ map.get("TERMINALNUMBER") + "\n");
		buf.append("TERMINALNAME="+ map.get("TERMINALNAME") + "\n");
		buf.append("IPADDRESS="+ map.get("IPADDRESS") + "\n");
		buf.append("PRINTERNAME="+ map.get("PRINTERNAME") + "\n");
		buf.append("UPDATEDATE="+ map.get("UPDATEDATE") + "\n");
		return buf.toString();
	}

	//DataModel

	/**
	 * set a UserFunctionList 
	 * @param  arg UserFunctionlist 
	 */
	public void setUserFunction(List arg) 
	{
		// The list reference is kept, not a copy.
		wUserFunction = arg;

	}
	
	/**
	 * return user function list.
	 * @return list of user functions. 
	 */
	public List getUserFunction() 
	{
		// Returns null if setUserFunction was never called.
		return wUserFunction;
	}

	/**
	 * Set main menu table information to the local menu information.
	 * @param arg main menu list.
	 */
	public void setMainMenu(List arg) 
	{
		// The list reference is kept, not a copy.
		wMainMenu = arg;
	}
	
	/**
	 * return main menu list.
	 * @return List main menu list. 
	 */
	public List getMainMenu() 
	{
		// Returns null if setMainMenu was never called.
		return wMainMenu;
	}

	/**
	 * Set user information to the local information about the logged-in user information.
	 * @param arg user information list.
	 */
	public void setLoginUserInfo(List arg) 
	{
		// The list reference is kept, so edits UserInfoHandler makes to its first row appear here
		// too.
		wLoginUserInfo = arg;
	}
	
	/**
	 * return user information list.
	 * @return List list of user. 
	 */
	public List getLoginUserInfo() 
	{
		// Returns the stored list itself. Its first row is the one UserInfoHandler reads and
		// changes.
		return wLoginUserInfo;
	}

	/**
	 * Set terminal information to the local terminal information.
	 * @param arg Terminal information list.
	 */
	public void setTerminal(List arg) 
	{
		// The list reference is kept. UserInfoHandler and toString read only its first row.
		wTerminal = arg;
	}
	
	/**
	 * return Terminal information list.
	 * @return List list of terminal information. 
	 */
	public List getTerminal() 
	{
		// Returns null if setTerminal was never called.
		return wTerminal;
	}
}
