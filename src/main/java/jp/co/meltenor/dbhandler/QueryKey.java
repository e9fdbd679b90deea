package jp.co.meltenor.dbhandler;

/**
 * The class which builds the WHERE clause of a query.
 * <blockquote><pre>
 * KeySetter ks = new KeySetter(30);
 * QueryKey qk = new QueryKey();
 * qk.append("KEY1", "VALUE1").append("KEY2", "VALUE2");
 * ks.add(qk);
 * qk = new QueryKey();
 * ks.add(qk.append("KEY1", "VALUE3").append("KEY2", "VALUE4"));
 * String[] keys = ks.toStringArray();
 * </pre></blockquote>
 *
 */
public class QueryKey
{
	private static final String[] OPERATOR =
	{
		" = ",
		" <> ",
		" LIKE ",
		" < ",
		" <= ",
		" > ",
		" >= "
	};

	private static final String S_LINE = " WHERE ";


	/**
	 * The operator which means "EQUAL". 
	 * {@link #append(java.lang.String, java.lang.String) append(key, value)} is similar to
	 * {@link #append(java.lang.String, java.lang.String, java.lang.String) append(key, EQ, value)}.
	 */
	public final String EQ = OPERATOR[0];

	/**
	 * The operator which means "NOT EQUAL".
	 */
	public final String NE = OPERATOR[1];

	/**
	 * The operator which means "Pattern matching". Use the "*" for anything.
	 */
	public final String LK = OPERATOR[2];

	/**
	 * The operator which means "LESS THAN".
	 */
	public final String LT = OPERATOR[3];

	/**
	 * The operator which means "LESS OR EQUAL".
	 */
	public final String LE = OPERATOR[4];

	/**
	 * The operator which means "GREATER THAN".
	 */
	public final String GT = OPERATOR[5];

	/**
	 * The operator which means "GREATER OR EQUAL".
	 */
	public final String GE = OPERATOR[6];

	private static final char PATTERNMATCHING_CHAR = '*';

	private StringBuffer wBuf = new StringBuffer();
	private BaseHandler wBaseHandler = null;
	private boolean wIsAppended = false;

/**
 * Gets the version as a string.
 * @return the version. 
 */
public static String getVersion()
{
	return ("$Revision: 1.2 $,$Date: 2004/12/20 13:51:58 $");
}


/**
 * Runs the samples.
 * @param args not used
 */
	public static void main(String[] args)
	{
		try
		{
			System.out.println( "======================== add test 1" );
			addtest1();
			System.out.println( "======================== add test 2" );
			addtest2();
		}
		catch ( Exception e )
		{
			e.printStackTrace();
		}
	}

/**
 * add() method sample.
 */
	private static void addtest1()
	{
		// add test 1
		KeySetter k = new KeySetter( 30 );
		k.add( "TEST" );
		k.add( 1 );
		String[] items = k.toStringArray();
		int i;
		for ( i = 0; i < items.length; i++ )
		{
			System.out.println( "addtest1: " + i + " : " + items[i] );
		}
		for ( i = 0; i < k.size(); i++ )
		{
			System.out.println( "addtest1: " + i + " : " + k.get(i) );
		}
		k.clear();
		System.out.println( "addtest1: *cleared* size = " + k.size() );
	}

/**
 * add() method sample.
 */
	private static void addtest2()
	{
		int i;
		// add test 2
		QueryKey q = new QueryKey( "A", 100 );
		KeySetter k = new KeySetter( q.toString() );
		q = new QueryKey();
		k.add( q.append( "B", "a" ).append( "C", "c" ).append("D", "" ) );
		// This QueryKey is not appended: the last value is empty.
		System.out.println( "addtest2: " + "q.isAppended() " + q.isAppended() );
		q = new QueryKey();
		k.add( q.append( "E", null ) );
		// This QueryKey is not appended: the value is null.
		System.out.println( "addtest2: " + "q.isAppended() " + q.isAppended() );
		q = new QueryKey();
		k.add( q.append( "F", " ? ", "f" ) );
		// This QueryKey is not appended: the operator is invalid.
		System.out.println( "addtest2: " + "q.isAppended() " + q.isAppended() );
		k.add( new QueryKey().or( "G", q.LK, "*g*g_g*g_g*g*g" )
									.between( "H", "20041010", "20041231" )
									.in( "I", new String[]{ "0", "1", "2" } ) );
		k.add( new QueryKey().append( new String[]{ "J", "K", "L" }, new String[]{ "j", "k", "l" } ) );
		// debug
		for ( i = 0; i < k.size(); i++ )
		{
			System.out.println( "addtest2: " + i + " : " + k.get( i ) );
		}
	}

/**
 * Creates an instance of this class.
 */
public QueryKey()
{
}

