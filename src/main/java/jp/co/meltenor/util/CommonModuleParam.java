/*
 * Gives static, lazily loaded access to settings read from CommonModule.properties at the
 * classpath root. keySet and getProperty call load on first use while prop is still null.
 * getPropertyList scans every key for a substring and collects the matching values through
 * getProperty.
 */
package jp.co.meltenor.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;

public class CommonModuleParam
{
	public static String getVersion()
	{
		return "$Revision: 3388 $,$Date: 2005-11-25 23:19:09 +0900 (Fri, 25 Nov 2005) $";
	}
	/**
	 * リソースで指定するファイル名。
	 */
	public static final String DEFAULT_RESOURCE = "/CommonModule.properties";

	/**
	 * 属性オブジェクト
	 */
	private static Properties prop = null;
	
	/**
	 * 結合部分に挿入する空白
	 */
	private static final String E_DELIM = "   ";

	/**
	 * propertiesファイルから属性をすべてLoadします。
	 */
	private static void load()
	{
		InputStream in;
		try
		{
			// prop is assigned before the resource is opened. A missing or unreadable file
			// therefore leaves prop empty but non-null, so load is never retried and lookups
			// return their defaults.
			prop = new Properties();

			// クラスから資源を取得します（先頭の"/"はクラスパスのルートを表します）。
			in = CommonModuleParam.class.getResourceAsStream(DEFAULT_RESOURCE);

			if (in == null)
			{
				return; 
			}
			prop.load(in);
		}
		catch (IOException e)
		{
			// 初期化エラーはコンソールに出力します。
			e.printStackTrace();
		}
	}

	/**
	 * 属性のキーを取得します。
	 * @return 入力されたモジュール属性のキーのセットを取得します。
	 */
	public static Set keySet()
	{
		if (prop == null)
		{
			load();
		}
		return prop.keySet();
	}

	/**
	 * 属性を取得します。
	 * @param keyValue 検索のキー値
	 * @return 指定されたキーが入っている属性の値のリスト
	 */
	public static List getPropertyList(String keyValue)
	{
		List retList = new ArrayList(10);
		for (Iterator iterator = keySet().iterator(); iterator.hasNext();)
		{
			String key = (String)iterator.next();
			// Matches a substring anywhere in the key. For example, keyValue "db" selects both
			// "db.url" and "olddb", and an empty keyValue selects every key. The order of the
			// result follows the key set, which has no defined order.
			if (key.indexOf(keyValue) >= 0)
			{
				retList.add(getProperty(key));
			}
		}
		return retList;
	}

	/**
	 * 属性を取得します。
	 * @param key 文字列。属性リスト内のキー。
	 * @return 指定されたキーにマッチする属性の値。
	 */
	public static String getProperty(String key)
	{
		return getProperty(key, null);
	}

	/**
	 * 属性を取得します。
	 * @param key 文字列。属性リスト内のキー。
	 * @param defaultValue 指定されたキーに対する属性が見つからなかった場合に、
	 *                     戻り値となるデフォルト値。
	 * @return 指定されたキーにマッチする属性の値。
	 */
	public static String getProperty(String key, String defaultValue)
	{
		if (prop == null)
		{
			load();
		}
		// Returns defaultValue when the key is absent; the one-argument form passes null as the
		// default.
		return prop.getProperty(key, defaultValue);
	}

	/**
	 * delimiterのチェックとdelimiter内が空白の場合、delimiter前後に空白を入れる。
	 * @param str チェック文字列
	 * @param delim 区切り文字
	 * @return 文字列
	 */
	private static String delimiterCheck(String str, String delim)
	{
		// Null and empty input are returned unchanged.
		if(str == null || str.equals(""))
		{
			return str;
		}

		// A leading delimiter gets E_DELIM placed in front of it, so ",a" becomes "   ,a".
		if(str.startsWith(delim))
		{
			str = new StringBuffer(E_DELIM).append(str).toString();
		}
		StringBuffer rtn = new StringBuffer(str);
		int len = rtn.length();
		// len is re-read after each step because replace lengthens the buffer by three characters.
		// The two-character window means delim is expected to be a single character.
		for (int i = 0; i < len; i++, len = rtn.length())
		{
			// With delim ",", the text "a,,b" becomes "a,   ,b". Traced through all steps, ",,"
			// becomes "   ,   ,   ".
			if (i < len - 1 && rtn.substring(i,i+2).equals(new StringBuffer().append(delim).append(delim).toString()))
			{
				// 区切り文字の間に他の文字列が存在しない場合空白を挿入
				rtn.replace(i, i + 2, new StringBuffer().append(delim).append(E_DELIM).append(delim).toString());
			}
		}
		// A trailing delimiter gets E_DELIM appended, so "a," becomes "a,   ".
		if (rtn.substring(len - 1, len).equals(delim))
		{
			rtn = rtn.append(E_DELIM);
		}
		return rtn.toString();
	}
}
