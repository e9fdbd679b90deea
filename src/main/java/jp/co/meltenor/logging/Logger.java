package jp.co.meltenor.logging;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.meltenor.authentication.AbstractAuthentication;

/**
 * Web用にロガーを抽象化したクラスです。 
 * 
 * <h2>利用例</h2>
 * <pre class="fragment">
 * 
 *         // SQL ログ（情報系）
 *         jp.co.meltenor.logging.Logger.sqlInfo("SELECT COUNT(IDLITM) FROM [ITEMMST] Where [ITEMMST].CLIENT = '1234'");
 *        
 *         // 認証／権限ログ
 *         Logger.auth(userID, location, operation, "test");
 *        
 *         // アプリケーションログ
 *         String msgNo = "6009999";
 *         java.util.List paramBox = new ArrayList();
 *         paramBox.add("123|456");
 *         paramBox.add("test");
 *         paramBox.add("test message");
 *                
 *         Logger.app(msgNo, paramBox, className);
 * </pre>
 */

public class Logger
{
	// ---- Class variables ----------------------------------------------

	/**
	 * 当クラスのバージョンを返します。
	 */
	public static String getVersion()
	{
		return "$Revision: 1.5 $,$Date: 2004/11/18 08:21:21 $" ;
	}

	/**
	 * トレース文字数カット閾値
	 */
	private static int TRACE_CHAR_COUNT_LIMIT = 500 ;

	/**
	 * 以下カテゴリのロガー。log4jコンフィグファイル内の定義と対応。
	 */
	private static org.apache.log4j.Category sql = org.apache.log4j.Category.getInstance("sql") ;

	private static org.apache.log4j.Category authentication = org.apache.log4j.Category.getInstance("authentication") ;

	private static org.apache.log4j.Category app = org.apache.log4j.Category.getInstance("application") ;

	// ---- Class variables ----------------------------------------------
	
	/**
	 * デリミタ（TAB）
	 */
	private static final String			DELIM				= "\t" ;
	
	/**
	 * アプリケーションログのファシリティを識別するためのフラグ。
	 */
	private static final String			F_DEBUG						= "0" ;
	private static final String			F_INFO						= "1" ;
	private static final String			F_NOTICE					= "2" ;
	private static final String			F_WARN						= "3" ;
	private static final String			F_ERROR						= "4" ;

	/**
	 * App Debug用のログNo
	 */
	private static final String			DEBUG_NO				= "6009999" ;

	/**
	 * コンストラクタ。インスタンス化出来ないようにプライベートで定義
	 */
	private Logger()
	{
	}

	/**
	 * SQL ログ（情報系）
	 * 
	 * @param message ログメッセージ.
	 */
	public static void sqlInfo(Object message)
	{
		// format turns a null message into a single space.
		sql.info(format(message)) ;
	}

	/**
	 * SQL ログ（警報系）
	 * 
	 * @param message ログメッセージ.
	 */
	public static void sqlWarn(Object message)
	{
		sql.warn(format(message)) ;
	}

	/**
	 * 認証／権限ログ
	 * 
	 * @param userID 行ユーザID.
	 * @param location ログイン地点（ユーザ側があれば）.
	 * @param operation 操作種別.<br>
	 *            可スキャン結果.SCAN_SUCCESS or SCAN_FAILED<br>
	 *            ログイン成否.LIGIN_SUCCESS リロケーション.RELOCATION<br>
	 *            ログアウト.LOGOUT or SWITCHOVER.<br>
	 *            認証エラー.SECURITY_VIOLATION.
	 * @param note 備考.
	 */
	public static void auth(String userID, String location, int operation, String note)
	{
		// Unlike app(), fields are not stripped of tabs or newlines here, and a null String field
		// appends "null".
		StringBuffer message = new StringBuffer() ;

		message.append(userID) ;
		message.append(DELIM) ;
		message.append(location) ;
		message.append(DELIM) ;
		message.append(operation) ;
		message.append(DELIM) ;
		message.append(note) ;

		// 9: 認証エラー
		if (operation == AbstractAuthentication.AUTHLOG_FAILED)
		{
			// Only operation 9 is logged at WARN; every other code is logged at INFO.
			authentication.warn(format(message)) ;
		}
		else
		{
			authentication.info(format(message)) ;
		}
	}

