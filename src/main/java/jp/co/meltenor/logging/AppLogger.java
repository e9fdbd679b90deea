package jp.co.meltenor.logging;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Writes an application log through RmiMsgLogClient and TraceHandler, which are found by name at
 * run time, so this class has no compile-time dependency on them. Any lookup or call failure
 * reaches the caller as one of the declared reflective exceptions.
 */
public class AppLogger
{
	static Class cachedClass ;
	
	static Class exceptionClassCache ;
	
	static Class stringClassCache ;
	
	public static void write(int msgno,Exception e,Class c) throws ClassNotFoundException, SecurityException, NoSuchMethodException, IllegalArgumentException, InstantiationException, IllegalAccessException, InvocationTargetException
	{
		Class logclass = Class.forName("jp.co.meltenor.common.RmiMsgLogClient") ;
		
		Class traceHandleClass = Class.forName("jp.co.meltenor.common.TraceHandler") ;
		// TraceHandler のコンストラクタ引数型 (int, Exception)
		Class [] traceTypes = new Class[2] ;
			traceTypes[0] = int.class ;
		// Looked up once and kept in a static field without locking; threads racing on the first
		// call each store the same Class object.
		Class exceptionClass = exceptionClassCache ;
		if ( exceptionClass == null )
		{
			try
			{
				exceptionClass = Class.forName("java.lang.Exception") ;
			}
			catch ( ClassNotFoundException e1)
			{
				throw new NoClassDefFoundError(e1.getMessage()) ;
			}
			exceptionClassCache = exceptionClass ;
		}
			traceTypes[1] = exceptionClass ;
		Class [] traceParameterTypes = traceTypes ;
		
		Constructor traceConstructor = traceHandleClass.getConstructor(traceParameterTypes) ;
		
		// msgno is boxed here; the reflective call unboxes it for the (int, Exception)
		// constructor.
		Object [] traceActualParam = {new Integer(msgno),e} ;
		
		Object traceHandle = traceConstructor.newInstance( traceActualParam) ;
		
		// RmiMsgLogClient.write の引数型 (TraceHandler, String)
		Class [] methodTypes = new Class[2] ;
			methodTypes[0] = traceHandleClass ;
		Class stringClass = stringClassCache ;
		if ( stringClass == null )
		{
			try
			{
				stringClass = Class.forName("java.lang.String") ;
			}
			catch ( ClassNotFoundException e1)
			{
				throw new NoClassDefFoundError(e1.getMessage()) ;
			}
			stringClassCache = stringClass ;
		}
			methodTypes[1] = stringClass ;
		Class [] parameterTypes = methodTypes ;
	
		Method method = logclass.getMethod( "write",parameterTypes ) ;
		
		// c must not be null; the log gets its fully qualified name.
		Object [] logActualParam = {traceHandle,c.getName()} ;
		
		// A null target requires write to be static; for an instance method invoke throws
		// NullPointerException.
		method.invoke(null,logActualParam) ;
	}
	
}
