/*
 * Exposes the rewards-points table through Android's ContentProvider interface, backed by an
 * SQLCipher database that comes from the inherited dbHandler. Static setup resolves the authority
 * and table name, then builds CONTENT_URI and a UriMatcher that tells a whole-table Uri (CONTACTS)
 * apart from a single-row Uri (CONTACTS_ID). Query, update and delete match the incoming Uri first
 * and throw IllegalArgumentException for any other shape; insert does the same after opening the
 * database. In update and delete the single-row form turns the Uri's last path segment into an id
 * condition joined to the caller's selection. Insert, update and delete notify the content
 * resolver on the request Uri after writing, while query first checks the projection against a
 * fixed list of eight looked-up column names.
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
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.Arrays;
import java.util.HashSet;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteQueryBuilder;

public class RewardsPointsProvider extends DBProvider {

    /**
     * Set once in the static block below from a looked-up prefix, the authority, a separator and
     * the table name; callers use it to address the whole table.
     */
    public static final Uri CONTENT_URI;

	/**
	 * Must stay declared above both static blocks, because Java runs static initializers in
	 * textual order; moving this or tableName below them would leave them null when CONTENT_URI
	 * and the matcher are built.
	 */
	private static final String authority = resolveAuthority();

	/**
	 * Used as the matcher path, as the table for every SQL call, and as the start of the Uri that
	 * insert returns.
	 */
	private static final String tableName = OndotTables.REWARDS_POINTS.getName();

    public static final String AVAILABLE_POINTS = "",
            VESTED_POINTS = "",
            POINTS_TO_DATE = "",
            IS_REWARDS_READ_ONLY = "",
            FORMATTED_AVAILABLE_POINTS = "",
            FORMATTED_VESTED_POINTS = "",
            FORMATTED_POINTS_TO_DATE = "",
            CARD_REFERENCE_ID = "",
            STATUS_CODE = "",
            ERROR_MESSAGE = "";

	static {
		StringBuilder uriBuilder = new StringBuilder();
		// The key only decides which seed goes into the looked-up prefix: the product-modulo test
		// picks between an empty seed and another lookup result.
		int key = StringLookup.lastIndexOf();
		CONTENT_URI = Uri.parse(uriBuilder.append(StringLookup.lastIndexOf(3,
				key * 3 % key == 0 ? ""
				: StringLookup.lastIndexOf(66, ""))).append(authority).append("")
				.append(tableName).toString());
	}

	/**
	 * Match codes from uriMatcher: CONTACTS for the bare table path, CONTACTS_ID for the table
	 * path plus the looked-up suffix; any other Uri yields NO_MATCH (-1), which each of the four
	 * operations rejects.
	 */
	private static final int CONTACTS = 0;
	private static final int CONTACTS_ID = 1;

	private static final UriMatcher uriMatcher;
	static {
		// NO_MATCH is the code returned for the root Uri and for any path not registered below.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI(authority, tableName, CONTACTS);
		StringBuilder idPath = new StringBuilder().append(tableName);
		int key = StringLookup.lastIndexOf();
		// The id pattern reuses the builder that already holds tableName, so it differs from the
		// first registration only by the appended looked-up suffix.
		uriMatcher.addURI(authority,
				idPath.append(StringLookup.lastIndexOf(1071,
				key * 2 % key != 0
				? StringLookup.lastIndexOf(38, "")
				: "")).toString(), CONTACTS_ID);
	}

	/**
	 * Asks ContentProviderUtility for the authority registered for this class, using the
	 * application instance; if that throws the nested ArrayOutOfBoundsException, null is returned
	 * instead of propagating, and both static blocks then receive null as the authority.
	 */
	private static String resolveAuthority(){
        String authority = null;
        try{
            authority = ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), RewardsPointsProvider.class);
        }
        catch(RewardsPointsProvider$ArrayOutOfBoundsException e){
            authority = null;
        }
        return authority;
    }

	// Rejects projections that ask for columns outside the decoded column list.
	private void checkProjection(String[] projection) {
		int thirdGate = 8;
		// Eight slots, filled in index order 0 to 7 by the blocks below; target refers to this
		// same array on the path that runs.
		String[] available = new String[8];
		// Integer.parseInt("0") yields 0, so execution follows the else branch here and at each
		// similar parseInt test below.
		int firstFlag = Integer.parseInt("0");
		int fifthGate = 10;
		int seventhSlot = 0;
		int sixthFactor = 5;
		int eighthKey = 1;
		int firstCode;
		int firstGate;
		int firstSlot;
		String[] target;
		if (firstFlag != 0) {
			firstCode = 0;
			firstGate = 5;
			firstSlot = 1;
			target = null;
		} else {
			// On this path the first column starts from lookup code 80, raised to 105 at the next
			// step, and lands in slot 0 through firstSlot.
			firstCode = 80;
			target = available;
			firstGate = 10;
			firstSlot = 0;
		}
		int firstKey;
		if (firstGate != 0) {
			firstCode += 25;
			firstKey = StringLookup.lastIndexOf();
		} else {
			firstCode = 1;
			firstKey = 1;
		}
		String firstColumn = StringLookup.lastIndexOf(firstCode,
				firstKey * 5 % firstKey == 0 ? ""
				: StringLookup.lastIndexOf(51, ""));
		int secondFlag = Integer.parseInt("0");
		String eighthSeed = "0";
		String secondSeed;
		int slot;
		int secondGate;
		if (secondFlag != 0) {
			secondSeed = "0";
			slot = 0;
			secondGate = 5;
		} else {
			target[firstSlot] = firstColumn;
			target = available;
			slot = 1;
			secondGate = 12;
			secondSeed = "0";
		}
		int secondCode;
		if (secondGate != 0) {
			// Second column: lookup code 72, stored in slot 1.
			secondCode = 72;
			secondSeed = "0";
		} else {
			secondCode = 1;
			slot = 1;
		}
		int thirdFlag = Integer.parseInt(secondSeed);
		int seventhCode = 3;
		int secondKey;
		int secondModulus;
		int secondFactor;
		if (thirdFlag != 0) {
			secondKey = 1;
			secondModulus = 1;
			secondFactor = 1;
		} else {
			secondKey = StringLookup.lastIndexOf();
			secondModulus = secondKey;
			secondFactor = 3;
		}
		String secondColumn = StringLookup.lastIndexOf(secondCode,
				secondKey * secondFactor % secondModulus == 0 ? ""
				: LabelStringDecoder.startsWith("", 92));
		int fourthFlag = Integer.parseInt("0");
		int eighthSlot = 7;
		int eighthFactor = 2;
		String thirdSeed;
		if (fourthFlag != 0) {
			thirdSeed = "0";
			thirdGate = 7;
		} else {
			target[slot] = secondColumn;
			target = available;
			thirdSeed = "0";
			slot = 2;
		}
		int eighthGate = 13;
		int thirdCode;
		if (thirdGate != 0) {
			thirdSeed = "0";
			// Third column: lookup code 13, stored in slot 2.
			thirdCode = 13;
		} else {
			thirdCode = 1;
		}
		int thirdKey;
		int thirdModulus;
		int thirdFactor;
		if (Integer.parseInt(thirdSeed) != 0) {
			thirdKey = 1;
			thirdModulus = 1;
			thirdFactor = 1;
		} else {
			thirdKey = StringLookup.lastIndexOf();
			thirdModulus = thirdKey;
			thirdFactor = 5;
		}
		String thirdColumn = StringLookup.lastIndexOf(thirdCode,
				thirdKey * thirdFactor % thirdModulus != 0
				? StringLookup.lastIndexOf(69, "")
				: "");
		if (Integer.parseInt("0") == 0) {
			target[slot] = thirdColumn;
			target = available;
			slot = 3;
		}
		int fifthFlag = Integer.parseInt("0");
		int eighthCode = 4;
		int fourthKey;
		int fourthModulus;
		int fourthFactor;
		if (fifthFlag != 0) {
			fourthKey = 1;
			fourthModulus = 1;
			fourthFactor = 1;
		} else {
			fourthKey = StringLookup.lastIndexOf();
			fourthModulus = fourthKey;
			fourthFactor = 4;
		}
		// The fourth column uses the fixed code -62 rather than one chosen by a gate, and is
		// stored in slot 3.
		String fourthColumn = StringLookup.lastIndexOf(-62,
				fourthKey * fourthFactor % fourthModulus != 0
				? StringLookup.lastIndexOf(10, "")
				: "");
		String fifthSeed;
		if (Integer.parseInt("0") != 0) {
			fifthSeed = "0";
		} else {
			target[slot] = fourthColumn;
			target = available;
			slot = 4;
			fifthSeed = "0";
			fifthGate = 3;
		}
		int fifthCode;
		if (fifthGate != 0) {
			// Fifth column: lookup code 54, slot 4; fifthGate was set to 3 in the else branch
			// above, so this branch runs.
			fifthCode = 54;
			fifthSeed = "0";
		} else {
			fifthCode = 1;
		}
		int fifthKey;
		int fifthModulus;
		int fifthFactor;
		if (Integer.parseInt(fifthSeed) != 0) {
			fifthKey = 1;
			fifthModulus = 1;
			fifthFactor = 1;
		} else {
			fifthKey = StringLookup.lastIndexOf();
			fifthModulus = fifthKey;
			fifthFactor = 2;
		}
		String fifthColumn = StringLookup.lastIndexOf(fifthCode,
				fifthKey * fifthFactor % fifthModulus != 0
				? StringLookup.lastIndexOf(37, "")
				: "");
		String sixthSeed;
		int sixthGate;
		if (Integer.parseInt("0") != 0) {
			sixthSeed = "0";
			sixthGate = 12;
		} else {
			target[slot] = fifthColumn;
			target = available;
			slot = 5;
			sixthGate = 13;
			sixthSeed = "0";
		}
		int sixthCode;
		if (sixthGate != 0) {
			// Sixth column: lookup code 40, slot 5; sixthFactor keeps its initial 5 on this path.
			sixthCode = 40;
			sixthSeed = "0";
		} else {
			sixthCode = 1;
		}
		int sixthKey;
		int sixthModulus;
		if (Integer.parseInt(sixthSeed) != 0) {
			sixthKey = 1;
			sixthModulus = 1;
			sixthFactor = 1;
		} else {
			sixthKey = StringLookup.lastIndexOf();
			sixthModulus = sixthKey;
		}
		String sixthColumn = StringLookup.lastIndexOf(sixthCode,
				sixthKey * sixthFactor % sixthModulus == 0 ? ""
				: StringLookup.lastIndexOf(12, ""));
		int seventhGate;
		String seventhSeed;
		if (Integer.parseInt("0") != 0) {
			seventhGate = 15;
			seventhSeed = "0";
		} else {
			// seventhSlot becomes 6 here, and seventhCode keeps its initial 3 because seventhGate
			// is non-zero.
			target[slot] = sixthColumn;
			seventhSlot = 6;
			seventhGate = 14;
			target = available;
			seventhSeed = "0";
		}
		if (seventhGate != 0) {
			seventhSeed = "0";
		} else {
			seventhCode = 1;
		}
		int seventhKey;
		int seventhModulus;
		int seventhFactor;
		if (Integer.parseInt(seventhSeed) != 0) {
			seventhKey = 1;
			seventhModulus = 1;
			seventhFactor = 1;
		} else {
			seventhKey = StringLookup.lastIndexOf();
			seventhModulus = seventhKey;
			seventhFactor = 4;
		}
		String seventhColumn = StringLookup.lastIndexOf(seventhCode,
				seventhKey * seventhFactor % seventhModulus != 0
				? StringLookup.lastIndexOf(102, "")
				: "");
		if (Integer.parseInt("0") != 0) {
			eighthSeed = "0";
			eighthSlot = seventhSlot;
		} else {
			target[seventhSlot] = seventhColumn;
			// eighthGate becomes 11, so eighthCode keeps its initial 4 and the last lookup goes to
			// eighthSlot, still 7.
			eighthGate = 11;
			target = available;
		}
		if (eighthGate != 0) {
			eighthSeed = "0";
		} else {
			eighthCode = 1;
		}
		int eighthModulus;
		if (Integer.parseInt(eighthSeed) != 0) {
			eighthModulus = 1;
			eighthFactor = 1;
		} else {
			eighthKey = StringLookup.lastIndexOf();
			eighthModulus = eighthKey;
		}
		target[eighthSlot] = StringLookup.lastIndexOf(eighthCode,
				eighthKey * eighthFactor % eighthModulus == 0 ? ""
				: StringLookup.lastIndexOf(33, ""));
		// A null projection skips validation entirely, so a query with no projection is not
		// limited to the eight names.
		if (projection != null) {
			// Using sets on both sides ignores order and duplicates; for example a projection of
			// {A, A, B} passes when A and B are among the eight.
			HashSet<String> availableColumns = new HashSet<String>(Arrays.asList(projection));
			HashSet<String> requestedColumns;
			if (Integer.parseInt("0") != 0) {
				requestedColumns = null;
			} else {
				// swap so the decoded column list is checked against the projection
				HashSet<String> decodedColumns = new HashSet<String>(Arrays.asList(available));
				requestedColumns = availableColumns;
				availableColumns = decodedColumns;
			}
			// Throws as soon as any requested name is missing from the list; the message is a
			// looked-up prefix followed by Arrays.toString of the whole projection.
			if (!availableColumns.containsAll(requestedColumns)) {
				int key;
				throw new IllegalArgumentException(new StringBuilder()
						.append(StringLookup.lastIndexOf(1215,
						(key = StringLookup.lastIndexOf()) * 5 % key != 0
						? LabelStringDecoder.startsWith("", 68) : "")).append(Arrays.toString(projection)).toString());
			}
		}
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		// The Uri is matched here, but an unmatched Uri still opens the writable database before
		// the default case throws.
		int uriType = uriMatcher.match(uri);
		String argsSeed = "0";
		int handlerFlag = Integer.parseInt("0");
		int suffixGate = 13;
		int handlerGate;
		DBHandler handler;
		if (handlerFlag != 0) {
			handlerGate = 6;
			handler = null;
			uriType = CONTACTS_ID;
		} else {
			handler = dbHandler;
			handlerGate = 13;
		}
		// handlerGate is 13 on this path, so the database is opened with
		// dbHandler.getDbIdentifier(); handler and dbHandler are the same object here.
		SQLiteDatabase sqlDB = handler.getWritableDatabase(handlerGate != 0 ? dbHandler.getDbIdentifier() : null);
		int rowsDeleted;
		switch (uriType) {
		case CONTACTS_ID:
			// For a CONTACTS_ID Uri the last path segment is taken as the row id and passed as a
			// selection argument, not pasted into SQL.
			String id = uri.getLastPathSegment();
			int idGate;
			String[] idArgs;
			if (Integer.parseInt("0") != 0) {
				idGate = 10;
				id = null;
				idArgs = null;
			} else {
				idArgs = new String[1];
				idGate = 15;
			}
			if (idGate != 0) {
				idArgs[0] = id;
			}
			boolean empty = TextUtils.isEmpty(selection);
			int whereGate = 3;
			// A null or zero-length selection (TextUtils.isEmpty) deletes with a looked-up id
			// clause and idArgs, whose single element is the id.
			if (empty) {
				String name = OndotTables.REWARDS_POINTS.getName();
				int key = LabelStringDecoder.startsWith();
				rowsDeleted = sqlDB.delete(name,
						LabelStringDecoder.startsWith(key * 4 % key == 0 ? ""
						: StringLookup.lastIndexOf(3, ""), 27), idArgs);
			} else {
				// Otherwise the clause is the caller's selection followed by three looked-up
				// fragments, each appended once its gate is non-zero; on this path firstGate is 4,
				// suffixGate 13 and whereGate 3, so all three are appended.
				StringBuilder where = new StringBuilder();
				int firstKey;
				if (Integer.parseInt("0") != 0) {
					firstKey = 1;
				} else {
					where.append(selection);
					firstKey = LabelStringDecoder.startsWith();
				}
				String firstPart;
				if (firstKey * 5 % firstKey != 0) {
					firstPart = StringLookup.lastIndexOf(1, "");
				} else {
					firstPart = "";
				}
				int firstGate;
				if (Integer.parseInt("0") != 0) {
					firstGate = 12;
				} else {
					firstPart = LabelStringDecoder.startsWith(firstPart, 3);
					firstGate = 4;
				}
				int secondKey;
				if (firstGate != 0) {
					where.append(firstPart);
					secondKey = LabelStringDecoder.startsWith();
				} else {
					secondKey = 1;
				}
				String secondPart;
				if (secondKey * 4 % secondKey == 0) {
					secondPart = "";
				} else {
					secondPart = LabelStringDecoder.startsWith("", 85);
				}
				if (Integer.parseInt("0") != 0) {
					suffixGate = 4;
				} else {
					secondPart = LabelStringDecoder.startsWith(secondPart, 5);
				}
				int thirdKey;
				if (suffixGate != 0) {
					where.append(secondPart);
					thirdKey = LabelStringDecoder.startsWith();
				} else {
					thirdKey = 1;
				}
				String thirdPart;
				if (thirdKey * 5 % thirdKey == 0) {
					thirdPart = "";
				} else {
					thirdPart = StringLookup.lastIndexOf(98, "");
				}
				String fallbackSeed;
				if (Integer.parseInt("0") != 0) {
					whereGate = 14;
					fallbackSeed = "0";
				} else {
					thirdPart = LabelStringDecoder.startsWith(thirdPart, 29);
					fallbackSeed = "0";
				}
				String whereClause;
				if (whereGate != 0) {
					whereClause = where.append(thirdPart).toString();
				} else {
					argsSeed = fallbackSeed;
					whereClause = null;
				}
				// argsSeed is still "0", so the arguments are the caller's selectionArgs combined
				// with the id by addToStringArray.
				String[] whereArgs = Integer.parseInt(argsSeed) != 0 ? null : OnDotAppUtils.addToStringArray(selectionArgs, id);
				rowsDeleted = sqlDB.delete(OndotTables.REWARDS_POINTS.getName(), whereClause, whereArgs);
			}
			break;
		case CONTACTS:
			// The whole-table form passes selection and selectionArgs straight through; with a
			// null selection SQLiteDatabase.delete removes every row.
			rowsDeleted = sqlDB.delete(OndotTables.REWARDS_POINTS.getName(), selection, selectionArgs);
			break;
		default:
			int key;
			// Any Uri that matched neither code ends here; the message is a looked-up prefix with
			// the Uri appended, and no change notification is sent.
			throw new IllegalArgumentException(new StringBuilder()
					.append(LabelStringDecoder.startsWith((key = LabelStringDecoder.startsWith()) * 5
					% key == 0 ? ""
					: LabelStringDecoder.startsWith("", 117), 6)).append(uri).toString());
		}
		// The notification goes to the request Uri even when rowsDeleted is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsDeleted;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		int uriType = uriMatcher.match(uri);
		int handlerFlag = Integer.parseInt("0");
		String separator = null;
		int handlerGate;
		DBHandler handler;
		if (handlerFlag != 0) {
			handlerGate = 11;
			uriType = CONTACTS_ID;
			handler = null;
		} else {
			handler = dbHandler;
			handlerGate = 7;
		}
		// Opened with the identifier from dbHandler, as in delete and update.
		SQLiteDatabase sqlDB = handler.getWritableDatabase(handlerGate != 0 ? dbHandler.getDbIdentifier() : null);
		int appendGate = 6;
		// Both match codes are accepted, and a single-row Uri is handled exactly like the table
		// Uri because its id segment is never read.
		if (uriType != CONTACTS && uriType != CONTACTS_ID) {
			int key;
			throw new IllegalArgumentException(new StringBuilder()
					.append(StringLookup.lastIndexOf(6,
					(key = StringLookup.lastIndexOf()) * 3 % key != 0
					? LabelStringDecoder.startsWith("", 121)
					: "")).append(uri).toString());
		}
		// replace inserts the row, or substitutes it when it conflicts with an existing key; it
		// returns the new row id, or -1 if the write failed.
		long id = sqlDB.replace(OndotTables.REWARDS_POINTS.getName(), null, values);
		Context context = getContext();
		if (Integer.parseInt("0") == 0) {
			// Observers of the request Uri are notified whatever id replace returned.
			context.getContentResolver().notifyChange(uri, null);
		}
		StringBuilder resultPath = new StringBuilder();
		if (Integer.parseInt("0") != 0) {
			appendGate = 5;
		} else {
			// The result is built from tableName, the separator and the id, with no scheme or
			// authority, so it does not take the form of CONTENT_URI; a row id of 42 yields
			// tableName, separator, then 42.
			resultPath.append(tableName);
			separator = "";
		}
		if (appendGate != 0) {
			resultPath.append(separator);
		} else {
			id = 0L;
		}
		return Uri.parse(resultPath.append(id).toString());
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
		int tableGate;
		if (Integer.parseInt("0") != 0) {
			tableGate = 5;
			queryBuilder = null;
		} else {
			// Projection checking runs before the builder is configured, so a bad projection
			// throws before any database work.
			checkProjection(projection);
			tableGate = 9;
		}
		if (tableGate != 0) {
			queryBuilder.setTables(OndotTables.REWARDS_POINTS.getName());
		}
		int uriType = uriMatcher.match(uri);
		switch (uriType) {
		// The table form adds no restriction; the caller's selection goes to getCursor unchanged.
		case CONTACTS:
			break;
		case CONTACTS_ID:
			StringBuilder where = new StringBuilder();
			int whereKey = LabelStringDecoder.startsWith();
			// For a single row, a looked-up where prefix is appended, then the id escaped as an
			// SQL string literal by appendWhereEscapeString, so here the id is quoted rather than
			// bound.
			queryBuilder.appendWhere(where.append(LabelStringDecoder.startsWith(whereKey * 5 % whereKey != 0
					? LabelStringDecoder.startsWith("", 79)
					: "", 4)).toString());
			queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
			break;
		default:
			int key;
			throw new IllegalArgumentException(new StringBuilder()
					.append(LabelStringDecoder.startsWith((key = LabelStringDecoder.startsWith()) * 4
					% key != 0
					? LabelStringDecoder.startsWith("", 64)
					: "", 3)).append(uri).toString());
		}
		// getCursor, inherited from DBProvider, receives the configured builder plus all of the
		// caller's arguments.
		return getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder);
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int uriType = uriMatcher.match(uri);
		int handlerGate;
		DBHandler handler;
		if (Integer.parseInt("0") != 0) {
			handlerGate = 15;
			handler = null;
			uriType = CONTACTS_ID;
		} else {
			handler = dbHandler;
			handlerGate = 12;
		}
		// handlerGate is 12 on this path, which gives the same database as delete and insert.
		SQLiteDatabase sqlDB = handler.getWritableDatabase(handlerGate != 0 ? dbHandler.getDbIdentifier() : null);
		int rowsUpdated;
		switch (uriType) {
		case CONTACTS_ID:
			String id = uri.getLastPathSegment();
			String[] idArgs;
			int idGate;
			if (Integer.parseInt("0") != 0) {
				id = null;
				idArgs = null;
				idGate = 4;
			} else {
				idArgs = new String[1];
				idGate = 2;
			}
			if (idGate != 0) {
				idArgs[0] = id;
			}
			// Mirrors delete: with a null or empty selection, only the looked-up id clause and
			// idArgs are used.
			if (TextUtils.isEmpty(selection)) {
				String name = OndotTables.REWARDS_POINTS.getName();
				int key = StringLookup.lastIndexOf();
				rowsUpdated = sqlDB.update(name, values,
						StringLookup.lastIndexOf(3,
						key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 53)
						: ""), idArgs);
			} else {
				StringBuilder where = new StringBuilder();
				int firstGate;
				int firstCode;
				if (Integer.parseInt("0") != 0) {
					firstGate = 7;
					firstCode = 0;
				} else {
					where.append(selection);
					// firstCode starts at 84 and is reduced by 3 in the next block, so the first
					// fragment uses lookup code 81.
					firstCode = 84;
					firstGate = 8;
				}
				int firstKey;
				if (firstGate != 0) {
					firstCode -= 3;
					firstKey = StringLookup.lastIndexOf();
				} else {
					firstKey = 1;
					firstCode = 1;
				}
				String firstPart = StringLookup.lastIndexOf(firstCode,
						firstKey * 4 % firstKey != 0
						? LabelStringDecoder.startsWith("", 45)
						: "");
				int secondGate;
				int secondDivisor;
				int secondDividend;
				if (Integer.parseInt("0") != 0) {
					secondGate = 13;
					secondDivisor = 0;
					secondDividend = 256;
				} else {
					where.append(firstPart);
					secondDividend = 489;
					secondGate = 6;
					secondDivisor = 78;
				}
				int secondKey;
				int secondCode;
				int secondModulus;
				if (secondGate != 0) {
					// Integer division: 489 / 78 = 6 (78 × 6 = 468, remainder 21), so the second
					// fragment uses lookup code 6.
					secondCode = secondDividend / secondDivisor;
					secondKey = StringLookup.lastIndexOf();
					secondModulus = secondKey;
				} else {
					secondKey = 1;
					secondModulus = 1;
					secondCode = 1;
				}
				String secondPart = StringLookup.lastIndexOf(secondCode,
						secondKey * 4 % secondModulus != 0
						? StringLookup.lastIndexOf(62, "") : "");
				int thirdFlag = Integer.parseInt("0");
				int argsGate = 11;
				int thirdGate;
				int thirdDivisor;
				int thirdDividend;
				if (thirdFlag != 0) {
					thirdGate = 5;
					thirdDivisor = 0;
					thirdDividend = 256;
				} else {
					where.append(secondPart);
					thirdDividend = 188;
					thirdDivisor = 49;
					thirdGate = 11;
				}
				int thirdCode;
				int thirdKey;
				int thirdModulus;
				if (thirdGate != 0) {
					// 188 / 49 = 3 (49 × 3 = 147, remainder 41), so the third fragment uses lookup
					// code 3.
					thirdCode = thirdDividend / thirdDivisor;
					thirdKey = StringLookup.lastIndexOf();
					thirdModulus = thirdKey;
				} else {
					thirdKey = 1;
					thirdModulus = 1;
					thirdCode = 1;
				}
				String thirdPart = StringLookup.lastIndexOf(thirdCode,
						thirdKey * 2 % thirdModulus == 0 ? ""
						: StringLookup.lastIndexOf(113, ""));
				String whereClause;
				if (Integer.parseInt("0") != 0) {
					whereClause = null;
				} else {
					whereClause = where.append(thirdPart).toString();
					argsGate = 14;
				}
				// argsGate was raised to 14, so the caller's selectionArgs are combined with the
				// id; a null selectionArgs is passed to addToStringArray as it is.
				String[] whereArgs = argsGate != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;
				rowsUpdated = sqlDB.update(OndotTables.REWARDS_POINTS.getName(), values, whereClause, whereArgs);
			}
			break;
		case CONTACTS:
			// The whole-table update passes the caller's clause through; with a null selection
			// every row is updated.
			rowsUpdated = sqlDB.update(OndotTables.REWARDS_POINTS.getName(), values, selection, selectionArgs);
			break;
		default:
			int key;
			// Unmatched Uris throw before any update or notification; the message is looked-up
			// text followed by the Uri.
			throw new IllegalArgumentException(new StringBuilder()
					.append(StringLookup.lastIndexOf(693,
					(key = StringLookup.lastIndexOf()) * 5 % key == 0
					? "" : StringLookup.lastIndexOf(97, "")))
					.append(uri).toString());
		}
		// As in delete, observers are notified even when no row changed.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsUpdated;
	}
}
