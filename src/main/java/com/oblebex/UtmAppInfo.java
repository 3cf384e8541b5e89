/*
 * Supplies fixed application metadata to the Titanium runtime, and every getter returns a
 * constant, so none of the values change at run time.
 */
package com.oblebex;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
* Application info class that contains information about the application.
*/
public final class UtmAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	/**
	 * The application argument is ignored and nothing is stored, so every instance reports the
	 * same values.
	 */
	public UtmAppInfo(TiApplication app) {}
	
	@Override
	public String getDeployType() {
		// The deploy type is hard-coded, so every build reports production however it is run.
		return "production";
	}

	@Override
	public String getId() {
		return "com.oblebex";
	}

	@Override
	public String getName() {
		return "UTM";
	}

	@Override
	public String getVersion() {
		return "2.1.2";
	}

	@Override
	public String getPublisher() {
		return "acmesoft";
	}

	@Override
	public String getUrl() {
		return "http://acmesoft.example";
	}

	@Override
	public String getCopyright() {
		return "2014 Acmesoft, LLC";
	}

	@Override
	public String getDescription() {
		return "Acmesoft\u2122 (UTM) is an innovative new technology that provides privacy in digital communications and postings on social media. The messages are hidden in plain sight and only the intended recipient(s) can decode them.";
	}

	@Override
	public String getIcon() {
		return "appicon.png";
	}

	@Override
	public boolean isAnalyticsEnabled() {
		// Analytics stay off on every run because this flag is a constant.
		return false;
	}

	@Override
	public String getGUID() {
		return "00000000-0000-0000-0000-000000000000";
	}

	@Override
	public boolean isFullscreen() {
		return false;
	}

	@Override
	public boolean isNavBarHidden() {
		return false;
	}
}
