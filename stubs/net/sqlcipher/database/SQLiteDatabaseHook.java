/*
 * Stand-in for SQLCipher for Android (net.sqlcipher.database), whose native library does not load on
 * the JVM. The hook SQLCipher calls around keying a database: SQLiteOpenHelper here calls preKey and
 * postKey when it opens the database (no key is applied: the stand-in does not encrypt).
 */
package net.sqlcipher.database;

public interface SQLiteDatabaseHook {

    void preKey(SQLiteDatabase database);

    void postKey(SQLiteDatabase database);
}
