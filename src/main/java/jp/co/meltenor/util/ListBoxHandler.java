package jp.co.meltenor.util;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.meltenor.Constants;
import jp.co.meltenor.bluedog.util.DispResources;
import jp.co.meltenor.dbhandler.BaseHandler;
import jp.co.meltenor.dbhandler.ResultMap;

/**
 * SQLの結果からリストボックス用データを生成するヘルパークラス
 */
public class ListBoxHandler implements Constants
{
	 /**
	  * 置換対象の文字列です。
	  */
	 protected final String MSG_DEF_CHAR = "@";
	 
	/**
	 * 抽出結果のデリミタ文字です。
	 */
	protected final String PUL_DELIM_CHAR = ",";
    
	/**
	 * Return the version number of this class module.
	 * @return String version number
	 */
	public static String getVersion()
	{
		return "$Revision: 1.3 $,$Date: 2004/11/18 02:13:34 $";
	}

    /**
     * SQLの結果からリストボックス用データを生成し
     * リストボックスのデータを返します。
     * retuen されたリストの要素は、以下の条件に一致するように設定されます。
     * 
     * 1)SQLで結果セットの1項目目を"VALUE"、2項目目を"DISP"とし、順に抽出。
     * (SQLのソート順がリストボックスの表示順となります。)
     * 2)retuen されたリストの要素は、以下の形式になります。
     *   "VALUEの値,DISPの値,選択状態(0=未選択,1=選択)"
     * 3)retuen されたリストの要素に対し、SQLの結果の1項目目から順に
     *   格納されます。
     * 
     * @param param        リストボックス用のパラメータを格納したオブジェクト。
     * @param conn         DBのコネクション
     * @return             リストボックス用に変換されたリストのデータ
     * @throws Exception   例外が発生した場合。
     */
	public ArrayList getListBox(ListBoxParam param, Connection conn) 
	            throws Exception
	{
	    
	    //SQL文のリソースを取得
	    String sqlres =  param.getSqlRes();
	    
	    // A missing SQL resource key returns null, not an empty list, so callers must check for
	    // null before iterating.
	    if (sqlres == null)
	    {
	        return null;
	    }
	    
        //検索
        BaseHandler handle = new BaseHandler();
        handle.open(conn);
        ArrayList list = (ArrayList)handle.find(sqlres, param.getConditions(), conn);
        Iterator itr = list.iterator();
        ArrayList listbox = new ArrayList(10);
        String value = null;
        String disp = null;
        String selected = null;
        // This is a zero-based index over the SQL rows. A negative or out-of-range value leaves
        // every entry unselected.
        int selIndex = param.getSelectedIndex();
        int count = 0;
        
        //リストの生成
        while(itr.hasNext())
        {
            StringBuffer sb = new StringBuffer();
            ResultMap map = (ResultMap)(itr.next());
            value = map.getString("VALUE");
            // Only DISP passes through getTransString, so any @key@ tokens in it become resource
            // text. VALUE is used exactly as the query returns it.
            disp = getTransString(map.getString("DISP"));
            
            //選択中かどうか
            if (count == selIndex)
            {
                selected = "1" ;
            }
            else 
            {
                selected = "0" ;
            }
            
            // Each entry has the form "VALUE,DISP,flag", e.g. "01,Line A,1". StringBuffer appends
            // a null VALUE or DISP as the text "null".
            sb.append(value).append(PUL_DELIM_CHAR);
            sb.append(disp).append(PUL_DELIM_CHAR);
            sb.append(selected);
            
            listbox.add(sb.toString());
            count++;
        }
        
	    return listbox;
	}
	
	// ---------------------------------
	// (Protected) Method
	// ---------------------------------
	
