/*
 * Stand-in for the Titanium SDK's runtime (no registry serves the SDK): it keeps the runtime
 * that the application starts, for the activities to run their scripts on.
 */
package org.appcelerator.kroll;

import android.content.Context;

public abstract class KrollRuntime
{
	private static KrollRuntime instance;

	public static void init(Context context, KrollRuntime runtime)
	{
		instance = runtime;
	}

	public static KrollRuntime getInstance()
	{
		return instance;
	}

	public abstract void runModule(String source, String filename);
}
