package jp.co.meltenor.authentication;

import java.util.Date;

/**
 * Authentication information system class.<BR>
 * <br>
 * Version : $Revision: 1.4 $,$Date: 2004/09/02 08:38:25 $
 */
public class AuthenticationSystem
{
	
	/**
	 * Authentication setting
	 */
	private boolean wAuthentication = false;
	
	/**
	 * Maximum number of logins
	 */
	private int wLoginMax = 0;

	/**
	 * Whether the same user may log in more than once
	 */
	private boolean wSameLoginUser = true;
	
	/**
	 * Whether the login place is restricted
	 */
	private boolean wRestrictionsPlace = false;

	/**
	 * Main menu type
	 */
	private boolean wMainMenuType = false;

	/**
	 * Whether logs are output
	 */
	private boolean wLogOutputable = false;

	/**
	 * Whether mails are sent
	 */
	private boolean wMailSendable = false;

	/**
	 * E-mail address
	 */
	private String wMailAddress = "";

	/**
	 * Failed login attempts
	 */
	private int wFailedLoginAttempts = 0;

	/**
	 * Time for tracking failed login attempts
	 */
	private int wFailedTime = 0;

	/**
	 * IP address of terminal that can operate (minimum value)
	 */
	private String wEffectIPRangeMin = null;

	/**
	 * IP address of terminal that can operate (maximum value)
	 */
	private String wEffectIPRangeMax = null;

	/**
	 * Update date
	 */
	private Date wUpdateDate = null;


	/**
	 * return a CVS stamp
	 * @return String CVS stamp
	 */
	public static String getVersion()
	{
		// Returns a fixed revision stamp string.
		return "$Revision: 1.4 $,$Date: 2004/09/02 08:38:25 $";
	}
	//DataModel

	/**
	 * set an authentication status
	 * @param  arg authentication status
	 */
	public void setAuthentication(boolean arg) 
	{
		// Defaults to false until set.
		wAuthentication = arg;
	}
	
	/**
	 *  return an authentication information
	 * @return boolean  
	 */
	public boolean getAuthentication() 
	{
		return wAuthentication;
	}

	/**
	 * set the maximum number of logins
	 * @param arg maximum number of logins
	 */
	public void setLoginMax(int arg) 
	{
		// No range check is made, so zero and negative values are stored unchanged.
		wLoginMax = arg;
	}
	
	/**
	 * return the maximum number of logins
	 * @return int 
	 */
	public int getLoginMax() 
	{
		// Returns 0 when never set.
		return wLoginMax;
	}

	/**
	 * set whether the same user may log in more than once
	 * @param arg 
	 */
	public void setSameLoginUser(boolean arg) 
	{
		// Defaults to true, so repeated logins by one user stay allowed until this is set to
		// false.
		wSameLoginUser = arg;
	}
	
	/**
	 * return whether the same user may log in more than once
	 * @return boolean  
	 */
	public boolean getSameLoginUser() 
	{
		return wSameLoginUser;
	}

	/**
	 * set whether the login place is restricted
	 * @param arg 
	 */
	public void setRestrictionsPlace(boolean arg) 
	{
		// Defaults to false until set.
		wRestrictionsPlace = arg;
	}
	
	/**
	 * return whether the login place is restricted
	 * @return boolean   
	 */
	public boolean getRestrictionsPlace() 
	{
		return wRestrictionsPlace;
	}

	/**
	 * set the main menu type
	 * @param arg 
	 */
	public void setMainMenuType(boolean arg) 
	{
		// Defaults to false until set.
		wMainMenuType = arg;
	}
	
	/**
	 * return the main menu type
	 * @return boolean   
	 */
	public boolean getMainMenuType() 
	{
		return wMainMenuType;
	}

	/**
	 * set whether logs are output
	 * @param arg 
	 */
	public void setLogOutputable(boolean arg) 
	{
		// Defaults to false until set.
		wLogOutputable = arg;
	}
	
	/**
	 * return whether logs are output
	 * @return boolean  
	 */
	public boolean getLogOutputable() 
	{
		return wLogOutputable;
	}

	/**
	 * set whether mails are sent
	 * @param arg 
	 */
	public void setMailSendable(boolean arg) 
	{
		// Defaults to false until set.
		wMailSendable = arg;
	}
	
	/**
	 * return whether mails are sent
	 * @return boolean  
	 */
	public boolean getMailSendable() 
	{
		return wMailSendable;
	}

	/**
	 * set an E-mail Address  
	 * @param arg E-mail Address  
	 */
	public void setMailAddress(String arg) 
	{
		// Not validated. Null is accepted, and toString then prints "wMailAddress=null".
		wMailAddress = arg;
	}
	
