/* Stands in for the host program: a plain replacement of the client class that loads the plug-ins. */
package com.ez.ezsource.connection;

import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.RunScript;

/**
 * Connection to the repository. Here the repository is an embedded H2 database whose URL is the
 * system property "ez.repository.url" (an in-memory database by default); the schema script
 * /repository-schema.sql is run on first use.
 */
public class EZSourceConnection {
  public static final String URL_PROPERTY = "ez.repository.url";
  private static final String DEFAULT_URL = "jdbc:h2:mem:repository;DB_CLOSE_DELAY=-1;MODE=MSSQLServer";
  private static EZSourceConnection instance;
  private final Connection connection;

  private EZSourceConnection(Connection connection) {
    this.connection = connection;
  }

  /** @return the connection to the repository, created with its schema on the first call */
  public static synchronized EZSourceConnection getInstance() throws EZSourceConnectionException {
    if (instance == null) {
      try {
        Connection c = DriverManager.getConnection(System.getProperty(URL_PROPERTY, DEFAULT_URL), "sa", "");
        try (Reader schema = new java.io.InputStreamReader(
            EZSourceConnection.class.getResourceAsStream("/repository-schema.sql"), "UTF-8")) {
          RunScript.execute(c, schema);
        }
        instance = new EZSourceConnection(c);
      } catch (SQLException | java.io.IOException e) {
        throw new EZSourceConnectionException("cannot open the repository", e);
      }
    }
    return instance;
  }

  /** Runs an SQL script, such as the rows of a repository. */
  public void runScript(Reader script) throws EZSourceConnectionException {
    try {
      RunScript.execute(connection, script);
    } catch (SQLException e) {
      throw new EZSourceConnectionException("script failed", e);
    }
  }

  /** Runs a query and gives its rows as text; null values stay null. */
  public String[][] executeSQL(String sql) throws EZSourceConnectionException {
    return executeSQL(sql, new Object[0]);
  }

  /** Runs a query with its values bound as parameters and gives its rows as text (numbers in plain notation). */
  public String[][] executeSQL(String sql, Object... params) throws EZSourceConnectionException {
    List<Object[]> rows = executeQuery(sql, params);
    String[][] res = new String[rows.size()][];
    for (int i = 0; i < res.length; i++) {
      Object[] r = rows.get(i);
      res[i] = new String[r.length];
      for (int j = 0; j < r.length; j++) {
        res[i][j] = r[j] == null ? null
            : r[j] instanceof BigDecimal ? ((BigDecimal) r[j]).toPlainString() : String.valueOf(r[j]);
      }
    }
    return res;
  }

  /** Runs a query with its values bound as parameters and gives its rows as column objects. */
  public List<Object[]> executeQuery(String sql, Object... params) throws EZSourceConnectionException {
    try (PreparedStatement ps = connection.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        ps.setObject(i + 1, params[i]);
      }
      List<Object[]> rows = new ArrayList<Object[]>();
      try (ResultSet rs = ps.executeQuery()) {
        int n = rs.getMetaData().getColumnCount();
        while (rs.next()) {
          Object[] row = new Object[n];
          for (int j = 0; j < n; j++) {
            row[j] = rs.getObject(j + 1);
          }
          rows.add(row);
        }
      }
      return rows;
    } catch (SQLException e) {
      throw new EZSourceConnectionException("query failed: " + sql, e);
    }
  }

  /** Runs an update statement with its values bound as parameters. */
  public int executeUpdate(String sql, Object... params) throws EZSourceConnectionException {
    try (PreparedStatement ps = connection.prepareStatement(sql)) {
      for (int i = 0; i < params.length; i++) {
        ps.setObject(i + 1, params[i]);
      }
      return ps.executeUpdate();
    } catch (SQLException e) {
      throw new EZSourceConnectionException("update failed: " + sql, e);
    }
  }

  /** Empties every table, so that a new repository script starts from the schema alone. */
  public void clear() throws EZSourceConnectionException {
    try (Statement st = connection.createStatement()) {
      st.execute("SET REFERENTIAL_INTEGRITY FALSE");
      try (ResultSet rs = connection.getMetaData().getTables(null, "PUBLIC", null, new String[] {"TABLE"})) {
        List<String> tables = new ArrayList<String>();
        while (rs.next()) {
          tables.add(rs.getString("TABLE_NAME"));
        }
        for (String t : tables) {
          st.execute("TRUNCATE TABLE \"" + t + "\"");
        }
      }
      st.execute("SET REFERENTIAL_INTEGRITY TRUE");
    } catch (SQLException e) {
      throw new EZSourceConnectionException("clear failed", e);
    }
  }
}
