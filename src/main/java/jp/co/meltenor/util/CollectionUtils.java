/*
 * Packs several strings into one tab-joined string and reads them back by index or as a List; a
 * comma variant serves menu parameters. The readers first run delimiterCheck, which inserts the
 * three-space marker E_DELIM wherever an empty field sits, because StringTokenizer drops empty
 * tokens. The marker is then turned back into an empty string. The writers insert no markers, so a
 * field that is exactly three spaces reads back as empty.
 */
package jp.co.meltenor.util;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import jp.co.meltenor.Constants;

public class CollectionUtils implements Constants
{

	// ModelとFormとの中間のutilsクラスです。
	// サービスの入出力系の型をListにするためのクラスです。
	// Listに複数情報を入れる際はString型をtabでつないでList型として
	// 入れます。
	
	
    // Class variables ----------------------------------------------
    private static final String			E_DELIM		= "   " ;

    // Class method ---------------------------------------------------
    /**
     * バージョンを返します。 
     *
     * @return  バージョン
     *
     */
    public static String getVersion()
    {
        return "$Revision: 1.9 $,$Date: 2004/09/13 06:56:24 $" ;
    }

    /**
     * 引数の2つのStringを連結し、List用にtabでつなげた情報をリターンします。
     *
     * @param  arg1  情報１
     * @param  arg2  情報２
     *
     * @return String 情報１ + tab + 情報２
     */
    public static String getConnectedString( String arg1, String arg2 )
    {
        // Returns null if either part is null, which makes the three-argument overload return null
        // when any of its parts is null.
        if( arg1==null || arg2==null )
        {
            return null ;
        }
        
        StringBuffer retBuffer = new StringBuffer( 20 ) ;
        retBuffer.append( arg1 )
                  .append( "\t" )
                  .append( arg2 ) ;
        return retBuffer.toString() ;
    }

    /**
     * 引数の3つのStringを連結し、List用にtabでつなげた情報をリターンします。
     *
     * @param  arg1  情報１
     * @param  arg2  情報２
     * @param  arg3  情報3
     *
     * @return String 情報１ + tab + 情報２ + tab + 情報3
     *
     */
    public static String getConnectedString(
        String arg1,
        String arg2,
        String arg3 )
    {
        // Joins the first two parts, then the third: ("a","b","c") gives a, tab, b, tab, c.
        return getConnectedString( getConnectedString( arg1,arg2 ),arg3 ) ;
    }
    
    /**
     * 引数のListの間にtabを入れたStringにして返します。
     *
     *@param list 格納情報
     *@return String 格納情報 + tab + 格納情報 の文字列
     */
    public static String getConnectedString( List list )
    {
        StringBuffer retBuffer = new StringBuffer( 100 ) ;
            
        // A null or empty list gives null rather than an empty string, and a null element is
        // appended as the text null.
        if( list==null || list.size() == 0 )
        {
            return null ;
        }
        for( int i=0; i<list.size(); i++ )
        {
            if( i==0 )
            {
                retBuffer.append( list.get(i) ) ;
            }
            else
            {
                retBuffer.append( "\t" )
                         .append( list.get(i) ) ;
            }
        }

        return retBuffer.toString() ;
    }

    /**
     * 引数の文字列indexで取得したい要素数を渡し、Listから要素を切り出します。
     * デリミタ はTABで取り出します。
     *
     * @param  index      何番目かのインデックス番号
     * @param  connString tabで区切られた情報
     *
     * @return String 取り出したStringを返します
     *
     */
    public static String getString(
        int index,
        String connString )
    {
        return getString( index, connString, "\t" ) ;
    }
    
    /**
     * 引数の文字列indexで取得したい要素数を渡し、Listから要素を切り出します。
     * デリミタ はカンマで取り出します。
     *
     * @param  index      何番目かのインデックス番号
     * @param  connString カンマで区切られた情報
     *
     * @return String 取り出したStringを返します
     *
     */
    public static String getMenuParam(
        int index,
        String connString )
    {
        // Same lookup with comma as the delimiter: getMenuParam(1, "A,,C") reaches the empty
        // middle field and returns an empty string.
        return getString( index, connString, "," ) ;
    }

