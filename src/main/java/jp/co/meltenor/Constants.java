package jp.co.meltenor;

/**
 * Constants interface Class.<BR>
 * It is a class to define constants (title key names It is defined by constants <FONT color="#FF0000">Strings starting with M_</FONT>).<BR>
 */
public interface  Constants
{


	/**
	 * Delimiter for Tool Tip<BR>
	 */
	static final String TOOLTIP_DELIM = " : ";

	/**
	 * LINE FEED
	 */
	static final String LINE_FEED = "\n";

	/**
	 * Number of data displayed in the list box.<BR>
	 */
	public static final int MAX_NUMBER_OF_DISP_LISTBOX = 10000;

	/**
	 *  Delimiter for Message String<BR>
	 */
	static final String MSG_DELIM = "\t";

	/**
	 * Delimiter For JSP Parameter
	 */
	static final String MENUPARAM_DELIM = ",";

	/**
	 *  the key of the Menu param
	 * ex)PARAM=1000
	 */
	static final String MENUPARAM = "PARAM";

	/** Menu Title Key*/
	public static final String M_TITLE_KEY = "M_TITLE_KEY";

	/** Function ID key*/
	public static final String M_FUNCTIONID_KEY = "M_FUNCTIONID_KEY";

	/** Menu ID key*/
	public static final String M_MENUID_KEY = "M_MENUID_KEY";

	/**
	 * Date format
	 */
	static final String[] DATE_FORMAT = {"MM/dd/yyyy HH:mm:ss",
										 "MM/dd/yyyy",
										 "MM/dd/yy",
										 "HH:mm:ss"};

	/**
	 * Date format for JAPAN
	 */
	static final String[] DATE_FORMAT_ja = {"yyyy/MM/dd HH:mm:ss",
											"yyyy/MM/dd",
											"yy/MM/dd",
											"HH:mm:ss"};

	/**
	 * Date format for US
	 */
	static final String[] DATE_FORMAT_en = {"MM/dd/yyyy HH:mm:ss",
											"MM/dd/yyyy",
											"MM/dd/yy",
											"HH:mm:ss"};
	/*
	 * Index of the date and time format
	 */
	static final int F_DATE_TIME = 0;
	/*
	 * Index of the date format
	 */
	static final int F_DATE = 1;
	/*
	 * Index of the short date format
	 */
	static final int F_S_DATE = 2;
	/*
	 * Index of the time format
	 */
	static final int F_TIME = 3;
}
