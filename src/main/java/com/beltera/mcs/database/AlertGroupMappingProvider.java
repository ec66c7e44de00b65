/*
 * A content provider for one table, ALERT_GROUP_CHANNEL_MAPPING, stored in a SQLCipher database
 * reached through the dbHandler inherited from DBProvider. A static UriMatcher maps three URI
 * shapes under one authority: code 1 for the whole table, and codes 2 and 3 for forms whose last
 * path segment picks the rows. query first checks the projection against a fixed list of five
 * columns. It then limits every read to the current subscriber's credentials, adds any per-item
 * condition, and hands the builder to DBProvider.getCursor. insert and bulkInsert accept only code
 * 1, delete accepts all three codes, and update accepts codes 1 and 3. Every successful insert,
 * delete and update notifies observers of the URI that was passed in.
 */
package com.beltera.mcs.database;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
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

public class AlertGroupMappingProvider extends DBProvider {
    /**
     * Resolved once, when the class loads, from the application instance. Static initializers run
     * in textual order, so this field and BASE_PATH must stay above the static block that reads
     * them; moved below it, the block would see null.
     */
    protected static final String AUTHORITY = loadAuthority();

    protected static final String BASE_PATH = OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName();
    /**
     * Assigned only in the static block below, once AUTHORITY and BASE_PATH hold their values.
     */
    public static final Uri CONTENT_URI;

