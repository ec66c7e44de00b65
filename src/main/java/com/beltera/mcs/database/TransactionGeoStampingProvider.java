/*
 * Exposes the transaction geo-stamping table through a content provider. A class initializer
 * registers two URI patterns: the bare table path as code 1 (whole table) and the table path with
 * a suffix as code GEO_STAMPING_ID (single row). query, insert, delete and update each match the
 * incoming URI against these patterns and run the matching SQLCipher call on the database that
 * dbHandler opens for its identifier. Queries first pass the requested columns through
 * checkProjection and are restricted by a where fragment holding the current subscriber's
 * credentials. query registers its cursor for change notification, and delete sends that
 * notification.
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
 * Content provider for geo-stamp rows. Every operation gets its SQLCipher database from the
 * dbHandler field inherited from DBProvider.
 */
public class TransactionGeoStampingProvider extends DBProvider {

    /**
     * The columns
     */
    public static final String TRANSACTION_REFERENCE_ID = "";
    /**
     * Public column-name constants for callers building ContentValues or projections. The
     * whitelist in checkProjection is assembled separately from decoded strings, not from these
     * fields.
     */
    public static final String SUBSCRIBER_REFERENCE_ID = "";
    public static final String LATITUDE = "";
    public static final String LONGITUDE = "";
    public static final String ACCURACY = "";
    public static final String LAST_UPDATE_TIME = "";

    // used for the UriMatcher
    public static final int GEO_STAMPING_ID = 2;

    /**
     * Resolved once at class load. It must stay declared above the static block, because static
     * initializers run in textual order and the block reads it; moving it below would leave it
     * null there.
     */
    private static final String authority = loadAuthority();

    /**
     * Read by the static block for both URI patterns and by insert for the URI it returns, so it
     * too must be initialized before the block.
     */
    private static final String tableName = OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName();
    // the content uri
    public static final Uri CONTENT_URI;

    /**
     * Maps a URI to 1 for the whole table or to GEO_STAMPING_ID for one row. UriMatcher.NO_MATCH
     * (-1) lands in the default branches, which throw IllegalArgumentException.
     */
    private static final UriMatcher uriMatcher;

    static {
        // CONTENT_URI is a decoded prefix, then the authority, then the table name. If
        // loadAuthority returned null, StringBuilder appends the text "null" in its place.
        StringBuilder uriBuilder = new StringBuilder();
        int uriKey = LabelStringDecoder.seed();
        // The ternary only picks which base string is handed to decode with key 741; the decoded
        // result is the URI prefix.
        CONTENT_URI = Uri.parse(uriBuilder.append(LabelStringDecoder.decode(uriKey * 2 % uriKey != 0
                ? StringLookup.decode(84, "") : "", 741))
                .append(authority).append("").append(tableName).toString());
        // Code 1 is the bare table path, which every operation treats as the whole-table case.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI(authority, tableName, 1);
        // The single-row pattern is the table name followed by a decoded suffix. The last path
        // segment of a URI matching it is later read as the row id.
        StringBuilder pathBuilder = new StringBuilder().append(tableName);
        int pathKey = LabelStringDecoder.seed();
        uriMatcher.addURI(authority,
                pathBuilder.append(LabelStringDecoder.decode(pathKey * 2 % pathKey == 0 ? ""
                        : StringLookup.decode(65, ""), 187)).toString(), GEO_STAMPING_ID);
    }

    /**
     * Asks ContentProviderUtility for the authority registered for this class, using the
     * application instance. If that call throws the caught exception type, the method returns
     * null, and that null then flows into CONTENT_URI and into both addURI calls.
     */
    private static String loadAuthority() {
        try {
            return ContentProviderUtility.getAuthority(MCSApplicationInstance
                            .getInstance(),
                    TransactionGeoStampingProvider.class);
        } catch (TransactionGeoStampingProvider$NullPointerException e) {
            return null;
        }
    }

