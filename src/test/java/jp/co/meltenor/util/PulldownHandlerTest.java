/*
 * Checks PulldownHandler's "value,text,extra,flag" strings: an all entry first, then the resource
 * rows, then the extra item.
 */
package jp.co.meltenor.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.sql.Connection;
import java.util.Arrays;

import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class PulldownHandlerTest
{
	@Test
	void allEntryRowsWithFkeyAndExtraItemLast() throws Exception
	{
		PulldownHandler handler = new PulldownHandler();
		PulldownHandler.PulldownParam param = handler.new PulldownParam();
		try (Connection conn = TestDb.terminal())
		{
			param.setIsAll(true);
			// The all entry alone is not enough: with no SQL resource key the result is null.
			assertNull(handler.getPulldown(param, conn));
			param.setSqlRes("select-9003");
			param.setSelectedIndex(1);
			// The extra item's token is replaced just as in the rows, and a null printer name
			// becomes an empty field, as in row 2.
			param.setExtraItem("X,@PUL-0000@,,0");
			// the index counts the all entry too
			assertEquals(Arrays.asList("9999,＊＊＊＊,,0", "1,O'Brien,P1,1", "2,B ＊＊＊＊,,0", "X,＊＊＊＊,,0"),
					handler.getPulldown(param, conn));
		}
	}
}
