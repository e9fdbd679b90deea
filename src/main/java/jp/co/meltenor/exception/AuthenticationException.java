package jp.co.meltenor.exception;

/**
 * AuthenticationException Class.<BR>
 * 認証処理関連エラー時に AbstractAuthentication.authenticate() から通知される例外。<BR>
 */
public class AuthenticationException extends Exception
{
}
