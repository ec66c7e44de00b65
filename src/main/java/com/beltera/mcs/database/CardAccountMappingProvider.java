/*
 * Serves the card-account mapping table through Android ContentProvider operations, running each
 * one against an SQLCipher database that the inherited dbHandler opens with its database
 * identifier. A static UriMatcher maps three paths under the resolved authority to codes 1, 2 and
 * 3, and every operation branches on that code. Code 1 acts on the whole table, code 2 adds a
 * filter on the Uri's last path segment, and code 3 is accepted only by query. Query checks the
 * projection against six known columns, limits rows with a clause built from the current user's
 * subscriber credentials, and hands off to the inherited getCursor. Insert, update and delete
 * notify the content resolver after writing. The stage and flag locals in each method come from
 * Integer.parseInt("0") and fixed constants, so every such if takes one fixed branch, which the
 * comments below trace.
 */
package com.beltera.mcs.database;

import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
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

// Column names, paths, clauses and messages are encoded and decoded at runtime
// through LabelStringDecoder and StringLookup.
public class CardAccountMappingProvider extends DBProvider {

    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String ACCOUNT_REFERENCE_ID = "";
    public static final String IS_PRIMARY = "";

    /**
     * Match code for the third registered path. Query accepts it and applies only the subscriber
     * clause. Delete and update fall through to their IllegalArgumentException branch for it, and
     * insert accepts only code 1.
     */
    public static final int ACCOUNT_CARD_MAPPINGS_ID = 3;
    /**
     * Set once at class load. It is declared above the static block so it is already assigned when
     * the block builds CONTENT_URI and the matcher, and moving the block above it would leave it
     * null there.
     */
    protected final static String AUTHORITY = resolveAuthority();
    /**
     * The table name from OndotTables. It is the base of all three matcher paths and the prefix of
     * the Uri that insert returns.
     */
    protected final static String BASE_PATH = OndotTables.CARD_ACCOUNT_MAPPING.getName();
    public static final Uri CONTENT_URI;
    /**
     * Shared by every instance and every call. It is filled only in the static block and read by
     * match() afterwards.
     */
    private static final UriMatcher uriMatcher;

    static {
        StringBuilder contentUriBuilder = new StringBuilder();
        // The ternary below tests whether schemeKey * 5 is a multiple of schemeKey, and passes the
        // empty literal when it is or a second decoded string when it is not. A key of zero would
        // make the % throw ArithmeticException during class initialization.
        int schemeKey = LabelStringDecoder.startsWith();
        // The result is a decoded prefix, then AUTHORITY, then a separator literal, then
        // BASE_PATH. If AUTHORITY is null, StringBuilder.append writes the text "null" in its
        // place.
        CONTENT_URI = Uri.parse(contentUriBuilder.append(LabelStringDecoder.startsWith(schemeKey * 5 % schemeKey == 0
                ? "" : LabelStringDecoder.startsWith("", 53), 99))
                .append(AUTHORITY).append("").append(BASE_PATH).toString());
        // NO_MATCH is the root code, so a Uri that fits none of the three paths matches as -1.
        // Each operation then rejects it in its IllegalArgumentException branch.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        // Code 1 is the bare table path. Delete and update pass the caller's selection through
        // unchanged for it, and insert accepts only this code.
        uriMatcher.addURI(AUTHORITY, BASE_PATH, 1);
        // Code 2 is BASE_PATH plus a decoded suffix. Delete, update and query take the row key for
        // this code from uri.getLastPathSegment().
        StringBuilder itemPathBuilder = new StringBuilder().append(BASE_PATH);
        int itemPathKey = LabelStringDecoder.startsWith();
        uriMatcher.addURI(AUTHORITY,
                itemPathBuilder.append(LabelStringDecoder.startsWith(itemPathKey * 4 % itemPathKey == 0 ? ""
                        : StringLookup.lastIndexOf(81, ""), 164))
                        .toString(), 2);
        // Code 3 is BASE_PATH plus a different decoded suffix, built in the same way as code 2.
        StringBuilder thirdPathBuilder = new StringBuilder().append(BASE_PATH);
        int thirdPathKey = LabelStringDecoder.startsWith();
        uriMatcher.addURI(AUTHORITY,
                thirdPathBuilder.append(LabelStringDecoder.startsWith(thirdPathKey * 3 % thirdPathKey == 0
                        ? ""
                        : LabelStringDecoder.startsWith("", 125), 127)).toString(), ACCOUNT_CARD_MAPPINGS_ID);
    }

