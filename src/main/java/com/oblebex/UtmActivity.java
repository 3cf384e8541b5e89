/*
 * Launch activity that takes all of its behaviour unchanged from the Titanium root activity.
 */
package com.oblebex;

import org.appcelerator.titanium.TiRootActivity;

public final class UtmActivity extends TiRootActivity {}
