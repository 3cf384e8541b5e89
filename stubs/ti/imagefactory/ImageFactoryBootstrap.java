/*
 * Stand-in for the image factory Titanium module's bootstrap (image processing, served by no
 * registry and not rebuilt): the class that UtmApplication registers, empty.
 */
package ti.imagefactory;

public class ImageFactoryBootstrap
{
}
