package jp.co.meltenor.authentication;

import java.sql.Connection;

import jp.co.meltenor.UserInfo;
import jp.co.meltenor.exception.AuthenticationException;

/**
 * Abstract class for Authentication.<BR>
 * 認証処理およびユーザ情報の返却を行う。<BR>
 * 
 * Version : $Revision: 1.10 $,$Date: 2004/12/13 08:50:17 $
 */
public abstract class AbstractAuthentication
{
	/**
	 * 管理者ロールID<BR>
	 */
	protected final String ROLEID_ADMINISTRATOR = "admin";

	/**
	 * 一般オペレータロールID<BR>
	 */
	protected final String ROLEID_WORKER = "worker";

	/**
	 * GUESTロールID<BR>
	 */
	protected final String ROLEID_GUEST = "guest";

	/**
	 * ログインのログ種類<BR>
	 */
	public static final int AUTHLOG_LOGIN = 0;

	/**
	 * ログアウトのログ種類<BR>
	 */
	public static final int AUTHLOG_LOOUT = 1;

	/**
	 * 資源の強制的なロック解除のログ種類<BR>
	 */
	public static final int AUTHLOG_RELEASE_LOCK = 2;

	/**
	 * パスワードの変更ログ種類<BR>
	 */
	public static final int AUTHLOG_CHANGE_PASSWORD = 3;

	/**
	 * パスワードの変更ログ種類(期限切れでない場合)<BR>
	 */
	public static final int AUTHLOG_CHANGE_PASSWORD_EX = 4;

	/**
	 * a logs type of a user deletion 
	 */
	public static final int AUTHLOG_REMOVE_USER = 5;

	/**
	 * 認証失敗のログ種類<BR>
	 */
	public static final int AUTHLOG_FAILED = 9;

	/**
	 * a value of a un-defined terminal ID 
	 */
	public static final String UNDEFINED_TERMINAL = "UNDEFINED_TERMINAL";
	
	/**
	 * A term of the user who does not log in
	 */
	public static final String ANONYMOUS_USER = "ANONYMOUS_USER";
	/**
	 * ユーザID<BR>
	 */
	protected String wUserID = "";

	/**
	 * パスワード<BR>
	 */
	protected String wPassword = "";

	/**
	 * IPアドレス<BR>
	 */
	protected String wIPAddress = "";

	/**
	 * 認証システム情報<BR>
	 */
	protected AuthenticationSystem wAuthSystem = null;

	/**
	 * ユーザ認証結果情報<BR>
	 */
	protected UserInfo wUserInfo = null;

	/**
	 * 接続<BR>
	 */	
	protected Connection wConn = null;

	/**
	 * return of cvs stamp
	 * @return cvs stamp
	 */
	public static String getVersion()
	{
		return "$Revision: 1.10 $,$Date: 2004/12/13 08:50:17 $";
	}
	
	/**
	 * ユーザ認証を実行し、認証結果をUserInfoに格納して返す。<BR>
	 * このメソッド内では以下の処理を実行すること。<BR>
	 *  -認証処理<BR>
	 *  -ログ出力処理<BR>
	 *  -認証結果情報の参照処理<BR>
	 *  -取得した情報の格納処理<BR>
	 * <BR>
	 * @return 認証処理結果、必要な情報を格納した UserInfo クラス
	 * @throws AuthenticationException 認証処理関連エラー時処理時
	 * @throws Exception 上記以外の処理で問題発生時
	 */
	public abstract UserInfo authenticate()
		throws AuthenticationException, Exception;


	//------------------------------------------------------------------------
	// Setter / Getter of a local property
	//------------------------------------------------------------------------
	/**
	 * a setter for a DB connection
	 * @param arg DB connection
	 */	
	public void setConn(Connection arg)
	{
		// Only the reference is kept. This class never opens, commits or closes the connection, so
		// the caller owns its lifecycle.
		wConn = arg;	
	}

	/**
	 * return a IPaddress
	 * @return String ip address
	 */
	public String getIPAddress()
	{
		// Defaults to an empty string, not null, until setIPAddress is called.
		return wIPAddress;
	}

	/**
	 * return a Password.
	 * @return String password
	 */
	public String getPassword()
	{
		// Defaults to an empty string until setPassword is called.
		return wPassword;
	}

	/**
	 * return an user ID
	 * @return String User ID
	 */
	public String getUserID()
	{
		// Defaults to an empty string until setUserID is called.
		return wUserID;
	}

	/**
	 * set IP address
	 * @param string IPアドレス
	 */
	public void setIPAddress(String string)
	{
		// Stored unchanged. The format is not checked, and null replaces the empty-string default.
		wIPAddress = string;
	}

	/**
	 * set a password
	 * @param string password
	 */
	public void setPassword(String string)
	{
		// Stored unchanged. Null replaces the empty-string default, so getPassword can then return
		// null.
		wPassword = string;
	}

	/**
	 * set an user ID
	 * @param string User ID
	 */
	public void setUserID(String string)
	{
		// Stored unchanged. Null replaces the empty-string default, so getUserID can then return
		// null.
		wUserID = string;
	}

	/**
	 * set the authentication information 
	 * @param arg Authentication information
	 */
	public void setAuthenticationSystem(AuthenticationSystem arg)
	{
		// May be left null. Code reading wAuthSystem has to allow for the case where this setter
		// was never called.
		wAuthSystem = arg;	
	}

	/**
	 * return an authentication information
	 * @return AuthenticationSystem Authentication information
	 */
	public AuthenticationSystem getAuthenticationSystem()
	{
		// Returns null if setAuthenticationSystem was never called.
		return wAuthSystem;
	}
}
//end of class
