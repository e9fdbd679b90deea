package jp.co.meltenor.dbhandler;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.regex.Matcher;

import jp.co.meltenor.Constants;
import jp.co.meltenor.logging.Logger;

import oracle.jdbc.driver.OracleDriver;

public class BaseHandler implements Constants
{
	/**
	 * sql内の変数表記を置き換える定数クラス名
	 */
	private final String TABLECONSTANTS = "jp.co.meltenor.dbhandler.TableColumns";

	/**
	 * 
	 * @return バージョン
	 */
	public static String getVersion()
	{
		return "$Revision: 1.25 $,$Date: 2004/12/21 03:28:30 $";
	}

	protected Statement wStatement = null;

	protected ResultSet wResultSet = null;

	/**
	 * ステートメントを開く
	 * @param conn コネクションオブジェクト
	 * @throws SQLException
	 */
	public void open(Connection conn) throws SQLException
	{
		wStatement = conn.createStatement();
	}

	/**
	 * 開いたステートメントと結果セットを閉じる
	 * @throws SQLException
	 */
	public void close() throws SQLException
	{
		try

		{
			if (wResultSet != null)
			{
				wResultSet.close();
			}
			if (wStatement != null)
			{
				wStatement.close();
			}
			wResultSet = null;
			wStatement = null;
		}
		catch (SQLException e)
		{
			throw new SQLException("9999999", e);
		}
	}

	/**
	 * SQLを取得しデータベースにアクセスする
	 * @param sqlRes sqlファイルから取得するSQL文の引数
	 * @param args sqlファイルから取得するSQL文の置き換え文字
	 * @param conn コネクションオブジェクト
	 * @return List データベースの問い合わせ結果
	 * @throws SQLException
	 */
	public List find(String sqlRes, String[] args, Connection conn)
			throws SQLException
	{
		return executeQuery(sqlRes, args, conn);
	}

	/**
	 * QueryStringの内容をもとにSQLを発行する
	 * @param sqlstring QueryStringオブジェクト
	 * @param conn コネクションオブジェクト
	 * @return データベースの問い合わせ結果
	 * @throws SQLException
	 */
	public List find(QueryString sqlstring, Connection conn) throws SQLException
	{
		return executeQuery(sqlstring.toString(), conn);
	}

	/**
	 * SQLファイルから取得したSQLの問合せ結果のカウント数を返す
	 * @param sqlRes SQLファイルの参照文
	 * @param args SQLに指定する変数の配列
	 * @param conn コネクションオブジェクト
	 * @return データベースの問い合わせ結果カウント数
	 * @throws SQLException
	 */
	public int count(String sqlRes, String[] args, Connection conn)
			throws SQLException
	{
		return count(getSQL(sqlRes, args), conn);
	}

	/**
	 * QueryStringの内容をもとにSELECT文の行数を発行する
	 * @param sqlstring QueryStringオブジェクト
	 * @param conn コネクションオブジェクト
	 * @return データベースの問い合わせ結果カウント数
	 * @throws SQLException
	 */
	public int count(QueryString sqlstring, Connection conn) throws SQLException
	{
		return count(sqlstring.toString(), conn);
	}

	/**
	 * 変数のセットされたSQL文を実行し、データベースに必要な情報を作成する
	 * @param sqlRes SQLが書かれた"properties"ファイルのkey
	 * @param args SQLに必要な変数の配列
	 * @param conn コネクションオブジェクト
	 * @return 作成した行数
	 * @throws SQLException
	 */
	public int create(String sqlRes, String[] args, Connection conn)
			throws SQLException
	{
		return executeUpdate(sqlRes, args, conn);
	}

	/**
	 * @param sqlstring 実行したいSQL文
	 * @param conn コネクションオブジェクト
	 * @return 更新された行数
	 * @throws SQLException
	 */
	public int create(String sqlstring, Connection conn) throws SQLException
	{
		return executeUpdate(sqlstring, conn);
	}

