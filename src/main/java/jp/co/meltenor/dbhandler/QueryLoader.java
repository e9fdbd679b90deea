/*
 * Builds a static map from SQL names to SQL text, read at class initialization from two classpath
 * resources, and serves lookups from it. The constructor, run by the static instance initializer,
 * resets the map and frozen flag, then calls load() on the packaged resource and then on the root
 * one. load() walks lines with the is*Line() helpers, joining continuation lines until a
 * semicolon. A parse or read error sets the frozen flag and reason, which getQuery() rethrows on
 * every later call.
 */
package jp.co.meltenor.dbhandler;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;

import jp.co.meltenor.logging.Logger;

/**
 * Loads "SQLResource.properties".
 *
 */
public class QueryLoader
{

	private static final String CUSTOM_SQL_QUERY_PATH = "/SQLResource.properties";
	/**
	 * Loaded before the root resource, so a key defined in both keeps the root resource's SQL.
	 */
	private static final String SQL_QUERY_PATH = "/jp/co/meltenor/dbhandler/SQLResource.properties";
	private static final String COMMENT_TAG = "#";
	private static final String[] KEY_TAGS =
	{
		"select-",
		"update-",
		"insert-",
		"delete-",
		"_select-",
		"_update-",
		"_insert-",
		"_delete-"
	};

