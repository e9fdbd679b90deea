package jp.co.meltenor.dbhandler;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;

import oracle.jdbc.driver.OracleDriver;

/*
 * DB のメタ情報を取得するクラス。
 * Oracle 専用。
 */
public class TablesMetaData
{
    public static String getVersion()
    {
        return "$Revision: 1.3 $,$Date: 2004/12/20 05:05:09 $" ;
    }
    
    public static void main(String[] args)
    {
        try
        {
            DriverManager.registerDriver(new OracleDriver());
            Connection conn = DriverManager.getConnection("jdbc:oracle:thin:@localhost:1521:orcl","wms","PASSWORD");
            // Only a hint to the driver; the code below only reads metadata.
            conn.setReadOnly(true);
            DatabaseMetaData dbmetadata = conn.getMetaData();
            // Lists the tables and views of schema WMS only; "%" matches every name.
            ResultSet tables = dbmetadata.getTables(null,"WMS","%",new String[]{"TABLE","VIEW"});

            while(tables.next())
            {
                String tablename = tables.getString("TABLE_NAME");
                System.out.println("Table Name: "+tablename);
                System.out.println("フィールド名                   データ型     けた数");
                System.out.println("------------------------------ ------------ --------");
                
                // The columns of the WMS table only, not of its namesakes in other schemas.
                ResultSet columns = dbmetadata.getColumns(null,"WMS",tablename,"%");
                String temp = null;
                String space = "                              ";
                int length = 0;
                while(columns.next()){
                    temp = columns.getString("COLUMN_NAME");
                    length = temp.length();
                    // Pads the name to a 31-character cell; a 10-character name gets 21 spaces, so
                    // the type column starts at position 31. A longer name keeps one space.
                    System.out.print(temp+space.substring(0,Math.max(1,31-length)));
                    temp = columns.getString("TYPE_NAME");
                    length = temp.length();
                    // Pads the type to 13 characters; "VARCHAR2" (8) gets 5 spaces, and a longer
                    // type gets one.
                    System.out.print(temp+space.substring(0,Math.max(1,13-length)));
                    temp = columns.getString("COLUMN_SIZE");
                    System.out.println(temp);
                }
                columns.close();
                System.out.println("\n");
            }
            conn.close();
        }
        catch(SQLException e)
        {
            e.printStackTrace();
        }        
    }
}
