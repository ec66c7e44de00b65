/*
 * Exposes the card attribute table through a content provider, using a SQLCipher database from the
 * inherited dbHandler. A static initializer resolves the authority, builds CONTENT_URI and
 * registers two URI patterns: the bare table path, and a longer path whose last segment the
 * handlers read as a row id. query checks the projection against a fixed ten-column list, appends
 * a where fragment built from the current subscriber's unique credentials, and hands the builder
 * to the inherited getCursor. insert, update and delete write directly, and after a successful
 * operation each calls notifyChange on the request URI.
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
 * Content provider whose database access comes from DBProvider's dbHandler field and getCursor
 * method, with routing decided by the static uriMatcher.
 */
public class CardAttributeProvider extends DBProvider
{
 public static final String GROUP_ID = "";
 public static final String CATEGORY_CODE = "";
 public static final String SUBSCRIBER_REFERENCE_ID = "";
 public static final String ATTRIBUTE_VALUE = "";
 public static final String DYNAMIC_ATTRIBUTE_ID = "";

 /**
  * Looks up the authority of this content provider
  */
 protected static final String AUTHORITY = resolveAuthority();

 // table information
 protected static final String BASE_PATH = OndotTables.CARD_ATTRIBUTE.getName();

 // URI
 public static final Uri CONTENT_URI;

 // used for the UriMatcher
 private static final int CARD_ATTRIBUTE = 1;
 /**
  * Codes returned by uriMatcher. A URI that matches neither pattern yields UriMatcher.NO_MATCH
  * (-1) and reaches the default branch of each handler, which throws IllegalArgumentException.
  */
 private static final int CARD_ATTRIBUTE_ID = 2;