	/**
	 * Creates an instance of this class.
	 * @param key the column
	 * @param value the value
	 */
	public QueryKey(String key, String value)
    {
		append(key, value);
    }


	/**
	 * Creates an instance of this class.
	 * @param key the column
	 * @param number the number
	 */
	public QueryKey(String key, int number)
    {
		append(key, Integer.toString(number));
    }


	/**
	 * Creates an instance of this class.
	 * @param keys the columns
	 * @param values the values
	 */
	public QueryKey(String[] keys, String[] values)
	{
		append(keys, values);
	}


/**
 * Appends the column and the value into this query key with the operator {@link #EQ}.
 * @param key the column
 * @param value the value
 * @return myself
 */
public QueryKey append (String key, String value)
{
	return (append(key, EQ, value));
}


/**
 * Appends the column and the number into this query key with the operator {@link #EQ}.
 * @param key the column
 * @param number the value
 * @return myself
 */
public QueryKey append (String key, int number)
{
	return (append(key, Integer.toString(number)));
}


/**
 * Appends the column and the values into this query key.
 * @param keys the columns
 * @param values the values
 * @return myself
 */
public QueryKey append (String[] keys, String[] values)
{
	if (!validate(keys, values))
	{
		return (this);
	}

	int i;
	for(i=0; i<keys.length; i++)
	{
		append(keys[i], values[i]);
	}

	return (this);
}


/**
 * Appends the column, the operator, and the value into this query key, joined with AND.
 * @param key the column
 * @param operator the operator
 * @param value the value
 * @return myself
 */
public QueryKey append(String key, String operator, String value)
{
	return (_append(key, operator, value, " AND "));
}


