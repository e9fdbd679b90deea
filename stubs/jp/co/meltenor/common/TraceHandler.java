package jp.co.meltenor.common;

/**
 * Stand-in for the maker's trace handler: keeps the message number and the exception that
 * AppLogger hands to RmiMsgLogClient.
 */
public class TraceHandler
{
	int msgno;

	Exception exception;

	public TraceHandler(int msgno, Exception e)
	{
		this.msgno = msgno;
		this.exception = e;
	}
}
