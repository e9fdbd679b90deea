/*
 * Checks how QueryLoader finds SQL text by key in the package's resource file and in the caller's
 * root file, and that an unknown key or a broken file raises IllegalStateException. The second
 * test loads a fresh copy of the class in its own class loader, so its loading runs again against
 * a broken file.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class QueryLoaderTest
{
	@Test
	void packageKeyCallersKeyWinsAndUnknownKeyThrows()
	{
		// A key from the package file comes back raw, with its constants and {0} not yet replaced.
		assertEquals("SELECT * FROM TERMINAL WHERE {TERMINAL_TERMINALNUMBER} = {0}", QueryLoader.getQuery("_select-0003a"));
		// the caller's /SQLResource.properties, its two lines joined
		assertEquals("SELECT {TERMINAL_TERMINALNUMBER}, {TERMINAL_TERMINALNAME}, {TERMINAL_IPADDRESS} FROM TERMINAL"
				+ " ORDER BY {TERMINAL_TERMINALNUMBER} DESC", QueryLoader.getQuery("select-0003b"));
		assertThrows(IllegalStateException.class, () -> QueryLoader.getQuery("select-none"));
	}

	@Test
	void brokenPackageFileStaysReportedAfterTheCallersFileLoads(@TempDir Path dir) throws Exception
	{
		// a fresh QueryLoader whose package file lacks the final ';', beside the caller's good file
		Path file = Files.createDirectories(dir.resolve("jp/co/meltenor/dbhandler")).resolve("SQLResource.properties");
		Files.writeString(file, "select-x=SELECT 1; x\n");
		// The temp directory comes first on the path, so its file is the package file that is
		// found; the two code locations supply QueryLoader itself and the caller's good file.
		URL[] path = { dir.toUri().toURL(), QueryLoader.class.getProtectionDomain().getCodeSource().getLocation(),
				getClass().getProtectionDomain().getCodeSource().getLocation() };
		// A null parent keeps the QueryLoader already loaded for the test, with its data already
		// read, out of this lookup.
		try (URLClassLoader loader = new URLClassLoader(path, null))
		{
			Method getQuery = loader.loadClass(QueryLoader.class.getName()).getMethod("getQuery", String.class);
			// The error shows up on a key from the good file, so the package file's problem is
			// still raised after the other file loads.
			Throwable e = assertThrows(InvocationTargetException.class, () -> getQuery.invoke(null, "select-0003b")).getCause();
			assertInstanceOf(IllegalStateException.class, e);
			assertEquals("/jp/co/meltenor/dbhandler/SQLResource.properties has a problem. SQL must end with a semicolon. Line=1",
					e.getMessage());
		}
	}
}
