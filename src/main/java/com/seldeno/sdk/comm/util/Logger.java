/*
 * Tagged logging wrappers gated by LogConfig's flag; e, i, v and w return Log's result when the
 * flag is on and 0 otherwise.
 */
package com.seldeno.sdk.comm.util;

import android.util.Log;

public class Logger {
	
	public final static String TAG = "";
	
	
	public static int d(String tag, String msg)
	{	
		LogConfig.isDebug();
		return 0;
	}
	
	public static int e(String tag,String msg)
	{
		// The flag is read on every call, so LogConfig.setDebug takes effect at once.
		if(LogConfig.isDebug())
		{
			return Log.e(tag, msg);
		}
		return 0;
	}
	
	public static int i(String tag,String msg)
	{
		if(LogConfig.isDebug())
		{
			return Log.i(tag, msg);
		}
		return 0;
	}
	
	public static int v(String tag, String msg)
	{
		if(LogConfig.isDebug())
		{
			return Log.v(tag, msg);
		}
		return 0;
	}
	
	public static int w(String tag, String msg)
	{
		if(LogConfig.isDebug())
		{
			return Log.w(tag,msg);
		}
		return 0;
	}
	
}