	/**
	 * Appends the column, the operator, and the value into this query key, joined with AND.
	 * @param key the column
	 * @param operator the operator
	 * @param value the value
	 * @return myself
	 */
	public QueryKey and(String key, String operator, String value)
	{
		return (append(key, operator, value));
	}


/**
 * Appends the column, the operator, and the value, joined with OR.
 * With the operator {@link #LK}, "*" in the value is converted to "%".
 * @param key the column
 * @param operator the operator
 * @param value the value
 * @return myself
 */
public QueryKey or(String key, String operator, String value)
{
	return (_append(key, operator, value, " OR "));
}


/**
 * Appends the column, the value1, and the value2 as a BETWEEN condition.
 * @param key the column
 * @param value1 the value
 * @param value2 the value
 * @return myself
 */
public QueryKey between(String key, String value1, String value2)
{
	if (!validate(key, value1, value2))
	{
		return (this);
	}
	return (_append(key + " BETWEEN " + format(value1) + " AND " + format(value2)));
}


/**
 * Appends the column and the array of the values as an IN condition.
 * @param key the column
 * @param values the values
 * @return myself
 */
public QueryKey in(String key, String[] values)
{
	if (validate(key) && validate(values))
	{
		StringBuffer temp = new StringBuffer();
		temp.append(key + " IN (");

		int i;
		for(i=0; i<values.length; i++)
		{
			if(i>0)
			{
				temp.append(", ");
			}

			temp.append(format(values[i]));
		}
		temp.append(")");
		return (_append(temp.toString()));
	}
	else
	{
		return (this);
	}
}


/**
 * Appends the ORDER BY clause.
 * @param keys the columns
 * @param desc the order of each column, such as "DESC" or "ASC"
 * @return myself
 */
public QueryKey orderBy(String[] keys, String[] desc)
{
	if (!validate(keys, desc))
	{
		return (this);
	}
	return (_appendBy(" ORDER BY ", keys, desc));
}


/**
 * Appends the GROUP BY clause.
 * @param keys the columns
 * @return myself
 */
public QueryKey groupBy(String[] keys)
{
	if (!validate(keys))
	{
		return (this);
	}
	return (_appendBy(" GROUP BY ", keys, null));
}


/**
 * Returns the query as a string.
 * @return the query as a string
 */
public String toString()
{
	return (wBuf.toString());
}


/**
 * Returns the query as an array of strings.
 * @return the query as an array of strings
 */
public String[] toArray()
{
	return (new String[] {toString()});
}


/**
 * Resets the query. 
 */
public void reset()
{
	wBuf = new StringBuffer();
}


/**
 * This is for internal uses.
 * @return appended or not 
 */
public boolean isAppended()
{
	return wIsAppended;
}


private QueryKey _append(String cause)
{
	return (_append(cause, " AND "));
}


/**
 * The method which all append(...)s use for this.
 * @param cause the statement CAUSE
 * @param con the conjunction
 * @return myself
 */
private QueryKey _append(String cause, String con)
{
    // the first condition starts the WHERE clause
    if (wBuf.indexOf(S_LINE) == -1)
    {
        wBuf.append(S_LINE);
    }
    else
    {
        wBuf.append(con);
    }
    wBuf.append(cause);
    wIsAppended = true;

    return this;
}

/**
 * Appends an ORDER BY or GROUP BY clause.
 * @param clause the clause
 * @param keys the columns
 * @param desc the order of each column, or null
 * @return myself
 */
private QueryKey _appendBy(String clause, String[] keys, String[] desc)
{
	wBuf.append(clause);
	int i;
	for(i=0; i<keys.length; i++)
	{
		if(i>0)
		{
			wBuf.append(", ");
		}
		wBuf.append(keys[i]);
		if(desc != null)
		{
			wBuf.append(" " + desc[i]);
		}
	}
	wIsAppended = true;
	return (this);
}

private QueryKey _append(String key, String operator, String value, String con)
{
	if (!validate(key, isOperator(operator), value))
	{
		return (this);
	}

	return (_append(key + operator + replace(operator, format(value)), con));
}


/**
 * Calls format() method in BaseHandler to format.
 * @param value the value
 * @return the string which is formatted
 */
private String format(String value)
{
	if (wBaseHandler == null)
	{
		wBaseHandler = new BaseHandler();
	}
	return (wBaseHandler.format(value));
}


/**
 * * is converted to %
 * @param operator the operator
 * @param value the value
 * @return string after converting
 */
private String replace(String operator, String value)
{
	if (operator.toUpperCase().indexOf(LK.trim()) > -1)
	{
		return (value.replace(PATTERNMATCHING_CHAR, '%'));
	}
	return (value);
}


/**
 * Checks a column.
 * @param value the string to check. 
 * @return not null and not empty
 */
private boolean validate(String value)
{
	wIsAppended = false;
	if (value == null || value.equals("")) return (false);
	return (true);
}


/**
 * Checks columns or values.
 * @param values the strings to check 
 * @return not null and not empty
 */
private boolean validate(String[] values)
{
	if (values == null || values.length == 0)
	{
		return (false);
	}
	else
	{
		int i;
		for(i=0; i<values.length; i++)
		{
			if (!validate(values[i])) return (false);
		}
	}

	return (true);
}


/**
 * Checks columns or values.
 * @param key the column to check
 * @param value1 the value
 * @param value2 the value
 * @return not null and not empty
 */
private boolean validate(String key, String value1, String value2)
{
	if (!validate(key) || !validate(value1) || !validate(value2))
	{
		return (false);
	}
	return (true);
}


/**
 * Checks columns or values.
 * @param keys the columns to check
 * @param values values
 * @return not null and not empty
 */
private boolean validate(String[] keys, String[] values)
{
	if (!validate(keys) || !validate(values))
	{
		return (false);
	}

	if (keys.length != values.length)
	{
		return (false);
	}

	return (true);
}


/**
 * Checks operator.
 * @param operator the operator (valid operator returns the same String
 *                 as the parameter, and invalid operator returns null )
 * @return null in the case of wrong OPERATOR
 */
private String isOperator(String operator)
{
	String s = operator.toUpperCase().trim();
	boolean isError = true;
	int i;
	for(i=0; i<OPERATOR.length; i++)
	{
		if (s.equals(OPERATOR[i].toUpperCase().trim()))
		{
			isError = false;
			break;
		}
	}

	if(isError)
	{
		return (null);
	}

	return (operator);
}


}