    /**
     * 引数の文字列indexで取得したい要素数を渡し、Listから要素を切り出します。
     *
     * @param  index      何番目かのインデックス番号
     * @param  connString デリミタで区切られた情報
     *
     * @return String 取り出したStringを返します
     * @param delim デリミタ
     * 
     */
    private static String getString(
        int index,
        String connString,
        String delim )
    {
        if( connString==null )
        {
            return null ;
        }
        
        // デリミタの取り扱いを行う
        connString = delimiterCheck( connString, delim ) ;
        
        // Tokens are counted after the markers are inserted, so the index matches field positions,
        // empty fields included.
        StringTokenizer token = new StringTokenizer( connString, delim ) ;
        int count = token.countTokens() ;
        for( int i=0; i<count; i++ )
        {
            String buf = token.nextToken() ;
            if( i==index )
            {
                if( buf.equals( E_DELIM ))
                {
                    return "" ;
                }
                return buf ;
            }
        }
        // An index that is negative, or at or past the field count, falls through to null.
        return null ;
    }

    /**
     * 引数のconnStringからListの情報を取り出してListにしてリターンします。
     * デリミタ はTABで取り出します。
     *
     *@param connString tabで区切られたString
     *@return 情報をListで纏めて返します。
     */
    public static List getList( String connString )
    {
        return getList( connString, "\t" ) ;
    }
    /**
     * 引数のconnStringからListの情報を取り出してListにしてリターンします。
     *
     *@param connString デリミタで区切られたString
     *@param delim デリミタ
     *@return 情報をListで纏めて返します。
     */
    private static List getList( String connString, String delim )
    {
        if( connString==null )
        {
            return null ;
        }
        // デリミタの取り扱いを行う
        connString = delimiterCheck( connString, delim ) ;
        
        // Unlike getString, this keeps every field and turns each marker into an empty string: a,
        // tab, tab, b gives [a, "", b].
        StringTokenizer token = new StringTokenizer( connString, delim ) ;
        List list = new ArrayList() ;

        while( token.hasMoreTokens() )
        {
            String buf = token.nextToken() ;
            if( buf.equals( E_DELIM ))
            {
                list.add( "" ) ;
            }
            else
            {
                list.add( buf ) ;
            } 
        }

        return list ;
    }

	/**
	 * Rewrites the string so every empty field holds E_DELIM. A leading delimiter gets a marker
	 * before it, each doubled delimiter gets one between, and a trailing delimiter gets one after.
	 * The pair test compares two characters, so it matches only a one-character delimiter.
	 * Example: three tabs become marker, tab, marker, tab, marker, tab, marker, which reads as
	 * four empty fields.
	 */
	private static String delimiterCheck( String value, String delim )
	{
		if ( value == null || value.equals( "" ) )
		{
			return value ;
		}
		
		// delimの先頭文字をもつ場合、長さが0の値を表す
		if ( value.startsWith( delim ))
		{
			value = new StringBuffer( E_DELIM ).append( value ).toString() ;
		}
		
		// delimが連続した場合、その間に長さが0の値を表す
		StringBuffer sb = new StringBuffer( value ) ;
		
		int len = sb.length() ;
		// len is re-read after each step because a replacement lengthens the buffer by three. The
		// scan then passes over the inserted marker, whose spaces never match the delimiter.
		for( int i = 0; i < len; i++, len = sb.length() )
		{
			if( i < len - 1 )
			{
				if ( sb.substring( i, i+2 ).equals( new StringBuffer( delim ).append( delim ).toString() ))
				{
					sb.replace( i, i+2, new StringBuffer( delim ).append( E_DELIM ).append( delim ).toString() ) ;
				}
			}
			else
			{
				// This branch is reached only at the final character, so it catches a trailing
				// delimiter, including one left behind by the last pair replacement.
				if ( sb.substring( len-1, len ).equals( delim ) )
				{
					sb = sb.append( E_DELIM ) ;
				}
			}
		}
		
		return sb.toString() ;
	}
	
    public static void main( String[] args )
    {
        // Joins four two-space fields and prints each one back; they come back as two spaces,
        // because only exactly three spaces count as the marker.
        List buf = new ArrayList() ;
        buf.add( "  " ) ;
        buf.add( "  " ) ;
        buf.add( "  " ) ;
        buf.add( "  " ) ;
        String connstr = CollectionUtils.getConnectedString( buf ) ;
        System.out.println( "out = [" + CollectionUtils.getString(0,connstr) + "]" ) ;
        System.out.println( "out = [" + CollectionUtils.getString(1,connstr) + "]" ) ;
        System.out.println( "out = [" + CollectionUtils.getString(2,connstr) + "]" ) ;
        System.out.println( "out = [" + CollectionUtils.getString(3,connstr) + "]" ) ;
    }
}
