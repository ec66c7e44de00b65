/*
 * Stand-in for SQLCipher for Android (net.sqlcipher), whose native library does not load on the JVM.
 * SQLCipher's cursor type: here an android.database.Cursor under SQLCipher's name.
 */
package net.sqlcipher;

public interface Cursor extends android.database.Cursor {
}
