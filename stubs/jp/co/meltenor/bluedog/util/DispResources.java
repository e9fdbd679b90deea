package jp.co.meltenor.bluedog.util;

import java.util.ResourceBundle;

/**
 * Stand-in for the display resources of the maker's UI framework: the text of a key from the
 * resource bundle DispResources; an unknown key throws MissingResourceException.
 */
public class DispResources
{
	public static String getText(String key)
	{
		return ResourceBundle.getBundle("DispResources").getString(key);
	}
}
