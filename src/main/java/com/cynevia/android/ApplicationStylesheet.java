/*
 * Empty TiStylesheet subclass; UtmApplication installs an instance as the application stylesheet
 * during startup.
 */
package com.cynevia.android;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
