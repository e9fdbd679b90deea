/*
 * Checks that ListBoxHandler turns the rows of a resource SQL into "value,text,flag" strings, with
 * flag 1 on the selected row.
 */
package jp.co.meltenor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.util.Arrays;

import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class ListBoxHandlerTest
{
	@Test
	void rowsAsValueDispSelectedWithResourceText() throws Exception
	{
		ListBoxHandler handler = new ListBoxHandler();
		ListBoxHandler.ListBoxParam param = handler.new ListBoxParam();
		try (Connection conn = TestDb.terminal("INSERT INTO TERMINAL VALUES ('3', '@NOPE@ @PUL-0000@', NULL, NULL)"))
		{
			// With no SQL resource key set, the result is null.
			assertNull(handler.getListBox(param, conn));
			param.setSqlRes("select-9003");
			param.setSelectedIndex(1);
			// Index 1 counts from 0, so the second row gets 1; @PUL-0000@ comes out as ＊＊＊＊ and
			// @NOPE@ is left as written.
			assertEquals(Arrays.asList("1,O'Brien,0", "2,B ＊＊＊＊,1", "3,@NOPE@ @PUL-0000@,0"), handler.getListBox(param, conn));
		}
	}
}
