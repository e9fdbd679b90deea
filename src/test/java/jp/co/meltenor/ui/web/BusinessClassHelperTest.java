/*
 * Checks the help path built from the request's context path and locale, and the sub-menu path
 * built from a menu id.
 */
package jp.co.meltenor.ui.web;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.junit.jupiter.api.Test;

class BusinessClassHelperTest
{
	@Test
	void helpPathFromContextAndLocaleAndSubMenuPath()
	{
		// The fake request answers getLocale with Japan and every other call, the context path
		// included, with "/app".
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { HttpServletRequest.class },
				(p, m, a) -> m.getName().equals("getLocale") ? Locale.JAPAN : "/app");
		assertEquals("/app/help/ja_JP/A01.pdf", BusinessClassHelper.getHelpPath("A01", request));
		assertEquals("/menu/SubMenu.do?id=M1", BusinessClassHelper.getSubMenuPath("M1"));
	}
}
