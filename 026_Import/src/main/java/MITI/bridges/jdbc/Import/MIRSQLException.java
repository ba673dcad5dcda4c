package MITI.bridges.jdbc.Import;

import MITI.MIRException;

import java.sql.SQLException;

/**
 * A JDBC failure with the bridge's own message. The SQLException is kept as the cause and can be
 * read back with getSQLException().
 */
public class MIRSQLException extends MIRException {

    /**
     * Same object as the cause, kept with its SQLException type so getSQLException() needs no
     * cast.
     */
    private SQLException sqlException;

    public MIRSQLException(SQLException e, String message) {
        super(message, e);
        sqlException = e;
    }

    public SQLException getSQLException() {
        return sqlException;
    }
}