	/**
	 * 変数のセットされたSQL文を実行し、データベースを更新する
	 * @param sqlRes SQLが書かれた"properties"ファイルのkey
	 * @param args SQLに必要な変数の配列
	 * @param conn コネクションオブジェクト
	 * @return 更新された行数
	 * @throws SQLException
	 */
	public int modify(String sqlRes, String[] args, Connection conn)
			throws SQLException
	{
		return executeUpdate(sqlRes, args, conn);
	}

	/**
	 * @param sqlstring 実行したいSQL文
	 * @param conn コネクションオブジェクト
	 * @return 更新された行数
	 * @throws SQLException
	 */
	public int modify(String sqlstring, Connection conn) throws SQLException
	{
		return executeUpdate(sqlstring, conn);
	}

	/**
	 * 変数のセットされたSQL文を実行し、データベースを更新する
	 * @param sqlRes SQLが書かれた"properties"ファイルのkey
	 * @param args SQLに必要な変数の配列
	 * @param conn コネクションオブジェクト
	 * @return 更新された行数
	 * @throws SQLException
	 */
	public int drop(String sqlRes, String[] args, Connection conn)
			throws SQLException
	{
		String sql = getSQL(sqlRes, args);
		return executeUpdate(sql, conn);
	}

	/**
	 * @param sqlstring 実行したいSQL文
	 * @param conn コネクションオブジェクト
	 * @return 更新された行数
	 * @throws SQLException
	 */
	public int drop(String sqlstring, Connection conn) throws SQLException
	{
		return executeUpdate(sqlstring, conn);
	}

	/**
	 * execute update 
	 * @param sql 実行したいSQL文
	 * @param conn コネクションオブジェクト
	 * @return 更新された行数
	 * @throws SQLException
	 */
	public int executeUpdate(String sql, Connection conn) throws SQLException
	{
		int result = 0;
		try
		{
			open(conn);
			Logger.sqlWarn(sql);
			result = wStatement.executeUpdate(sql);
		}
		finally
		{
			close();
		}
		return result;
	}

	/**
	 * @param sql 文字列引数
	 * @param conn コネクションオブジェクト
	 * @return データベースの問い合わせ結果
	 * @throws SQLException
	 */

	public List executeQuery(String sql, Connection conn) throws SQLException
	{
		List list = null;
		try
		{
			open(conn);
			Logger.sqlInfo(sql);
			wResultSet = wStatement.executeQuery(sql);
			list = mapping();
		}
		finally
		{
			close();
		}
		return list;
	}

	/**
	 * DUMPデータ取得
	 * 
	 * @param tablename テーブル名
	 * @param conn コネクションオブジェクト
	 * @return 各行のINSERT文のリスト
	 * @throws SQLException
	 */
	public List getSQLDataList(String tablename, Connection conn) throws SQLException
	{
		
		checkTableName(tablename, conn);
		try
		{
			open(conn);
			String sql = new StringBuffer("SELECT * FROM ").append(tablename).toString();
			Logger.sqlInfo(sql);
			wResultSet = wStatement.executeQuery(sql);
			ResultSetMetaData rsmd = wResultSet.getMetaData();
			// 列名と型の獲得
			String key = null;
			int type = 0;
			int cols = rsmd.getColumnCount();

			List list = new ArrayList();
			
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			while (wResultSet.next())
			{
				StringBuffer sbColumn = new StringBuffer();
				StringBuffer sbValues = new StringBuffer();
				
				sbColumn.append(new StringBuffer("INSERT INTO ").append(tablename).append(" (").toString());
				sbValues.append("VALUES (");
				
				for (int i = 1; i <= cols; i++)
				{
					key = rsmd.getColumnName(i);
					type = rsmd.getColumnType(i);
					// 日付型の時
					if (type == Types.DATE)
					{
						Timestamp times = wResultSet.getTimestamp(i);
						if (times != null)
						{
							sbValues.append("TO_DATE('")
									.append(df.format(new Date(times.getTime())));
							sbValues.append("','").append(
									"YYYY-MM-DD HH24:MI:SS")
									.append("'),");
						}
						else
						{
							sbValues.append("null,");
						}
					}
					else
					{
						sbValues.append(format(rtrim(wResultSet.getString(i)))).append(",");
					}
					sbColumn.append(key).append(",");
					
				}
				sbColumn.delete(sbColumn.length() - 1, sbColumn.length());
				sbValues.delete(sbValues.length() - 1, sbValues.length());
				
				sbColumn.append(" ) ");
				sbValues.append(" );");
				
				list.add(new StringBuffer(sbColumn.toString()).append(sbValues.toString()).toString());

			}
			return list;
		}
		finally
		{
			close();
		}
		
	}

