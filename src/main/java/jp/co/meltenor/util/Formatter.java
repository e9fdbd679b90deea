/*
 * Static helpers that turn dates, numbers and separated strings into display text and back. The
 * locale-aware date methods look up a String array named DATE_FORMAT_ plus the locale's language
 * on Constants by reflection and take the entry at formatType. On any failure they fall back to
 * DATE_FORMAT, then delegate to the pattern-based getDate or getDateFormat. The numeric parsers
 * strip commas with getString before parsing, getNumFormat feeds getCommaFormat, and the
 * formatting methods share isEmptyCheck and nullToStr. No state is kept between calls, and each
 * date call builds its own SimpleDateFormat.
 */
package jp.co.meltenor.util;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.meltenor.Constants;

/**
 * データフォーマッタ<br>
 * 様々な処理で使用頻度の高い機能をスタティックメソッド化したユーティリティクラスです。
 * 機能の使い方はソースにjavadocを用意してありますので、適時参照してください。<br>
 * <br>
 * <pre class="fragment">
 *      //例)渡されたDate型を指定したフォーマットでString型に変換して返します。
 *      String strDate = Formatter.getDateFormat( new Date() , Constants.DATE_FORMAT[0] ) ;
 *      
 * </pre>
 */
public class Formatter implements Constants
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
        return "$Revision: 1.6 $,$Date: 2004/08/25 02:41:39 $" ;
    }

    /**
     * 渡された date を、引数で渡されたフォーマットを元に日付書式化を行い、その日付を返します。</p>
     * ロケールに対応するフォーマットが無い場合は DATE_FORMAT を使用します。
     * 
     * @param date
     *            java.util.Date 型
     * @param formatType
     *            日付種類
     * @param locale
     *            ロケール
     * 
     * @return 書式設定された日付文字列。
     *         引数としてnullが渡されてきた場合は空文字列を返します。
     * 
     */
    public static String getDateFormat(
        Date date,
        int formatType,
        Locale locale )
    {
        String dateFormat = "" ;
        try
        {
            // 対応する言語をロードする
            Class clazz = Class.forName( "jp.co.meltenor.Constants" ) ;
            // For Locale.JAPAN the field looked up is DATE_FORMAT_ja; it must be a public static
            // String array, read here with a null receiver.
            Field field = clazz.getField( "DATE_FORMAT_" + locale.getLanguage() ) ;
    
            String[] array = (String[])field.get( null ) ;
            dateFormat = array[formatType] ;
            // This call sits inside the try, so any exception it throws is printed and the
            // fallback below formats again with DATE_FORMAT.
            return getDateFormat( date, dateFormat ) ;
        }
        catch( Exception e )
        {
            e.printStackTrace() ;
        }
        // A formatType outside DATE_FORMAT's range throws ArrayIndexOutOfBoundsException here,
        // because this line is outside the try.
        dateFormat = DATE_FORMAT[formatType] ;
        return getDateFormat( date, dateFormat ) ;
    }

    /**
     * 渡された文字列を、引数のフォーマットを元に日時のフォーマット化を行い、その日付を返します。
     * ロケールに対応するフォーマットが無い場合は DATE_FORMAT を使用します。
     * 
     * @param dateStr
     *            日付文字列
     * @param formatType
     *            日付種類
     * @param locale
     *            ロケール
     * 
     * @return 日付。
     *         引数としてnullが渡されてきた場合はnullを返します。
     * 
     */
    public static Date getDate(
        String dateStr,
        int formatType,
        Locale locale )
    {
        String dateFormat = "" ;
        try
        {
            // 対応する言語をロードする
            Class clazz = Class.forName( "jp.co.meltenor.Constants" ) ;
            // Same lookup and fallback as the formatting overload; a null locale also lands in the
            // fallback, through a caught NullPointerException.
            Field field = clazz.getField( "DATE_FORMAT_" + locale.getLanguage() ) ;
            String[] array = (String[])field.get( null ) ;
            dateFormat = array[formatType] ;
            return getDate( dateStr, dateFormat ) ;
        }
        catch( Exception e )
        {
            e.printStackTrace() ;
        }
        dateFormat = DATE_FORMAT[formatType] ;
        return getDate( dateStr, dateFormat ) ;
    }

    /**
     * 渡されたfloamtの計算結果をint型で返します。（1.234等の場合は小数よりも少ない方を返します）
     *
     * @param argValue String型のfloat情報
     *
     * @return int変換後のfloat
     *
     */
    public static int getInt( String argValue )
    {
        // Null or empty input gives 0 rather than an exception.
        if( argValue==null || argValue.equals( "" ))
        {
            return 0 ;
        }
        // 小数点が2つ以上ある場合は不可
        if( argValue.indexOf( "." ) >= 0 && argValue.indexOf( ".",
        argValue.indexOf( "." ) + 1 ) >= 0 )
        {
            return 0 ;
        }
        // カンマを排除
        String value = getString( argValue, "," ) ;

        // 引数が小数の場合
        if( value.indexOf( "." ) != -1 )
        {
            // Drops the fraction as text, so "1234.56" gives 1234 and "-1.9" gives -1; ".5" leaves
            // an empty string, which parseInt rejects.
            value = value.substring( 0, value.indexOf(".") ) ;
        }

        // Non-digit text, or a value beyond int range such as "3000000000", throws
        // NumberFormatException.
        return( Integer.parseInt( value ) ) ;
    }
    
    /**
     * 渡されたfloamtの計算結果をlong型で返します。（1.234等の場合は小数よりも少ない方を返します）
     *
     * @param argValue String型のfloat情報
     *
     * @return long変換後のfloat
     *
     */
    public static long getLong( String argValue )
    {
        if( argValue==null || argValue.equals( "" ))
        {
            return 0 ;
        }
        // 小数点が2つ以上ある場合は不可
        if( argValue.indexOf( "." ) >= 0 && argValue.indexOf( ".",
        argValue.indexOf( "." ) + 1 ) >= 0 )
        {
            return 0 ;
        }
        // カンマを排除
        String value = getString( argValue, "," ) ;

        // 引数が小数の場合
        if( value.indexOf( "." ) != -1 )
        {
            value = value.substring( 0, value.indexOf(".") ) ;
        }

        // Same steps as getInt with long range, so "3000000000" parses here.
        return( Long.parseLong( value ) ) ;
    }
    
    /**
     * 渡されたfloamtの計算結果をdouble型で返します。
     *
     * @param argValue String型のdouble情報
     *
     * @return double変換後のdouble
     *
     */
    public static double getDouble( String argValue )
    {
        if( argValue==null || argValue.equals( "" ))
        {
            return 0.0 ;
        }
        // 2回目の小数指定があれば不可
        if( argValue.indexOf( "." ) >= 0 && argValue.indexOf( ".",
        argValue.indexOf( "." ) + 1 ) >= 0 )
        {
            // A second dot gives 0.0 instead of the NumberFormatException parseDouble would throw;
            // the fraction is kept, so "1,234.5" gives 1234.5.
            return 0.0 ;
        }
        // カンマを排除
        return( Double.parseDouble( getString( argValue, "," )) ) ;
    }
    
    /**
     * 渡されたfloamtの計算結果をfloat型で返します。
     *
     * @param argValue String型のdouble情報
     *
     * @return float変換後のfloat
     *
     */
    public static float getFloat( String argValue )
    {
        if( argValue==null || argValue.equals( "" ))
        {
            return 0.0f ;
        }
        // 2回目の小数指定があれば不可
        if( argValue.indexOf( "." ) >= 0 && argValue.indexOf( ".",
        argValue.indexOf( "." ) + 1 ) >= 0 )
        {
            // As in getDouble: "1.2.3" gives 0.0f and "1,234.5" parses to 1234.5f.
            return 0.0f ;
        }
        // カンマを排除
        return( Float.parseFloat( getString( argValue, "," )) ) ;
    }
    
    /**
     * 渡されたStringを「,」で分岐して省いた値を返します。<br>
     * 変換数値のセパレータ（"100,elv"→"100elv")
     *
     * @param argValue String型
     * @param argPause String型の分岐引数"," "." "/"等
     *
     * @return 分岐後の値
     *
     */
    public static String getString(
        String argValue,
        String argPause )
    {
        if( argValue == null || argValue.equals( "" ))
        {
            return "" ;
        }
        int sidx = 0 ;
        int eidx = 0 ;
        String value = "" ;

        // Copies each stretch between separators and skips the separator itself: "1,234,567" with
        // "," gives "1234567".
        while ( argValue.indexOf( argPause, sidx ) != -1)
        {
            eidx = argValue.indexOf( argPause, sidx ) ;
            value = value + argValue.substring(sidx, eidx) ;
            // Advances by the separator's full length, so multi-character separators work: "a::b"
            // with "::" gives "ab".
            sidx = eidx + argPause.length() ;
        }
        // Appends the tail after the last separator, or the whole input when no separator occurs.
        value = value + argValue.substring( sidx ) ;

        return value ;
    }

    /**
     * 渡されたStringを「,」で分岐した配列を返します。<br>
     * 変換数値のセパレータ（"100,elv"→ "100","elv"　の様な配列の作成）
     *
     * @param argValue String型
     * @param argPause String型の分岐引数"," "." "/"等
     *
     * @return 分岐後の値
     *
     */
    public static String[] getArrangement(
        String argValue,
        String argPause )
    {
        // Null or empty input gives null, unlike getString's empty string.
        if( argValue == null || argValue.equals( "" ))
        {
            return null ;
        }
        int pauseCnt = 0 ;

        int sidx = 0 ;
        int eidx = 0 ;
        // 分岐の回数を数える
        while ( argValue.indexOf( argPause,sidx ) != -1)
        {
            sidx = argValue.indexOf( argPause,sidx )
                       + argPause.length() ;
            pauseCnt++ ;
        }
        // n separators make n + 1 pieces: "100,elv" has one comma and yields ["100", "elv"].
        pauseCnt++ ;
        String[] reString = new String[pauseCnt] ;
        sidx = 0 ;
        eidx = 0 ;
        int i = 0 ;
        while ( argValue.indexOf( argPause,sidx ) != -1)
        {
            eidx = argValue.indexOf( argPause,sidx ) ;
            // Empty pieces are kept, unlike with StringTokenizer: ",a," yields ["", "a", ""].
            reString[i++] = argValue.substring( sidx,eidx ) ;
            sidx = eidx + argPause.length() ;
        }
        reString[i] = argValue.substring( sidx ) ;
        return reString ;
    }

    /**
     * 渡されたフォーマットを元に、日付フォーマット化を行い、その日付を返します。
     * 
     * @param dateStr
     *            日付文字列
     * @param format
     *            形式文字列
     * 
     * @return 日付。解析できない場合はnullを返します。
     */
    public static Date getDate(
        String dateStr,
        String format )
    {
        if( dateStr==null || dateStr.equals( "" ))
        {
            return null ;
        }
        if( format != null && !format.equals( "" ))
        {
            SimpleDateFormat tmpFormat = new SimpleDateFormat( format ) ;
            // Lenient parsing rolls out-of-range fields over, so a month of 13 becomes January of
            // the following year.
            tmpFormat.setLenient( true ) ;
            try
            {
                // The ParsePosition overload returns null instead of throwing when no date can be
                // read. It also stops at the end of the pattern, so trailing text after a matching
                // date is ignored.
                return tmpFormat.parse( dateStr, new ParsePosition( 0 )) ;
            }
            catch( Exception e )
            {
                return null ;
            }
        }
        // With no pattern, the no-argument SimpleDateFormat uses the default locale's short date
        // and time style.
        SimpleDateFormat tmpFormat = new SimpleDateFormat() ;
        tmpFormat.setLenient( true ) ;
        try
        {
            return tmpFormat.parse( dateStr, new ParsePosition( 0 )) ;
        }
        catch( Exception e )
        {
            return null ;
        }
    }

    /**
     * 数値情報を三桁ごとにカンマを付加し、文字列にして返します。
     *
     * @param argValue 数値整数型
     *
     * @return カンマ付加後の文字情報
     */
    public static String getNumFormat( int argValue )
    {
        // -1 tells getCommaFormat not to pad decimals: 1234567 gives "1,234,567".
        return getCommaFormat( String.valueOf( argValue ), -1 ) ;
    }

    /**
     * 数値情報を三桁ごとにカンマを付加し、文字列にして返します。
     *
     * @param argValue 数値整数型
     *
     * @return カンマ付加後の文字情報
     */
    public static String getNumFormat( long argValue )
    {
        return getCommaFormat( String.valueOf( argValue ), -1 ) ;
    }

    /**
     * 数値情報を三桁ごとにカンマを付加し、文字列にして返します。
     *
     * @param argValue 数値少数
     *
     * @return カンマ付加後の文字情報
     */
    public static String getNumFormat( double argValue )
    {
        // The plain form of String.valueOf(double): 1234.0 gives "1,234.0", and 1.0E7 (exponent
        // notation from ten million on) gives "10,000,000".
        return getCommaFormat( new BigDecimal( String.valueOf( argValue )).toPlainString(), -1 ) ;
    }

    /**
     * 数値情報を三桁ごとにカンマを付加し、文字列にして返します。
     *
     * @param argValue 数値少数
     *
     * @return カンマ付加後の文字情報
     */
    public static String getNumFormat( float argValue )
    {
        // Starts from the float's own decimal text, so 0.1f gives "0.1" rather than the longer
        // digits of its double widening, and 12345.5f gives "12,345.5".
        return getCommaFormat( new BigDecimal( String.valueOf( argValue )).toPlainString(), -1 ) ;
    }

    /**
     * 渡された date を、引数で渡されたフォーマットを元に日付フォーマット化を行い、その日付を返します。</p>
     * フォーマットが空の場合は "yyyy/MM/dd" を使用します。
     * 
     * @param argValue
     *            java.util.Date 型
     * @param argFormat
     *            形式文字列
     * 
     * @return 書式設定された日付文字列。
     *         引数としてnullが渡されてきた場合は空文字列を返します。
     * 
     */
    public static String getDateFormat(
        Date argValue,
        String argFormat )
    {
        if(argValue == null)
        {
            return "" ;
        }

        if( isEmptyCheck( argFormat )){
			argFormat = "yyyy/MM/dd" ;
        }

        // A new SimpleDateFormat per call means no formatter instance is shared between threads.
        SimpleDateFormat formatter = new SimpleDateFormat( argFormat ) ;
        return formatter.format( argValue ) ;
    }
    
    /**
     * 渡された date を、引数で渡されたフォーマットを元に時刻フォーマット化を行い、その時刻を返します。</p>
     * フォーマットが空の場合は "HH:mm:ss" を使用します。
     * 
     * @param argValue
     *            java.util.Date 型
     * @param argFormat
     *            形式文字列
     * 
     * @return 書式設定された時刻文字列。
     *         引数としてnullが渡されてきた場合は空文字列を返します。
     * 
     */
    public static String getTimeFormat(
        Date argValue,
        String argFormat )
    {
        if(argValue == null)
        {
            return "" ;
        }

        if( isEmptyCheck( argFormat )){
			argFormat = "HH:mm:ss" ;
        }

        // Same as getDateFormat, except the default pattern is 24-hour time.
        SimpleDateFormat formatter = new SimpleDateFormat( argFormat ) ;
        return formatter.format( argValue ) ;
    }

    /**
     * 引数のStringをフォーマットの形に則って分岐し、<br>
     * ","カンマやその他セパレータに分けたStringを返します.<br>
     * 
     * <pre class="fragment">
     * 例) getFormat("20080522" ,"yyyy/MM/dd" ,"/")<br>
     *     R.String 2008/05/22
     * </pre>
     * 
     * @param argValue パラメータ
     * @param argFormat フォーマット
     * @param argPause フォーマットに用いるセパレータ
     * 
     * @return 結合後の文字情報
     */
    public static String getFormat(
        String argValue,
        String argFormat,
        String argPause )
    {
        if( argValue==null || argValue.equals( "" ))
        {
            return "" ;
        }

        // 形式が未だ無い場合
        if( isEmptyCheck( argFormat ))
        {
            return argValue ;
        }
        // A null separator becomes empty, which skips the loop below, so the value is returned as
        // is once the length check passes.
        argPause = nullToStr( argPause, "" ) ;

        // formatSize counts the format without separators: "yyyy/MM/dd" gives 8, so a shorter
        // value such as "123456" is returned unchanged.
        int formatSize =
            argFormat.replace( argPause, "" ).length() ;
        if( argValue.length() < formatSize )
        {
            return argValue ;
        }

        int sidx = 0 ;
        int eidx = 0 ;
        int value_sidx = 0 ;
        int value_eidx = 0 ;
        String value = "" ;

        int pos = 0 ;

        // セパレータが空の場合は分岐しない
        while ( argPause.length() > 0 && argFormat.indexOf( argPause, sidx ) != -1)
        {
            eidx = argFormat.indexOf( argPause, sidx ) ;

            // pos counts the separators already inserted, so a format index minus pos is the
            // matching value index.
            value_eidx = eidx - pos ;

            // Trace for "12345678" with "yyyy/MM/dd" and "/": the slash at format index 4 takes
            // "1234/", then the slash at 7 maps to value index 6 and takes "56/".
            value =  ( value
            +argValue.substring( value_sidx, value_eidx )
            +argPause ) ;

            sidx = eidx+argPause.length() ;
            value_sidx = value_eidx ;
            pos += argPause.length() ;
        }
        // The remainder follows, "78" in the trace, giving "1234/56/78"; characters beyond the
        // format's length are appended as well.
        value = value+argValue.substring( value_sidx ) ;

        return value ;
    }

    /**
     * 渡されたリスト情報をセパレータで繋ぐメソッドです
     * 利用頻度は余り無いですが作っておきます。
     *
     * @param argList String型の配列
     * @param argPause 分岐用パラメータ
     *
     * @return 結合後の文字列
     *
     */
    public static String getFormat(
        String[] argList,
        String argPause )
    {
        // A null or empty array gives an empty string; a null element is concatenated as the text
        // null, and a null separator counts as empty.
        String argValue = "" ;
        if( argList == null)
        {
            return argValue ;
        }
        if( argList.length == 0)
        {
            return argValue ;
        }
        for( int i = 0 ;i < argList.length ;i++ )
        {
            if( i > 0 )
            {
                argValue += nullToStr( argPause, "" ) ;
            }
            argValue += argList[i] ;
        }
        return argValue ;
    }

    /**
     * 数値情報を三桁ごとにカンマを付加し、文字列にして返します。<br>
     * 小数点以下が指定桁数に満たない場合は０(ゼロ)で埋めます。(頭桁はそのまま)
     *
     * @param argValue 数値情報
     * @param argDecimalLength 正規化フォーマットで表現する小数点以下の桁数
     * 				-1の場合はそのまま
     *
     * @return カンマ付加後の文字情報
     *
     */
    public static String getCommaFormat( String argValue, int argDecimalLength )
    {
        if( argValue == null || argValue.equals( "" ))
        {
            return "" ;
        }
        String stValue = "" ;
        String stDecimalValue = "" ;

        // 引数が小数の場合
        if( argValue.indexOf( "." ) == -1 )
        {
            stValue = argValue ;
        }
        else
        {
            // Splits at the first dot; ".5" leaves an empty integer part, which becomes "0".
            stValue = argValue.substring( 0, argValue.indexOf(".") ) ;
            stDecimalValue = argValue.substring(argValue.indexOf(".")+1) ;
        }
        if(stValue.equals( "" ))
        {
            stValue = "0" ;
        }
        boolean minus = false ;
        // A leading minus is held aside so it is not grouped with the digits, and it is restored
        // before the fraction is added.
        if( stValue.indexOf("-") == 0 )
        {
            minus = true ;
            stValue = stValue.substring(1) ;
        }
        String reValue = "" ;
        int strlen = stValue.length() ;

        for( int i=strlen; i>0; i-- )
        {
            // i counts down from the digit count, and a comma goes before each character that
            // still has a multiple of three digits left, except the first: for "1234567", i = 6
            // and i = 3 give "1,234,567".
            if( (i != 0) & ((i%3) == 0) & (i < strlen) )
            {
                reValue = reValue + "," ;
            }
            reValue = reValue + stValue.charAt( strlen-i ) ;
        }
        if( minus )
        {
            reValue = "-"+reValue ;
        }
        if( stDecimalValue.length() > 0 )
        {
            reValue = reValue + "." + stDecimalValue ;
        }
        // Pads with zeros only when the fraction is shorter, adding a dot if there was none:
        // ("12", 2) gives "12.00" and ("-1234567.5", 2) gives "-1,234,567.50". Longer fractions
        // are never cut, and -1 never pads.
        if( stDecimalValue.length() < argDecimalLength )
        {
            if( stDecimalValue.length() <= 0 )
            {
                reValue = reValue + "." ;
            }
            for( int i=0; i < (argDecimalLength-stDecimalValue.length()); i++ )
            {
                reValue = reValue + "0" ;
            }
        }
        return reValue ;
    }

    /**
     * 引数のStringが無いもしくは空かどうかをチェックします。<br>
     * true = 空 (nullまたは"")<br>
     *
     * @param argValue String
     *
     * @return 空か否か
     *
     */
    public static boolean isEmptyCheck( String argValue )
    {
        // Only null and "" count as empty; " " does not.
        if( argValue==null || argValue.equals( "" )){
            return true ;
        }
        return false ;
    }

    /**
     * 引数のStringがnullの場合は、第二引数に渡されたStringをリターンします。
     *
     * @param value Object
     * @param option String
     *
     * @return value.toString()
     *         引数としてnullが渡されてきた場合はoptionをリターンします。
     */
    public static String nullToStr( Object value, String option )
    {
        if( value == null )
        {
            return option ;
        }
        return value.toString() ;
    }
    
    // 検証コード
    public static void main( String[] args)
    {
        // Prints the current date with the Japanese-language pattern at index F_DATE, or with
        // DATE_FORMAT when Constants has no DATE_FORMAT_ja.
        System.out.println( Formatter.getDateFormat( new Date(),F_DATE,Locale.JAPAN ) ) ;
    }

}
