/*
 * Routes one application log entry through two classes looked up by name at run time. It builds a
 * TraceHandler from the message number and the exception, then passes it with the caller's class
 * name to RmiMsgLogClient.write. Any failure to find, construct or invoke them reaches the caller
 * as one of the declared checked exceptions.
 */
package jp.co.meltenor.logging;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class AppLogger
{
	public static void write(int msgno,Exception e,Class c) throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		Class logclass = Class.forName("jp.co.meltenor.common.RmiMsgLogClient") ;
		
		Class traceHandleClass = Class.forName("jp.co.meltenor.common.TraceHandler") ;
		// TraceHandler のコンストラクタ引数型 (int, Exception)
		Class [] traceTypes = new Class[2] ;
			traceTypes[0] = int.class ;
			traceTypes[1] = Exception.class ;
		
		Constructor traceConstructor = traceHandleClass.getConstructor(traceTypes) ;
		
		Object [] traceActualParam = {new Integer(msgno),e} ;
		
		Object traceHandle = traceConstructor.newInstance( traceActualParam) ;
		
		// RmiMsgLogClient.write の引数型 (TraceHandler, String)
		Class [] methodTypes = new Class[2] ;
			methodTypes[0] = traceHandleClass ;
			methodTypes[1] = String.class ;
	
		Method method = logclass.getMethod( "write",methodTypes ) ;
		
		Object [] logActualParam = {traceHandle,c.getName()} ;
		
		// The null receiver works only while write is static; an exception thrown inside write
		// arrives wrapped in InvocationTargetException.
		method.invoke(null,logActualParam) ;
	}
	
}
