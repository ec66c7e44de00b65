/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library does not load on
 * the JVM. It hands each member the code calls on to android.database.sqlite.SQLiteDatabase.
 * The database is NOT encrypted: password arguments (in SQLiteOpenHelper) are accepted and not used.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;

public class SQLiteDatabase {

    /** The cursor factory type SQLCipher's helper takes; the stand-in opens plain cursors. */
    public interface CursorFactory {
    }

    /** An android cursor under SQLCipher's cursor type. */
    static final class PlainCursor extends CursorWrapper implements net.sqlcipher.Cursor {
        PlainCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }

    static net.sqlcipher.Cursor wrap(android.database.Cursor cursor) {
        if (cursor == null || cursor instanceof net.sqlcipher.Cursor) {
            return (net.sqlcipher.Cursor) cursor;
        }
        return new PlainCursor(cursor);
    }

    final android.database.sqlite.SQLiteDatabase db;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** SQLCipher loads its native libraries here; android's SQLite needs nothing loaded. */
    public static void loadLibs(Context context) {
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public net.sqlcipher.Cursor rawQuery(String sql, String[] selectionArgs) {
        return wrap(db.rawQuery(sql, selectionArgs));
    }

    public long insert(String table, String nullColumnHack, ContentValues values) {
        return db.insert(table, nullColumnHack, values);
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return db.insertOrThrow(table, nullColumnHack, values);
    }

    public long replace(String table, String nullColumnHack, ContentValues values) {
        return db.replace(table, nullColumnHack, values);
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return db.update(table, values, whereClause, whereArgs);
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return db.delete(table, whereClause, whereArgs);
    }

    public void beginTransaction() {
        db.beginTransaction();
    }

    public void setTransactionSuccessful() {
        db.setTransactionSuccessful();
    }

    public void endTransaction() {
        db.endTransaction();
    }

    @Override
    public String toString() {
        return "SQLiteDatabase: " + db.getPath();
    }
}
