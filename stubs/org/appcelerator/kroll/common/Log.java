/*
 * Stand-in for the Titanium SDK's log (no registry serves the SDK): it hands on to Android's log.
 */
package org.appcelerator.kroll.common;

public class Log
{
	public static int e(String tag, String msg, Throwable t)
	{
		return android.util.Log.e(tag, msg, t);
	}
}
