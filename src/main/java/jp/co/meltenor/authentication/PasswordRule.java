package jp.co.meltenor.authentication;

/**
 * Class for checking the rules of a password.<BR>
 * <BR>
 * Version : $Revision: 1.5 $,$Date: 2004/09/13 06:01:14 $
 */
public class PasswordRule
{
	/**
	 * Current password
	 */
	private String wOldPassword = "";

	/**
	 * New password
	 */
	private String wNewPassword = "";

	/**
	 * User ID<BR>
	 */
	private String wUserID = "";

	/**
	 * Updated location ID
	 */
	private String wLocation = "";

	/**
	 * Reason ID
	 */
	private String wReason = "";


	/**
	 * return of cvs stamp
	 * @return cvs stamp
	 */
	public static String getVersion()
	{
		// Returns a fixed revision stamp string.
		return "$Revision: 1.5 $,$Date: 2004/09/13 06:01:14 $";
	}
	
	/**
	 * Verify that the new password is correct. <BR>
	 * Defines the contents to be verified at the time of the password creation. <BR>
	 * This method is designed to be extended and the programer extends this class and arranges the verification process. <BR>
	 * 
	 * In the default, new password must be different from current password. <BR>
	 * 
	 * If the verification is successful, it returns true. If the new password is the same as
	 * the current password, it returns false. <BR> 
	 * The reason is set so that it can be read by "getReason". <BR>
	 * 
	 * @return false if the new password is invalid, true if the new password is valid. <BR>
	 */
	public boolean validatePassword()
	{
		// When old password and new password are same , returns false. 
		if(wOldPassword.equals(wNewPassword))
		{
			//Set a reason of the error to wReason. 
			setReason("MSG-9062");
			// The match is exact and case-sensitive, so "abc" then "ABC" passes. A null old
			// password makes equals throw, while a null new password counts as different.
			return false;
		}
		// Returning true does not reset wReason, so a reason from an earlier failed call can still
		// be read.
		return true;
	}

	/**
	 * set a message explain the reason when new password is invalid. <BR>
	 * @param arg error message. 
	 */
	protected void setReason(String arg)
	{
		// Protected so that subclasses adding their own checks can report their own message key.
		this.wReason = arg;
	}

	/**
	 * return a message when new password is invalid. <BR>
	 * @return String error message. 
	 */
	public String getReason()
	{
		return this.wReason;
	}


	/**
	 * set current password. <BR>
	 * @param arg Current password
	 */
	public void setOldPassword(String arg)
	{
		// Old and new default to the same value, so if neither setter is called, validatePassword
		// returns false.
		this.wOldPassword = arg;
	}

	/**
	 * set new password. <BR>
	 * @param arg New password
	 */
	public void setNewPassword(String arg)
	{
		this.wNewPassword = arg;
	}

	/**
	 * Set User ID<BR>
	 * @param arg User ID
	 *
	 */
	public void setUserID(String arg)
	{
		// Only stored; the default check in validatePassword does not read it.
		this.wUserID = arg;
	}

	/**
	 * set Updated location ID. <BR>
	 * @param arg Location ID where update process is executed. 
	 */
	public void setLocation(String arg)
	{
		// Only stored; the default check in validatePassword does not read it.
		this.wLocation = arg;
	}
}//end of Class
