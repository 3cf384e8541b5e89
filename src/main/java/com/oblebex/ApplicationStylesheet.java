/*
 * Empty subclass that gives the application its own stylesheet type, installed by UtmApplication.
 */
package com.oblebex;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet
{
}
