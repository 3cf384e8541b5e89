/*
 * Subclass of TiRootActivity that adds nothing, so its behaviour comes entirely from the Titanium
 * base class.
 */
package com.cynevia.android;

import org.appcelerator.titanium.TiRootActivity;

@SuppressWarnings("all")
public final class UtmActivity extends TiRootActivity
{
}
