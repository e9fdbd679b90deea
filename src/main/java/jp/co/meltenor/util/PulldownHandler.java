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
 * SQLの結果からプルダウン用データを生成するヘルパークラス
 */
public class PulldownHandler implements Constants
{
	 /**
	  * DBのマスタが変更しなくても種類が変わらないようにするための。
	  * 「＊＊＊＊」を表す ALL_SELECTED_RESOURCE に対する実際の値です。
	  * 変更しないでください。
	  */
	 public final static String ALL_SELECTED = "9999";

	 /**
	  * DBのマスタが変更しなくても種類が変わらないようにするための。
	  * 「＊＊＊＊」を表す リソースファイルでのキーです。
	  * 変更しないでください。
	  */
	 public final static String ALL_SELECTED_RESOURCE = "PUL-0000";	 
	
	 /**
	  * 表示用文字列リソースの定義文字列です。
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
		return "$Revision: 1.4 $,$Date: 2004/12/06 01:59:40 $";
	}

    /**
     * SQLの結果からプルダウン用データを生成し
     * プルダウンリストのデータを返します。
     * retuen されたリストの要素は、以下の条件に一致するように設定されます。
     * 
     * 1)SQLで結果セットの1項目目を"VALUE"、2項目目を"DISP"とし、順に抽出。
     * (SQLのソート順がプルダウンの表示順となります。)
     * 2)retuen されたリストの要素は、以下の形式になります。
     *   "VALUEの値,DISPの値,リテラル値,選択状態(0=未選択,1=選択)"
     * 3)retuen されたリストの要素に対し、SQLの結果の1項目目から順に
     *   格納されます。
     * 
     * @param param        プルダウン用のパラメータを格納したオブジェクト。
     * @param conn         DBのコネクション
     * @return             プルダウン用に変換されたリストのデータ
     * @throws Exception   例外が発生した場合。
     */
	public ArrayList getPulldown(PulldownParam param, Connection conn) 
	            throws Exception
	{
	    
	    //SQL文のリソースを取得
	    String sqlres =  param.getSqlRes();
	    
	    // A missing SQL resource key returns null, not an empty list. The all entry and the extra
	    // item are not produced either.
	    if (sqlres == null)
	    {
	        return null;
	    }
	    
        //検索
        BaseHandler handle = new BaseHandler();
        handle.open(conn);
        ArrayList list = (ArrayList)handle.find(sqlres, param.getConditions(), conn);
        Iterator itr = list.iterator();
        ArrayList pull = new ArrayList(10);
        String value = null;
        String disp = null;
        String fkey = null;
        String selected = null;
        // This is a zero-based index over the pulldown entries. count includes the all entry
        // placed in front of the SQL rows.
        int selIndex = param.getSelectedIndex();
        int count = 0;
        
        //全ての場合の要素をセットする
        if (param.isAll())
        {
            // The all entry uses the fixed value ALL_SELECTED and the display text of
            // ALL_SELECTED_RESOURCE, so it keeps the same value whatever the master data holds.
            StringBuffer sb = new StringBuffer();
            
            sb.append(ALL_SELECTED).append(PUL_DELIM_CHAR);
            sb.append(DispResources.getText(ALL_SELECTED_RESOURCE)).append(PUL_DELIM_CHAR);
            // Its literal field is left empty so the entry still has four fields, e.g. "9999,<all
            // text>,,1".
            sb.append("").append(PUL_DELIM_CHAR);
            
            //選択インデックスが0の場合のみ選択状態とする
            if (selIndex == 0)
            {
                sb.append("1");
            }
            else 
            {
                sb.append("0");
            }
            pull.add(sb.toString());
            count++;
        }
        
        //選択肢リストの生成
        while(itr.hasNext())
        {
            StringBuffer sb = new StringBuffer();
            ResultMap map = (ResultMap)(itr.next());
            value = map.getString("VALUE");
            disp = getTransString(map.getString("DISP"));
            // FKEY is optional in the query. A missing column or NULL value becomes an empty field
            // below.
            fkey = map.getString("FKEY");
            
            //リテラル値がnullであるときは空白とする
            if (fkey == null)
            {
                // Keeps the four-field layout. A row with no FKEY becomes e.g. "01,Line A,,0"
                // rather than containing "null".
                fkey = "";
            }
            
            //選択中かどうか
            if (count == selIndex)
            {
                selected = "1" ;
            }
            else 
            {
                selected = "0" ;
            }
            
            // Each entry has the form "VALUE,DISP,FKEY,flag". A null VALUE or DISP is appended as
            // the text "null".
            sb.append(value).append(PUL_DELIM_CHAR);
            sb.append(disp).append(PUL_DELIM_CHAR);
            sb.append(fkey).append(PUL_DELIM_CHAR);
            sb.append(selected);
            
            pull.add(sb.toString());
            count++;
        }
        
        //追加項目の設定
        if (param.getExtraItem() != null)
        {
            // The extra item goes last and only has its @key@ tokens translated. No delimiter or
            // selection flag is added, so the caller must supply the whole entry text.
            pull.add(getTransString(param.getExtraItem()));
        }
        
	    return pull;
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
		 	    // Search resumes after the closing marker, so "@A@B@" yields only "@A@" and an
		 	    // unpaired "@" stays as text.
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

	            // replace changes every occurrence of the token at once, as plain text. Later
	            // duplicates of the token find nothing left to replace.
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
 * プルダウンの生成パラメータを格納したクラスを定義します。
 * 
 */
public class PulldownParam
{
    /**
     * Defaults are no all entry, the first row selected, no SQL key, no conditions and no extra
     * item. The class is not static, so instances are created as handler.new PulldownParam().
     */
    private boolean wIsAll  = false;
    private int wSelectedIndex = 0;
    private String wSqlRes = null;
    private String[] wConditions = null;
    private String wExtraItem = null;

    /**
     * 追加項目の文字列を返します。
     * @return 追加項目の文字列
     */
    public String getExtraItem()
    {
        return wExtraItem;
    }

    /**
     * 追加項目の文字列を設定します。
     * 置換対象文字列で囲まれた部分はプルダウン生成時に変換されます。
     * @param extraItem 追加項目の文字列
     */
    public void setExtraItem(String extraItem)
    {
        wExtraItem = extraItem;
    }
    
    /**
     * 引数のisAllにより、「＊＊＊＊」のという項目を
     * プルダウン内に生成するかどうかを決定します。
     * @param isAll trueの場合＊＊＊＊を生成する
     */
    public void setIsAll(boolean isAll)
    {
        wIsAll = isAll;
    }
    
    /**
     * 「＊＊＊＊」のという項目をプルダウン内に
     * 生成するかどうかを返します。
     * @return　「＊＊＊＊」を追加する場合はtrue
     */
    public boolean isAll()
    {
        return wIsAll;
    }
    
    /**
     * 選択項目のプルダウン該当先頭インデックスを格納します。
     * @param selectedIndex 選択項目のプルダウンインデックス
     */
    public void setSelectedIndex(int selectedIndex)
    {
        wSelectedIndex  = selectedIndex;
    }

    /**
     * 指定済みの選択項目のプルダウン該当先頭インデックスを返します。
     * @return  選択項目のプルダウンインデックス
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
