/*
 * Stand-in for the Titanium SDK's stylesheet (no registry serves the SDK): the base class that
 * the app's ApplicationStylesheet extends, with no styles of its own.
 */
package org.appcelerator.titanium;

public class TiStylesheet
{
}
