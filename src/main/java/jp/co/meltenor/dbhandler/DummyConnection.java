/*
 * Implements java.sql.Connection with bodies that do nothing: void methods return at once, object
 * results are null, numeric results are 0 and boolean results are false. No method keeps state, so
 * a setter never changes what the matching getter returns. Apart from the interface methods, it
 * also declares public methods such as archive, startup and the statement-cache accessors, which
 * the interface does not require and only direct calls can reach. toString is the one method that
 * returns a value, a fixed message. Handing it to BaseHandler.open leaves wStatement null, so the
 * next call on that statement fails with a NullPointerException.
 */
package jp.co.meltenor.dbhandler;

import java.sql.Array;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.NClob;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Savepoint;
import java.sql.Statement;
import java.sql.Struct;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Executor;

/**
 * このクラスは{@link Connection Connection}インターフェースを実装したダミークラスです。<br>
 * 全ての操作は何も行いません。<br>
 */
public class DummyConnection implements Connection
{

	/**
	 * バージョン
	 * @return String
	 */
	public static String getVersion()
	{
		return "$Revision: 1.2 $,$Date: 2004/09/13 06:02:20 $";
	}

	/**
	 * Declared synchronized, but the body is empty, so the lock guards nothing.
	 */
	public synchronized void archive(int i, int j, String s)
			throws java.sql.SQLException
	{
	}

	public void close() throws java.sql.SQLException
	{
	}

	public void commit() throws java.sql.SQLException
	{
	}

	/**
	 * Returns null, so a caller that uses the result right away gets a NullPointerException.
	 */
	public Statement createStatementWithKey(String s)
			throws java.sql.SQLException
	{
		return null;
	}

	public boolean getAutoClose() throws java.sql.SQLException
	{
		return false;
	}

	public int getDefaultExecuteBatch()
	{
		return 0;
	}

	public int getDefaultRowPrefetch()
	{
		return 0;
	}

	public Object getDescriptor(String s)
	{
		return null;
	}

	public boolean getIncludeSynonyms()
	{
		return false;
	}

	public Object getJavaObject(String s) throws java.sql.SQLException
	{
		return null;
	}

	public boolean getRemarksReporting()
	{
		return false;
	}

	public boolean getRestrictGetTables()
	{
		return false;
	}

	public String getSQLType(Object obj) throws java.sql.SQLException
	{
		return null;
	}

	public int getStmtCacheSize()
	{
		return 0;
	}

	/**
	 * A short result of 0, like every other numeric getter here.
	 */
	public short getStructAttrCsId() throws java.sql.SQLException
	{
		return 0;
	}

	public String getUserName() throws java.sql.SQLException
	{
		return null;
	}

	public boolean getUsingXAFlag()
	{
		return false;
	}

	public boolean getXAErrorFlag()
	{
		return false;
	}

	public CallableStatement prepareCallWithKey(String s)
			throws java.sql.SQLException
	{
		return null;
	}

	public PreparedStatement prepareStatementWithKey(String s)
			throws java.sql.SQLException
	{
		return null;
	}

	public void putDescriptor(String s, Object obj)
			throws java.sql.SQLException
	{
	}

	public void registerSQLType(String s, Class class1)
			throws java.sql.SQLException
	{
	}

	public void registerSQLType(String s, String s1)
			throws java.sql.SQLException
	{
	}

	/**
	 * Nothing is undone, because no work was ever done; commit behaves the same way.
	 */
	public void rollback() throws java.sql.SQLException
	{
	}

	public void setAutoClose(boolean flag) throws java.sql.SQLException
	{
	}

	public void setDefaultExecuteBatch(int i) throws java.sql.SQLException
	{
	}

	public void setDefaultRowPrefetch(int i) throws java.sql.SQLException
	{
	}

	public void setIncludeSynonyms(boolean flag)
	{
	}

	public void setRemarksReporting(boolean flag)
	{
	}

	public void setRestrictGetTables(boolean flag)
	{
	}

	public void setStmtCacheSize(int i) throws java.sql.SQLException
	{
	}

	public void setStmtCacheSize(int i, boolean flag)
			throws java.sql.SQLException
	{
	}

	public void setUsingXAFlag(boolean flag)
	{
	}

	public void setXAErrorFlag(boolean flag)
	{
	}

	public void shutdown(int i) throws java.sql.SQLException
	{
	}

	public void startup(String s, int i) throws java.sql.SQLException
	{
	}

	/**
	 * 0 matches neither ResultSet holdability constant, which are 1 and 2.
	 */
	public int getHoldability() throws java.sql.SQLException
	{
		return 0;
	}

	/**
	 * 0 is the value of Connection.TRANSACTION_NONE.
	 */
	public int getTransactionIsolation() throws SQLException
	{
		return 0;
	}

	public void clearWarnings() throws SQLException
	{
	}

