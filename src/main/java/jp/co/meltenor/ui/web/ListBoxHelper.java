/*
 * Fills a ListBox from comma-separated entries of the form value,text,selected, adding one
 * ListBoxItem per entry in the order given. Both public overloads parse each entry through the
 * same private helper.
 */
package jp.co.meltenor.ui.web;

import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import jp.co.meltenor.bluedog.ui.control.ListBox;
import jp.co.meltenor.bluedog.ui.control.ListBoxItem;

/**
 * JSPのListBoxタグへの設定を行うクラスです。
 * 
 */
public class ListBoxHelper
{
    // Class method --------------------------------------------------
    /**
     * バージョンを返します。 
     *
     * @return  バージョン
     *
     */
    public static String getVersion()
    {
        return "$Revision: 1.1 $,$Date: 2004/11/19 00:35:48 $" ;
    }    
    
    /**
     * 引数で渡されたListにあるList情報からListBoxItemを複数作成し引数のListBoxにセットします。
     * List情報はlist.add(ListBoxItemに設定する情報)のようなイメージです。<BR>
     * ListBoxItemに設定する情報はlist.add("1,０１,1")のように
     * valueの値,textの値,selectedの値の順にカンマで区切ってセットして下さい。ソート等は行われないので予め引数のリストでソート済み
     * のものを渡して下さい 
     * @param control ListBox
     * @param data ListBoxItemの情報が入ったList
     */
    public static void setListBox( ListBox control, List data )
    {
        // Each element is cast to String, so any other element type throws ClassCastException, and
        // a null list throws NullPointerException.
        Iterator itr = data.iterator() ;
        while( itr.hasNext())
        {
            control.addItem( getListBox((String)itr.next())) ;
        }
    }
    /**
     * 引数で渡されたStringの配列にある情報からListBoxItemを複数作成し引数のListBoxにセットします。
     * 配列の各要素はList版と同じように、valueの値,textの値,selectedの値の順にカンマで区切ってセットして下さい。
     * ソート等は行われないので予め引数の配列でソート済みのものを渡して下さい
     * @param control ListBox
     * @param data ListBoxItemの情報が入った配列
     */
    public static void setListBox( ListBox control, String[] data )
    {
        for( int i = 0;i< data.length; i++ )
        {
            control.addItem( getListBox(data[i])) ;
        }
    }
    
    /**
     * 個々のListBoxItem生成用(private)です。
     * @param data StringTokenizerに渡す情報
     * @return ListBoxItem
     */
    private static ListBoxItem getListBox(String data)
    {
        ListBoxItem item = new ListBoxItem() ;
        // StringTokenizer skips empty tokens, so fields shift left when commas repeat: "1,,0" sets
        // value 1 and text 0, and setSelected is never called.
        StringTokenizer stk = new StringTokenizer( data, ",", false ) ;
        int count = 0 ;
        // Each token is trimmed first, and tokens past the third are read but ignored.
        while( stk.hasMoreTokens() )
        {
            String value = stk.nextToken().trim() ;
            
            if( count==0 )
            {
                item.setValue( value ) ;
            }
            if( count==1 )
            {
                item.setText( value ) ;
            }
            if( count==2 )
            {
                
                // Only the exact text 0 deselects; 1, true or any other text selects, and an entry
                // with fewer than three fields never calls setSelected.
                if( value.equals( "0" ))
                {
                    item.setSelected( false );
                }
                else
                {
                    item.setSelected( true ) ;
                }
            }
            count++ ;
        }
        return item ;
    }
}
