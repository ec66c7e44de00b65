/*
 * Serves the attachments table of a SQLCipher database through the Android content-provider
 * methods insert, query, update and delete. Each method routes on a shared UriMatcher with two
 * codes: 1 for the whole table and 2 for a single row whose id is the last path segment. The
 * static initialiser has to run first, because it resolves AUTHORITY, builds CONTENT_URI and
 * registers both patterns that every operation reads. Writes open the database through the
 * inherited dbHandler, act on OndotTables.ATTACHMENTS and then notify observers of the URI passed
 * in. Queries check the projection against nine column names built at runtime, restrict every read
 * by the current subscriber's credentials and pass the builder to the inherited getCursor.
 */
package com.beltera.mcs.database;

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

/**
 * Gets the dbHandler field and the getCursor helper from DBProvider. Each write asks the handler
 * for a writable database on every call, so no database handle is kept between operations.
 */
public class AttachmentsProvider extends DBProvider {

    public static final String ATTACHMENT_REFERENCE_ID = "";

    /**
     * Assigned once in the static block from a decoded prefix, AUTHORITY and BASE_PATH. It
     * therefore reflects whatever AUTHORITY resolved to when the class was loaded.
     */
    public static final Uri CONTENT_URI;

    /**
     * The same table name that every operation passes to the database. This keeps the path
     * registered with uriMatcher in step with the table that is touched, and insert also builds
     * its returned URI from it.
     */
    protected static final String BASE_PATH = OndotTables.ATTACHMENTS.getName();

    public static final String SUBSCRIBER_REFERENCE_ID = "";

    public static final String TRANSACTION_REFERENCE_ID = "";

    /**
     * Assigned before CONTENT_URI and uriMatcher in the static block, because both embed it. It is
     * null when the lookup throws AttachmentsProviderException.
     */
    protected static final String AUTHORITY;