	/**
	 * SQLファイルからSQLを取得し、引数を埋め込んだSQL文を返す
	 * @param sqlRes プロパティファイル上のキー値
	 * @param args SQLに埋め込む変数の配列
	 * @return SQL文
	 */
	String getSQL(String sqlRes, String[] args)
	{
		String query = QueryLoader.getQuery(sqlRes); // SQLの取得
		if (args == null)
		{
			return replaceConstants(query);
		}
		String[] copy = new String[args.length];
		for (int i = 0; i < args.length; i++)
		{
			copy[i] = format(args[i]);
		}
		return msgFormat(query, copy);
	}

	/**
	 * 文字列をエスケープして " ' "で囲む
	 * @param fmt 囲む文字列
	 * @return :String " ' "にはさまれた文字列を返す
	 */
	String format(String fmt)
	{
		String str = null;
		if (fmt == null)
		{
			return "null";
		}
		if (fmt.equals(""))
		{
			return "' '";
		}

		// フォーマット済みの文字列か判定
		if (fmt.matches("\\s*TO_DATE\\s*\\(\\s*'[^']*'\\s*(,\\s*'[^']*'\\s*){0,2}\\)\\s*"))
		{
			return fmt;
		}

		// QueryによるSQLインジェクションを排除する
		int num = fmt.indexOf("'");
		if (num >= 0)
		{
			fmt = fmt.replaceAll("'", "''");
		}

		// 文字列を組み立てる
		final int len = fmt.length();
		StringBuffer stbf = new StringBuffer(len + 2);
		stbf.append("'");
		stbf.append(fmt);
		stbf.append("'");
		str = stbf.toString();
		return str;
	}

	/**
	 * 文字列の右のスペースを削除
	 * @param str 対象文字列
	 * @return 右スペースを削除した文字列
	 */
	String rtrim(String str)
	{
		if (str == null)
		{
			return null;
		}
		int len = str.length();
		try
		{
			while (str.lastIndexOf(" ", len) == (len - 1))
			{
				len--;
				str = str.substring(0, len);
			}
		}
		catch (IndexOutOfBoundsException e)
		{
			str = "";
		}
		return str;
	}

	/**
	 * 列名と値をMapに保存
	 * @return List
	 * @throws SQLException
	 */
	private List mapping() throws SQLException
	{
		final List list = new ArrayList(100); // Mapのリスト
		HashMap map = null; // Map
		String key = null; // 列名
		int type = 0; // 型
		ResultSetMetaData rsmd = wResultSet.getMetaData(); // ResultSetMeataData
		int cols = rsmd.getColumnCount(); // カラム数
		while (wResultSet.next())
		{
			map = new ResultMap();
			for (int i = 1; i <= cols; i++)
			{

				key = rsmd.getColumnName(i);

				type = rsmd.getColumnType(i);
				// 日付型の時
				if (type == Types.DATE)
				{
					map.put(key, wResultSet.getDate(i));
					// 日付型以外（全て文字型で保持）の時
				}
				else
				{
					map.put(key, rtrim(wResultSet.getString(i)));
				}
			}
			list.add(map);
		}
		return list;
	}

	/**
	 * @param sqlRes SQL文
	 * @param args 変数リスト
	 * @param conn コネクション
	 * @return SQL文の実行結果
	 * @throws SQLException
	 */
	private int executeUpdate(String sqlRes, String[] args, Connection conn)
			throws SQLException
	{
		int result = 0;
		try
		{
			String sql = getSQL(sqlRes, args);
			result = executeUpdate(sql, conn);
		}
		finally
		{
			close();
		}
		return result;
	}

