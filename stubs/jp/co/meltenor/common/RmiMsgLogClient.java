package jp.co.meltenor.common;

/**
 * Stand-in for the maker's RMI log client, whose log server cannot be had: writes one line with
 * the message number, the class name and the exception to standard error.
 */
public class RmiMsgLogClient
{
	public static void write(TraceHandler trace, String className)
	{
		System.err.println(trace.msgno + "\t" + className + "\t" + trace.exception);
	}
}