	/**
	 * アプリケーションログ
	 * 
	 * @param messageNo ログメッセージナンバー
	 * @param paramArray コンテンツ
	 * @param className 処理名
	 */
	public static void app(String messageNo, List paramArray, String className)
	{
		//insert message to facility column
		String fac = getFacilityCode(messageNo) ;

		StringBuffer message = new StringBuffer() ;

		message.append(format(messageNo)) ;
		message.append(DELIM) ;
		message.append(format(fac)) ;
		message.append(DELIM) ;
		message.append(format(className)) ;

		// With a null list the record has just the three fields number, facility and class name.
		if (paramArray != null)
		{
			for (Iterator itr = paramArray.iterator(); itr.hasNext();)
			{
				// Tabs, CR and LF become spaces, so a parameter cannot add a field or start a new
				// log line. A null element is not allowed: toString() on it throws
				// NullPointerException.
				String pst = itr.next().toString().replace(DELIM.charAt(0), ' ').replace('\n', ' ').replace('\r', ' ').trim() ;
				message.append(DELIM) ;
				message.append(pst) ;
			}
		}

		// log output method select by facility flag
		if (fac.equals(F_INFO))
		{
			// The log4j level is one step above the facility name: INFO→info, NOTICE→warn,
			// WARN→error, ERROR→fatal, anything else→debug.
			app.info(message) ;
		}
		else if (fac.equals(F_NOTICE))
		{
			app.warn(message) ;
		}
		else if (fac.equals(F_WARN))
		{
			app.error(message) ;
		}
		else if (fac.equals(F_ERROR))
		{
			app.fatal(message) ;
		}
		else
		{
			app.debug(message) ;
		}
	}

	/**
	 * アプリケーションログ
	 * 
	 * @param messageNo ログメッセージナンバー
	 * @param paramArray コンテンツ
	 * @param className 処理名
	 * @param t 例外
	 */
	public static void app(String messageNo, List paramArray, String className, Throwable t)
	{
		// A null throwable gives "", so the record still gets an empty trailing field.
		String trace = formatTrace(t) ;
		if (paramArray == null)
		{
			List list = new ArrayList() ;
			list.add(trace) ;
			paramArray = list ;
		}
		else
		{
			// The caller's list is changed in place, and it must accept add(); a fixed-size or
			// unmodifiable list throws UnsupportedOperationException.
			paramArray.add(trace) ;
		}

		app(messageNo, paramArray, className) ;
	}

	/**
	 * App Debug　用ログ出力。DEBUG レベルで出力します。 ＜ご利用例＞System.err.printlnをLogger.appDebug()に
	 * リプレイスしてください
	 * 
	 * @param message 出力するメッセージ
	 * @param className 出力元
	 */
	public static void appDebug(String message, String className)
	{
		List paramArray = new ArrayList() ;
		// A null message becomes " ", which app() trims to "".
		paramArray.add(format(message)) ;
		// The fourth character of DEBUG_NO is '9', so this output always goes to the debug level.
		app(DEBUG_NO, paramArray, className) ;
	}

	// ---- Private methods ---------------------------------------

	private static String formatTrace(Throwable t)
	{
		if (t == null)
		{
			return "" ;
		}
		StringWriter sw = new StringWriter() ;
		PrintWriter pw = new PrintWriter(sw) ;
		t.printStackTrace(pw) ;
		try
		{
			// StringWriter.close() has no effect; the empty catch only answers its
			// checked-exception declaration.
			pw.close() ;
			sw.close() ;
		}
		catch (IOException e)
		{
		}
		String trace = sw.toString() ;
		int limitPos = TRACE_CHAR_COUNT_LIMIT ;
		// Traces over 500 characters are cut after the last ')' at or before index 500, which ends
		// a stack frame line. With ')' at index 480, the first 481 characters are kept, followed
		// by " and more...".
		if (trace.length() > limitPos)
		{
			//なるべくトレースとして切れる箇所を探す
			int lastPos = trace.lastIndexOf(")", limitPos) ;
			// With no ')' in range the cut falls after index 500, keeping 501 characters.
			if (lastPos == -1)
			{
				lastPos = limitPos ;
			}
			trace = (trace.substring(0, lastPos + 1)) + " and more..." ;
		}

		return trace ;
	}

	/**
	 * null maps to one space rather than "null" or "", so the field stays present and visibly
	 * blank.
	 */
	private static String format(Object message)
	{
		if (message == null)
		{
			return " " ;
		}
		return message.toString() ;
	}

	/**
	 * messageNo must have at least 4 characters, or substring throws
	 * StringIndexOutOfBoundsException.
	 */
	private static String getFacilityCode(String messageNo)
	{
		// The fourth character picks the facility: "6009999" gives '9' and so DEBUG, and "6023001"
		// gives '2' and so NOTICE.
		String fac = messageNo.substring(3, 4) ;

		if (fac.equals("0") || fac.equals("1")) //infomationレベル。エンドユーザの都合で動作した際の記録 ログ例：ハンディ画面操作のトレース
		{
			return F_INFO ;
		}
		else if (fac.equals("2") || fac.equals("3")) //WMSの運用調整のため、必要な記録 ログ例：スケジュール実行開始終了、統計等
		{
			return F_NOTICE ;
		}
		else if (fac.equals("4") || fac.equals("5")) //対話モードでは無い処理で警告すべきもの ログ例：各自動処理のリトライエラー、IF連携の失敗(エラーカウンタトランザクションへの登録まで正常終了の場合。登録もNGの場合は次項へ)
		{
			return F_WARN ;
		}
		else if (fac.equals("6") || fac.equals("7")) //対話モードで起こりうる処理で回復のため運用介入が必要なもの ログ例：DB断、ファイルロック、対象リソース無し等の業務処理不可状態、業務エラーログ
		{
			return F_ERROR ;
		}
		else
		{
			//DEBUG用途等
			return F_DEBUG ;
		}
	}
}
