/*
 * Stand-in for the Titanium SDK's application (no registry serves the SDK): the fields and calls
 * that the app's UtmApplication uses at start.
 */
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;
	protected TiStylesheet stylesheet;

	/**
	 * Logs the name, version, id and deploy type that the app's info gives.
	 */
	protected void postAppInfo()
	{
		Log.i(TAG, "Titanium application: " + appInfo.getName() + " " + appInfo.getVersion() + " (" + appInfo.getId()
			+ ", " + appInfo.getDeployType() + ")");
	}

	protected void postOnCreate()
	{
	}

	/**
	 * Called by the root activity as it is created.
	 */
	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
