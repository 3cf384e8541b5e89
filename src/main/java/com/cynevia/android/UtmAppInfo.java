/*
 * Supplies fixed application metadata to the Titanium runtime through the ITiAppInfo interface.
 * Every getter returns a hard-coded constant, and no instance state is kept. UtmApplication
 * creates one instance at the start of onCreate and assigns it to the inherited appInfo field.
 */
package com.cynevia.android;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

@SuppressWarnings("all")
public final class UtmAppInfo implements ITiAppInfo
{
private static final String LCAT = "AppInfo";

  public String getDeployType() {
    return "production";
  }
  public String getId() {
    return "com.cynevia.android";
  }
  public String getName() {
    return "UTM";
  }
  public String getVersion() {
    return "2.1.3";
  }
  public String getPublisher() {
    return "examplesoft";
  }
  public String getUrl() {
    return "http://examplesoft.example";
  }
  public String getCopyright() {
    return "2014 Examplesoft, LLC";
  }
  public String getDescription() {
    return "Examplesoft™ (UTM) is an innovative new technology that provides privacy in digital communications and postings on social media. The messages are hidden in plain sight and only the intended recipient(s) can decode them.";
  }
  public String getIcon() {
    return "appicon.png";
  }
  /**
   * Analytics is reported as disabled no matter how the app is built.
   */
  public boolean isAnalyticsEnabled() {
    return false;
  }
  public String getGUID() {
    return "00000000-0000-0000-0000-000000000000";
  }
  public boolean isFullscreen() {
    return false;
  }
  public boolean isNavBarHidden() {
    return false;
  }
  /**
   * The application argument fits the construction call in UtmApplication but is never stored.
   */
  public UtmAppInfo(TiApplication app)
	{
	}
}
