package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class QueryLoaderTest
{
	@Test
	void packageKeyCallersKeyWinsAndUnknownKeyThrows()
	{
		assertEquals("SELECT * FROM TERMINAL WHERE {TERMINAL_TERMINALNUMBER} = {0}", QueryLoader.getQuery("_select-0003a"));
		// the caller's /SQLResource.properties, its two lines joined
		assertEquals("SELECT {TERMINAL_TERMINALNUMBER}, {TERMINAL_TERMINALNAME}, {TERMINAL_IPADDRESS} FROM TERMINAL"
				+ " ORDER BY {TERMINAL_TERMINALNUMBER} DESC", QueryLoader.getQuery("select-0003b"));
		assertThrows(IllegalStateException.class, () -> QueryLoader.getQuery("select-none"));
	}
}