 /**
  * Filled once in the static block and only read afterwards, so every handler sees the same two
  * patterns.
  */
 private static final UriMatcher uriMatcher;
 /**
  * Static initializers run in textual order, so AUTHORITY and BASE_PATH are already assigned when
  * this block uses them. Declaring either below this block would leave it null here.
  */
 static
 {
  StringBuilder uriBuilder = new StringBuilder();
  int check = StringLookup.lastIndexOf();
  // CONTENT_URI is a looked-up prefix, then AUTHORITY, then BASE_PATH. The second lookup argument
  // is the empty string when check * 2 divides evenly by check; otherwise it is text from
  // LabelStringDecoder.
  CONTENT_URI = Uri.parse(uriBuilder.append(StringLookup.lastIndexOf(-74,
    check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 2) : "")).append(AUTHORITY).append("")
    .append(BASE_PATH).toString());
  uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
  // The bare table path maps to CARD_ATTRIBUTE, which every handler treats as the whole table.
  uriMatcher.addURI(AUTHORITY, BASE_PATH, CARD_ATTRIBUTE);
  StringBuilder idPath = new StringBuilder().append(BASE_PATH);
  int idCheck = StringLookup.lastIndexOf();
  // BASE_PATH followed by looked-up pattern text maps to CARD_ATTRIBUTE_ID. The handlers take the
  // row id from uri.getLastPathSegment().
  uriMatcher.addURI(AUTHORITY,
    idPath.append(StringLookup.lastIndexOf(111,
      idCheck * 5 % idCheck != 0 ? LabelStringDecoder.startsWith("", 3) : "")).toString(), CARD_ATTRIBUTE_ID);
 }

 /**
  * Asks ContentProviderUtility for the authority registered for this class. If that throws
  * CardAttributeProvider$ArrayOutOfBoundsException, it returns null, so class initialization still
  * finishes.
  */
 private static String resolveAuthority()
 {
  String authority = null;

  try
  {
   authority = ContentProviderUtility.getAuthority(MCSApplicationInstance.getInstance(), CardAttributeProvider.class);
  }
  catch (CardAttributeProvider$ArrayOutOfBoundsException e)
  {
   // no authority could be resolved
  }

  return authority;
 }

 /**
  * Builds the ten known column names slot by slot, each from a StringLookup key. It then rejects a
  * non-null projection that names any column outside that set by throwing
  * IllegalArgumentException. query calls it before touching the database.
  */
 private void checkProjection(String[] projection)
 {
  // known columns of the card attribute table
  String[] DATABASE_PROJECTION = new String[10];
  // Integer.parseInt("0") is always 0, so each test on flag or on a parsed "0" takes its else
  // branch. That branch stores the latest column and moves to the next slot; the state values only
  // pick the key for the next lookup.
  int flag = Integer.parseInt("0");
  int tailIndex = 0;
  int sixthState = 5;
  int ninthFactor = 4;
  int tenthFactor = 3;
  int tenthCheck = 1;
  int state;
  int key;
  int index;
  String[] target;
  if (flag != 0)
  {
   state = 4;
   key = 1;
   index = 1;
   target = null;
  }
  else
  {
   target = DATABASE_PROJECTION;
   index = 0;
   key = 5;
   state = 3;
  }
  int check;
  if (state != 0)
  {
   // Worked: the else branch set key to 5, so here it becomes 5 * 31 = 155, the key for slot 0.
   key *= 31;
   check = StringLookup.lastIndexOf();
  }
  else
  {
   check = 1;
  }
  // Each column name comes from StringLookup.lastIndexOf(key, suffix). The suffix is the empty
  // string when check * factor is a multiple of check, and decoder text otherwise.
  String column = StringLookup.lastIndexOf(key,
    check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 74) : "");
  flag = Integer.parseInt("0");
  int seventhState = 13;
  int ninthState = 6;
  String ninthText = "0";
  String numberText;
  if (flag != 0)
  {
   numberText = "0";
   index = 0;
   state = 6;
  }
  else
  {
   target[index] = column;
   target = DATABASE_PROJECTION;
   index = 1;
   state = 13;
   numberText = "0";
  }
  if (state != 0)
  {
   key = 94;
   numberText = "0";
  }
  else
  {
   key = 1;
   index = 1;
  }
  int divisor;
  int factor;
  if (Integer.parseInt(numberText) != 0)
  {
   check = 1;
   divisor = 1;
   factor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   factor = 5;
   divisor = check;
  }
  column = StringLookup.lastIndexOf(key,
    check * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 114) : "");
  flag = Integer.parseInt("0");
  int eighthFactor = 2;
  if (flag == 0)
  {
   // Slot 1 receives the name looked up with key 94.
   target[index] = column;
   target = DATABASE_PROJECTION;
   index = 2;
  }
  if (Integer.parseInt("0") != 0)
  {
   check = 1;
   divisor = 1;
   factor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   divisor = check;
   factor = 3;
  }
  column = StringLookup.lastIndexOf(134,
    check * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 62) : "");
  if (Integer.parseInt("0") != 0)
  {
   numberText = "0";
   state = 12;
  }
  else
  {
   target[index] = column;
   target = DATABASE_PROJECTION;
   index = 3;
   numberText = "0";
   state = 2;
  }
  if (state != 0)
  {
   numberText = "0";
   key = 3;
  }
  else
  {
   key = 1;
  }
  if (Integer.parseInt(numberText) != 0)
  {
   check = 1;
   divisor = 1;
   factor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   factor = 3;
   divisor = check;
  }
  column = StringLookup.lastIndexOf(key,
    check * factor % divisor != 0 ? StringLookup.lastIndexOf(4, "") : "");
  flag = Integer.parseInt("0");
  int lastIndex = 9;
  if (flag != 0)
  {
   numberText = "0";
   state = 9;
  }
  else
  {
   target[index] = column;
   target = DATABASE_PROJECTION;
   index = 4;
   state = 3;
   numberText = "0";
  }
  if (state != 0)
  {
   numberText = "0";
   key = 3;
  }
  else
  {
   key = 1;
  }
  if (Integer.parseInt(numberText) != 0)
  {
   check = 1;
   divisor = 1;
   factor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   factor = 4;
   divisor = check;
  }
  column = StringLookup.lastIndexOf(key,
    check * factor % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 29));
  if (Integer.parseInt("0") != 0)
  {
   numberText = "0";
  }
  else
  {
   target[index] = column;
   target = DATABASE_PROJECTION;
   index = 5;
   sixthState = 6;
   numberText = "0";
  }
  if (sixthState != 0)
  {
   numberText = "0";
   key = 9;
  }
  else
  {
   key = 1;
  }
  if (Integer.parseInt(numberText) != 0)
  {
   check = 1;
   divisor = 1;
   factor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   divisor = check;
   factor = 4;
  }
  column = StringLookup.lastIndexOf(key,
    check * factor % divisor != 0 ? LabelStringDecoder.startsWith("", 38) : "");
  if (Integer.parseInt("0") != 0)
  {
   numberText = "0";
  }
  else
  {
   // Slot 5 is filled here. Counting then moves to tailIndex for slots 6 to 8, and lastIndex fills
   // slot 9. The array holds exactly ten entries, so adding a column needs a larger array and one
   // more store step.
   target[index] = column;
   target = DATABASE_PROJECTION;
   seventhState = 3;
   tailIndex = 6;
   numberText = "0";
  }
  if (seventhState != 0)
  {
   key = 35;
   numberText = "0";
  }
  else
  {
   key = 1;
  }
  if (Integer.parseInt(numberText) != 0)
  {
   check = 1;
   divisor = 1;
   factor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   divisor = check;
   factor = 4;
  }
  column = StringLookup.lastIndexOf(key,
    check * factor % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 114));
  flag = Integer.parseInt("0");
  state = 7;
  if (flag != 0)
  {
   numberText = "0";
  }
  else
  {
   target[tailIndex] = column;
   target = DATABASE_PROJECTION;
   tailIndex = 7;
   state = 3;
   numberText = "0";
  }
  if (state != 0)
  {
   key = 216;
   numberText = "0";
  }
  else
  {
   key = 1;
  }
  if (Integer.parseInt(numberText) != 0)
  {
   check = 1;
   divisor = 1;
   eighthFactor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   divisor = check;
  }
  column = StringLookup.lastIndexOf(key,
    check * eighthFactor % divisor != 0 ? LabelStringDecoder.startsWith("", 53) : "");
  if (Integer.parseInt("0") != 0)
  {
   ninthText = "0";
  }
  else
  {
   target[tailIndex] = column;
   tailIndex = 8;
   target = DATABASE_PROJECTION;
   ninthState = 12;
  }
  if (ninthState != 0)
  {
   ninthText = "0";
   key = 3;
  }
  else
  {
   key = 1;
  }
  if (Integer.parseInt(ninthText) != 0)
  {
   check = 1;
   divisor = 1;
   ninthFactor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   divisor = check;
  }
  column = StringLookup.lastIndexOf(key,
    check * ninthFactor % divisor == 0 ? "" : LabelStringDecoder.startsWith("", 41));
  if (Integer.parseInt("0") != 0)
  {
   lastIndex = tailIndex;
  }
  else
  {
   target[tailIndex] = column;
   target = DATABASE_PROJECTION;
  }
  if (Integer.parseInt("0") != 0)
  {
   divisor = 1;
   tenthFactor = 1;
  }
  else
  {
   tenthCheck = StringLookup.lastIndexOf();
   divisor = tenthCheck;
  }
  // The last slot, 9, gets the name for key 43. lastIndex still holds its initial 9 because the
  // branch that copies tailIndex is never taken.
  target[lastIndex] = StringLookup.lastIndexOf(43,
    tenthCheck * tenthFactor % divisor != 0 ? LabelStringDecoder.startsWith("", 89) : "");

  // reject columns that the table does not have
  if (projection != null)
  {
   // Reached only for a non-null projection; a null projection skips validation. Duplicate
   // requested names collapse in the set.
   HashSet columns = new HashSet(Arrays.asList(projection));
   HashSet requestedColumns;
   if (Integer.parseInt("0") != 0)
   {
    requestedColumns = null;
   }
   else
   {
    // The variables swap roles here. columns ends up holding the known names and requestedColumns
    // the caller's projection.
    HashSet availableColumns = new HashSet(Arrays.asList(DATABASE_PROJECTION));
    requestedColumns = columns;
    columns = availableColumns;
   }
   // containsAll is true for an empty projection, so an empty array passes. Any single unknown
   // name fails the whole request.
   if (!columns.containsAll(requestedColumns))
   {
    // The message is looked-up text followed by Arrays.toString(projection), for example "[a, b]"
    // for a two-name projection.
    throw new IllegalArgumentException(new StringBuilder()
      .append(StringLookup.lastIndexOf(1711,
        (check = StringLookup.lastIndexOf()) * 3 % check == 0
          ? "" : LabelStringDecoder.startsWith("", 93)))
      .append(Arrays.toString(projection)).toString());
   }
  }
 }

 /**
  * Deletes rows from the table or from one id path and returns the count. With the id path, the id
  * is bound either alone or alongside the caller's own selection.
  */
 @Override
 public int delete(Uri uri, String selection, String[] selectionArgs)
 {
  String numberText;
  int uriType;
  int state;
  if (Integer.parseInt("0") != 0)
  {
   numberText = "0";
   uriType = 1;
   state = 13;
  }
  else
  {
   uriType = uriMatcher.match(uri);
   numberText = "0";
   state = 15;
  }
  DBHandler handler;
  if (state != 0)
  {
   handler = dbHandler;
   numberText = "0";
  }
  else
  {
   uriType = 1;
   handler = null;
  }
  // The parsed text is "0", so the database is opened with dbHandler.getDbIdentifier().
  SQLiteDatabase db = handler.getWritableDatabase(Integer.parseInt(numberText) != 0 ? null : dbHandler
    .getDbIdentifier());
  int rowsDeleted = 0;

  switch (uriType)
  {
   case CARD_ATTRIBUTE:
    // The caller's selection is passed unchanged. In SQLite delete semantics, a null selection
    // removes every row.
    rowsDeleted = db.delete(OndotTables.CARD_ATTRIBUTE.getName(), selection, selectionArgs);
    break;
   case CARD_ATTRIBUTE_ID:
    // The id is the last path segment. idArray carries it as the only bind argument when no
    // selection is given.
    String id = uri.getLastPathSegment();
    int flag = Integer.parseInt("0");
    int argsState = 7;
    String[] idArray;
    int idState;
    if (flag != 0)
    {
     id = null;
     idArray = null;
     idState = 7;
    }
    else
    {
     idArray = new String[1];
     idState = 8;
    }
    if (idState != 0)
    {
     idArray[0] = id;
    }

    // TextUtils.isEmpty is true for both null and "", so either one takes the id-only delete.
    if (TextUtils.isEmpty(selection))
    {
     String name = OndotTables.CARD_ATTRIBUTE.getName();
     int check = StringLookup.lastIndexOf();
     // The where text comes from key 1075, with idArray as its arguments.
     rowsDeleted = db.delete(name,
       StringLookup.lastIndexOf(1075,
         check * 4 % check != 0 ? StringLookup.lastIndexOf(126, "") : ""),
       idArray);
    }
    else
    {
     // add ID to the where clause
     StringBuilder sb = new StringBuilder();
     flag = Integer.parseInt("0");
     int secondState = 4;
     int seed;
     if (flag != 0)
     {
      seed = 0;
      state = 4;
     }
     else
     {
      sb.append(selection);
      seed = 19;
      state = 3;
     }
     int key;
     int check;
     if (state != 0)
     {
      // Worked: seed is 19, so key = 19 * 55 = 1045 for the first fragment appended after the
      // caller's selection.
      key = seed * 55;
      check = StringLookup.lastIndexOf();
     }
     else
     {
      key = 1;
      check = 1;
     }
     String part = StringLookup.lastIndexOf(key,
       check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 72));
     int dividend;
     int divisor;
     if (Integer.parseInt("0") != 0)
     {
      dividend = 256;
      secondState = 12;
      divisor = 256;
     }
     else
     {
      sb.append(part);
      dividend = 729;
      divisor = 170;
     }
     if (secondState != 0)
     {
      // Worked: integer division 729 / 170 = 4 (remainder 49), so the second fragment uses key 4.
      key = dividend / divisor;
      check = StringLookup.lastIndexOf();
     }
     else
     {
      key = 1;
      check = 1;
     }
     part = StringLookup.lastIndexOf(key,
       check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 70) : "");
     int left;
     int right;
     if (Integer.parseInt("0") != 0)
     {
      left = 0;
      right = 0;
      state = 13;
     }
     else
     {
      sb.append(part);
      left = 49;
      right = 43;
      state = 3;
     }
     if (state != 0)
     {
      // Worked: key = 49 * 43 = 2107 for the third fragment.
      key = left * right;
      check = StringLookup.lastIndexOf();
     }
     else
     {
      key = 1;
      check = 1;
     }
     part = StringLookup.lastIndexOf(key,
       check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(15, ""));

     String whereClause;
     if (Integer.parseInt("0") != 0)
     {
      argsState = 10;
      whereClause = null;
     }
     else
     {
      // The final clause is the caller's selection followed by the three fragments, in that order.
      whereClause = sb.append(part).toString();
     }
     // argsState keeps its initial 7, so the caller's selectionArgs are always combined with the
     // id by OnDotAppUtils.addToStringArray.
     selectionArgs = argsState != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;

     rowsDeleted = db.delete(OndotTables.CARD_ATTRIBUTE.getName(), whereClause, selectionArgs);
    }
    break;
   default:
    int errorCheck;
    throw new IllegalArgumentException(new StringBuilder()
      .append(StringLookup.lastIndexOf(187,
        (errorCheck = StringLookup.lastIndexOf()) * 4 % errorCheck != 0
          ? StringLookup.lastIndexOf(96, "") : ""))
      .append(uri).toString());
  }

  // Runs only after a matched branch finishes, because the default branch throws first.
  getContext().getContentResolver().notifyChange(uri, null);
  return rowsDeleted;
 }

 /**
  * Inserts one row through the bare table path only. It returns a relative Uri made from BASE_PATH
  * and the id returned by SQLite.
  */
 @Override
 public Uri insert(Uri uri, ContentValues values)
 {
  int uriType = uriMatcher.match(uri);
  String pathText = "0";
  int flag = Integer.parseInt("0");
  String notifyText = "0";
  String separator = null;
  int state;
  String numberText;
  DBHandler handler;
  if (flag != 0)
  {
   state = 6;
   numberText = "0";
   uriType = 1;
   handler = null;
  }
  else
  {
   handler = dbHandler;
   numberText = "0";
   state = 14;
  }
  String dbIdentifier;
  if (state != 0)
  {
   dbIdentifier = dbHandler.getDbIdentifier();
   numberText = "0";
  }
  else
  {
   dbIdentifier = null;
  }
  SQLiteDatabase sqlDB = Integer.parseInt(numberText) != 0 ? null : handler.getWritableDatabase(dbIdentifier);
  long id = 0;

  // An id-path URI also reaches default and throws, so single-row inserts are refused.
  switch (uriType)
  {
   case CARD_ATTRIBUTE:
    // Whatever long sqlDB.insert returns goes into the returned Uri unchanged.
    id = sqlDB.insert(OndotTables.CARD_ATTRIBUTE.getName(), null, values);
    break;
   default:
    int errorCheck;
    throw new IllegalArgumentException(new StringBuilder()
      .append(LabelStringDecoder.startsWith((errorCheck = LabelStringDecoder.startsWith()) * 2 % errorCheck != 0
        ? LabelStringDecoder.startsWith("", 45) : "", 1785))
      .append(uri).toString());
  }
  Context context = getContext();
  int notifyState;
  if (Integer.parseInt("0") != 0)
  {
   notifyState = 10;
   notifyText = "0";
  }
  else
  {
   // Observers are notified before the result Uri is built.
   context.getContentResolver().notifyChange(uri, null);
   notifyState = 13;
  }
  StringBuilder sb;
  int pathState;
  if (notifyState != 0)
  {
   // Trace: notifyState is 13, so a fresh builder is used and pathState starts at 0. The else
   // branch below then appends BASE_PATH, sets pathState to 3 and sets the separator.
   sb = new StringBuilder();
   pathState = 0;
  }
  else
  {
   pathState = notifyState + 13;
   pathText = notifyText;
   sb = null;
  }
  if (Integer.parseInt(pathText) != 0)
  {
   pathState += 12;
  }
  else
  {
   sb.append(BASE_PATH);
   pathState += 3;
   separator = "";
  }
  if (pathState != 0)
  {
   sb.append(separator);
  }
  else
  {
   id = 0L;
  }
  // The result is BASE_PATH, then separator, then the id. It has no scheme or authority, unlike
  // CONTENT_URI.
  return (Uri.parse(sb.append(id).toString()));
 }

 /**
  * Validates the projection, limits rows with a credentials fragment plus an optional id, then
  * delegates to getCursor.
  */
 @Override
 public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder)
 {
  SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
  String whereText = "0";
  int flag = Integer.parseInt("0");
  String fallbackText = "0";
  String numberText;
  int state;
  if (flag != 0)
  {
   numberText = "0";
   state = 11;
   queryBuilder = null;
  }
  else
  {
   // An unknown column throws here, before any table is set or any credentials are read.
   checkProjection(projection);
   numberText = "0";
   state = 4;
  }
  int whereState = 0;
  int offset;
  if (state != 0)
  {
   queryBuilder.setTables(OndotTables.CARD_ATTRIBUTE.getName());
   numberText = "0";
   offset = 0;
  }
  else
  {
   offset = state + 5;
  }

  // limit rows to the subscriber's credentials
  flag = Integer.parseInt(numberText);
  int credentialState = 13;
  StringBuilder where;
  if (flag != 0)
  {
   offset += 8;
   where = null;
  }
  else
  {
   where = new StringBuilder();
   offset += 13;
   numberText = "0";
  }
  int key;
  if (offset != 0)
  {
   // Trace: offset starts at 0 and the else branch adds 13, so offset is nonzero and the prefix
   // key is -17.
   key = -17;
   numberText = "0";
  }
  else
  {
   key = 1;
  }
  int check;
  int divisor;
  int factor;
  if (Integer.parseInt(numberText) != 0)
  {
   check = 1;
   divisor = 1;
   factor = 1;
  }
  else
  {
   check = StringLookup.lastIndexOf();
   divisor = check;
   factor = 2;
  }
  String prefix = StringLookup.lastIndexOf(key,
    check * factor % divisor == 0 ? "" : StringLookup.lastIndexOf(111, ""));
  Context context;
  if (Integer.parseInt("0") != 0)
  {
   credentialState = 14;
   fallbackText = "0";
   context = null;
  }
  else
  {
   where.append(prefix);
   context = getContext();
  }
  // credentialState stays 13, so the subscriber credentials from MCSUserModel are always appended
  // after the prefix.
  if (credentialState != 0)
  {
   where.append(MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
  }
  else
  {
   whereState = credentialState + 12;
   whereText = fallbackText;
  }
  if (Integer.parseInt(whereText) != 0)
  {
   whereState += 12;
  }
  else
  {
   where.append("");
   whereState += 11;
  }
  // Trace: whereState starts at 0 and the else branch adds 11, so the credentials fragment is
  // always applied.
  if (whereState != 0)
  {
   // appendWhere adds text to a single clause without inserting any separator, so later fragments
   // join this one as written.
   queryBuilder.appendWhere(where.toString());
  }

  // Matching happens after the credentials fragment is added. An unknown URI still throws below,
  // and the builder is discarded.
  int uriType = uriMatcher.match(uri);

  switch (uriType)
  {
   case CARD_ATTRIBUTE:
    break;
   case CARD_ATTRIBUTE_ID:
    StringBuilder idWhere = new StringBuilder();
    check = StringLookup.lastIndexOf();
    // The id fragment comes from key 5. It must come directly before the escaped id that follows.
    queryBuilder.appendWhere(idWhere.append(StringLookup.lastIndexOf(5,
      check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 105) : "")).toString());
    // appendWhereEscapeString writes the segment as a quoted SQL string literal, so quote
    // characters in the path cannot end the literal.
    queryBuilder.appendWhereEscapeString(uri.getLastPathSegment());
    break;
   default:
    throw new IllegalArgumentException(new StringBuilder()
      .append(StringLookup.lastIndexOf(5,
        (check = StringLookup.lastIndexOf()) * 3 % check != 0
          ? LabelStringDecoder.startsWith("", 19) : ""))
      .append(uri).toString());
  }

  // The inherited getCursor receives the prepared builder together with the caller's projection,
  // selection, arguments and sort order.
  return (getCursor(queryBuilder, uri, projection, selection, selectionArgs, sortOrder));
 }

 /**
  * Updates rows matched by the table path or the id path and returns the count. It builds clauses
  * the same way delete does, but with its own keys.
  */
 @Override
 public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs)
 {
  int uriType = uriMatcher.match(uri);
  int flag = Integer.parseInt("0");
  int argsState = 6;
  int state;
  DBHandler handler;
  if (flag != 0)
  {
   state = 4;
   handler = null;
   uriType = 1;
  }
  else
  {
   handler = dbHandler;
   state = 6;
  }
  // state is 6, so the writable database is opened with dbHandler.getDbIdentifier().
  SQLiteDatabase sqlDB = handler.getWritableDatabase(state != 0 ? dbHandler.getDbIdentifier() : null);
  int rowsUpdated = 0;

  switch (uriType)
  {
   case CARD_ATTRIBUTE:
    // Values and selection go through unchanged. A null selection updates every row.
    rowsUpdated = sqlDB.update(OndotTables.CARD_ATTRIBUTE.getName(), values, selection, selectionArgs);
    break;
   case CARD_ATTRIBUTE_ID:
    String id = uri.getLastPathSegment();
    flag = Integer.parseInt("0");
    int secondState = 9;
    int thirdState = 15;
    String[] idArray;
    int idState;
    if (flag != 0)
    {
     id = null;
     idArray = null;
     idState = 9;
    }
    else
    {
     idArray = new String[1];
     idState = 15;
    }
    if (idState != 0)
    {
     idArray[0] = id;
    }

    // A null or empty selection takes the id-only update. The id is bound through idArray.
    if (TextUtils.isEmpty(selection))
    {
     String name = OndotTables.CARD_ATTRIBUTE.getName();
     int check = StringLookup.lastIndexOf();
     // The where text comes from key 675.
     rowsUpdated = sqlDB.update(name, values,
       StringLookup.lastIndexOf(675,
         check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 42) : ""),
       idArray);
    }
    else
    {
     // add ID to the where clause
     StringBuilder sb = new StringBuilder();
     int key;
     if (Integer.parseInt("0") != 0)
     {
      secondState = 14;
      key = 0;
     }
     else
     {
      sb.append(selection);
      key = 72;
     }
     int check;
     if (secondState != 0)
     {
      // Worked: key = 72 - 7 = 65 for the first fragment after the caller's selection.
      key -= 7;
      check = StringLookup.lastIndexOf();
     }
     else
     {
      key = 1;
      check = 1;
     }
     String part = StringLookup.lastIndexOf(key,
       check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(63, ""));
     int dividend;
     int divisor;
     if (Integer.parseInt("0") != 0)
     {
      dividend = 256;
      divisor = 256;
     }
     else
     {
      sb.append(part);
      dividend = 1660;
      divisor = 249;
     }
     // Worked: integer division 1660 / 249 = 6 (remainder 166), the key for the second fragment.
     key = dividend / divisor;
     check = StringLookup.lastIndexOf();
     part = StringLookup.lastIndexOf(key,
       check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(122, ""));
     int left;
     int right;
     if (Integer.parseInt("0") != 0)
     {
      thirdState = 5;
      left = 0;
      right = 0;
     }
     else
     {
      sb.append(part);
      left = 41;
      right = 15;
     }
     if (thirdState != 0)
     {
      // Worked: key = 41 * 15 = 615 for the third fragment.
      key = left * right;
      check = StringLookup.lastIndexOf();
     }
     else
     {
      key = 1;
      check = 1;
     }
     part = StringLookup.lastIndexOf(key,
       check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 51) : "");

     String whereClause;
     if (Integer.parseInt("0") != 0)
     {
      argsState = 7;
      whereClause = null;
     }
     else
     {
      whereClause = sb.append(part).toString();
     }
     // argsState stays 6, so the id is always combined with the caller's arguments.
     selectionArgs = argsState != 0 ? OnDotAppUtils.addToStringArray(selectionArgs, id) : null;

     rowsUpdated = sqlDB.update(OndotTables.CARD_ATTRIBUTE.getName(), values, whereClause, selectionArgs);
    }
    break;
   default:
    int errorCheck;
    throw new IllegalArgumentException(new StringBuilder()
      .append(StringLookup.lastIndexOf(315,
        (errorCheck = StringLookup.lastIndexOf()) * 3 % errorCheck == 0
          ? "" : LabelStringDecoder.startsWith("", 108)))
      .append(uri).toString());
  }

  // Notification happens only after a matched branch completes; an unmatched URI throws before
  // reaching here.
  getContext().getContentResolver().notifyChange(uri, null);
  return rowsUpdated;
 }
}
