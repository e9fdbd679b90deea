package jp.co.meltenor.dbhandler;

import java.util.ArrayList;

/**
 * 
 * <p>
 * <br>
 * List型を継承して、追加の要素のみを強制的に変更するためのオーバーライドクラス。<br>
 * <br>
 * 
 * <p>
 * <br>
 * 要素はすべてString型で格納されます。<br>
 * <br>
 */
public class KeySetter extends ArrayList
{

	/**
	 * @return バージョン
	 */
	public static String getVersion()
	{
		return "$Revision: 1.1 $,$Date: 2004/12/20 04:20:56 $";
	}

	/**
	 * デフォルトコンストラクタ
	 */
	public KeySetter()
	{
		super();
	}

	/**
	 * 値を文字列として格納します。
	 * @param value 格納する値
	 */
	public KeySetter(int value)
	{
		this(Integer.toString(value));
	}

	/**
	 * 値を格納します。
	 * @param value 格納する値
	 */
	public KeySetter(String value)
	{
		super.add(value);
	}

	/**
	 * 値を文字列として追加します。
	 * @param value 追加する値
	 */
	public void add(int value)
	{
		add(Integer.toString(value));
	}

	/**
	 * 値を追加します。
	 * @param value 追加する値
	 */
	public void add(String value)
	{
		super.add(value);
	}

	/**
	 * 値を文字列として追加します。
	 * @param value 追加する値
	 * @return true
	 */
	public boolean add(Object value)
	{
		return super.add(value.toString());
	}

	/**
	 * String型の配列を返します。
	 * @return String型の配列
	 */
	public String[] toStringArray()
	{
		int s = size();
		String[] items = new String[s];

		for (int i = 0; i < s; i++)
		{
			items[i] = (String) get(i);
		}

		return items;
	}
}
