/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library does not load on
 * the JVM. It hands the members the code calls on to android.database.sqlite.SQLiteQueryBuilder.
 */
package net.sqlcipher.database;

public class SQLiteQueryBuilder {

    private final android.database.sqlite.SQLiteQueryBuilder builder =
            new android.database.sqlite.SQLiteQueryBuilder();

    public void setTables(String inTables) {
        builder.setTables(inTables);
    }

    public void appendWhere(CharSequence inWhere) {
        builder.appendWhere(inWhere);
    }

    public void appendWhereEscapeString(String inWhere) {
        builder.appendWhereEscapeString(inWhere);
    }

    public net.sqlcipher.Cursor query(SQLiteDatabase db, String[] projectionIn, String selection,
            String[] selectionArgs, String groupBy, String having, String sortOrder) {
        return SQLiteDatabase.wrap(builder.query(db.db, projectionIn, selection, selectionArgs,
                groupBy, having, sortOrder));
    }
}
