/*
 * Stand-in for the in-app products Titanium module's bootstrap (Google Play billing, served by no
 * registry and not rebuilt): the class that UtmApplication registers, empty.
 */
package com.logicallabs.inappproducts;

public class InappproductsBootstrap
{
}