	/**
	 * @param sqlRes SQL文
	 * @param args 変数リスト
	 * @param conn コネクション
	 * @return データベースの問い合わせ結果
	 * @throws SQLException
	 */

	private List executeQuery(String sqlRes, String[] args, Connection conn)
			throws SQLException
	{
		List list = null;
		try
		{
			open(conn);
			String sql = getSQL(sqlRes, args);
			Logger.sqlInfo(sql);
			wResultSet = wStatement.executeQuery(sql);
			list = mapping();
		}
		finally
		{
			close();
		}
		return list;
	}

	private String msgFormat(String arg, String[] params)
	{
		try
		{
			String ret = arg;
			for (int i = 0; i < params.length; i++)
			{

				String key = new StringBuffer("\\{").append(i).append("\\}")
						.toString();
				ret = ret.replaceAll(key, Matcher.quoteReplacement(params[i]));
			}
			ret = replaceConstants(ret);

			return ret;
		}
		catch (Exception e)
		{
			return arg;
		}
	}

	/**
	 * {名前}形式の記述を定数クラスの同名フィールドの値で置き換える
	 * @param arg SQL文
	 * @return 置き換え後のSQL文
	 */
	private String replaceConstants(String arg)
	{
		try
		{
			List list = new ArrayList();

			StringTokenizer token = new StringTokenizer(arg);

			String str;

			while (token.hasMoreTokens())
			{
				str = token.nextToken("{");
				int end_pos = str.indexOf("}");

				if (end_pos < 0)
				{
					continue;
				}

				String buf = str.substring(0, end_pos);

				if (!buf.matches("[0-9].*"))
				{
					list.add(buf);
				}
			}

			String key = "";
			Iterator itr = list.iterator();
			String ret = arg;
			while (itr.hasNext())
			{
				key = (String) itr.next();
				Class cls = Class.forName(TABLECONSTANTS);
				Field field = cls.getField(key);
				String value = (String) field.get(null);
				ret = ret.replaceAll(new StringBuffer("\\{").append(key)
						.append("\\}").toString(), value);
			}
			return ret;
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
		catch (NoSuchFieldException e)
		{
			throw new NoSuchFieldError(e.getMessage());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalAccessError(e.getMessage());
		}
	}

	/**
	 * テーブル名がデータベースの識別子として使える文字のみで構成されているか確認する
	 * @param tablename テーブル名
	 * @param conn コネクションオブジェクト
	 * @throws SQLException
	 */
	private void checkTableName(String tablename, Connection conn) throws SQLException
	{
		if (tablename == null)
		{
			return;
		}
		String extra = conn.getMetaData().getExtraNameCharacters();
		if (extra == null)
		{
			extra = "";
		}
		for (int i = 0; i < tablename.length(); i++)
		{
			char c = tablename.charAt(i);
			if (!Character.isLetterOrDigit(c) && c != '_' && c != '.'
					&& extra.indexOf(c) < 0)
			{
				throw new SQLException("Invalid table name: " + tablename);
			}
		}
	}

	/**
	 * 指定した文字列付き行数取得
	 * @param sql 文字列引数
	 * @param conn コネクションオブジェクト
	 * @return データベースの問い合わせ結果
	 */
	private int count(String sql, Connection conn) throws SQLException
	{
		int count = 0;
		try
		{
			open(conn);
			Logger.sqlInfo(sql);
			wResultSet = wStatement.executeQuery(sql);
			while (wResultSet.next())
			{
				count = wResultSet.getInt("COUNT");
			}
		}
		finally
		{
			close();
		}
		return count;
	}

	/**
	 * 以下テスト用ソース
	 */
	public static void main(String[] args)
	{
		try
		{
			BaseHandler handle = new BaseHandler();
			// ORACLE DRIVER 登録
			DriverManager.registerDriver(new OracleDriver());
			// コネクション作成
			Connection conn = DriverManager.getConnection(
					"jdbc:oracle:thin:@localhost:1521:orcl", "awc", "PASSWORD");

			String sql = handle.getSQL("_select-0003a", new String[] { "1" });
			System.out.println(sql);

			conn.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
