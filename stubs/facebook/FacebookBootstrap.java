/*
 * Stand-in for the Facebook Titanium module's bootstrap (Facebook sign-in and sharing, served by
 * no registry and not rebuilt): the class that UtmApplication registers, empty.
 */
package facebook;

public class FacebookBootstrap
{
}