    /**
     * Maps incoming URIs to 1 (the table path) or 2 (the table path plus a decoded suffix). Any
     * other URI yields -1, and each operation turns that into IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher;

    public static final String ATTACHMENT_ENCODING_TYPE = "";

    public static final String ATTACHMENT_PATH = "";

    public static final String ATTACHMENT_FORMAT = "";

    public static final String ATTACHMENT_TYPE = "";

    static {
        // Must come before the lines below, since both CONTENT_URI and the matcher patterns are
        // built from AUTHORITY.
        AUTHORITY=resolveAuthority();
        StringBuilder stringBuilder = new StringBuilder();
        // This value only feeds the remainder test in the next statement. A value such as 7 gives
        // 7 * 2 % 7 = 0, so the decoder receives the empty string as its second argument. A zero
        // here would make the % throw ArithmeticException during class initialisation.
        int lastIndexOf = StringLookup.lastIndexOf();
        CONTENT_URI = Uri.parse(stringBuilder.append(StringLookup.lastIndexOf(126,
                lastIndexOf * 2 % lastIndexOf != 0
                ? LabelStringDecoder.startsWith("", 3) : ""))
                .append(AUTHORITY).append("").append(BASE_PATH).toString());
        // -1 is UriMatcher.NO_MATCH, returned for any URI that matches neither pattern added
        // below.
        uriMatcher = new UriMatcher(-1);
        // Code 1 is the bare table path. insert accepts only this code, and delete and update pass
        // the caller's selection through unchanged for it.
        uriMatcher.addURI(AUTHORITY, BASE_PATH, 1);
        // Code 2 appends a decoded suffix to BASE_PATH. delete, update and query treat the last
        // path segment of such a URI as the row id.
        StringBuilder stringBuilder3 = new StringBuilder().append(BASE_PATH);
        int lastIndexOf1 = StringLookup.lastIndexOf();
        uriMatcher.addURI(AUTHORITY,
                stringBuilder3.append(StringLookup.lastIndexOf(-14,
                lastIndexOf1 * 5 % lastIndexOf1 != 0
                ? LabelStringDecoder.startsWith("", 17) : "")).toString(),
                2);
    }

    /**
     * Looks up the authority registered for this provider class, using the application instance.
     * Catching AttachmentsProviderException keeps a failed lookup from aborting the static
     * initialiser; AUTHORITY is left null instead.
     */
    private static String resolveAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), AttachmentsProvider.class);
        } catch (AttachmentsProviderException e) {
            return null;
        }
    }

    /**
     * Rejects a projection that names any column outside a list of nine names, which is rebuilt on
     * every call. A null projection skips the check. An empty one passes, because the empty set is
     * contained in any set. Repeated names collapse into the set, so they pass as long as the name
     * is known.
     */
    private void checkProjection(String[] projection) {
        // Allowed projection columns, decoded at runtime
        String[] columns = new String[9];
        // Each stage pairs a guard parsed from "0" with an alternative branch. Because the guard
        // is zero, the else branch runs and points target at columns with index 0, so the first
        // name lands in slot 0.
        int flag = Integer.parseInt("0");
        int lastStep = 11;
        int sixthIndex = 0;
        int lastCheck = 1;
        int step;
        int key;
        int index;
        String[] target;
        if (flag != 0) {
            step = 11;
            key = 0;
            index = 1;
            target = null;
        } else {
            key = 90;
            step = 9;
            target = columns;
            index = 0;
        }
        int check;
        if (step != 0) {
            // key becomes 90 - 64 = 26, the lookup key for the first column name.
            key -= 64;
            check = StringLookup.lastIndexOf();
        } else {
            key = 1;
            check = 1;
        }
        // The remainder test picks the decoder's second argument. For a check of 5, 5 * 5 % 5 = 0
        // selects the empty string. Every later stage uses the same test with its own multiplier.
        String column = StringLookup.lastIndexOf(key,
                check * 5 % check != 0
                ? StringLookup.lastIndexOf(87, "")
                : "");
        int flag1 = Integer.parseInt("0");
        int eighthIndex = 8;
        String lastGuard = "0";
        String guard;
        int nextIndex;
        int step1;
        if (flag1 != 0) {
            guard = "0";
            nextIndex = 0;
            step1 = 8;
        } else {
            // Stores the first name in slot 0 and moves nextIndex to 1. The following stages
            // repeat this, each writing its name and advancing nextIndex by one slot.
            target[index] = column;
            step1 = 14;
            target = columns;
            nextIndex = 1;
            guard = "0";
        }
        int key1;
        if (step1 != 0) {
            // The keys for the remaining slots are fixed: 247 for slot 1, then 1071, 73, 4, 2457,
            // 6, 3 and 180 for slots 2 through 8.
            key1 = 247;
            guard = "0";
        } else {
            key1 = 1;
            nextIndex = 1;
        }
        int check1;
        int divisor1;
        int factor1;
        if (Integer.parseInt(guard) != 0) {
            check1 = 1;
            divisor1 = 1;
            factor1 = 1;
        } else {
            check1 = StringLookup.lastIndexOf();
            divisor1 = check1;
            factor1 = 4;
        }
        String column1 = StringLookup.lastIndexOf(key1,
                check1 * factor1 % divisor1 != 0 ? StringLookup.lastIndexOf(42, "")
                : "");
        int flag2 = Integer.parseInt("0");
        int lastFactor = 2;
        String guard2;
        int step2;
        if (flag2 != 0) {
            guard2 = "0";
            step2 = 10;
        } else {
            target[nextIndex] = column1;
            step2 = 9;
            target = columns;
            guard2 = "0";
            nextIndex = 2;
        }
        int key2;
        if (step2 != 0) {
            key2 = 1071;
            guard2 = "0";
        } else {
            key2 = 1;
        }
        int flag3 = Integer.parseInt(guard2);
        int seventhStep = 5;
        int check2;
        int divisor2;
        int factor2;
        if (flag3 != 0) {
            check2 = 1;
            divisor2 = 1;
            factor2 = 1;
        } else {
            check2 = StringLookup.lastIndexOf();
            divisor2 = check2;
            factor2 = 5;
        }
        String column2 = StringLookup.lastIndexOf(key2,
                check2 * factor2 % divisor2 != 0
                ? LabelStringDecoder.startsWith("", 83)
                : "");
        int flag4 = Integer.parseInt("0");
        int seventhKey = 6;
        int eighthFactor = 3;
        String guard3;
        int step3;
        if (flag4 != 0) {
            guard3 = "0";
            step3 = 11;
        } else {
            target[nextIndex] = column2;
            target = columns;
            step3 = 6;
            guard3 = "0";
            nextIndex = 3;
        }
        int key3;
        if (step3 != 0) {
            key3 = 73;
            guard3 = "0";
        } else {
            key3 = 1;
        }
        int check3;
        int divisor3;
        int factor3;
        if (Integer.parseInt(guard3) != 0) {
            check3 = 1;
            divisor3 = 1;
            factor3 = 1;
        } else {
            check3 = StringLookup.lastIndexOf();
            divisor3 = check3;
            factor3 = 5;
        }
        String column3 = StringLookup.lastIndexOf(key3,
                check3 * factor3 % divisor3 != 0 ? LabelStringDecoder.startsWith("", 45) : "");
        int step4;
        String guard4;
        if (Integer.parseInt("0") != 0) {
            step4 = 12;
            guard4 = "0";
        } else {
            target[nextIndex] = column3;
            target = columns;
            guard4 = "0";
            nextIndex = 4;
            step4 = 9;
        }
        int key4;
        if (step4 != 0) {
            guard4 = "0";
            key4 = 4;
        } else {
            key4 = 1;
        }
        int check4;
        int divisor4;
        int factor4;
        if (Integer.parseInt(guard4) != 0) {
            check4 = 1;
            divisor4 = 1;
            factor4 = 1;
        } else {
            check4 = StringLookup.lastIndexOf();
            divisor4 = check4;
            factor4 = 2;
        }
        String column4 = StringLookup.lastIndexOf(key4,
                check4 * factor4 % divisor4 == 0 ? "" : LabelStringDecoder.startsWith("", 37));
        int flag5 = Integer.parseInt("0");
        int eighthStep = 7;
        String guard5;
        int step5;
        if (flag5 != 0) {
            guard5 = "0";
            step5 = 15;
        } else {
            target[nextIndex] = column4;
            target = columns;
            guard5 = "0";
            nextIndex = 5;
            step5 = 7;
        }
        int key5;
        if (step5 != 0) {
            key5 = 2457;
            guard5 = "0";
        } else {
            key5 = 1;
        }
        int check5;
        int divisor5;
        int factor5;
        if (Integer.parseInt(guard5) != 0) {
            check5 = 1;
            divisor5 = 1;
            factor5 = 1;
        } else {
            check5 = StringLookup.lastIndexOf();
            factor5 = 4;
            divisor5 = check5;
        }
        String column5 = StringLookup.lastIndexOf(key5,
                check5 * factor5 % divisor5 != 0
                ? StringLookup.lastIndexOf(8, "")
                : "");
        String guard6;
        int step6;
        if (Integer.parseInt("0") != 0) {
            guard6 = "0";
            step6 = 7;
        } else {
            target[nextIndex] = column5;
            target = columns;
            // Slot 6 is addressed through sixthIndex rather than nextIndex. Slots 7 and 8 use
            // eighthStep (7) and eighthIndex (8). Resizing the list means updating these separate
            // counters as well as the array length.
            sixthIndex = 6;
            guard6 = "0";
            step6 = 9;
        }
        if (step6 != 0) {
            guard6 = "0";
        } else {
            seventhKey = 1;
        }
        int check6;
        int divisor6;
        int factor6;
        if (Integer.parseInt(guard6) != 0) {
            check6 = 1;
            divisor6 = 1;
            factor6 = 1;
        } else {
            check6 = StringLookup.lastIndexOf();
            divisor6 = check6;
            factor6 = 5;
        }
        // seventhKey keeps its initial 6 because step6 is nonzero, so 6 is the key for slot 6.
        String column6 = StringLookup.lastIndexOf(seventhKey,
                check6 * factor6 % divisor6 != 0 ? StringLookup.lastIndexOf(21, "")
                : "");
        String guard7;
        if (Integer.parseInt("0") != 0) {
            guard7 = "0";
            seventhStep = 15;
            eighthStep = sixthIndex;
        } else {
            target[sixthIndex] = column6;
            target = columns;
            guard7 = "0";
        }
        int key7;
        if (seventhStep != 0) {
            guard7 = "0";
            key7 = 3;
        } else {
            key7 = 1;
        }
        int check7;
        int divisor7;
        if (Integer.parseInt(guard7) != 0) {
            check7 = 1;
            divisor7 = 1;
            // On the path taken, eighthFactor stays 3, which makes the test below check7 * 3 %
            // check7.
            eighthFactor = 1;
        } else {
            check7 = StringLookup.lastIndexOf();
            divisor7 = check7;
        }
        String column7 = StringLookup.lastIndexOf(key7,
                check7 * eighthFactor % divisor7 == 0 ? ""
                : StringLookup.lastIndexOf(40, ""));
        if (Integer.parseInt("0") != 0) {
            lastGuard = "0";
            eighthIndex = eighthStep;
        } else {
            // eighthStep still holds 7 here, so column7 fills slot 7. eighthIndex keeps its
            // initial 8 for the final name.
            target[eighthStep] = column7;
            target = columns;
            lastStep = 10;
        }
        int key8;
        if (lastStep != 0) {
            key8 = 180;
            lastGuard = "0";
        } else {
            key8 = 1;
        }
        int divisor8;
        if (Integer.parseInt(lastGuard) != 0) {
            divisor8 = 1;
            lastFactor = 1;
        } else {
            lastCheck = StringLookup.lastIndexOf();
            divisor8 = lastCheck;
        }
        // Fills slot 8, the last of the nine. Every entry of columns is therefore set before the
        // set comparison below reads the array.
        target[eighthIndex] = StringLookup.lastIndexOf(key8,
                lastCheck * lastFactor % divisor8 == 0 ? ""
                : StringLookup.lastIndexOf(66, ""));
        // A null projection asks for every column, so there is nothing to check.
        if (projection != null) {
            HashSet<String> containingColumns = new HashSet<String>(Arrays.asList(projection));
            HashSet<String> requestedColumns;
            if (Integer.parseInt("0") != 0) {
                requestedColumns = null;
            } else {
                // After this swap, requestedColumns holds the caller's names and containingColumns
                // holds the nine known ones. The test below then asks whether every requested name
                // is known. For example, a projection with one known and one unknown name fails.
                HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(columns));
                requestedColumns = containingColumns;
                containingColumns = availableColumns;
            }
            if (!containingColumns.containsAll(requestedColumns)) {
                int messageCheck;
                // The message is a decoded prefix followed by the whole projection as
                // Arrays.toString renders it, such as [a, b].
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringLookup.lastIndexOf(52,
                        (messageCheck = StringLookup.lastIndexOf()) * 4 % messageCheck == 0
                        ? ""
                        : StringLookup.lastIndexOf(81, "")))
                        .append(Arrays.toString(projection)).toString());
            }
        }
    }

    /**
     * Deletes from the attachments table and returns the database's row count. Code 1 passes the
     * caller's selection through. Code 2 restricts the delete to the URI's id, either on its own
     * or added to the caller's clause. Any other URI throws IllegalArgumentException, which also
     * skips the change notification.
     */
    @Override
    public int delete(Uri uri, String selectionClause, String[] selectionArgs) {
        String guard;
        int uriCheck;
        int step;
        if (Integer.parseInt("0") != 0) {
            guard = "0";
            uriCheck = 1;
            step = 10;
        } else {
            // The match is computed first, but the URI is only validated after getWritableDatabase
            // below. An unknown URI therefore still opens the database before the exception.
            uriCheck = uriMatcher.match(uri);
            step = 12;
            guard = "0";
        }
        DBHandler objectHandler;
        if (step != 0) {
            objectHandler = this.dbHandler;
            guard = "0";
        } else {
            uriCheck = 1;
            objectHandler = null;
        }
        // Opened with the handler's own database identifier; the guard parses to zero, so the
        // identifier is the one passed.
        SQLiteDatabase dbObject = objectHandler.getWritableDatabase(Integer.parseInt(guard) != 0 ? null
                : this.dbHandler.getDbIdentifier());
        int rowDeleted;
        if (uriCheck != 1) {
            if (uriCheck != 2) {
                int messageCheck;
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringLookup.lastIndexOf(3599,
                        (messageCheck = StringLookup.lastIndexOf()) * 4 % messageCheck == 0
                        ? "" : StringLookup.lastIndexOf(28, "")))
                        .append(uri).toString());
            }
            // For code 2 the row id is the last path segment. It reaches the database only as a
            // bound argument, in both branches below.
            String id = uri.getLastPathSegment();
            String[] idArgs;
            if (Integer.parseInt("0") != 0) {
                id = null;
                idArgs = null;
            } else {
                idArgs = new String[1];
            }
            idArgs[0] = id;
            // With no caller clause, a decoded where clause (key 3233) is run with idArgs, so the
            // id is the only bound argument.
            if (TextUtils.isEmpty(selectionClause)) {
                String tableName = OndotTables.ATTACHMENTS.getName();
                int lastIndexOf = StringLookup.lastIndexOf();
                rowDeleted = dbObject.delete(tableName,
                        StringLookup.lastIndexOf(3233,
                        lastIndexOf * 3 % lastIndexOf != 0
                        ? StringLookup.lastIndexOf(121, "")
                        : ""), idArgs);
            } else {
                // Otherwise the caller's clause is extended with three decoded fragments, in this
                // order: key 359 / 88 = 4 (integer division, since 4 * 88 = 352), then 634 / 210 =
                // 3, then 25 * 13 = 325.
                StringBuilder stringBuilder2 = new StringBuilder();
                int flag = Integer.parseInt("0");
                int dividend = 256;
                int step1 = 5;
                int step0;
                int seed;
                if (flag != 0) {
                    step0 = 6;
                    seed = 256;
                } else {
                    stringBuilder2.append(selectionClause);
                    seed = 359;
                    step0 = 5;
                }
                int key;
                int lastIndexOf;
                if (step0 != 0) {
                    key = seed / 88;
                    lastIndexOf = StringLookup.lastIndexOf();
                } else {
                    lastIndexOf = 1;
                    key = 1;
                }
                String part = StringLookup.lastIndexOf(key,
                        lastIndexOf * 5 % lastIndexOf != 0
                        ? LabelStringDecoder.startsWith("", 103) : "");
                int flag1 = Integer.parseInt("0");
                int factor = 13;
                int divisor;
                if (flag1 != 0) {
                    divisor = 256;
                } else {
                    stringBuilder2.append(part);
                    dividend = 634;
                    divisor = 210;
                    step1 = 13;
                }
                int key1;
                int lastIndexOf1;
                int checkDivisor;
                if (step1 != 0) {
                    key1 = dividend / divisor;
                    lastIndexOf1 = StringLookup.lastIndexOf();
                    checkDivisor = lastIndexOf1;
                } else {
                    lastIndexOf1 = 1;
                    checkDivisor = 1;
                    key1 = 1;
                }
                String part1 = StringLookup.lastIndexOf(key1,
                        lastIndexOf1 * 2 % checkDivisor == 0 ? ""
                        : LabelStringDecoder.startsWith("", 21));
                int base;
                int step2;
                if (Integer.parseInt("0") != 0) {
                    base = 0;
                    step2 = 13;
                    factor = 0;
                } else {
                    stringBuilder2.append(part1);
                    base = 25;
                    step2 = 10;
                }
                int key2;
                int lastIndexOf2;
                if (step2 != 0) {
                    key2 = base * factor;
                    lastIndexOf2 = StringLookup.lastIndexOf();
                } else {
                    key2 = 1;
                    lastIndexOf2 = 1;
                }
                String part2 = StringLookup.lastIndexOf(key2,
                        lastIndexOf2 * 2 % lastIndexOf2 != 0
                        ? StringLookup.lastIndexOf(64, "")
                        : "");
                int step3;
                String idSelectionClause;
                if (Integer.parseInt("0") != 0) {
                    step3 = 9;
                    idSelectionClause = null;
                } else {
                    idSelectionClause = stringBuilder2.append(part2).toString();
                    step3 = 7;
                }
                // The caller's selectionArgs and the id are combined by
                // OnDotAppUtils.addToStringArray and bound to the extended clause.
                String[] allArgs = step3 != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;
                rowDeleted = dbObject.delete(OndotTables.ATTACHMENTS.getName(), idSelectionClause, allArgs);
            }
        } else {
            // Code 1: the caller's selection and arguments go to the database unchanged, so a null
            // selection deletes every row in the table.
            rowDeleted = dbObject.delete(OndotTables.ATTACHMENTS.getName(), selectionClause, selectionArgs);
        }
        // Sent with a null observer after the delete returns, whether or not any row matched.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowDeleted;
    }

    /**
     * Accepts only code 1 and writes values with replace. replace inserts a row, or replaces any
     * existing row that conflicts on a unique constraint. The returned URI is built from
     * BASE_PATH, the separator and the new row id.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        String pathGuard = "0";
        int flag = Integer.parseInt("0");
        String notifyGuard = "0";
        String separator = null;
        int step;
        String dbGuard;
        DBHandler dbHandler;
        if (flag != 0) {
            step = 4;
            dbGuard = "0";
            uriType = 1;
            dbHandler = null;
        } else {
            dbHandler = this.dbHandler;
            dbGuard = "0";
            step = 13;
        }
        String dbIdentifier;
        if (step != 0) {
            dbIdentifier = this.dbHandler.getDbIdentifier();
            dbGuard = "0";
        } else {
            dbIdentifier = null;
        }
        // The database is opened before the URI check, so an unsupported URI still opens it before
        // IllegalArgumentException is thrown.
        SQLiteDatabase sqlDB = Integer.parseInt(dbGuard) != 0 ? null : dbHandler.getWritableDatabase(dbIdentifier);
        if (uriType != 1) {
            int messageCheck;
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringLookup.lastIndexOf(5,
                    (messageCheck = StringLookup.lastIndexOf()) * 4 % messageCheck == 0
                    ? "" : StringLookup.lastIndexOf(84, "")))
                    .append(uri).toString());
        }
        // replace returns the row id of the written row, or -1 if an error occurred. That value
        // goes into the returned URI as it is: 42 gives a URI ending in 42, and a failure gives
        // one ending in -1.
        long id = sqlDB.replace(OndotTables.ATTACHMENTS.getName(), null, values);
        Context context = getContext();
        int step1;
        if (Integer.parseInt("0") != 0) {
            step1 = 12;
            notifyGuard = "0";
        } else {
            // Observers are notified even when replace returned -1.
            context.getContentResolver().notifyChange(uri, null);
            step1 = 8;
        }
        StringBuilder stringBuilder2;
        int step2;
        if (step1 != 0) {
            stringBuilder2 = new StringBuilder();
            step2 = 0;
        } else {
            step2 = step1 + 6;
            pathGuard = notifyGuard;
            stringBuilder2 = null;
        }
        if (Integer.parseInt(pathGuard) != 0) {
            step2 += 7;
        } else {
            // With both guards at zero, step2 is 0 + 13 = 13. The separator branch below therefore
            // runs, and id keeps its value.
            stringBuilder2.append(BASE_PATH);
            step2 += 13;
            separator = "";
        }
        if (step2 != 0) {
            stringBuilder2.append(separator);
        } else {
            id = 0L;
        }
        // Unlike CONTENT_URI, this string carries no prefix and no AUTHORITY, only BASE_PATH, the
        // separator and the id.
        return Uri.parse(stringBuilder2.append(id).toString());
    }

    /**
     * Checks the projection first, then limits the builder to the attachments table and scopes it
     * to the current subscriber. For code 2 it also narrows the query to one id, and the inherited
     * getCursor runs the query.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        String whereGuard = "0";
        int flag = Integer.parseInt("0");
        StringBuilder stringBuilder = null;
        String credentialsGuard = "0";
        String guard;
        int step;
        if (flag != 0) {
            guard = "0";
            queryBuilder = null;
            step = 8;
        } else {
            // Runs before any builder setup or URI match. An invalid projection therefore throws
            // before an unknown URI would.
            checkProjection(projection);
            guard = "0";
            step = 9;
        }
        int step1;
        if (step != 0) {
            queryBuilder.setTables(OndotTables.ATTACHMENTS.getName());
            step1 = 0;
            guard = "0";
        } else {
            step1 = step + 8;
        }
        if (Integer.parseInt(guard) != 0) {
            step1 += 5;
        } else {
            stringBuilder = new StringBuilder();
            step1 += 3;
        }
        int check;
        int factor;
        int divisor;
        if (step1 != 0) {
            // The check value only picks the prefix handed to the decoder. When check * 5 divides
            // evenly by check, as with 4 giving 20 % 4 = 0, the prefix is empty.
            check = LabelStringDecoder.startsWith();
            factor = 5;
            divisor = check;
        } else {
            check = 1;
            divisor = 1;
            factor = 1;
        }
        String prefix;
        if (check * factor % divisor == 0) {
            prefix = "";
        } else {
            prefix = LabelStringDecoder.startsWith("", 112);
        }
        // The decoded fragment (key 32) begins the where text that the credentials finish.
        // appendWhere chunks are joined end to end, so these pieces together must form one valid
        // condition.
        stringBuilder.append(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefix, 32) : prefix);
        Context context = getContext();
        int step2;
        if (Integer.parseInt("0") != 0) {
            step2 = 13;
            credentialsGuard = "0";
        } else {
            // The credentials come from the shared MCSUserModel for this context. They are placed
            // into the clause text itself, not passed as a bound argument.
            stringBuilder.append(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
            step2 = 4;
        }
        if (step2 != 0) {
            stringBuilder.append("");
        } else {
            whereGuard = credentialsGuard;
        }
        // whereGuard stays "0", so the scoping clause is added before the URI is matched. Every
        // query, for code 1 or 2, is limited by it.
        if (Integer.parseInt(whereGuard) == 0) {
            queryBuilder.appendWhere(stringBuilder.toString());
        }
        int uriType = uriMatcher.match(uri);
        if (uriType != 1) {
            if (uriType != 2) {
                int messageCheck;
                throw new IllegalArgumentException(new StringBuilder()
                        .append(LabelStringDecoder.startsWith((messageCheck = LabelStringDecoder.startsWith())
                        * 4 % messageCheck != 0
                        ? StringLookup.lastIndexOf(118, "")
                        : "", 75)).append(uri).toString());
            }
            // For code 2, a decoded fragment (key 23) is appended straight after the scoping
            // clause. The id is then added through appendWhereEscapeString, which writes it as a
            // quoted SQL string literal with embedded quotes escaped.
            StringBuilder idClause = new StringBuilder();
            int idCheck = LabelStringDecoder.startsWith();
            queryBuilder.appendWhere(idClause.append(LabelStringDecoder.startsWith(idCheck * 2 % idCheck == 0
                    ? "" : LabelStringDecoder.startsWith("", 94), 23)).toString());
            queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
        }
        // DBProvider's getCursor receives the prepared builder together with the caller's
        // selection, arguments and sort order.
        return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Works like delete. Code 1 updates with the caller's selection as given. Code 2 limits the
     * update to the URI's id. Other codes throw. The same ContentValues are written in every case,
     * and the row count comes from the database.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        int flag = Integer.parseInt("0");
        int step3 = 4;
        int step;
        DBHandler dbHandler;
        if (flag != 0) {
            step = 4;
            dbHandler = null;
            uriType = 1;
        } else {
            dbHandler = this.dbHandler;
            step = 14;
        }
        // As in delete, the database is opened before the URI is validated.
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(step != 0 ? this.dbHandler.getDbIdentifier() : null);
        int rowsUpdated;
        if (uriType != 1) {
            if (uriType != 2) {
                int messageCheck;
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringLookup.lastIndexOf(5,
                        (messageCheck = StringLookup.lastIndexOf()) * 3 % messageCheck != 0
                        ? LabelStringDecoder.startsWith("", 44) : "")).append(uri)
                        .toString());
            }
            String id = uri.getLastPathSegment();
            int flag1 = Integer.parseInt("0");
            int step1 = 11;
            String[] idArgs;
            int step0;
            if (flag1 != 0) {
                id = null;
                idArgs = null;
                step0 = 11;
            } else {
                // idArgs holds only the id. With step0 at 2 it is filled before either branch
                // below reads it.
                idArgs = new String[1];
                step0 = 2;
            }
            if (step0 != 0) {
                idArgs[0] = id;
            }
            // With no caller clause, a decoded where clause (key 23) binds the id alone.
            if (TextUtils.isEmpty(selection)) {
                String tableName = OndotTables.ATTACHMENTS.getName();
                int lastIndexOf = StringLookup.lastIndexOf();
                rowsUpdated = sqlDB.update(tableName, values,
                        StringLookup.lastIndexOf(23,
                        lastIndexOf * 3 % lastIndexOf == 0 ? ""
                        : LabelStringDecoder.startsWith("", 19)), idArgs);
            } else {
                // Otherwise the caller's clause is followed by three decoded fragments, whose keys
                // are 59 * 37 = 2183, -20 - (-6) = -14 and 53 * 51 = 2703.
                StringBuilder stringBuilder = new StringBuilder();
                int base;
                if (Integer.parseInt("0") != 0) {
                    base = 0;
                } else {
                    stringBuilder.append(selection);
                    step1 = 3;
                    base = 59;
                }
                int key;
                int lastIndexOf;
                if (step1 != 0) {
                    key = base * 37;
                    lastIndexOf = StringLookup.lastIndexOf();
                } else {
                    key = 1;
                    lastIndexOf = 1;
                }
                String part = StringLookup.lastIndexOf(key,
                        lastIndexOf * 5 % lastIndexOf == 0 ? ""
                        : LabelStringDecoder.startsWith("", 69));
                int step2;
                int minuend;
                int subtrahend;
                if (Integer.parseInt("0") != 0) {
                    step2 = 10;
                    minuend = 0;
                    subtrahend = 0;
                } else {
                    stringBuilder.append(part);
                    subtrahend = -6;
                    minuend = -20;
                    step2 = 4;
                }
                int lastIndexOf1;
                int key1;
                int checkDivisor;
                if (step2 != 0) {
                    lastIndexOf1 = StringLookup.lastIndexOf();
                    key1 = minuend - subtrahend;
                    checkDivisor = lastIndexOf1;
                } else {
                    lastIndexOf1 = 1;
                    checkDivisor = 1;
                    key1 = 1;
                }
                String part1 = StringLookup.lastIndexOf(key1,
                        lastIndexOf1 * 4 % checkDivisor != 0
                        ? LabelStringDecoder.startsWith("", 16)
                        : "");
                int base2;
                int factor2;
                if (Integer.parseInt("0") != 0) {
                    base2 = 0;
                    factor2 = 0;
                } else {
                    stringBuilder.append(part1);
                    base2 = 53;
                    factor2 = 51;
                    step3 = 15;
                }
                int key2;
                int lastIndexOf2;
                if (step3 != 0) {
                    key2 = base2 * factor2;
                    lastIndexOf2 = StringLookup.lastIndexOf();
                } else {
                    key2 = 1;
                    lastIndexOf2 = 1;
                }
                String part2 = StringLookup.lastIndexOf(key2,
                        lastIndexOf2 * 2 % lastIndexOf2 != 0
                        ? LabelStringDecoder.startsWith("", 30) : "");
                int step4;
                String idSelectionClause;
                if (Integer.parseInt("0") != 0) {
                    step4 = 12;
                    idSelectionClause = null;
                } else {
                    idSelectionClause = stringBuilder.append(part2).toString();
                    step4 = 13;
                }
                // The caller's selectionArgs and the id are combined by
                // OnDotAppUtils.addToStringArray for the extended clause.
                String[] arraySelectionClause = step4 != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;
                rowsUpdated = sqlDB.update(OndotTables.ATTACHMENTS.getName(), values, idSelectionClause, arraySelectionClause);
            }
        } else {
            // Code 1: no id restriction applies, so a null selection updates every row in the
            // table.
            rowsUpdated = sqlDB.update(OndotTables.ATTACHMENTS.getName(), values, selection, selectionArgs);
        }
        // Notification follows the update even when no rows matched; an exception thrown earlier
        // skips it.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }


}
