/*
 * Exercises the login data types together, with no database. It covers a password rule checked
 * against the old password, and a user-info holder filled from result rows and read back through a
 * handler. It also checks the printed form of the system settings and an anonymous subclass of the
 * abstract authenticator. Each test builds its objects directly.
 */
package jp.co.meltenor.authentication;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import jp.co.meltenor.UserInfo;
import jp.co.meltenor.dbhandler.ResultMap;
import jp.co.meltenor.exception.AuthenticationException;

import org.junit.jupiter.api.Test;

class LoginUserDataTest
{
	@Test
	void passwordRuleRefusesTheOldPassword()
	{
		PasswordRule rule = new PasswordRule();
		rule.setOldPassword("secret");
		rule.setNewPassword("secret");
		// The same text as the old password is refused with reason MSG-9062, while a change only
		// in letter case, checked on the next call, is accepted.
		assertFalse(rule.validatePassword());
		assertEquals("MSG-9062", rule.getReason());
		rule.setNewPassword("Secret");
		assertTrue(rule.validatePassword());
	}

	@Test
	void userInfoHandlerReadsRowsAndChangesThePassword()
	{
		ResultMap user = new ResultMap();
		user.put("USERID", "u1");
		user.put("PASSWORD", "old");
		user.put("ROLEID", "admin");
		user.put("SAMEUSERLOGINMAX", "3");
		ResultMap terminal = new ResultMap();
		terminal.put("TERMINALNUMBER", "T1");
		terminal.put("ROLEID", "worker");
		DfkUserInfo info = new DfkUserInfo();
		info.setLoginUserInfo(List.of(user));
		info.setTerminal(List.of(terminal));
		// The handler takes the user ID and role from the single user row and the role and number
		// from the terminal row; SAMEUSERLOGINMAX is stored as the text "3" and comes back as the
		// int 3.
		UserInfoHandler handler = new UserInfoHandler(info);
		assertEquals("u1", handler.getUserID());
		assertEquals("admin", handler.getUserRoleID());
		assertEquals("worker", handler.getTerminalRoleID());
		assertEquals("T1", handler.getTerminalNo());
		assertEquals(3, handler.getSameUserLoginMax());

		Date expires = new Date(0);
		handler.changePassword("new", expires);
		assertEquals(expires, handler.getExpires());
		assertEquals("new", handler.getPassword());
		String text = info.toString();
		// The printed form still masks the password as eight asterisks after the change and shows
		// the new expiry right after it; the terminal rows follow under their own heading.
		assertTrue(text.contains("USERID=u1\nPASSWORD=********\nPWDEXPIRES=" + expires + "\n"));
		assertTrue(text.contains("**** wTerminal ****\nTERMINALNUMBER=T1\n"));
	}

	@Test
	void authenticationSystemPrintsItself()
	{
		AuthenticationSystem system = new AuthenticationSystem();
		system.setLoginMax(5);
		// Only the login maximum is set, and the test expects authentication off and same-user
		// login on as the defaults, printed as the first three lines.
		assertTrue(system.toString().startsWith("wAuthentication=false\nwLoginMax=5\nwSameLoginUser=true\n"));
	}

	@Test
	void callersExtendAbstractAuthentication()
	{
		AbstractAuthentication auth = new AbstractAuthentication()
		{
			public UserInfo authenticate() throws AuthenticationException
			{
				throw new AuthenticationException();
			}
		};
		assertThrows(AuthenticationException.class, auth::authenticate);
	}
}