    /**
     * Returns a cursor limited to the current subscriber's rows, and narrowed to one id for
     * single-row URIs. Each flag below is the literal "0", so every parsed value is zero and the
     * trace follows the else or non-zero paths noted on each step.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        // Uisng SQLiteQueryBuilder instead of query() method
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        // Stays "0", so the database is later opened with dbHandler.getDbIdentifier() rather than
        // with fallbackIdentifier.
        String identifierFlag = "0";
        int branch = Integer.parseInt("0");
        String fallbackIdentifier = null;
        String matchFlag = "0";
        int step;
        String flagText;
        // branch is 0, so the else path runs. checkProjection therefore rejects unknown columns
        // before any SQL is built, and step becomes 14.
        if (branch != 0) {
            step = 9;
            flagText = "0";
            queryBuilder = null;
        } else {
            // Check if the caller has requested a column which does not exists
            checkProjection(projection);
            step = 14;
            flagText = "0";
        }
        int offset = 0;
        int step2;
        // step is 14, so the table is set and step2 becomes 0.
        if (step != 0) {
            // set the table
            queryBuilder.setTables(OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName());
            flagText = "0";
            step2 = 0;
        } else {
            step2 = step + 5;
        }
        int step3;
        StringBuilder whereClause;
        // flagText is "0", so whereClause is created and step3 becomes 0 + 14 = 14.
        if (Integer.parseInt(flagText) != 0) {
            step3 = step2 + 5;
            whereClause = null;
        } else {
            whereClause = new StringBuilder();
            step3 = step2 + 14;
            flagText = "0";
        }
        int prefixKey;
        // step3 is 14, so prefixKey becomes 4, the key used to decode the where prefix.
        if (step3 != 0) {
            flagText = "0";
            prefixKey = 4;
        } else {
            prefixKey = 1;
        }
        int shift;
        int divisor;
        int factor;
        // With the flag at zero, shift is seeded from StringLookup and factor is 4. The ternary
        // below only chooses the base string passed to decode.
        if (Integer.parseInt(flagText) != 0) {
            shift = 1;
            divisor = 1;
            factor = 1;
        } else {
            shift = StringLookup.seed();
            factor = 4;
            divisor = shift;
        }
        String prefix = StringLookup.decode(prefixKey,
                shift * factor % divisor == 0 ? ""
                        : StringLookup.decode(110, ""));
        String flagText2;
        Context context;
        int step4;
        if (Integer.parseInt("0") != 0) {
            flagText2 = "0";
            context = null;
            step4 = 5;
        } else {
            // Trace: the prefix is appended, the provider's context is fetched and step4 is 13, so
            // the next block runs.
            whereClause.append(prefix);
            context = getContext();
            step4 = 13;
            flagText2 = "0";
        }
        if (step4 != 0) {
            // Appends the credentials of the user model bound to this context. step4 is reset to
            // 0, and the following block then adds 14, so appendWhere below still runs.
            whereClause.append(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
            flagText2 = "0";
            step4 = 0;
        } else {
            step4 += 12;
        }
        if (Integer.parseInt(flagText2) != 0) {
            step4 += 8;
        } else {
            whereClause.append("");
            step4 += 14;
            flagText2 = "0";
        }
        // appendWhere concatenates its chunks with nothing between them, and the combined text is
        // ANDed with the caller's selection. The single-row fragment below is joined directly onto
        // this credential fragment.
        if (step4 != 0) {
            queryBuilder.appendWhere(whereClause.toString());
            flagText2 = "0";
        } else {
            offset = step4 + 5;
        }
        int uriType;
        // flagText2 is "0", so the URI is matched here and offset goes from 0 to 6.
        if (Integer.parseInt(flagText2) != 0) {
            offset += 10;
            matchFlag = flagText2;
            uriType = 1;
        } else {
            uriType = uriMatcher.match(uri);
            offset += 6;
        }

        DBHandler dbhandler;
        // offset is 6, so the provider's own handler is used and uriType keeps the matched code.
        if (offset != 0) {
            dbhandler = this.dbHandler;
        } else {
            dbhandler = null;
            identifierFlag = matchFlag;
            uriType = 1;
        }

        // identifierFlag is "0", so the handler's own identifier picks the database.
        SQLiteDatabase db = dbhandler.getWritableDatabase(Integer.parseInt(identifierFlag) == 0
                ? this.dbHandler.getDbIdentifier() : fallbackIdentifier);

        Cursor cursor;
        switch (uriType) {
            case 1:
                // Whole-table case: only the subscriber fragment and the caller's selection filter
                // rows.
                cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case GEO_STAMPING_ID:
                // Single-row case: a decoded fragment plus the last path segment, with each single
                // quote doubled so the id cannot close a quoted SQL literal.
                StringBuilder idClause = new StringBuilder();
                int idShift = StringLookup.seed();
                queryBuilder.appendWhere(idClause.append(StringLookup.decode(1363,
                        idShift * 4 % idShift == 0 ? ""
                                : StringLookup.decode(99, ""))).append(uri.getLastPathSegment().replace("'", "''"))
                        .append("").toString());
                cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder);
                break;
            default:
                // An unmatched URI throws with a decoded message followed by the URI, before any
                // query runs.
                int errorShift = StringLookup.seed();
                throw new IllegalArgumentException(new StringBuilder()
                        .append(StringLookup.decode(-30,
                                errorShift * 3 % errorShift == 0 ? ""
                                        : StringLookup.decode(64, ""))).append(uri).toString());
        }

        // make sure that potential listeners are getting notified
        if (cursor != null) {
            // Registers the cursor under this URI so that a notifyChange on it, as delete sends,
            // reaches the cursor's observers.
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }

        return cursor;
    }

    /**
     * Accepts only the whole-table URI. replace inserts the row, or replaces an existing row whose
     * key conflicts, and returns its row id, or -1 on error.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        int uriType = uriMatcher.match(uri);
        // branch is 0, so handler is dbHandler and handlerStep is 15, which in turn fetches
        // dbIdentifier.
        int branch = Integer.parseInt("0");
        int step = 5;
        String separator = null;
        String flagText;
        int handlerStep;
        DBHandler handler;
        if (branch != 0) {
            flagText = "0";
            uriType = 1;
            handlerStep = 5;
            handler = null;
        } else {
            handler = dbHandler;
            handlerStep = 15;
            flagText = "0";
        }
        String dbIdentifier;
        if (handlerStep != 0) {
            dbIdentifier = dbHandler.getDbIdentifier();
            flagText = "0";
        } else {
            dbIdentifier = null;
        }
        // The database is opened before the URI check, so an unmatched URI still opens it before
        // throwing.
        SQLiteDatabase sqlDB = Integer.parseInt(flagText) != 0 ? null : handler.getWritableDatabase(dbIdentifier);
        // Single-row URIs are rejected as well: any code other than 1 throws.
        if (uriType != 1) {
            int errorShift = StringLookup.seed();
            throw new IllegalArgumentException(new StringBuilder()
                    .append(StringLookup.decode(-11,
                            errorShift * 5 % errorShift == 0
                                    ? ""
                                    : LabelStringDecoder.decode("", 99))).append(uri)
                    .toString());
        }
        // A conflict on a unique key replaces the stored row instead of failing the insert.
        long id = sqlDB.replace(OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName(), null, values);
        StringBuilder uriBuilder = new StringBuilder();
        // The parsed zero takes this branch: the table name and separator are appended, and step
        // becomes 3, so id is kept.
        if (Integer.parseInt("0") == 0) {
            uriBuilder.append(tableName);
            separator = "";
            step = 3;
        }
        if (step != 0) {
            uriBuilder.append(separator);
        } else {
            id = 0L;
        }
        // The returned URI has no authority part; it holds only the table name, the separator and
        // the id from replace.
        return Uri.parse(uriBuilder.append(id).toString());
    }

    /**
     * Deletes rows matched by the URI and selection, notifies observers of the URI, and returns
     * the number of rows removed.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String argsFlag = "0";
        int branch = Integer.parseInt("0");
        int clauseStep = 15;
        String clauseFlag = "0";
        String flagText;
        int handlerStep;
        int uriType;
        // branch is 0, so the URI is matched here and handlerStep is 9, which selects
        // this.dbHandler below.
        if (branch != 0) {
            flagText = "0";
            handlerStep = 15;
            uriType = 1;
        } else {
            uriType = uriMatcher.match(uri);
            flagText = "0";
            handlerStep = 9;
        }
        DBHandler handler;
        if (handlerStep != 0) {
            handler = this.dbHandler;
            flagText = "0";
        } else {
            uriType = 1;
            handler = null;
        }

        // flagText is "0", so the handler's own identifier chooses the database.
        SQLiteDatabase sqlDB = handler.getWritableDatabase(Integer.parseInt(flagText) != 0 ? null
                : this.dbHandler.getDbIdentifier());

        int rowsDeleted;

        switch (uriType) {
            case 1:
                // Whole-table case: the caller's selection is passed straight through. A null
                // selection deletes every row of the table.
                rowsDeleted = sqlDB.delete(OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName(), selection, selectionArgs);
                break;

            case GEO_STAMPING_ID:
                // The id comes from the last path segment and is bound as an argument, not spliced
                // into the SQL text.
                String id = uri.getLastPathSegment();
                String[] idArgs;
                if (Integer.parseInt("0") != 0) {
                    id = null;
                    idArgs = null;
                } else {
                    idArgs = new String[1];
                }
                idArgs[0] = id;
                // With a null or empty selection, a decoded where clause is used, and the id is
                // its only bound argument.
                if (TextUtils.isEmpty(selection)) {
                    String name = OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName();
                    int idKey = LabelStringDecoder.seed();
                    rowsDeleted = sqlDB.delete(name,
                            LabelStringDecoder.decode(idKey * 4 % idKey == 0
                                    ? ""
                                    : LabelStringDecoder.decode("", 1), 195), idArgs);
                } else {
                    // Otherwise the clause is the caller's selection followed by three decoded
                    // parts. Since every parsed flag is zero, all three parts are appended.
                    StringBuilder clauseBuilder = new StringBuilder();
                    int firstKey;
                    if (Integer.parseInt("0") != 0) {
                        firstKey = 1;
                    } else {
                        clauseBuilder.append(selection);
                        firstKey = LabelStringDecoder.seed();
                    }
                    String firstPart;
                    if (firstKey * 3 % firstKey == 0) {
                        firstPart = "";
                    } else {
                        firstPart = LabelStringDecoder.decode("", 72);
                    }
                    int firstStep;
                    if (Integer.parseInt("0") != 0) {
                        firstStep = 12;
                    } else {
                        firstPart = LabelStringDecoder.decode(firstPart, 74);
                        firstStep = 14;
                    }
                    int secondKey;
                    if (firstStep != 0) {
                        clauseBuilder.append(firstPart);
                        secondKey = LabelStringDecoder.seed();
                    } else {
                        secondKey = 1;
                    }
                    String secondPart;
                    if (secondKey * 5 % secondKey != 0) {
                        secondPart = LabelStringDecoder.decode("", 119);
                    } else {
                        secondPart = "";
                    }
                    int secondStep;
                    if (Integer.parseInt("0") != 0) {
                        secondStep = 8;
                    } else {
                        secondPart = LabelStringDecoder.decode(secondPart, 1421);
                        secondStep = 11;
                    }
                    int thirdKey;
                    if (secondStep != 0) {
                        clauseBuilder.append(secondPart);
                        thirdKey = LabelStringDecoder.seed();
                    } else {
                        thirdKey = 1;
                    }
                    String thirdPart;
                    if (thirdKey * 5 % thirdKey == 0) {
                        thirdPart = "";
                    } else {
                        thirdPart = LabelStringDecoder.decode("", 106);
                    }
                    if (Integer.parseInt("0") != 0) {
                        clauseFlag = "0";
                    } else {
                        thirdPart = LabelStringDecoder.decode(thirdPart, -34);
                        // clauseStep becomes 9 and argsFlag stays "0", so the clause is built and
                        // the argument array is produced below.
                        clauseStep = 9;
                    }
                    String selectionClause;
                    if (clauseStep != 0) {
                        selectionClause = clauseBuilder.append(thirdPart).toString();
                    } else {
                        argsFlag = clauseFlag;
                        selectionClause = null;
                    }
                    // The argument array comes from OnDotAppUtils.addToStringArray, given the
                    // caller's arguments and the id.
                    String[] selArgs = Integer.parseInt(argsFlag) != 0 ? null
                            : OnDotAppUtils.addToStringArray(selectionArgs, id);
                    rowsDeleted = sqlDB.delete(OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName(),
                            selectionClause, selArgs);
                }
                break;

            // An unmatched URI throws here, before notifyChange, so observers hear only about
            // completed deletes.
            default:
                int errorKey = LabelStringDecoder.seed();
                throw new IllegalArgumentException(new StringBuilder()
                        .append(LabelStringDecoder.decode(errorKey * 3 % errorKey == 0 ? ""
                                : StringLookup.decode(47, ""), 675)).append(uri)
                        .toString());
        }
        // Wakes cursors registered by query under this URI.
        getContext().getContentResolver().notifyChange(uri, null);
        return rowsDeleted;
    }

    /**
     * Updates rows matched by the URI and selection and returns the count. The routing mirrors
     * delete: code 1 uses the caller's selection, and code GEO_STAMPING_ID binds the path id.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {

        int uriType = uriMatcher.match(uri);
        String argsFlag = "0";
        int branch = Integer.parseInt("0");
        int firstStep = 13;
        String[] noArgs = null;
        int handlerStep;
        // This local shadows the inherited field. With branch at 0 it is assigned that same field,
        // so both names refer to one handler.
        DBHandler dbHandler;
        if (branch != 0) {
            handlerStep = 4;
            dbHandler = null;
            uriType = 1;
        } else {
            dbHandler = this.dbHandler;
            handlerStep = 13;
        }

        // handlerStep is 13, so the handler's identifier chooses the database.
        SQLiteDatabase sqlDB = dbHandler.getWritableDatabase(handlerStep != 0 ? this.dbHandler.getDbIdentifier() : null);
        int rowsUpdated;

        switch (uriType) {
            case 1:
                // Whole-table case: values are applied to every row the caller's selection
                // matches, or to all rows when it is null.
                rowsUpdated = sqlDB.update(OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName(), values, selection,
                        selectionArgs);
                break;
            case GEO_STAMPING_ID:
                // Trace: idBranch is 0, so idArgs gets one slot and idStep 12 stores the id in it.
                String id = uri.getLastPathSegment();
                int idBranch = Integer.parseInt("0");
                int thirdStep = 11;
                int secondStep = 12;
                int idStep;
                String[] idArgs;
                if (idBranch != 0) {
                    idStep = 11;
                    id = null;
                    idArgs = null;
                } else {
                    idArgs = new String[1];
                    idStep = 12;
                }
                if (idStep != 0) {
                    idArgs[0] = id;
                }
                // With a null or empty selection, a decoded clause is used, with the id as its
                // single argument.
                if (TextUtils.isEmpty(selection)) {
                    String name = OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName();
                    int idKey = LabelStringDecoder.seed();
                    rowsUpdated = sqlDB.update(
                            name,
                            values,
                            LabelStringDecoder.decode(idKey * 5 % idKey != 0
                                    ? StringLookup.decode(114, "")
                                    : "", 1551), idArgs);
                } else {
                    // Otherwise the buffer holds the selection plus three decoded parts. firstStep
                    // 13, secondStep 12 and thirdStep 11 are never zeroed, because each guarding
                    // flag parses to zero, so every part is appended.
                    StringBuilder buffer = new StringBuilder();
                    int firstKey;
                    if (Integer.parseInt("0") != 0) {
                        firstKey = 1;
                    } else {
                        buffer.append(selection);
                        firstKey = LabelStringDecoder.seed();
                    }
                    String firstPart;
                    if (firstKey * 5 % firstKey == 0) {
                        firstPart = "";
                    } else {
                        firstPart = StringLookup.decode(103, "");
                    }
                    if (Integer.parseInt("0") != 0) {
                        firstStep = 8;
                    } else {
                        firstPart = LabelStringDecoder.decode(firstPart, 5);
                    }
                    int secondKey;
                    if (firstStep != 0) {
                        buffer.append(firstPart);
                        secondKey = LabelStringDecoder.seed();
                    } else {
                        secondKey = 1;
                    }
                    String secondPart;
                    if (secondKey * 5 % secondKey == 0) {
                        secondPart = "";
                    } else {
                        secondPart = StringLookup.decode(75, "");
                    }
                    if (Integer.parseInt("0") != 0) {
                        secondStep = 8;
                    } else {
                        secondPart = LabelStringDecoder.decode(secondPart, 585);
                    }
                    int thirdKey;
                    if (secondStep != 0) {
                        buffer.append(secondPart);
                        thirdKey = LabelStringDecoder.seed();
                    } else {
                        thirdKey = 1;
                    }
                    String thirdPart;
                    if (thirdKey * 3 % thirdKey != 0) {
                        thirdPart = StringLookup.decode(62, "");
                    } else {
                        thirdPart = "";
                    }
                    String clauseFlag;
                    if (Integer.parseInt("0") != 0) {
                        clauseFlag = "0";
                        thirdStep = 8;
                    } else {
                        thirdPart = LabelStringDecoder.decode(thirdPart, 21);
                        clauseFlag = "0";
                    }
                    String selectionClause;
                    if (thirdStep != 0) {
                        selectionClause = buffer.append(thirdPart).toString();
                    } else {
                        argsFlag = clauseFlag;
                        selectionClause = null;
                    }

                    // argsFlag stays "0", so the arguments come from addToStringArray with the
                    // caller's arguments and the id; noArgs is not reached.
                    String[] selArgs = Integer.parseInt(argsFlag) == 0
                            ? OnDotAppUtils.addToStringArray(selectionArgs, id) : noArgs;
                    rowsUpdated = sqlDB.update(
                            OndotTables.TRANSACTION_GEO_STAMPING_DATA.getName(),
                            values,
                            selectionClause,
                            selArgs);
                }
                break;

            default:
                // An unmatched URI throws with a decoded message followed by the URI.
                int errorKey = LabelStringDecoder.seed();
                throw new IllegalArgumentException(new StringBuilder()
                        .append(LabelStringDecoder.decode(errorKey * 5 % errorKey == 0 ? ""
                                : LabelStringDecoder.decode("", 120), 6)).append(uri).toString());
        }
        return rowsUpdated;
    }

    /**
     * Builds a six-name column whitelist from decoded strings and throws IllegalArgumentException
     * if the projection asks for any name outside it.
     */
    private void checkProjection(String[] projection) {

        // Slots 0 to 5 are filled in order: firstIndex 0, index 1, index 2, the literal 3,
        // fifthIndex 4 and lastIndex 5.
        String[] available = new String[6]; // array of columns name
        int branch = Integer.parseInt("0");
        HashSet<String> requestedColumns = null;
        int index = 0;
        int lastKey = 1;
        String[] target;
        int firstKey;
        int firstIndex;
        if (branch != 0) {
            target = null;
            firstKey = 1;
            firstIndex = 1;
        } else {
            // branch is 0, so target aliases available and firstIndex is 0.
            firstKey = LabelStringDecoder.seed();
            target = available;
            firstIndex = 0;
        }
        String firstColumn;
        if (firstKey * 5 % firstKey != 0) {
            firstColumn = LabelStringDecoder.decode("", 48);
        } else {
            firstColumn = "";
        }
        int firstBranch = Integer.parseInt("0");
        int fifthStep = 9;
        String lastFlag = "0";
        int firstStep;
        String secondFlag;
        if (firstBranch != 0) {
            firstStep = 8;
            secondFlag = "0";
        } else {
            firstColumn = LabelStringDecoder.decode(firstColumn, 67);
            firstStep = 9;
            secondFlag = "0";
        }
        if (firstStep != 0) {
            // firstStep is 9, so slot 0 is filled and index moves to 1.
            target[firstIndex] = firstColumn;
            target = available;
            secondFlag = "0";
            index = 1;
        }
        int secondKey;
        int secondDivisor;
        int secondFactor;
        if (Integer.parseInt(secondFlag) != 0) {
            secondKey = 1;
            secondDivisor = 1;
            index = 1;
            secondFactor = 1;
        } else {
            secondKey = LabelStringDecoder.seed();
            secondFactor = 3;
            secondDivisor = secondKey;
        }
        String secondColumn;
        if (secondKey * secondFactor % secondDivisor != 0) {
            secondColumn = StringLookup.decode(15, "");
        } else {
            secondColumn = "";
        }
        int secondBranch = Integer.parseInt("0");
        int lastIndex = 5;
        String thirdFlag;
        int secondStep;
        if (secondBranch != 0) {
            thirdFlag = "0";
            secondStep = 5;
        } else {
            secondColumn = LabelStringDecoder.decode(secondColumn, 154);
            thirdFlag = "0";
            secondStep = 2;
        }
        if (secondStep != 0) {
            // secondStep is 2, so slot 1 is filled and index moves to 2.
            target[index] = secondColumn;
            target = available;
            thirdFlag = "0";
            index = 2;
        }
        int thirdKey;
        int thirdDivisor;
        int thirdFactor;
        if (Integer.parseInt(thirdFlag) != 0) {
            thirdKey = 1;
            thirdDivisor = 1;
            thirdFactor = 1;
        } else {
            thirdKey = LabelStringDecoder.seed();
            thirdDivisor = thirdKey;
            thirdFactor = 2;
        }
        String thirdColumn;
        if (thirdKey * thirdFactor % thirdDivisor == 0) {
            thirdColumn = "";
        } else {
            thirdColumn = LabelStringDecoder.decode("", 51);
        }
        // The parsed zero selects the decoded value for slot 2.
        target[index] = Integer.parseInt("0") == 0 ? LabelStringDecoder.decode(thirdColumn, 3087) : thirdColumn;
        int fourthKey;
        int fourthDivisor;
        int fourthFactor;
        if (Integer.parseInt("0") != 0) {
            fourthKey = 1;
            fourthDivisor = 1;
            fourthFactor = 1;
        } else {
            fourthKey = LabelStringDecoder.seed();
            fourthDivisor = fourthKey;
            fourthFactor = 2;
        }
        String fourthColumn;
        if (fourthKey * fourthFactor % fourthDivisor == 0) {
            fourthColumn = "";
        } else {
            fourthColumn = StringLookup.decode(87, "");
        }
        int fourthStep;
        String fourthFlag;
        if (Integer.parseInt("0") != 0) {
            fourthStep = 11;
            fourthFlag = "0";
        } else {
            fourthColumn = LabelStringDecoder.decode(fourthColumn, 315);
            fourthStep = 13;
            fourthFlag = "0";
        }
        if (fourthStep != 0) {
            // fourthStep is 13, so slot 3 is filled directly.
            available[3] = fourthColumn;
            fourthFlag = "0";
        }
        int fifthBranch = Integer.parseInt(fourthFlag);
        int lastFactor = 4;
        int fifthKey;
        int fifthDivisor;
        int fifthIndex;
        if (fifthBranch != 0) {
            fifthKey = 1;
            fifthDivisor = 1;
            fifthIndex = 1;
        } else {
            fifthKey = LabelStringDecoder.seed();
            fifthDivisor = fifthKey;
            fifthIndex = 4;
        }
        String fifthColumn;
        if (fifthKey * 2 % fifthDivisor != 0) {
            fifthColumn = StringLookup.decode(12, "");
        } else {
            fifthColumn = "";
        }
        if (Integer.parseInt("0") != 0) {
            lastFlag = "0";
        } else {
            fifthColumn = LabelStringDecoder.decode(fifthColumn, 172);
            fifthStep = 15;
        }
        if (fifthStep != 0) {
            // fifthStep becomes 15, so slot 4 is filled and lastIndex keeps 5 rather than taking
            // fifthIndex.
            available[fifthIndex] = fifthColumn;
            lastFlag = "0";
        } else {
            lastIndex = fifthIndex;
        }
        int lastDivisor;
        if (Integer.parseInt(lastFlag) != 0) {
            lastDivisor = 1;
            lastFactor = 1;
        } else {
            lastKey = LabelStringDecoder.seed();
            lastDivisor = lastKey;
        }
        // Fills slot 5, using lastKey freshly seeded above because lastFlag is "0".
        available[lastIndex] = LabelStringDecoder.decode(lastKey * lastFactor % lastDivisor != 0
                ? LabelStringDecoder.decode("", 67)
                : "", -8);

        // A null projection skips the check, so the query returns every column of the table.
        if (projection != null) {
            // With the parsed zero, the two sets swap roles: requestedColumns holds the projection
            // and columns holds the whitelist. Duplicate names in the projection collapse into one
            // entry.
            HashSet<String> columns = new HashSet<String>(Arrays.asList(projection));
            if (Integer.parseInt("0") == 0) {
                HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(available));
                requestedColumns = columns;
                columns = availableColumns;
            }
            // A single unknown name fails the whole query, and the message lists the full
            // projection as given.
            if (!columns.containsAll(requestedColumns)) {
                int errorKey = LabelStringDecoder.seed();
                throw new IllegalArgumentException(new StringBuilder()
                        .append(LabelStringDecoder.decode(errorKey * 5 % errorKey == 0 ? ""
                                : LabelStringDecoder.decode("", 108), 125)).append(Arrays.toString(projection))
                        .toString());
            }
        }
    }

}