    /**
     * Shared by every instance of the provider. It is built once in the static block and read by
     * each CRUD method to choose a branch.
     */
    private static final UriMatcher uriMatcher;
    /**
     * Returns null instead of failing class loading when the lookup throws
     * AlertGroupMappingProvider$NullPointerException. A null authority then reaches the static
     * block, where string concatenation writes it out as the text null.
     */
    private static String loadAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(),
                    AlertGroupMappingProvider.class);
        } catch (AlertGroupMappingProvider$NullPointerException e) {
            return null;
        }
    }
    static {
        int uriKey = StringLookup.lastIndexOf();
        // Joins the text from StringLookup.lastIndexOf, the authority and the table path into the
        // public URI; the empty literal in the middle adds nothing.
        CONTENT_URI = Uri.parse(StringLookup.lastIndexOf(5, uriKey * 3 % uriKey != 0
                ? StringLookup.lastIndexOf(56, "") : "") + AUTHORITY + "" + BASE_PATH);
        // With -1 as the no-match code, match returns -1 for any unregistered URI. delete, insert,
        // query and update turn that into an IllegalArgumentException, and bulkInsert returns -1.
        uriMatcher = new UriMatcher(-1);
        // Code 1 is the bare table path, used for table-wide reads and writes with the caller's
        // own selection.
        uriMatcher.addURI(AUTHORITY, BASE_PATH, 1);
        int idKey = StringLookup.lastIndexOf();
        // Code 2 is the table path plus one extra piece; delete and query use the last path
        // segment of such URIs as the row key.
        uriMatcher.addURI(AUTHORITY, BASE_PATH + StringLookup.lastIndexOf(6, idKey * 4 % idKey != 0
                ? LabelStringDecoder.startsWith("", 118) : ""), 2);
        int segmentKey = StringLookup.lastIndexOf();
        // segmentPath is an intermediate prefix that only the code 3 pattern on the next
        // registration uses.
        String segmentPath = BASE_PATH + StringLookup.lastIndexOf(4, segmentKey * 2 % segmentKey == 0
                ? "" : StringLookup.lastIndexOf(110, ""));
        int itemKey = StringLookup.lastIndexOf();
        uriMatcher.addURI(AUTHORITY, segmentPath + StringLookup.lastIndexOf(119, itemKey * 5 % itemKey == 0
                ? "" : LabelStringDecoder.startsWith("", 54)), 3);
    }
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String CARD_REFERENCE_ID = "";
    public static final String CARD = "";
    public static final String BIT_POSITION = "";
    public static final String CHANNEL_BITMAP = "";
    public static final String ENABLED = "";

    // Rejects projections that ask for columns outside the known column set of this table.
    private void checkProjection(String[] projection) {
        int lastFactor = 5;
        // Five slots, filled in order at indexes 0 to 4 by the steps below. The set built from
        // them is the whole whitelist for query projections.
        String[] availableColumns = new String[5];
        int flag = Integer.parseInt("0");
        HashSet<String> requestedColumns = null;
        int index = 0;
        int lastKey = 1;
        String[] columns;
        int key;
        int firstIndex;
        // parseInt("0") yields 0, so the else branch runs: columns refers to availableColumns and
        // writing starts at index 0.
        if (flag != 0) {
            columns = null;
            key = 1;
            firstIndex = 1;
        } else {
            key = LabelStringDecoder.startsWith();
            columns = availableColumns;
            firstIndex = 0;
        }
        String column;
        if (key * 4 % key == 0) {
            column = "";
        } else {
            column = StringLookup.lastIndexOf(17, "");
        }
        int secondFlag = Integer.parseInt("0");
        int fourthStage = 8;
        int secondStage = 9;
        String lastFlagText = "0";
        String firstFlagText;
        int firstStage;
        if (secondFlag != 0) {
            firstFlagText = "0";
            firstStage = 8;
        } else {
            column = LabelStringDecoder.startsWith(column, 305);
            firstStage = 9;
            firstFlagText = "0";
        }
        // firstStage is 9, so slot 0 receives the first name and index moves to 1.
        if (firstStage != 0) {
            columns[firstIndex] = column;
            columns = availableColumns;
            firstFlagText = "0";
            index = 1;
        }
        int thirdFlag = Integer.parseInt(firstFlagText);
        int lastIndex = 4;
        int secondKey;
        int secondModulus;
        int secondFactor;
        if (thirdFlag != 0) {
            secondKey = 1;
            secondModulus = 1;
            index = 1;
            secondFactor = 1;
        } else {
            secondKey = LabelStringDecoder.startsWith();
            secondFactor = 4;
            secondModulus = secondKey;
        }
        String secondColumn;
        if (secondKey * secondFactor % secondModulus == 0) {
            secondColumn = "";
        } else {
            secondColumn = LabelStringDecoder.startsWith("", 104);
        }
        String secondFlagText;
        if (Integer.parseInt("0") != 0) {
            secondStage = 15;
            secondFlagText = "0";
        } else {
            secondColumn = LabelStringDecoder.startsWith(secondColumn, 100);
            secondFlagText = "0";
        }
        // secondStage keeps its initial 9, so slot 1 is written and index becomes 2.
        if (secondStage != 0) {
            columns[index] = secondColumn;
            index = 2;
            columns = availableColumns;
            secondFlagText = "0";
        }
        int thirdKey;
        int thirdModulus;
        int thirdFactor;
        if (Integer.parseInt(secondFlagText) != 0) {
            thirdKey = 1;
            thirdModulus = 1;
            thirdFactor = 1;
        } else {
            thirdKey = LabelStringDecoder.startsWith();
            thirdFactor = 5;
            thirdModulus = thirdKey;
        }
        String thirdColumn;
        if (thirdKey * thirdFactor % thirdModulus == 0) {
            thirdColumn = "";
        } else {
            thirdColumn = LabelStringDecoder.startsWith("", 62);
        }
        int thirdStage;
        String thirdFlagText;
        if (Integer.parseInt("0") != 0) {
            thirdStage = 14;
            thirdFlagText = "0";
        } else {
            thirdColumn = LabelStringDecoder.startsWith(thirdColumn, 115);
            thirdStage = 6;
            thirdFlagText = "0";
        }
        // thirdStage is 6, so slot 2 is written and index becomes 3.
        if (thirdStage != 0) {
            columns[index] = thirdColumn;
            columns = availableColumns;
            thirdFlagText = "0";
            index = 3;
        }
        int fourthKey;
        int fourthModulus;
        int fourthFactor;
        if (Integer.parseInt(thirdFlagText) != 0) {
            fourthKey = 1;
            fourthModulus = 1;
            fourthFactor = 1;
        } else {
            fourthKey = LabelStringDecoder.startsWith();
            fourthModulus = fourthKey;
            fourthFactor = 3;
        }
        String fourthColumn;
        if (fourthKey * fourthFactor % fourthModulus != 0) {
            fourthColumn = LabelStringDecoder.startsWith("", 74);
        } else {
            fourthColumn = "";
        }
        if (Integer.parseInt("0") != 0) {
            lastFlagText = "0";
        } else {
            fourthColumn = LabelStringDecoder.startsWith(fourthColumn, 5);
            fourthStage = 5;
        }
        // fourthStage is 5, so slot 3 is written and lastIndex keeps its initial 4 for the final
        // name.
        if (fourthStage != 0) {
            columns[index] = fourthColumn;
            columns = availableColumns;
            lastFlagText = "0";
        } else {
            lastIndex = index;
        }
        int lastModulus;
        if (Integer.parseInt(lastFlagText) != 0) {
            lastFactor = 1;
            lastModulus = 1;
        } else {
            lastKey = LabelStringDecoder.startsWith();
            lastModulus = lastKey;
        }
        // Fills slot 4, the last of the five, which completes the list before any comparison.
        columns[lastIndex] = LabelStringDecoder.startsWith(lastKey * lastFactor % lastModulus != 0
                ? LabelStringDecoder.startsWith("", 21) : "", 323);
        // A null projection skips the check entirely, so asking for all columns is always allowed.
        if (projection != null) {
            // Building a HashSet folds duplicate names into one. An empty projection passes,
            // because containsAll on an empty set is true.
            HashSet<String> comparedColumns = new HashSet<>(Arrays.asList(projection));
            // The condition holds, so the two sets swap roles: the projection becomes
            // requestedColumns and the known columns become the set it is tested against.
            if (Integer.parseInt("0") == 0) {
                HashSet<String> availableColumnSet = new HashSet<>(Arrays.asList(availableColumns));
                requestedColumns = comparedColumns;
                comparedColumns = availableColumnSet;
            }
            // One unknown name is enough to reject the query. The message carries the full
            // projection array, so the caller can see what was asked for.
            if (!comparedColumns.containsAll(requestedColumns)) {
                int errorKey = LabelStringDecoder.startsWith();
                throw new IllegalArgumentException(LabelStringDecoder.startsWith(errorKey * 4
                        % errorKey != 0 ? StringLookup.lastIndexOf(125, "") : "", 3) + Arrays.toString(projection));
            }
        }
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] valuesArray) {
        try {
            // Only code 1 is accepted; any other URI returns -1 without opening the database.
            if (1 == uriMatcher.match(uri)) {
                Context context;
                String tableName;
                if (Integer.parseInt("0") != 0) {
                    context = null;
                    tableName = null;
                } else {
                    context = getContext();
                    tableName = OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName();
                }
                // Delegates to DBProvider's overload, supplying the context and the table name;
                // the count it returns goes straight back to the caller.
                return bulkInsert(context, tableName, uri, valuesArray, true);
            }
            return -1;
        } catch (AlertGroupMappingProvider$NullPointerException e) {
            return 0;
        }
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String flagText;
        int match;
        int stage;
        if (Integer.parseInt("0") != 0) {
            flagText = "0";
            match = 1;
            stage = 10;
        } else {
            // parseInt("0") is 0, so the real match code is used and stage becomes 14. That
            // selects this.dbHandler in the next step.
            match = uriMatcher.match(uri);
            flagText = "0";
            stage = 14;
        }
        DBHandler handler;
        if (stage != 0) {
            handler = this.dbHandler;
            flagText = "0";
        } else {
            match = 1;
            handler = null;
        }
        // The writable database is opened with the handler's identifier before the match code is
        // examined. An unsupported URI therefore still opens the database before the exception is
        // thrown.
        SQLiteDatabase writable = handler.getWritableDatabase(Integer.parseInt(flagText) != 0 ? null : this.dbHandler.getDbIdentifier());
        int delete;
        // Code 1 deletes with the caller's selection and arguments exactly as given.
        if (match == 1) {
            delete = writable.delete(OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName(), selection, selectionArgs);
        } else if (match == 2) {
            int argsStage = 6;
            int productStage = 2;
            // For code 2 the last path segment is the key, placed as the only element of
            // segmentArgs.
            String lastPathSegment = uri.getLastPathSegment();
            int segmentStage;
            String[] segmentArgs;
            if (Integer.parseInt("0") != 0) {
                segmentStage = 15;
                segmentArgs = null;
                lastPathSegment = null;
            } else {
                segmentArgs = new String[1];
                segmentStage = 14;
            }
            if (segmentStage != 0) {
                segmentArgs[0] = lastPathSegment;
            }
            // TextUtils.isEmpty is true for both null and "", and in either case only the
            // generated selection and the segment argument are used.
            if (TextUtils.isEmpty(selection)) {
                String name = OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName();
                int key = StringLookup.lastIndexOf();
                delete = writable.delete(name, StringLookup.lastIndexOf(5, key * 5
                        % key != 0 ? LabelStringDecoder.startsWith("", 94) : ""), segmentArgs);
            } else {
                // Otherwise the caller's selection comes first, followed by two generated
                // fragments. offset reaches 63 + 26 = 89 and product 61 * 45 = 2745, the first
                // arguments to StringLookup.lastIndexOf for those fragments.
                StringBuilder sb = new StringBuilder();
                int offset;
                int appendStage;
                if (Integer.parseInt("0") != 0) {
                    offset = 0;
                    appendStage = 10;
                } else {
                    sb.append(selection);
                    offset = 63;
                    appendStage = 3;
                }
                int key;
                if (appendStage != 0) {
                    offset += 26;
                    key = StringLookup.lastIndexOf();
                } else {
                    offset = 1;
                    key = 1;
                }
                String firstPart = StringLookup.lastIndexOf(offset, key * 5 % key != 0
                        ? StringLookup.lastIndexOf(30, "") : "");
                int firstFactor;
                int secondFactor;
                if (Integer.parseInt("0") != 0) {
                    firstFactor = 0;
                    secondFactor = 0;
                    productStage = 14;
                } else {
                    sb.append(firstPart);
                    firstFactor = 61;
                    secondFactor = 45;
                }
                int product;
                int secondKey;
                if (productStage != 0) {
                    product = firstFactor * secondFactor;
                    secondKey = StringLookup.lastIndexOf();
                } else {
                    product = 1;
                    secondKey = 1;
                }
                String secondPart = StringLookup.lastIndexOf(product, secondKey * 4 % secondKey == 0
                        ? "" : LabelStringDecoder.startsWith("", 20));
                String fullSelection;
                if (Integer.parseInt("0") != 0) {
                    argsStage = 5;
                    fullSelection = null;
                } else {
                    fullSelection = sb.append(secondPart).toString();
                }
                // The caller's arguments and the segment are merged by
                // OnDotAppUtils.addToStringArray. The merged array must match the placeholders in
                // the combined selection.
                String[] fullArgs = argsStage != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, lastPathSegment) : null;
                delete = writable.delete(OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName(), fullSelection, fullArgs);
            }
        } else if (match == 3) {
            // Code 3 ignores the caller's selection and arguments; only the last path segment is
            // bound, to a generated selection.
            String lastPathSegment = uri.getLastPathSegment();
            String name = OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName();
            int key = StringLookup.lastIndexOf();
            delete = writable.delete(name, StringLookup.lastIndexOf(715, key * 4 % key != 0
                    ? LabelStringDecoder.startsWith("", 2) : ""), new String[]{lastPathSegment});
        } else {
            // Any other code, including -1 for no match, ends in an IllegalArgumentException with
            // the URI appended, and no notification is sent.
            int key = StringLookup.lastIndexOf();
            throw new IllegalArgumentException(StringLookup.lastIndexOf(6, key * 4 %
                    key != 0 ? LabelStringDecoder.startsWith("", 60) : "") + uri);
        }
        // Observers are notified after every matched delete, even when no row was removed.
        getContext().getContentResolver().notifyChange(uri, null);
        return delete;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // The match code is read first, but the database is opened below before the code is
        // checked.
        int match = uriMatcher.match(uri);
        String flagText = "0";
        int flag = Integer.parseInt("0");
        int stage = 12;
        String pendingFlagText = "0";
        String separator = null;
        String dbFlagText;
        int handlerStage;
        DBHandler handler;
        if (flag != 0) {
            dbFlagText = "0";
            match = 1;
            handlerStage = 12;
            handler = null;
        } else {
            handler = dbHandler;
            dbFlagText = "0";
            handlerStage = 4;
        }
        String dbIdentifier;
        if (handlerStage != 0) {
            dbIdentifier = dbHandler.getDbIdentifier();
            dbFlagText = "0";
        } else {
            dbIdentifier = null;
        }
        SQLiteDatabase writable = Integer.parseInt(dbFlagText) != 0 ? null : handler.getWritableDatabase(dbIdentifier);
        // Only the table URI may insert; URIs of codes 2 and 3 are rejected like unknown ones.
        if (match != 1) {
            int key = LabelStringDecoder.startsWith();
            throw new IllegalArgumentException(LabelStringDecoder.startsWith(key * 3 % key != 0
                    ? StringLookup.lastIndexOf(20, "") : "", 3) + uri);
        }
        // The null second argument passes no column hack. The returned row id is -1 when
        // SQLiteDatabase.insert fails.
        long rowId = writable.insert(OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName(), null, values);
        Context context = getContext();
        if (Integer.parseInt("0") != 0) {
            pendingFlagText = "0";
        } else {
            // The notification is sent even when rowId is -1.
            context.getContentResolver().notifyChange(uri, null);
            stage = 11;
        }
        StringBuilder builder;
        int offset;
        // stage is 11 at this point, so a fresh builder is created and offset starts at 0.
        if (stage != 0) {
            builder = new StringBuilder();
            offset = 0;
        } else {
            offset = stage + 9;
            flagText = pendingFlagText;
            builder = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            offset += 4;
        } else {
            // parseInt("0") is 0, so BASE_PATH is appended, offset becomes 6 and the separator is
            // the empty string.
            builder.append(BASE_PATH);
            offset += 6;
            separator = "";
        }
        if (offset != 0) {
            builder.append(separator);
        } else {
            rowId = 0L;
        }
        // The result is BASE_PATH directly followed by the row id: with rowId 42 it is the table
        // path then 42. This relative URI has no scheme or authority, unlike CONTENT_URI. A failed
        // insert yields the path followed by -1.
        return Uri.parse(builder.append(rowId).toString());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        String whereFlagText = "0";
        int flag = Integer.parseInt("0");
        String pendingFlagText = "0";
        String where = null;
        int stage;
        String flagText;
        if (flag != 0) {
            stage = 14;
            flagText = "0";
            queryBuilder = null;
        } else {
            // The projection is checked before any database work, so a bad column name throws
            // before the tables are set or the credentials are read.
            checkProjection(projection);
            flagText = "0";
            stage = 3;
        }
        int offset = 0;
        if (stage != 0) {
            // Every query reads only the ALERT_GROUP_CHANNEL_MAPPING table.
            queryBuilder.setTables(OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName());
            flagText = "0";
            stage = 0;
        } else {
            stage += 15;
        }
        StringBuilder sb;
        if (Integer.parseInt(flagText) != 0) {
            stage += 9;
            sb = null;
        } else {
            sb = new StringBuilder();
            stage += 6;
        }
        int key;
        int modulus;
        int factor;
        if (stage != 0) {
            key = LabelStringDecoder.startsWith();
            modulus = key;
            factor = 3;
        } else {
            key = 1;
            modulus = 1;
            factor = 1;
        }
        String prefix;
        if (key * factor % modulus != 0) {
            prefix = StringLookup.lastIndexOf(45, "");
        } else {
            prefix = "";
        }
        int appendStage;
        String appendFlagText;
        if (Integer.parseInt("0") != 0) {
            appendStage = 10;
            appendFlagText = "0";
        } else {
            // The prefix comes from LabelStringDecoder.startsWith and is placed ahead of the
            // subscriber credentials in the WHERE text.
            prefix = LabelStringDecoder.startsWith(prefix, 1425);
            appendFlagText = "0";
            appendStage = 4;
        }
        ContentProvider provider;
        if (appendStage != 0) {
            sb.append(prefix);
            appendFlagText = "0";
            provider = this;
            appendStage = 0;
        } else {
            appendStage += 8;
            provider = null;
        }
        String credentials;
        if (Integer.parseInt(appendFlagText) != 0) {
            appendStage += 11;
            credentials = null;
            pendingFlagText = appendFlagText;
        } else {
            // Credentials come from the MCSUserModel shared instance, fetched with this provider's
            // context.
            credentials = MCSUserModel.getSharedInstance(provider.getContext()).getUniqueSubscriberCredentials();
            appendStage += 3;
        }
        // appendStage goes from 4 to 0 after the prefix, then to 3, so the credentials are
        // appended and credentials is reset to the empty string.
        if (appendStage != 0) {
            sb.append(credentials);
            credentials = "";
        } else {
            offset = appendStage + 8;
            whereFlagText = pendingFlagText;
        }
        int whereStage;
        if (Integer.parseInt(whereFlagText) != 0) {
            whereStage = offset + 4;
        } else {
            where = sb.append(credentials).toString();
            whereStage = offset + 5;
        }
        // whereStage is 0 + 5 = 5, so the prefix plus credentials always becomes the first WHERE
        // fragment. appendWhere adds later fragments directly after it.
        if (whereStage != 0) {
            queryBuilder.appendWhere(where);
        }
        // The URI is matched only after the subscriber condition is in place, so per-item
        // conditions extend it rather than replace it.
        int match = uriMatcher.match(uri);
        if (match == 1) {
            // Whole table: only the subscriber condition applies.
        } else if (match == 2) {
            // Code 2 appends two generated fragments and then the key taken from the URI.
            int firstKey = LabelStringDecoder.startsWith();
            queryBuilder.appendWhere(LabelStringDecoder.startsWith(firstKey * 5 % firstKey == 0
                    ? "" : LabelStringDecoder.startsWith("", 95), 3));
            int secondKey = LabelStringDecoder.startsWith();
            queryBuilder.appendWhere(LabelStringDecoder.startsWith(secondKey * 4 % secondKey == 0
                    ? "" : StringLookup.lastIndexOf(126, ""), -38));
            // appendWhereEscapeString quotes the segment and escapes it as an SQL string literal
            // instead of adding it raw.
            queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
        } else if (match == 3) {
            // Code 3 follows the same three steps as code 2, with different generated fragments.
            int firstKey = LabelStringDecoder.startsWith();
            queryBuilder.appendWhere(LabelStringDecoder.startsWith(firstKey * 2 % firstKey == 0
                    ? "" : StringLookup.lastIndexOf(30, ""), -36));
            int secondKey = LabelStringDecoder.startsWith();
            queryBuilder.appendWhere(LabelStringDecoder.startsWith(secondKey * 2 % secondKey == 0
                    ? "" : StringLookup.lastIndexOf(9, ""), -9));
            queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
        } else {
            // An unknown URI is rejected only after the credentials lookup has already run.
            int errorKey = LabelStringDecoder.startsWith();
            throw new IllegalArgumentException(LabelStringDecoder.startsWith(errorKey * 2 % errorKey != 0
                    ? LabelStringDecoder.startsWith("", 108) : "", 5) + uri);
        }
        // The caller's selection, arguments and sort order go to DBProvider.getCursor along with
        // the prepared builder.
        return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // As in insert and delete, the database is opened below before the match code is checked.
        int match = uriMatcher.match(uri);
        int flag = Integer.parseInt("0");
        int appendStage = 8;
        DBHandler handler;
        int handlerStage;
        if (flag != 0) {
            match = 1;
            handler = null;
            handlerStage = 7;
        } else {
            handler = dbHandler;
            handlerStage = 8;
        }
        SQLiteDatabase writable = handler.getWritableDatabase(handlerStage != 0 ? dbHandler.getDbIdentifier() : null);
        int update;
        // Code 1 updates with the caller's selection and arguments unchanged.
        if (match == 1) {
            update = writable.update(OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName(), values, selection, selectionArgs);
        } else if (match == 3) {
            String lastPathSegment = uri.getLastPathSegment();
            String[] segmentArgs;
            int segmentStage;
            if (Integer.parseInt("0") != 0) {
                lastPathSegment = null;
                segmentArgs = null;
                segmentStage = 14;
            } else {
                segmentArgs = new String[1];
                segmentStage = 6;
            }
            if (segmentStage != 0) {
                segmentArgs[0] = lastPathSegment;
            }
            // With no caller selection, only the generated selection and the segment argument are
            // used.
            if (TextUtils.isEmpty(selection)) {
                String name = OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName();
                int key = StringLookup.lastIndexOf();
                update = writable.update(name, values, StringLookup.lastIndexOf(149, key * 2
                        % key == 0 ? "" : LabelStringDecoder.startsWith("", 123)), segmentArgs);
            } else {
                // The caller's selection comes first, followed by three generated fragments.
                // offset reaches 19 + 42 = 61, product 55 * 13 = 715 and sum 120 + 9 = 129, the
                // first arguments to StringLookup.lastIndexOf for those fragments.
                StringBuilder sb = new StringBuilder();
                int offset;
                if (Integer.parseInt("0") != 0) {
                    offset = 0;
                } else {
                    sb.append(selection);
                    appendStage = 15;
                    offset = 19;
                }
                int key;
                if (appendStage != 0) {
                    offset += 42;
                    key = StringLookup.lastIndexOf();
                } else {
                    offset = 1;
                    key = 1;
                }
                String firstPart = StringLookup.lastIndexOf(offset, key * 2 % key == 0
                        ? "" : StringLookup.lastIndexOf(78, ""));
                int firstFactor;
                int secondFactor;
                if (Integer.parseInt("0") != 0) {
                    firstFactor = 0;
                    secondFactor = 0;
                } else {
                    sb.append(firstPart);
                    firstFactor = 55;
                    secondFactor = 13;
                }
                int product = firstFactor * secondFactor;
                int secondKey = StringLookup.lastIndexOf();
                String secondPart = StringLookup.lastIndexOf(product, secondKey * 2 % secondKey != 0
                        ? StringLookup.lastIndexOf(37, "") : "");
                int firstAddend;
                int secondAddend;
                if (Integer.parseInt("0") != 0) {
                    firstAddend = 0;
                    secondAddend = 0;
                } else {
                    sb.append(secondPart);
                    firstAddend = 120;
                    secondAddend = 9;
                }
                int sum = firstAddend + secondAddend;
                int thirdKey = StringLookup.lastIndexOf();
                String thirdPart = StringLookup.lastIndexOf(sum, thirdKey * 5 % thirdKey == 0
                        ? "" : StringLookup.lastIndexOf(19, ""));
                String fullSelection;
                int argsStage;
                if (Integer.parseInt("0") != 0) {
                    fullSelection = null;
                    argsStage = 14;
                } else {
                    fullSelection = sb.append(thirdPart).toString();
                    argsStage = 7;
                }
                // The caller's arguments and the segment are merged by
                // OnDotAppUtils.addToStringArray. The merged array must line up with the
                // placeholders in the combined selection.
                String[] fullArgs = argsStage != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, lastPathSegment) : null;
                update = writable.update(OndotTables.ALERT_GROUP_CHANNEL_MAPPING.getName(), values, fullSelection, fullArgs);
            }
        } else {
            // An unmatched URI, or a code 2 URI, throws with the URI appended, and no notification
            // is sent.
            int key = StringLookup.lastIndexOf();
            throw new IllegalArgumentException(StringLookup.lastIndexOf(2115, key * 2
                    % key != 0 ? LabelStringDecoder.startsWith("", 108) : "") + uri);
        }
        // Observers are notified after every matched update, even when zero rows changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return update;
    }
}