	private static HashMap wQueryMap;
	private static boolean wIsFrozen;
	private static String wWrongReason;
	/**
	 * Creating this instance during class initialization is what fills wQueryMap before any
	 * getQuery() call.
	 */
	private static QueryLoader wInstance = new QueryLoader();
	private static boolean wLoadFlag = false;

/**
 * Gets the version as a string.
 * @return the version. 
 */
public static String getVersion()
{
	return ("$Revision: 1.12 $,$Date: 2004/12/20 04:46:11 $");
}


/**
 * Returns SQL.
 * @param sqlResource SQL name
 * @return SQL
 * @exception IllegalStateException "SQLResource has a problem. "
 */
public static String getQuery(String sqlResource)
{
	// Once frozen, no lookup succeeds for the life of the class, even for keys that loaded.
	if (wIsFrozen)
	{
		throw (new IllegalStateException(wWrongReason));
	}

	if (wInstance == null)
	{
		wInstance = new QueryLoader();
		Logger.appDebug("When the GC delete this reference, load again.", "QueryLoader");
	}

	if (!wQueryMap.containsKey(sqlResource))
	{
		throw (new IllegalStateException("SQLResource has a problem. " + "Can't find key=" + sqlResource));
	}

	return ((String)wQueryMap.get(sqlResource));
}


/**
 * A file's entries reach wQueryMap only after the whole file parses; any failure returns early and
 * discards that file's local map.
 */
private static void load(String fullPath)
{
	// HashMap相当領域を確保。
	// 初期領域は100個。
	HashMap map = new HashMap(100);
	BufferedReader br = null;
	String lineBuf = "";
	String keyString = "";
	String sqlString = "";
	boolean isValidLine = false;
	int lineCount = 0;

	try
	{
		// リソースファイルを読み込む。
		URL url = QueryLoader.class.getResource(fullPath);
		// A missing resource is not an error; the map simply lacks its keys.
		if (url == null)
		{
			// Do nothing, if URL is null
			return;
		}
		br = new BufferedReader (new InputStreamReader(url.openStream()), 10);

		// 行単位で１ＳＱＬを読み込む。
		while((lineBuf=br.readLine()) != null)
		{
			lineCount++;

			// ＳＱＬの途中の行かをチェック。
			if(isValidLine)
			{
				// コメント行かをチェックする
				if(isCommentLine(lineBuf))
				{
					// A comment line inside an unterminated SQL means the previous statement never
					// got its semicolon.
					wIsFrozen = true;
					wWrongReason = fullPath + " has a problem. SQL must end with a semicolon. Line="+ lineCount;
					return ;
				}
				
				// 不完全ＳＱＬを結合する。
				sqlString += " " + lineBuf.trim();
			}
			else if(isKeyLine(lineBuf))
			{
				// キーとSQLを切り出す。
				keyString = getKeyString(lineBuf);
				// The same line is then tested as an end line, so a one-line SQL ending in ";" is
				// stored at once.
				sqlString = getQueryString(lineBuf);

				// 有効行にセットする。
				isValidLine = true;
			}

			// 有効行かつＥＮＤ行の場合はＳＱＬを登録する。
			if (isValidLine && isEndLine(lineBuf))
			{
				// タブを半角スペースに置換した後MapにKey、SQLを登録する。
				sqlString = sqlString.replaceAll("\t", " ");
				// Example: "select-a = SELECT X" then "FROM T;" gives " SELECT X FROM T;", stored
				// as " SELECT X FROM T".
				if (!sqlString.endsWith(";"))
				{
					wIsFrozen = true;
					wWrongReason = fullPath + " has a problem. SQL must end with a semicolon. Line="+ lineCount;
					return ;
				}
				map.put(keyString, sqlString.substring(0, sqlString.length()-1));
				isValidLine = false;
			}
		}

		// ローカルマップをスタティックな方に加える。
		// クォーリファイルがキーを重複して定義した場合は、後者にて上書きを行う。
		wQueryMap.putAll(map);
	}
	catch (FileNotFoundException e)
	{
		wIsFrozen = true;
		wWrongReason = e.getMessage();
	}
	catch (IOException e)
	{
		wIsFrozen = true;
		wWrongReason = e.getMessage();
	}

	return ;
}


private static boolean isCommentLine(String lineBuf)
{
	if(isBlank(lineBuf))
	{
		return false;
	}

	lineBuf = lineBuf.trim();
	if(lineBuf.indexOf(COMMENT_TAG) == 0)
	{
		return true;
	}

	return false;
}


private static boolean isEndLine(String lineBuf)
{
	if(isBlank(lineBuf))
	{
		return false;
	}

	lineBuf = lineBuf.trim();
	if(lineBuf.indexOf(";") >= 0)
	{
		return true;
	}

	return false;
}


/**
 * Matches only when the trimmed line starts with one of KEY_TAGS, such as "_update-".
 */
private static boolean isKeyLine(String lineBuf)
{
	if(isBlank(lineBuf))
	{
		return false;
	}

	lineBuf = lineBuf.trim();
	int i;
	for(i=0; i<KEY_TAGS.length; i++)
	{
		if(lineBuf.indexOf(KEY_TAGS[i]) == 0)
		{
			return true;
		}
	}

	return false;
}


private static String getKeyString(String lineBuf)
{
	// キーの末尾位置を取得する。
	int pos = lineBuf.indexOf("=");
	// キーの末尾以降の文字列は無視する。
	return (lineBuf.substring(0, pos).trim());
}


private static String getQueryString(String lineBuf)
{
	lineBuf = lineBuf.trim();
	// SQLの先頭位置を取得する。
	int pos = lineBuf.indexOf("=");
	// SQL開始以降の文字列はすべて含む。
	if(pos == -1)
	{
		return lineBuf;
	}
	return (lineBuf.substring(pos + 1));
}


private static boolean isBlank(String lineBuf)
{
	if(lineBuf == null || lineBuf.equals(""))
	{
		return true;
	}
	return false;
}


/**
 * The reset here and the two loads must run in this order before getQuery() is usable.
 */
private QueryLoader()
{
	// クォーリファイル保持用ＭＡＰ
	// 初期領域は100個。
	wQueryMap = new HashMap(100);
	wIsFrozen = false;

	load(SQL_QUERY_PATH);
	load(CUSTOM_SQL_QUERY_PATH);

	// 読み込み失敗の状態は保持され、getQuery()の呼び出し時に例外として通知される。

}


}
