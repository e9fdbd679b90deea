/*
 * Builds two web paths: a locale-specific help PDF path under the request's context path, and the
 * sub-menu action path with the menu ID as its query value.
 */
package jp.co.meltenor.ui.web;

import javax.servlet.http.HttpServletRequest;

public class BusinessClassHelper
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
     * ヘルプ入力参照パスを返します。
     * 
     * @param id
     *            ID
     * @param request
     *            HttpServletRequest
     * @return ヘルプ入力参照パス
     */
    public static String getHelpPath( String id, HttpServletRequest request )
    {
        // Locale.toString gives forms such as ja_JP, so context /wms and id X yield
        // /wms/help/ja_JP/X.pdf.
        return request.getContextPath()
                + "/help/"
                + request.getLocale().toString()
                + "/"
                + id
                + ".pdf" ;
    }

    /**
     * サブメニューのパスを返します。
     * 
     * @param menuID
     *            メニューID
     * @return サブメニューのパス
     */
    public static String getSubMenuPath( String menuID )
    {
        StringBuffer sb = new StringBuffer() ;
        sb.append( "/menu/SubMenu.do?id=" ) ;
        // A null ID is appended as the text null.
        sb.append( menuID ) ;
        return sb.toString() ;
    }
}
