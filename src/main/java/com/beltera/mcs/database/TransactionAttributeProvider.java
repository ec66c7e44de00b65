/*
 * Serves insert, query, update and delete calls for the transaction attribute table through
 * Android's ContentProvider interface, on a database opened through the inherited dbHandler. A
 * static block resolves the authority and table name once and registers two URI patterns: the
 * whole table under code 1 and a single-row form under code TRANSACTION_ID. Each operation matches
 * the incoming Uri first and rejects unmatched ones with IllegalArgumentException. Writes notify
 * observers of that Uri, and query registers its cursors for the same notifications. Queries are
 * further limited by a clause carrying the current subscriber's credentials and by a column check
 * on the projection.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class TransactionAttributeProvider extends DBProvider {

  public static final String ATTRIBUTE_VALUE = "";
  public static final String DYNAMIC_ATTRIBUTE_ID = "";
  public static final String SUBSCRIBER_REFERENCE_ID = "";
  /**
   * Also the match code for the single-row pattern registered in the static block, so the switch
   * cases in delete, query and update depend on it staying 2.
   */
  public static final int TRANSACTION_ID = 2;
  public static final String TRANSACTION_REFERENCE_ID = "";

  private static final String authority;
  /**
   * Besides the URI setup, insert uses this value as the prefix of the Uri it returns.
   */
  private static final String tableName;
  public static final Uri CONTENT_URI;
  private static final UriMatcher uriMatcher;

  static {
    // Results go into locals so that each static final field is assigned exactly once after the
    // try, even if the exception leaves some of them null.
    String resolvedAuthority = null;
    String resolvedTableName = null;
    Uri contentUri = null;
    UriMatcher matcher = null;
    try {
      resolvedAuthority = resolveAuthority();
      resolvedTableName = OndotTables.TRANSACTION_ATTRIBUTE.getName();
      int uriKey = StringLookup.seed();
      contentUri = Uri.parse(new StringBuilder()
              .append(StringLookup.decode(122, uriKey * 3 % uriKey != 0 ? StringLookup.decode(90, "") : ""))
              .append(resolvedAuthority).append("").append(resolvedTableName).toString());
      matcher = new UriMatcher(UriMatcher.NO_MATCH);
      // Code 1 stands for the whole table and is the only code insert accepts.
      matcher.addURI(resolvedAuthority, resolvedTableName, 1);
      int itemKey = StringLookup.seed();
      // The single-row pattern is the table path plus a decoded suffix and maps to TRANSACTION_ID.
      // For it, delete, query and update read the row id from the Uri's last path segment.
      matcher.addURI(resolvedAuthority, resolvedTableName
              + StringLookup.decode(2, itemKey * 3 % itemKey != 0 ? StringLookup.decode(34, "") : ""), TRANSACTION_ID);
    } catch (TransactionAttributeProviderIOException ignored) {
    }
    authority = resolvedAuthority;
    tableName = resolvedTableName;
    CONTENT_URI = contentUri;
    uriMatcher = matcher;
  }

  /**
   * Throws IllegalArgumentException if the projection names any column outside the six built
   * below. query calls it before touching the database.
   */
  private void checkProjection(String[] projection) {
    // column names allowed in a projection
    String[] allColumns = new String[6];
    int key = LabelStringDecoder.seed();
    allColumns[0] = LabelStringDecoder.decode(key * 4 % key == 0 ? "" : StringLookup.decode(33, ""), 6);
    key = LabelStringDecoder.seed();
    allColumns[1] = LabelStringDecoder.decode(key * 5 % key != 0 ? LabelStringDecoder.decode("", 57) : "", 71);
    key = LabelStringDecoder.seed();
    allColumns[2] = LabelStringDecoder.decode(key * 4 % key != 0 ? LabelStringDecoder.decode("", 45) : "", -87);
    key = LabelStringDecoder.seed();
    allColumns[3] = LabelStringDecoder.decode(key * 2 % key == 0 ? "" : StringLookup.decode(33, ""), 5);
    key = LabelStringDecoder.seed();
    allColumns[4] = LabelStringDecoder.decode(key * 2 % key != 0 ? LabelStringDecoder.decode("", 61) : "", 1053);
    key = LabelStringDecoder.seed();
    allColumns[5] = LabelStringDecoder.decode(key * 5 % key == 0 ? "" : LabelStringDecoder.decode("", 67), 56);
    // A null projection asks for every column and skips the check.
    if (projection != null) {
      HashSet<String> requestedColumns = new HashSet<String>(Arrays.asList(projection));
      HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(allColumns));

      // Only set membership matters, so order and duplicates in the projection are ignored. One
      // unknown name is enough to throw, and the message carries the whole requested array.
      if (!availableColumns.containsAll(requestedColumns)) {
        int messageKey = LabelStringDecoder.seed();
        throw new IllegalArgumentException(LabelStringDecoder.decode(messageKey * 2 % messageKey != 0
                ? LabelStringDecoder.decode("", 123) : "", 3717) + Arrays.toString(projection));
      }
    }
  }

  @Override
  public int delete(Uri uri, String selection, String[] selectionArgs) {
    // The match result picks the branch below. It is taken before opening the database, but the
    // database is opened even when the Uri later turns out to be rejected.
    int uriType = uriMatcher.match(uri);
    DBHandler dbHandler = this.dbHandler;

    SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(this.dbHandler.getDbIdentifier());

    int rowsDeleted = 0;
    switch (uriType) {
      case 1:
        // Whole-table delete passes the caller's selection and arguments through unchanged.
        rowsDeleted = sqlDB.delete(OndotTables.TRANSACTION_ATTRIBUTE.getName(), selection, selectionArgs);
        break;
      case TRANSACTION_ID:
        // For a Uri ending in "/42", id is "42" and selectionArgTemp becomes {"42"}.
        String id = uri.getLastPathSegment();
        String[] selectionArgTemp = new String[1];
        selectionArgTemp[0] = id;
        // Without a caller selection, a fixed clause is used with the id as its only argument.
        if(TextUtils.isEmpty(selection)){
          String name = OndotTables.TRANSACTION_ATTRIBUTE.getName();
          int idKey = StringLookup.seed();
          rowsDeleted = sqlDB.delete(name, StringLookup.decode(1281, idKey * 5 % idKey != 0
                  ? LabelStringDecoder.decode("", 19) : ""), selectionArgTemp);
        }
        else {
          int firstKey = StringLookup.seed();
          String firstPart = StringLookup.decode(81, firstKey * 4 % firstKey == 0 ? ""
                  : StringLookup.decode(113, ""));
          int secondKey = StringLookup.seed();
          String secondPart = StringLookup.decode(48, secondKey * 2 % secondKey == 0 ? ""
                  : LabelStringDecoder.decode("", 119));
          int thirdKey = StringLookup.seed();
          String thirdPart = StringLookup.decode(-4, thirdKey * 3 % thirdKey != 0
                  ? StringLookup.decode(115, "") : "");
          // With a caller selection, three decoded pieces are appended to it. The result is paired
          // with the argument array that OnDotAppUtils.addToStringArray builds from selectionArgs
          // and id.
          String orString = selection + firstPart + secondPart + thirdPart;
          rowsDeleted = sqlDB.delete(OndotTables.TRANSACTION_ATTRIBUTE.getName(), orString, OnDotAppUtils.addToStringArray(selectionArgs, id));
        }
        break;
      default:
        int errorKey = StringLookup.seed();
        throw new IllegalArgumentException(StringLookup.decode(4, errorKey * 3 % errorKey != 0
                ? LabelStringDecoder.decode("", 89) : "") + uri);
    }
    // Reached only after a matched delete. It runs even when rowsDeleted is 0, so observers of the
    // Uri refresh either way.
    getContext().getContentResolver().notifyChange(uri, null);
    return rowsDeleted;
  }

  @Override
  public Uri insert(Uri uri, ContentValues values) {
    int uriType = uriMatcher.match(uri);
    DBHandler dbHandler = this.dbHandler;

    SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(this.dbHandler.getDbIdentifier());
    long id = 0;
    switch (uriType) {
      case 1:
        // An item Uri falls to the default branch, so single-row inserts are rejected.
        id = sqlDB.insert(OndotTables.TRANSACTION_ATTRIBUTE.getName(), null, values);
        break;
      default:
        int errorKey = StringLookup.seed();
        throw new IllegalArgumentException(StringLookup.decode(2835, errorKey * 2 % errorKey != 0
                ? LabelStringDecoder.decode("", 122) : "") + uri);
    }
    getContext().getContentResolver().notifyChange(uri, null);
    // The row id from insert, which is -1 on failure in this Android-style API, is appended as is
    // to the table name, not to CONTENT_URI.
    return Uri.parse(tableName + "" + id);
  }

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
                      String sortOrder) {

    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    // check if the caller has requested a column which does not exists
    checkProjection(projection);
    // Set the table
    queryBuilder.setTables(OndotTables.TRANSACTION_ATTRIBUTE.getName());
    StringBuilder queryString = new StringBuilder();
    int subscriberKey = StringLookup.seed();
    queryString.append(StringLookup.decode(5, subscriberKey * 4 % subscriberKey == 0 ? ""
            : StringLookup.decode(87, "")));

    // The subscriber's credentials are appended as raw text into the fixed where clause. They are
    // not passed as a bound argument.
    queryString.append(MCSUserModel.getSharedInstance(getContext()).getUniqueSubscriberCredentials());
    queryString.append("");
    // SQLiteQueryBuilder keeps this appended text apart from the caller's selection and combines
    // the two with AND when the query is built.
    queryBuilder.appendWhere(queryString.toString());

    int uriType = uriMatcher.match(uri);
    switch (uriType) {
      case 1:
        break;
      case TRANSACTION_ID:
        int idKey = StringLookup.seed();
        queryBuilder.appendWhere(StringLookup.decode(-12, idKey * 4 % idKey != 0
                ? StringLookup.decode(27, "") : ""));
        // The row id is escaped and quoted as a string literal, unlike the bound arguments used by
        // delete and update.
        queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
        break;
      default:
        int errorKey = StringLookup.seed();
        throw new IllegalArgumentException(StringLookup.decode(6, errorKey * 5 % errorKey == 0 ? ""
                : LabelStringDecoder.decode("", 76)) + uri);
    }
    DBHandler dbHandler = this.dbHandler;

    SQLiteDatabase db = dbHandler.getReadableDatabase(this.dbHandler.getDbIdentifier());
    // No grouping or having is applied, and sortOrder goes straight to the builder.
    Cursor c = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
    if (c != null) {
      // Registering the Uri lets the notifyChange calls in insert, update and delete refresh this
      // cursor.
      c.setNotificationUri(getContext().getContentResolver(), uri);
    }
    return c;
  }

  @Override
  public int update(Uri uri, ContentValues values, String selection,
                    String[] selectionArgs) {
    String id = null;
    int uriType = uriMatcher.match(uri);
    DBHandler dbHandler = this.dbHandler;

    SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(this.dbHandler.getDbIdentifier());

    int rowsUpdated = 0;
    switch (uriType) {
      case 1:
        // Whole-table update applies the values with the caller's selection unchanged.
        rowsUpdated = sqlDB.update(OndotTables.TRANSACTION_ATTRIBUTE.getName(), values, selection, selectionArgs);
        break;
      case TRANSACTION_ID:
        id = uri.getLastPathSegment();
        String[] selectionArgTemp = new String[1];
        selectionArgTemp[0] = id;
        // The branching mirrors delete: a fixed clause with the id alone, or the caller's
        // selection extended by decoded pieces with the id added to its arguments.
        if(TextUtils.isEmpty(selection)) {
          String name = OndotTables.TRANSACTION_ATTRIBUTE.getName();
          int idKey = StringLookup.seed();
          rowsUpdated = sqlDB.update(name, values, StringLookup.decode(52, idKey * 2 % idKey == 0 ? ""
                  : StringLookup.decode(59, "")), selectionArgTemp);
        }
        else {
          int firstKey = StringLookup.seed();
          String firstPart = StringLookup.decode(50, firstKey * 2 % firstKey == 0 ? ""
                  : StringLookup.decode(1, ""));
          int secondKey = StringLookup.seed();
          String secondPart = StringLookup.decode(3, secondKey * 4 % secondKey == 0 ? ""
                  : StringLookup.decode(31, ""));
          int thirdKey = StringLookup.seed();
          String thirdPart = StringLookup.decode(5, thirdKey * 3 % thirdKey == 0 ? ""
                  : LabelStringDecoder.decode("", 9));
          String orString = selection + firstPart + secondPart + thirdPart;
          rowsUpdated = sqlDB.update(OndotTables.TRANSACTION_ATTRIBUTE.getName(), values, orString, OnDotAppUtils.addToStringArray(selectionArgs, id));
        }
        break;
      default:
        int errorKey = StringLookup.seed();
        throw new IllegalArgumentException(StringLookup.decode(1271, errorKey * 5 % errorKey == 0 ? ""
                : StringLookup.decode(57, "")) + uri);
    }
    // Notifies observers after any matched update, including one that changed no rows.
    getContext().getContentResolver().notifyChange(uri, null);
    return rowsUpdated;
  }

  /**
   * Looks up the authority registered for this provider class with the application instance.
   */
  private static String resolveAuthority() {
    String authority = null;
    try {
      authority = ContentProviderUtility.getAuthority(
              MCSApplicationInstance.getInstance(), TransactionAttributeProvider.class);
    } catch (TransactionAttributeProviderIOException e) {

    }
    // Returns null when the lookup throws the caught exception, and the static block then builds
    // its URI and matcher with that null.
    return authority;
  }
}