	/**
	 * return an E-mail addess 
	 * @return String  
	 */
	public String getMailAddress() 
	{
		return wMailAddress;
	}


	/**
	 * set Failed Login Attempts value<BR> 
	 * @param arg Failed Login Attempts value<BR>
	 */
	public void setFailedLoginAttempts(int arg) 
	{
		// No range check is made, so zero and negative values are stored unchanged.
		wFailedLoginAttempts = arg;
	}
	
	/**
	 * return Failed Login Attempts value. 
	 * @return int Failed Login Attempts value. 
	 */
	public int getFailedLoginAttempts() 
	{
		return wFailedLoginAttempts;
	}
	
	/**
	 * Place failed login attempts to track from login attempts. <BR>
	 * @param arg Time failed login attempts value<BR>
	 */
	public void setFailedTime(int arg) 
	{
		// Stored unchanged; no unit conversion or range check is done here.
		wFailedTime = arg ;
	}
	
	/**
	 * return Time failed login attemptsvalue
	 * @return int return time failed login attemptsvalue. 
	 */
	public int getFailedTime() 
	{
		return wFailedTime;
	}
		

	/**
	 * IP Address of terminal that can operate (minimum value). <BR>
	 * @param arg IP Address of terminal that can operate (minimum value). <BR>
	 */
	public void setEffectIPRangeMin(String arg) 
	{
		// Not compared with the maximum bound, so a minimum above the maximum, or null, is
		// accepted.
		wEffectIPRangeMin = arg;
	}
	
	/**
	 * return IP Address of terminal that can operate (minimum value). <BR>
	 * @return String IP Address of terminal that can operate (minimum value). <BR>
	 */
	public String getEffectIPRangeMin() 
	{
		// Returns null until set, because the field has no default address.
		return wEffectIPRangeMin;
	}

	/**
	 * IP Address of terminal that can operate (maximum value). <BR>
	 * @param arg IP Address of terminal that can operate (maximum value). <BR>
	 */
	public void setEffectIPRangeMax(String arg) 
	{
		// Not compared with the minimum bound, so any string, or null, is accepted.
		wEffectIPRangeMax = arg;
	}
	
	/**
	 * return IP Address of terminal that can operate (maximum value). <BR>
	 * @return String IP Address of terminal that can operate (maximum value). <BR>
	 */ 
	public String getEffectIPRangeMax() 
	{
		// Returns null until set.
		return wEffectIPRangeMax;
	}			
	
	/**
	 * set the value of UpdateDate. <BR>
	 * @param arg the value of UpdateDate. <BR>
	 */
	public void setUpdateDate(Date arg) 
	{
		// The Date reference itself is kept, so later changes to that Date object show through
		// getUpdateDate.
		wUpdateDate = arg;
	}
	
	/**
	 * return the value of UpdateDate. <BR>
	 * @return Date the value of UpdateDate. <BR>
	 */
	public Date getUpdateDate() 
	{
		// Returns the stored Date object itself, so changing it also changes this object's state.
		return wUpdateDate;
	}			

	/**
	 * generate a string information of this class
	 * @return  String information of this class
	 */
	public String toString()
	{
		// Builds one "name=value" line per field, each ending with a newline. For example,
		// defaults give "wAuthentication=false", "wLoginMax=0" and "wSameLoginUser=true".
		StringBuffer sb = new StringBuffer();
		sb.append("wAuthentication=").append(wAuthentication).append("\n");
		sb.append("wLoginMax=").append(wLoginMax).append("\n");
		sb.append("wSameLoginUser=").append(wSameLoginUser).append("\n");
		sb.append("wRestrictionsPlace=").append(wRestrictionsPlace).append("\n");
		sb.append("wMainMenuType=").append(wMainMenuType).append("\n");
		sb.append("wLogOutputable=").append(wLogOutputable).append("\n");
		sb.append("wMailSendable=").append(wMailSendable).append("\n");
		// With the empty default, the line is "wMailAddress=" with nothing after it.
		sb.append("wMailAddress=").append(wMailAddress).append("\n");
		sb.append("wFailedLoginAttempts=").append(wFailedLoginAttempts).append("\n");
		sb.append("wFailedTime=").append(wFailedTime).append("\n");
		// The unset IP bounds and update date are null and print as the text "null".
		sb.append("wEffectIPRangeMin=").append(wEffectIPRangeMin).append("\n");
		sb.append("wEffectIPRangeMax=").append(wEffectIPRangeMax).append("\n");
		sb.append("wUpdateDate=").append(wUpdateDate).append("\n");
		
		return sb.toString();		
	}

//END Class 
}