	/**
	 * Always false, even after setAutoCommit(true), because the setter stores nothing.
	 */
	public boolean getAutoCommit() throws SQLException
	{
		return false;
	}

	/**
	 * Reports open even after close(), since close() keeps no state.
	 */
	public boolean isClosed() throws SQLException
	{
		return false;
	}

	public boolean isReadOnly() throws SQLException
	{
		return false;
	}

	public void setHoldability(int holdability) throws SQLException
	{
	}

	public void setTransactionIsolation(int level) throws SQLException
	{
	}

	public void setAutoCommit(boolean autoCommit) throws SQLException
	{
	}

	public void setReadOnly(boolean readOnly) throws SQLException
	{
	}

	public String getCatalog() throws SQLException
	{
		return null;
	}

	public void setCatalog(String catalog) throws SQLException
	{
	}

	/**
	 * A null result here makes BaseHandler.checkTableName fail when it calls
	 * getExtraNameCharacters.
	 */
	public DatabaseMetaData getMetaData() throws SQLException
	{
		return null;
	}

	public SQLWarning getWarnings() throws SQLException
	{
		return null;
	}

	public Savepoint setSavepoint() throws SQLException
	{
		return null;
	}

	public void releaseSavepoint(Savepoint savepoint) throws SQLException
	{
	}

	public void rollback(Savepoint savepoint) throws SQLException
	{
	}

	/**
	 * BaseHandler.open stores this null in wStatement; the close() there skips a null statement,
	 * but executeQuery and executeUpdate do not.
	 */
	public Statement createStatement() throws SQLException
	{
		return null;
	}

	public Statement createStatement(int resultSetType, int resultSetConcurrency)
			throws SQLException
	{
		return null;
	}

	public Statement createStatement(int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException
	{
		return null;
	}

	public Map getTypeMap() throws SQLException
	{
		return null;
	}

	public void setTypeMap(Map map) throws SQLException
	{
	}

	public String nativeSQL(String sql) throws SQLException
	{
		return null;
	}

	public PreparedStatement prepareStatement(String sql) throws SQLException
	{
		return null;
	}

	public PreparedStatement prepareStatement(String sql, int autoGeneratedKeys)
			throws SQLException
	{
		return null;
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency) throws SQLException
	{
		return null;
	}

	public PreparedStatement prepareStatement(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
			throws SQLException
	{
		return null;
	}

	public PreparedStatement prepareStatement(String sql, int[] columnIndexes)
			throws SQLException
	{
		return null;
	}

	public Savepoint setSavepoint(String name) throws SQLException
	{
		return null;
	}

	public PreparedStatement prepareStatement(String sql, String[] columnNames)
			throws SQLException
	{
		return null;
	}

	/**
	 * The one method that returns a value, so a log or printout shows this text in place of
	 * connection details.
	 */
	public String toString()
	{
		return "This connection is an invalid Object.";
	}

	public CallableStatement prepareCall(String sql)
	{
		return null;
	}

	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency)
	{
		return null;
	}

	public CallableStatement prepareCall(String sql, int resultSetType,
			int resultSetConcurrency, int resultSetHoldability)
	{
		return null;
	}

	public Clob createClob() throws SQLException
	{
		return null;
	}

	public Blob createBlob() throws SQLException
	{
		return null;
	}

	public NClob createNClob() throws SQLException
	{
		return null;
	}

	public SQLXML createSQLXML() throws SQLException
	{
		return null;
	}

	/**
	 * Reports invalid for every timeout, even though isClosed reports open.
	 */
	public boolean isValid(int timeout) throws SQLException
	{
		return false;
	}

	public void setClientInfo(String name, String value)
	{
	}

	public void setClientInfo(Properties properties)
	{
	}

	public String getClientInfo(String name) throws SQLException
	{
		return null;
	}

	public Properties getClientInfo() throws SQLException
	{
		return null;
	}

	public Array createArrayOf(String typeName, Object[] elements)
			throws SQLException
	{
		return null;
	}

	public Struct createStruct(String typeName, Object[] attributes)
			throws SQLException
	{
		return null;
	}

	public void setSchema(String schema) throws SQLException
	{
	}

	public String getSchema() throws SQLException
	{
		return null;
	}

	public void abort(Executor executor) throws SQLException
	{
	}

	public void setNetworkTimeout(Executor executor, int milliseconds)
			throws SQLException
	{
	}

	/**
	 * Under JDBC, 0 means no network timeout limit.
	 */
	public int getNetworkTimeout() throws SQLException
	{
		return 0;
	}

	/**
	 * Returns null for every interface and never throws, so a caller cannot tell a failed unwrap
	 * from a null result.
	 */
	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		return null;
	}

	/**
	 * False for every interface, this class's own included.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException
	{
		return false;
	}
}