    /**
     * Resolves the AUTHORITY string for the application.
     */
    private static String resolveAuthority() {
        // The result is null when ContentProviderUtility.getAuthority throws
        // CardAccountMappingProvider$ArrayOutOfBoundsException. Any other exception escapes and
        // fails class initialization.
        String authorityResult;
        try {
            authorityResult = ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), CardAccountMappingProvider.class);
        } catch (CardAccountMappingProvider$ArrayOutOfBoundsException e) {
            authorityResult = null;
        }
        return authorityResult;
    }

    /**
     * Rebuilds the six known column names on every call into slots 0 to 5 of
     * availableColumnsArray, then throws IllegalArgumentException if the projection names any
     * column outside that set. A null projection skips the check. An empty array passes, because
     * containsAll of an empty set is true.
     */
    private void checkProjection(String[] projection) {
        int fifthStage = 6;
        String[] availableColumnsArray = new String[6];
        int firstFlag = Integer.parseInt("0");
        HashSet<String> requestedColumns = null;
        int thirdBase = 0;
        int sixthDivisor = 1;
        int firstSeed;
        String[] columns;
        int firstStage;
        int firstIndex;
        // firstFlag is 0, so the else branch runs: columns points at availableColumnsArray, the
        // first slot is index 0, and firstStage is 15.
        if (firstFlag != 0) {
            firstSeed = 256;
            columns = null;
            firstStage = 7;
            firstIndex = 1;
        } else {
            firstSeed = 1210;
            columns = availableColumnsArray;
            firstStage = 15;
            firstIndex = 0;
        }
        int firstCode;
        int firstDivisor;
        if (firstStage != 0) {
            // With firstSeed 1210, integer division gives 1210 / 192 = 6, so the first column
            // comes from lookup code 6.
            firstCode = firstSeed / 192;
            firstDivisor = StringLookup.lastIndexOf();
        } else {
            firstCode = 1;
            firstDivisor = 1;
        }
        String firstColumn = StringLookup.lastIndexOf(firstCode,
                firstDivisor * 5 % firstDivisor != 0
                        ? StringLookup.lastIndexOf(33, "")
                        : "");
        int secondFlag = Integer.parseInt("0");
        String sixthFlagText = "0";
        String secondFlagText;
        int secondStage;
        int index;
        if (secondFlag != 0) {
            secondFlagText = "0";
            secondStage = 7;
            index = 0;
        } else {
            // Slot 0 gets the first column. The index then moves to 1, and secondStage of 10 makes
            // secondCode 6 as well.
            columns[firstIndex] = firstColumn;
            secondStage = 10;
            columns = availableColumnsArray;
            index = 1;
            secondFlagText = "0";
        }
        int secondCode;
        if (secondStage != 0) {
            secondCode = 6;
            secondFlagText = "0";
        } else {
            secondCode = 1;
            index = 1;
        }
        int thirdFlag = Integer.parseInt(secondFlagText);
        int sixthStage = 5;
        int secondDivisor;
        int secondDivisorCopy;
        int secondFactor;
        if (thirdFlag != 0) {
            secondDivisor = 1;
            secondDivisorCopy = 1;
            secondFactor = 1;
        } else {
            secondDivisor = StringLookup.lastIndexOf();
            secondDivisorCopy = secondDivisor;
            secondFactor = 5;
        }
        // The second column uses code 6 with a divisor from StringLookup.lastIndexOf(). The empty
        // literal is chosen when divisor * 5 is a multiple of the divisor.
        String secondColumn = StringLookup.lastIndexOf(secondCode,
                secondDivisor * secondFactor % secondDivisorCopy == 0 ? ""
                        : LabelStringDecoder.startsWith("", 117));
        int fourthFlag = Integer.parseInt("0");
        int fifthFactor = 4;
        String thirdFlagText;
        int thirdStage;
        if (fourthFlag != 0) {
            thirdFlagText = "0";
            thirdStage = 4;
        } else {
            // Slot 1 gets the second column and the index moves to 2. thirdStage of 11 then sets
            // thirdBase 77 and thirdAddend 111.
            columns[index] = secondColumn;
            thirdStage = 11;
            columns = availableColumnsArray;
            thirdFlagText = "0";
            index = 2;
        }
        int thirdAddend;
        if (thirdStage != 0) {
            thirdFlagText = "0";
            thirdBase = 77;
            thirdAddend = 111;
        } else {
            thirdAddend = 0;
        }
        int thirdDivisor;
        int thirdDivisorCopy;
        int thirdCode;
        if (Integer.parseInt(thirdFlagText) != 0) {
            thirdDivisor = 1;
            thirdDivisorCopy = 1;
            thirdCode = 1;
        } else {
            thirdDivisor = StringLookup.lastIndexOf();
            // thirdCode = 77 + 111 = 188, which is the lookup code for the third column.
            thirdCode = thirdBase + thirdAddend;
            thirdDivisorCopy = thirdDivisor;
        }
        String thirdColumn = StringLookup.lastIndexOf(thirdCode,
                thirdDivisor * 4 % thirdDivisorCopy != 0
                        ? StringLookup.lastIndexOf(118, "")
                        : "");
        int fifthFlag = Integer.parseInt("0");
        int sixthFactor = 3;
        if (fifthFlag == 0) {
            // fifthFlag is 0, so slot 2 takes the third column and the index becomes 3.
            columns[index] = thirdColumn;
            columns = availableColumnsArray;
            index = 3;
        }
        int fourthDivisor;
        int fourthDivisorCopy;
        int fourthFactor;
        if (Integer.parseInt("0") != 0) {
            fourthDivisor = 1;
            fourthDivisorCopy = 1;
            fourthFactor = 1;
        } else {
            fourthDivisor = StringLookup.lastIndexOf();
            fourthDivisorCopy = fourthDivisor;
            fourthFactor = 2;
        }
        // The fourth column comes from lookup code 5 and is stored in slot 3 in the else branch
        // below, after which the index is 4.
        String fourthColumn = StringLookup.lastIndexOf(5,
                fourthDivisor * fourthFactor % fourthDivisorCopy == 0 ? ""
                        : LabelStringDecoder.startsWith("", 15));
        String fifthFlagText;
        if (Integer.parseInt("0") != 0) {
            fifthFlagText = "0";
            fifthStage = 7;
        } else {
            columns[index] = fourthColumn;
            columns = availableColumnsArray;
            fifthFlagText = "0";
            index = 4;
        }
        int fifthCode;
        if (fifthStage != 0) {
            // fifthStage keeps its initial 6, which is nonzero, so the fifth column uses code 100
            // with factor 4. It lands in slot 4, and the index becomes 5.
            fifthCode = 100;
            fifthFlagText = "0";
        } else {
            fifthCode = 1;
        }
        int fifthDivisor;
        int fifthDivisorCopy;
        if (Integer.parseInt(fifthFlagText) != 0) {
            fifthDivisor = 1;
            fifthDivisorCopy = 1;
            fifthFactor = 1;
        } else {
            fifthDivisor = StringLookup.lastIndexOf();
            fifthDivisorCopy = fifthDivisor;
        }
        String fifthColumn = StringLookup.lastIndexOf(fifthCode,
                fifthDivisor * fifthFactor % fifthDivisorCopy != 0 ? LabelStringDecoder.startsWith("", 2)
                        : "");
        if (Integer.parseInt("0") != 0) {
            sixthStage = 12;
            sixthFlagText = "0";
        } else {
            columns[index] = fifthColumn;
            columns = availableColumnsArray;
            index = 5;
        }
        int sixthCode;
        if (sixthStage != 0) {
            // sixthStage keeps its initial 5, so the last column uses code 1083 with factor 3.
            // sixthDivisor is reassigned from StringLookup.lastIndexOf() before use.
            sixthCode = 1083;
            sixthFlagText = "0";
        } else {
            sixthCode = 1;
        }
        int sixthDivisorCopy;
        if (Integer.parseInt(sixthFlagText) != 0) {
            sixthDivisorCopy = 1;
            sixthFactor = 1;
        } else {
            sixthDivisor = StringLookup.lastIndexOf();
            sixthDivisorCopy = sixthDivisor;
        }
        // The last slot, index 5, is filled here, so all six entries are set before the set
        // comparison.
        columns[index] = StringLookup.lastIndexOf(sixthCode,
                sixthDivisor * sixthFactor % sixthDivisorCopy != 0 ? LabelStringDecoder.startsWith("", 115)
                        : "");
        if (projection != null) {
            // The two sets are swapped despite their names: requestedColumns ends up holding the
            // projection, and availableColumns holds the six known names. A HashSet collapses
            // duplicate projection entries, so a repeated name is checked only once.
            HashSet<String> availableColumns = new HashSet<>(Arrays.asList(projection));
            if (Integer.parseInt("0") == 0) {
                HashSet<String> columnSet = new HashSet<>(Arrays.asList(availableColumnsArray));
                requestedColumns = availableColumns;
                availableColumns = columnSet;
            }
            // Each requested name must appear among the six known names. A single unknown name
            // rejects the whole projection.
            if (!availableColumns.containsAll(requestedColumns)) {
                int messageKey;
                // The message is a decoded lookup for code -35 followed by
                // Arrays.toString(projection), so the caller sees the full requested array.
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringLookup.lastIndexOf(-35,
                                (messageKey = StringLookup.lastIndexOf()) * 2 % messageKey == 0
                                        ? "" : StringLookup.lastIndexOf(103, "")))
                        .append(Arrays.toString(projection)).toString());
            }
        }
    }

    /**
     * Deletes rows and returns the count from SQLiteDatabase.delete. The writable database is
     * opened before the Uri is checked, so an unmatched Uri still opens it before the exception.
     * The change is reported on the given Uri even when zero rows were removed.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int argsStage = 5;
        int secondBase = 13;
        String flagText;
        int stage;
        int uriType;
        if (Integer.parseInt("0") != 0) {
            flagText = "0";
            stage = 5;
            uriType = 1;
        } else {
            // This match picks the branch below, because the parseInt("0") test is false. stage 13
            // then selects dbHandler as the handler and keeps flagText "0".
            uriType = uriMatcher.match(uri);
            flagText = "0";
            stage = 13;
        }
        DBHandler handler;
        if (stage != 0) {
            handler = this.dbHandler;
            flagText = "0";
        } else {
            uriType = 1;
            handler = null;
        }
        // The database is opened with dbHandler.getDbIdentifier(). The ternary's null arm is not
        // reached, since flagText is "0".
        SQLiteDatabase sqlDB = handler.getWritableDatabase(Integer.parseInt(flagText) != 0 ? null
                : this.dbHandler.getDbIdentifier());
        int rowsDeleted;
        // Code 1 goes straight to the caller's selection. Code 2 goes to the id branch. Any other
        // code, including 3 and -1, throws with a decoded message followed by the Uri.
        if (uriType != 1) {
            if (uriType != 2) {
                int messageKey;
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringLookup.lastIndexOf(819,
                                (messageKey = StringLookup.lastIndexOf()) * 2 % messageKey != 0
                                        ? StringLookup.lastIndexOf(50, "") : ""))
                        .append(uri).toString());
            }
            // The id is the last path segment. It is placed in a one-element argument array used
            // when the caller gave no selection.
            String id = uri.getLastPathSegment();
            int idFlag = Integer.parseInt("0");
            int builderStage = 11;
            String[] strArr;
            int arrayStage;
            if (idFlag != 0) {
                id = null;
                strArr = null;
                arrayStage = 11;
            } else {
                strArr = new String[1];
                arrayStage = 9;
            }
            if (arrayStage != 0) {
                strArr[0] = id;
            }
            // TextUtils.isEmpty treats both null and an empty selection as absent. In that case
            // only the decoded clause for code 4 applies, with the id as its single argument.
            if (TextUtils.isEmpty(selection)) {
                String name = OndotTables.CARD_ACCOUNT_MAPPING.getName();
                int whereKey = StringLookup.lastIndexOf();
                rowsDeleted = sqlDB.delete(name,
                        StringLookup.lastIndexOf(4,
                                whereKey * 2 % whereKey == 0 ? ""
                                        : StringLookup.lastIndexOf(10, "")), strArr);
            } else {
                // With a caller selection, the clause becomes the selection followed by three
                // decoded fragments, so the id condition is combined with the caller's own
                // condition.
                StringBuilder whereBuilder = new StringBuilder();
                int firstSeed;
                if (Integer.parseInt("0") != 0) {
                    firstSeed = 0;
                } else {
                    whereBuilder.append(selection);
                    firstSeed = 25;
                    builderStage = 14;
                }
                int firstCode;
                int firstDivisor;
                if (builderStage != 0) {
                    // firstSeed is 25, so firstCode = 25 * 43 = 1075.
                    firstCode = firstSeed * 43;
                    firstDivisor = StringLookup.lastIndexOf();
                } else {
                    firstCode = 1;
                    firstDivisor = 1;
                }
                String firstPart = StringLookup.lastIndexOf(firstCode,
                        firstDivisor * 4 % firstDivisor == 0 ? ""
                                : StringLookup.lastIndexOf(63, ""));
                int secondStage;
                int secondOffset;
                if (Integer.parseInt("0") != 0) {
                    secondStage = 15;
                    secondOffset = 0;
                    secondBase = 0;
                } else {
                    whereBuilder.append(firstPart);
                    secondOffset = -6;
                    secondStage = 6;
                }
                int secondDivisor;
                int secondCode;
                int secondDivisorCopy;
                if (secondStage != 0) {
                    secondDivisor = StringLookup.lastIndexOf();
                    // secondBase 13 minus secondOffset -6 gives code 19 for the second fragment.
                    secondCode = secondBase - secondOffset;
                    secondDivisorCopy = secondDivisor;
                } else {
                    secondDivisor = 1;
                    secondDivisorCopy = 1;
                    secondCode = 1;
                }
                String secondPart = StringLookup.lastIndexOf(secondCode,
                        secondDivisor * 4 % secondDivisorCopy != 0
                                ? LabelStringDecoder.startsWith("", 97)
                                : "");
                int thirdStage;
                int thirdSeed;
                int thirdSeedDivisor;
                if (Integer.parseInt("0") != 0) {
                    thirdStage = 8;
                    thirdSeed = 256;
                    thirdSeedDivisor = 0;
                } else {
                    whereBuilder.append(secondPart);
                    thirdSeedDivisor = 33;
                    thirdStage = 12;
                    thirdSeed = 226;
                }
                int thirdCode;
                int thirdDivisor;
                int thirdDivisorCopy;
                if (thirdStage != 0) {
                    // Integer division 226 / 33 gives code 6 for the closing fragment.
                    thirdCode = thirdSeed / thirdSeedDivisor;
                    thirdDivisor = StringLookup.lastIndexOf();
                    thirdDivisorCopy = thirdDivisor;
                } else {
                    thirdDivisor = 1;
                    thirdDivisorCopy = 1;
                    thirdCode = 1;
                }
                String thirdPart = StringLookup.lastIndexOf(thirdCode,
                        thirdDivisor * 3 % thirdDivisorCopy != 0 ? LabelStringDecoder.startsWith("", 15) : "");
                String whereClause;
                if (Integer.parseInt("0") != 0) {
                    whereClause = null;
                    argsStage = 15;
                } else {
                    whereClause = whereBuilder.append(thirdPart).toString();
                }
                // argsStage keeps its initial 5, so the arguments come from
                // OnDotAppUtils.addToStringArray with the caller's selectionArgs and the id. The
                // clause's placeholders must line up with that combined array.
                String[] whereArgs = argsStage != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;
                rowsDeleted = sqlDB.delete(OndotTables.CARD_ACCOUNT_MAPPING.getName(), whereClause, whereArgs);
            }
        } else {
            // Code 1 passes selection and selectionArgs unchanged, so a null selection deletes
            // every row of the table.
            rowsDeleted = sqlDB.delete(OndotTables.CARD_ACCOUNT_MAPPING.getName(), selection, selectionArgs);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    /**
     * Accepts only code 1. It inserts values with insertOrThrow, notifies the Uri, and returns a
     * Uri made of BASE_PATH, a separator literal and the new row id.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        String flagText = "0";
        int notifyStage = 11;
        String pendingText = "0";
        String separator = null;
        String dbFlagText;
        int stage;
        DBHandler handler;
        if (Integer.parseInt("0") != 0) {
            dbFlagText = "0";
            uriType = 1;
            stage = 11;
            handler = null;
        } else {
            handler = dbHandler;
            dbFlagText = "0";
            stage = 7;
        }
        String dbIdentifier;
        if (stage != 0) {
            dbIdentifier = dbHandler.getDbIdentifier();
            dbFlagText = "0";
        } else {
            dbIdentifier = null;
        }
        // dbFlagText stays "0" and stage is 7, so the database is opened through dbHandler with
        // its identifier before the Uri check.
        SQLiteDatabase sqlDB = Integer.parseInt(dbFlagText) != 0 ? null : handler.getWritableDatabase(dbIdentifier);
        // Codes 2 and 3 and unmatched Uris are rejected here, so an insert never targets a
        // single-row path.
        if (1 != uriType) {
            int messageKey;
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringLookup.lastIndexOf(-72,
                            (messageKey = StringLookup.lastIndexOf()) * 4 % messageKey != 0
                                    ? StringLookup.lastIndexOf(53, "")
                                    : "")).append(uri).toString());
        }
        long rowId = 0L;
        long id = 0L;
        try {
            // Only SQLiteConstraintException is caught. Other SQLException types thrown by
            // insertOrThrow propagate to the caller before any notification.
            id = sqlDB.insertOrThrow(OndotTables.CARD_ACCOUNT_MAPPING.getName(), null, values);
        } catch (SQLiteConstraintException sqliteException) {
            // A constraint violation leaves the id at 0
        }
        Context ctxt = getContext();
        if (Integer.parseInt("0") != 0) {
            notifyStage = 9;
            pendingText = "0";
        } else {
            // The notification fires whether or not the insert succeeded, because a caught
            // constraint failure does not return early.
            ctxt.getContentResolver().notifyChange(uri, null);
        }
        StringBuilder uriBuilder;
        int offset;
        // notifyStage stays 11, so a new builder is created and offset starts at 0. The later
        // flagText test then appends BASE_PATH and raises offset to 8.
        if (notifyStage != 0) {
            uriBuilder = new StringBuilder();
            offset = 0;
        } else {
            offset = notifyStage + 7;
            flagText = pendingText;
            uriBuilder = null;
        }
        if (Integer.parseInt(flagText) != 0) {
            offset += 9;
        } else {
            uriBuilder.append(BASE_PATH);
            offset += 8;
            separator = "";
        }
        // offset is 8 here, so the separator is appended and rowId takes the inserted id. After a
        // constraint failure the Uri ends in 0.
        if (offset != 0) {
            uriBuilder.append(separator);
            rowId = id;
        }
        return Uri.parse(uriBuilder.append(rowId).toString());
    }

    /**
     * Validates the projection, restricts the table to the current subscriber, adds an escaped key
     * filter for code 2, and delegates to the inherited getCursor with the caller's selection,
     * arguments and sort order.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        String flagText = "0";
        Context context = null;
        String pendingText = "0";
        int stage;
        String stepText;
        if (Integer.parseInt("0") != 0) {
            stage = 14;
            stepText = "0";
            queryBuilder = null;
        } else {
            // The projection is checked before any database work, so an unknown column throws
            // before the table is set or the user model is read.
            checkProjection(projection);
            stepText = "0";
            stage = 12;
        }
        int offset = 0;
        if (stage != 0) {
            // stage is 12 on arrival, so the table is set and stage drops to 0. The next block
            // then raises it to 4, which selects clause code -62.
            queryBuilder.setTables(OndotTables.CARD_ACCOUNT_MAPPING.getName());
            stepText = "0";
            stage = 0;
        } else {
            stage += 9;
        }
        StringBuilder whereBuilder;
        if (Integer.parseInt(stepText) != 0) {
            stage += 6;
            whereBuilder = null;
        } else {
            whereBuilder = new StringBuilder();
            stage += 4;
            stepText = "0";
        }
        int clauseCode;
        if (stage != 0) {
            clauseCode = -62;
            stepText = "0";
        } else {
            clauseCode = 1;
        }
        int clauseDivisor;
        int clauseDivisorCopy;
        int clauseFactor;
        if (Integer.parseInt(stepText) != 0) {
            clauseDivisor = 1;
            clauseDivisorCopy = 1;
            clauseFactor = 1;
        } else {
            clauseDivisor = StringLookup.lastIndexOf();
            clauseDivisorCopy = clauseDivisor;
            clauseFactor = 3;
        }
        // This is the opening fragment of the subscriber condition, decoded from code -62. The
        // credential value is appended right after it.
        String subscriberClause = StringLookup.lastIndexOf(clauseCode,
                clauseDivisor * clauseFactor % clauseDivisorCopy != 0 ? LabelStringDecoder.startsWith("", 71)
                        : "");
        int appendStage;
        if (Integer.parseInt("0") != 0) {
            appendStage = 13;
            pendingText = "0";
        } else {
            whereBuilder.append(subscriberClause);
            context = getContext();
            appendStage = 6;
        }
        if (appendStage != 0) {
            // The value comes from the MCSUserModel shared instance for this provider's Context.
            // It is appended as plain text into the where clause for every matched Uri type.
            whereBuilder.append(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
        } else {
            offset = appendStage + 5;
            flagText = pendingText;
        }
        int closeStage;
        if (Integer.parseInt(flagText) != 0) {
            closeStage = offset + 6;
        } else {
            whereBuilder.append("");
            closeStage = offset + 2;
        }
        if (closeStage != 0) {
            // closeStage is offset 0 plus 2, so the subscriber clause is always added, before the
            // Uri type is known.
            queryBuilder.appendWhere(whereBuilder.toString());
        }
        int uriType = uriMatcher.match(uri);
        if (uriType != 1) {
            if (uriType != 2) {
                // Codes 1 and 3 add nothing further. Anything other than 1, 2 or 3 throws after
                // the subscriber clause has already been added to the builder.
                if (uriType != ACCOUNT_CARD_MAPPINGS_ID) {
                    int messageKey;
                    throw new IllegalArgumentException(new StringBuilder()
                            .append(StringLookup.lastIndexOf(6,
                                    (messageKey = StringLookup.lastIndexOf()) * 2 % messageKey != 0
                                            ? StringLookup.lastIndexOf(116, "")
                                            : "")).append(uri).toString());
                }
            } else {
                StringBuilder idBuilder = new StringBuilder();
                int idKey = StringLookup.lastIndexOf();
                // For code 2, a decoded fragment for code -26 is appended to the where clause, and
                // then the key itself.
                queryBuilder.appendWhere(idBuilder.append(StringLookup.lastIndexOf(-26,
                        idKey * 5 % idKey == 0 ? ""
                                : LabelStringDecoder.startsWith("", 124)))
                        .toString());
                // appendWhereEscapeString wraps the last path segment in quotes and escapes it as
                // an SQL string literal, so the key is not inserted as raw SQL.
                queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
            }
        }
        // The caller's selection, arguments and sort order are applied by getCursor on top of the
        // where clause built above.
        return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Updates rows with the given values and returns the count from SQLiteDatabase.update. The
     * code branches match delete: code 1 uses the caller's selection as is, code 2 adds an id
     * condition, and anything else throws after the database is opened.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int uriType = uriMatcher.match(uri);
        int stage;
        DBHandler handler;
        if (Integer.parseInt("0") != 0) {
            stage = 14;
            handler = null;
            uriType = 1;
        } else {
            handler = dbHandler;
            stage = 4;
        }
        // stage is 4, so the database is opened with dbHandler.getDbIdentifier().
        SQLiteDatabase sqlDB = handler.getWritableDatabase(stage != 0 ? dbHandler.getDbIdentifier() : null);
        int rowsUpdated;
        if (uriType != 1) {
            if (uriType != 2) {
                int messageKey;
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringLookup.lastIndexOf(295,
                                (messageKey = StringLookup.lastIndexOf()) * 2 % messageKey != 0
                                        ? LabelStringDecoder.startsWith("", 4) : "")).append(uri)
                        .toString());
            }
            // The id comes from the last path segment. It is the single argument when no selection
            // is given, or is combined with selectionArgs otherwise.
            String id = uri.getLastPathSegment();
            int idFlag = Integer.parseInt("0");
            int secondStage = 9;
            String[] strArr;
            int arrayStage;
            if (idFlag != 0) {
                id = null;
                strArr = null;
                arrayStage = 13;
            } else {
                strArr = new String[1];
                arrayStage = 9;
            }
            if (arrayStage != 0) {
                strArr[0] = id;
            }
            // With a null or empty selection, the decoded clause for code 5 is used with the id as
            // its only argument. This differs from delete, which uses code 4.
            if (TextUtils.isEmpty(selection)) {
                String name = OndotTables.CARD_ACCOUNT_MAPPING.getName();
                int whereKey = StringLookup.lastIndexOf();
                rowsUpdated = sqlDB.update(name, values,
                        StringLookup.lastIndexOf(5,
                                whereKey * 4 % whereKey != 0
                                        ? StringLookup.lastIndexOf(122, "")
                                        : ""), strArr);
            } else {
                StringBuilder whereBuilder = new StringBuilder();
                int firstFlag = Integer.parseInt("0");
                int thirdStage = 11;
                int firstSeed;
                int firstStage;
                if (firstFlag != 0) {
                    firstSeed = 256;
                    firstStage = 11;
                } else {
                    whereBuilder.append(selection);
                    firstSeed = 785;
                    firstStage = 3;
                }
                int firstCode;
                int firstDivisor;
                if (firstStage != 0) {
                    // With firstSeed 785, integer division gives 785 / 224 = 3 for the first
                    // fragment after the caller's selection.
                    firstCode = firstSeed / 224;
                    firstDivisor = StringLookup.lastIndexOf();
                } else {
                    firstCode = 1;
                    firstDivisor = 1;
                }
                String firstPart = StringLookup.lastIndexOf(firstCode,
                        firstDivisor * 5 % firstDivisor != 0 ? LabelStringDecoder.startsWith("", 57)
                                : "");
                int secondBase;
                int secondOffset;
                if (Integer.parseInt("0") != 0) {
                    secondStage = 7;
                    secondBase = 0;
                    secondOffset = 0;
                } else {
                    whereBuilder.append(firstPart);
                    secondBase = 19;
                    secondOffset = -24;
                }
                int secondCode;
                int secondDivisor;
                if (secondStage != 0) {
                    // secondStage keeps its initial 9, so the code is 19 minus -24, which gives
                    // 43.
                    secondCode = secondBase - secondOffset;
                    secondDivisor = StringLookup.lastIndexOf();
                } else {
                    secondCode = 1;
                    secondDivisor = 1;
                }
                String secondPart = StringLookup.lastIndexOf(secondCode,
                        secondDivisor * 2 % secondDivisor == 0 ? ""
                                : LabelStringDecoder.startsWith("", 101));
                int thirdBase;
                int thirdAddend;
                if (Integer.parseInt("0") != 0) {
                    thirdStage = 4;
                    thirdBase = 0;
                    thirdAddend = 0;
                } else {
                    whereBuilder.append(secondPart);
                    thirdBase = 16;
                    thirdAddend = 125;
                }
                int thirdCode;
                int thirdDivisor;
                if (thirdStage != 0) {
                    // thirdStage keeps its initial 11, so the closing fragment uses code 16 + 125
                    // = 141.
                    thirdCode = thirdBase + thirdAddend;
                    thirdDivisor = StringLookup.lastIndexOf();
                } else {
                    thirdCode = 1;
                    thirdDivisor = 1;
                }
                String thirdPart = StringLookup.lastIndexOf(thirdCode,
                        thirdDivisor * 4 % thirdDivisor == 0 ? ""
                                : StringLookup.lastIndexOf(40, ""));
                int argsStage;
                String whereClause;
                if (Integer.parseInt("0") != 0) {
                    argsStage = 8;
                    whereClause = null;
                } else {
                    whereClause = whereBuilder.append(thirdPart).toString();
                    argsStage = 13;
                }
                // argsStage is 13, so the arguments come from addToStringArray with selectionArgs
                // and the id. The clause's placeholders must match that combined array.
                String[] whereArgs = argsStage != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;
                rowsUpdated = sqlDB.update(OndotTables.CARD_ACCOUNT_MAPPING.getName(), values, whereClause, whereArgs);
            }
        } else {
            // Code 1 passes selection and selectionArgs unchanged, so a null selection updates
            // every row of the table.
            rowsUpdated = sqlDB.update(OndotTables.CARD_ACCOUNT_MAPPING.getName(), values, selection, selectionArgs);
        }
        // The notification goes to the Uri given by the caller, even when no row changed.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsUpdated;
    }
}
