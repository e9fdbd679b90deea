/*
 * Checks the WHERE, GROUP BY and ORDER BY text that QueryKey builds from chained calls, which
 * entries it skips, how KeySetter stores keys and what the samples in main print.
 */
package jp.co.meltenor.dbhandler;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jp.co.meltenor.TestDb;

import org.junit.jupiter.api.Test;

class QueryKeyTest
{
	@Test
	void everyOperatorWithLikeAsPercentAndOr()
	{
		QueryKey q = new QueryKey();
		// append and and join with AND, or joins with OR, and under LK each * becomes %; the
		// operators are read as fields through the instance q.
		q.append("A", "1").and("B", q.NE, "2").and("C", q.LK, "*x*").and("D", q.LT, "3")
				.and("E", q.LE, "4").and("F", q.GT, "5").and("G", q.GE, "6").or("H", q.EQ, "7");
		assertEquals(" WHERE A = '1' AND B <> '2' AND C LIKE '%x%' AND D < '3' AND E <= '4'"
				+ " AND F > '5' AND G >= '6' OR H = '7'", q.toString());
		assertTrue(q.isAppended());
	}

	@Test
	void emptyValueAndBadOperatorAreSkipped()
	{
		// An empty value adds nothing, and isAppended reports that no condition was added.
		QueryKey q = new QueryKey("A", "1").append("B", "");
		assertFalse(q.isAppended());
		// The operator " ? " is not one of the known ones, so this condition is dropped as well.
		q.append("C", " ? ", "c");
		assertFalse(q.isAppended());
		// An IN list with an empty entry and a BETWEEN with a null bound are each dropped whole,
		// leaving only A.
		q.in("D", new String[] { "0", "" }).between("E", "1", null);
		assertEquals(" WHERE A = '1'", q.toString());
	}

	@Test
	void betweenInGroupByAndOrderBy()
	{
		// IN values are quoted and separated by ", ", and each ORDER BY column is paired with the
		// direction at the same index.
		QueryKey q = new QueryKey().between("H", "20041010", "20041231").in("I", new String[] { "0", "1" })
				.groupBy(new String[] { "H", "I" }).orderBy(new String[] { "H", "I" }, new String[] { "DESC", "ASC" });
		assertEquals(" WHERE H BETWEEN '20041010' AND '20041231' AND I IN ('0', '1') GROUP BY H, I ORDER BY H DESC, I ASC",
				q.toString());
		// unequal lengths or an empty key: unchanged
		q.orderBy(new String[] { "H" }, new String[] { "DESC", "ASC" }).groupBy(new String[] { "" });
		assertTrue(q.toString().endsWith("ORDER BY H DESC, I ASC"));
	}

	@Test
	void keySetterStoresQueryKeysAsStrings()
	{
		// The number given to the constructor comes first in the array, followed by the toString
		// of each added key in the order added.
		KeySetter ks = new KeySetter(30);
		QueryKey qk = new QueryKey();
		qk.append("KEY1", "VALUE1").append("KEY2", "VALUE2");
		ks.add(qk);
		qk = new QueryKey();
		ks.add(qk.append("KEY1", "VALUE3").append("KEY2", "VALUE4"));
		assertArrayEquals(new String[] { "30", " WHERE KEY1 = 'VALUE1' AND KEY2 = 'VALUE2'",
				" WHERE KEY1 = 'VALUE3' AND KEY2 = 'VALUE4'" }, ks.toStringArray());
	}

	@Test
	void mainPrintsTheSamples()
	{
		// The first sample prints *cleared* with size 0, and the second reports 4 with its full
		// WHERE text of LIKE, BETWEEN and IN.
		String out = TestDb.out(() -> QueryKey.main(new String[0]));
		assertTrue(out.contains("addtest1: *cleared* size = 0"));
		assertTrue(out.contains("addtest2: 4 :  WHERE G LIKE '%g%g_g%g_g%g%g' AND H BETWEEN '20041010' AND '20041231' AND I IN ('0', '1', '2')"));
	}
}