	/**
	 * 
	 * 変換対象文字列のなかから置換対象文字列を探し
	 * 置換対象文字列を取得してきてリソースを対象文字列に設定します。
	 * 
	 * 置換する変換対象を置換対象文字列で囲ってください。
	 * 
	 * <pre>
	 * 例）
	 *    [メッセージリソースのキー値]-[メッセージ番号]
	 *    
	 *    DISP = "P.L D-60"
	 *    
	 *    メッセージリソースのキー値が、"DISP"でメッセージ番号 "D-60"のときに、
	 *    変換対象文字列  = "P.L @DISP@"
	 *    置換対象文字列 = @
	 *    とする場合、
	 *    変換後の文字列は
	 *    
	 *    "P.L P.L D-60"
	 *    になります。
	 *    
	 *    置換対象文字列のなかから、メッセージリソースと一致するものが無かった場合は
	 *    何も変換されずにもとの置換対象文字列がそのまま返されます。
	 * </pre>
	 * @param text 変換対象文字列
	 * @return 置換後の文字列
	 */
	protected String getTransString(String text)
	{  
	    try
	    {
	        int pos = 0;
	        int start_pos;
	        int end_pos;
		 	// Holds each complete "@key@" token in order of appearance. Duplicates are kept.
		 	List list = new ArrayList();
		 	
	        //置換対象文字列の配列をつくる
		 	for (int i = 0; i < text.length(); i++)
		 	{
		 	    //置換対象文字列を探す
		 	    start_pos = text.indexOf(MSG_DEF_CHAR, pos);
		 	    //もう置換対象文字列がないのでループを抜ける
		 	    if (start_pos < 0)
		 	    {
		 	        // The loop bound only caps the passes. Each pass consumes at least two
		 	        // characters, so the loop actually ends through one of these breaks.
		 	        break;
		 	    }
		 	    
		 	   //置換対象文字列が無いか、一つしかないのでループを抜ける
		 	    end_pos = text.indexOf(MSG_DEF_CHAR, start_pos + 1);
		 	    if (end_pos < 0)
		 	    {
		 	        break;
		 	    }
		 	    
		 	    //リストに追加
		 	    list.add(text.substring(start_pos,(end_pos + 1)));
		 	    // Search resumes after the closing marker so it is not reused as an opener.
		 	    // "@A@B@" yields only "@A@", and a lone trailing "@" stays as text.
		 	    pos = end_pos + 1;
		 	}
		 	
		 	//置換対象文字列の文字列を置換していく
	        String retValue = text;
	        Iterator itr = list.iterator();
	        String orgmsg;
	        String msgkey;
	        
	        while (itr.hasNext())
	        {
	            orgmsg = (String)itr.next();
	            // The token "@DISP@" gives the resource key "DISP".
	            msgkey = orgmsg.replaceAll(MSG_DEF_CHAR, "");

	            // replace changes every occurrence of the token in one pass, as plain text. A
	            // repeated token then matches nothing on its later passes.
	            retValue = retValue.replace(orgmsg, 
	                DispResources.getText(msgkey));
	        }
	        
		 	return retValue;
	    }
	    catch(Exception e)
	    {
	        // Any failure returns the input unchanged, including a null text, which returns null.
	        return text;
	    }
	}
	
/**
 * ListBoxの生成パラメータを格納したクラスを定義します。
 * 
 */
public class ListBoxParam
{
    /**
     * Defaults are the first row selected, no SQL key and no conditions. The class is not static,
     * so instances need an enclosing handler, e.g. handler.new ListBoxParam().
     */
    private int wSelectedIndex = 0;
    private String wSqlRes = null;
    private String[] wConditions = null;

    /**
     * 選択項目のリスト該当先頭インデックスを格納します。
     * @param selectedIndex 選択項目のリストインデックス
     */
    public void setSelectedIndex(int selectedIndex)
    {
        wSelectedIndex  = selectedIndex;
    }

    /**
     * 指定済みの選択項目のリスト該当先頭インデックスを返します。
     * @return  選択項目のリストインデックス
     */
    public int getSelectedIndex()
    {
        return wSelectedIndex;
    }
    
    /**
     * 選択SQL文のリソースキーを格納します。
     * @param sqlRes 選択SQL文のリソースキー
     */
    public void setSqlRes(String sqlRes)
    {
        wSqlRes  = sqlRes;
    }

    /**
     * 指定済みの選択SQL文のリソースキーを返します。
     * @return  選択SQL文のリソースキー
     */
    public String getSqlRes()
    {
        return wSqlRes;
    }
    
    /**
     * SQLの検索条件をString配列で返します。
     * @return  検索条件
     */
    public String[] getConditions()
    {
        return wConditions;
    }

    /**
     * SQLの検索条件をString配列で設定します。
     * @param conditions 検索条件
     */
    public void setConditions(String[] conditions)
    {
        wConditions= conditions;
    }
}
}
