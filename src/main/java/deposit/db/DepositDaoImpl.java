/*
 * Stores and reads deposit items and their images in two SQLite tables through Room, with each row
 * keyed by a member string and an item id. Whole-entity writes go through adapters that bind an
 * entity's fields to INSERT OR REPLACE, UPDATE OR ABORT or DELETE statements. Partial writes go
 * through shared single-purpose UPDATE statements that set a few columns for one key. Every write
 * method opens a transaction, and most also refuse to run on the main thread. The two results
 * columns pass through ResultsCodec as text, and image blobs sit in DepositImage, apart from the
 * DepositItem row, and are read one column at a time. observeItems hands out a LiveData list that
 * re-queries whenever DepositItem changes.
 */
package deposit.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvetec.rdcframework.model.DepositItem;
import com.alvetec.rdcframework.model.ResultsCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class DepositDaoImpl extends DepositDao {
  /**
   * The database every method here uses for transactions, queries and main-thread checks; each
   * adapter and shared statement below is built against it in the constructor.
   */
  public final RoomDatabase __db;

  /**
   * Binds a whole DepositItem to the INSERT OR REPLACE below; used by insertItem.
   */
  public final EntityInsertionAdapter<DepositItem> __insertionAdapterOfDepositItem;

  /**
   * Binds a whole DepositImage row; used by insertImage.
   */
  public final EntityInsertionAdapter<DepositImage> __insertionAdapterOfDepositImage;

  /**
   * Deletes DepositItem rows by key only; used by deleteItems.
   */
  public final EntityDeletionOrUpdateAdapter<DepositItem> __deletionAdapterOfDepositItem;

  /**
   * Rewrites every DepositItem column for the row matching the entity's key; used by updateItems.
   */
  public final EntityDeletionOrUpdateAdapter<DepositItem> __updateAdapterOfDepositItem;

  /**
   * Each shared statement is compiled once and reused: acquire() hands out the cached statement,
   * or a fresh one if it is already in use, and release() returns it. Callers rebind every
   * placeholder on each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateItemAmounts;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBackResults;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFrontHash;

  public final SharedSQLiteStatement __preparedStmtOfUpdateFrontImage;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBackHash;

  public final SharedSQLiteStatement __preparedStmtOfUpdateBackImage;

  public final SharedSQLiteStatement __preparedStmtOfClearResults;

  public final SharedSQLiteStatement __preparedStmtOfClearImages;

  public DepositDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // insert() on this adapter prepares createQuery() once, calls bind() with the entity, then
    // executes the insert.
    this.__insertionAdapterOfDepositItem = new EntityInsertionAdapter<DepositItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that clashes on a unique key is deleted and this one is written
        // in its place. Inserting an existing item therefore overwrites every column, not only the
        // non-null ones. The 17 placeholders are bound by position in bind(), so the column list and
        // the bind indices must change together.
        return "INSERT OR REPLACE INTO `DepositItem` (`member`,`itemId`,`micrAuxOnUs`,`micrRouting`,`micrField4`,`micrAccount`,`micrTrancode`,`amount`,`amountCAR`,`frontHash`,`backHash`,`widthFront`,`heightFront`,`widthBack`,`heightBack`,`resultsFront`,`resultsBack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DepositItem value) {
        // member is bound with no null check and is half of the key that every WHERE clause in
        // this class matches on, so it must be non-null.
        statement.bindString(1, value.getMember());
        statement.bindLong(2, value.getItemId());
        // The five MICR fields are nullable: a null field is stored as SQL NULL, and observeItems
        // reads it back as null.
        if (value.getMicrAuxOnUs() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMicrAuxOnUs());
        }
        if (value.getMicrRouting() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMicrRouting());
        }
        if (value.getMicrField4() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMicrField4());
        }
        if (value.getMicrAccount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMicrAccount());
        }
        if (value.getMicrTrancode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMicrTrancode());
        }
        // Both amounts are stored as REAL doubles; clearResults later resets them to 0.
        statement.bindDouble(8, value.getAmount());
        statement.bindDouble(9, value.getAmountCAR());
        // The hashes are bound with no null check, unlike the MICR fields, so an item must carry
        // non-null hashes to be inserted.
        statement.bindString(10, value.getFrontHash());
        statement.bindString(11, value.getBackHash());
        // The int widths and heights are widened to long for binding.
        statement.bindLong(12, value.getWidthFront());
        statement.bindLong(13, value.getHeightFront());
        statement.bindLong(14, value.getWidthBack());
        statement.bindLong(15, value.getHeightBack());
        // The results objects are stored as the text ResultsCodec.encode returns. observeItems
        // turns that text back with ResultsCodec.decode, so a round trip holds only while encode
        // and decode agree.
        final ResultsCodec codec = ResultsCodec.INSTANCE;
        final String _tmp;
        _tmp = codec.encode(value.getResultsFront());
        statement.bindString(16, _tmp);
        final String _tmp_1;
        _tmp_1 = codec.encode(value.getResultsBack());
        statement.bindString(17, _tmp_1);
      }
    };
    // Image blobs live in their own table under the same member and itemId key as the item, so an
    // item can exist without an image row and the other way round.
    this.__insertionAdapterOfDepositImage = new EntityInsertionAdapter<DepositImage>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE the whole image row is rewritten. For example, inserting a DepositImage
        // that has front blobs and null back blobs leaves the back columns NULL even if they held
        // data before. To change one side only, use updateFrontImages or updateBackImages.
        return "INSERT OR REPLACE INTO `DepositImage` (`member`,`itemId`,`imageFront`,`imageFrontColor`,`imageBack`,`imageBackColor`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DepositImage value) {
        statement.bindString(1, value.getMember());
        statement.bindLong(2, value.getItemId());
        if (value.getImageFront() == null) {
          statement.bindNull(3);
        } else {
          statement.bindBlob(3, value.getImageFront());
        }
        if (value.getImageFrontColor() == null) {
          statement.bindNull(4);
        } else {
          statement.bindBlob(4, value.getImageFrontColor());
        }
        if (value.getImageBack() == null) {
          statement.bindNull(5);
        } else {
          statement.bindBlob(5, value.getImageBack());
        }
        if (value.getImageBackColor() == null) {
          statement.bindNull(6);
        } else {
          statement.bindBlob(6, value.getImageBackColor());
        }
      }
    };
    // Only member and itemId are bound, so the other fields of the passed entity do not matter. A
    // key with no row deletes nothing. The DepositImage row with the same key is not touched by
    // this statement.
    this.__deletionAdapterOfDepositItem = new EntityDeletionOrUpdateAdapter<DepositItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DepositItem` WHERE `member` = ? AND `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DepositItem value) {
        statement.bindString(1, value.getMember());
        statement.bindLong(2, value.getItemId());
      }
    };
    // OR ABORT makes a constraint failure stop the statement with an exception. Inside
    // updateItems, endTransaction then rolls back every item in the call.
    this.__updateAdapterOfDepositItem = new EntityDeletionOrUpdateAdapter<DepositItem>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DepositItem` SET `member` = ?,`itemId` = ?,`micrAuxOnUs` = ?,`micrRouting` = ?,`micrField4` = ?,`micrAccount` = ?,`micrTrancode` = ?,`amount` = ?,`amountCAR` = ?,`frontHash` = ?,`backHash` = ?,`widthFront` = ?,`heightFront` = ?,`widthBack` = ?,`heightBack` = ?,`resultsFront` = ?,`resultsBack` = ? WHERE `member` = ? AND `itemId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, DepositItem value) {
        // Positions 1 to 17 follow the same column order as the insert adapter. Positions 18 and
        // 19 bind the WHERE key.
        statement.bindString(1, value.getMember());
        statement.bindLong(2, value.getItemId());
        if (value.getMicrAuxOnUs() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMicrAuxOnUs());
        }
        if (value.getMicrRouting() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getMicrRouting());
        }
        if (value.getMicrField4() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getMicrField4());
        }
        if (value.getMicrAccount() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getMicrAccount());
        }
        if (value.getMicrTrancode() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMicrTrancode());
        }
        statement.bindDouble(8, value.getAmount());
        statement.bindDouble(9, value.getAmountCAR());
        statement.bindString(10, value.getFrontHash());
        statement.bindString(11, value.getBackHash());
        statement.bindLong(12, value.getWidthFront());
        statement.bindLong(13, value.getHeightFront());
        statement.bindLong(14, value.getWidthBack());
        statement.bindLong(15, value.getHeightBack());
        final ResultsCodec codec = ResultsCodec.INSTANCE;
        final String _tmp;
        _tmp = codec.encode(value.getResultsFront());
        statement.bindString(16, _tmp);
        final String _tmp_1;
        _tmp_1 = codec.encode(value.getResultsBack());
        statement.bindString(17, _tmp_1);
        // member and itemId are written in SET and matched in WHERE with the same values, so the
        // key never changes. An entity whose key has no row updates nothing and raises no error.
        statement.bindString(18, value.getMember());
        statement.bindLong(19, value.getItemId());
      }
    };
    this.__preparedStmtOfUpdateItemAmounts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the amounts, the five MICR fields and resultsFront for one key, leaving the hashes,
        // sizes and resultsBack alone. SQLite matches column names without regard to case, so
        // micrAuxOnus here names the micrAuxOnUs column.
        final String _query = "UPDATE DepositItem SET amount = ?, amountCAR = ?, micrAuxOnus = ?, micrRouting = ?, micrField4 = ?, micrAccount = ?, micrTrancode = ?, resultsFront = ? WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBackResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches resultsBack only; the back hash and size are written separately by updateBack.
        final String _query = "UPDATE DepositItem SET resultsBack = ? WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrontHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Front hash, size and resultsFront change together. The front image blobs are in
        // DepositImage and change through the statement below.
        final String _query = "UPDATE DepositItem SET frontHash = ?, widthFront = ?, heightFront = ?, resultsFront = ? WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFrontImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // An UPDATE creates no row, so when no DepositImage row exists for the key, nothing is
        // written; insertImage must have stored the row first.
        final String _query = "UPDATE DepositImage SET imageFront = ?, imageFrontColor = ? WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBackHash = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The back counterpart of the front-hash update, but it sets no results column.
        final String _query = "UPDATE DepositItem SET backHash = ?, widthBack = ?, heightBack = ? WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateBackImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE DepositImage SET imageBack = ?, imageBackColor = ? WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearResults = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Zeroes the amounts and all four dimensions and empties both results texts. The hashes,
        // the MICR fields and the images are left as they are.
        final String _query = "UPDATE DepositItem SET amount = 0, amountCAR = 0, widthFront = 0, heightFront = 0, widthBack = 0, heightBack = 0, resultsFront = '', resultsBack = '' WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearImages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets all four blobs to NULL but keeps the row, so later updateFrontImages and
        // updateBackImages calls still find a row to update.
        final String _query = "UPDATE DepositImage SET imageFront = null, imageFrontColor = null, imageBack = null, imageBackColor = null WHERE member = ? AND itemId = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list; no converter classes are declared, because the results columns are run
   * through ResultsCodec.INSTANCE directly in the bind and read code.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearImages(final String member, final long itemId) {
    // Throws when called on the main thread, before any statement is taken or any transaction
    // begins.
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearImages.acquire();
    // Placeholder 1 is member and placeholder 2 is itemId, in the order they appear in the WHERE
    // clause.
    int _argIndex = 1;
    _stmt.bindString(_argIndex, member);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        // setTransactionSuccessful() is reached only when the update did not throw. endTransaction() in the finally runs either way.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // The outer finally returns the shared statement even when the update or the transaction
      // throws.
      this.__preparedStmtOfClearImages.release(_stmt);
    }
  }

  @Override
  public void clearResults(final String member, final long itemId) {
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfClearResults.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, member);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        // The count of changed rows is ignored, so a key with no row passes silently.
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // Returns the statement for reuse whatever happened inside.
      this.__preparedStmtOfClearResults.release(_stmt);
    }
  }

  @Override
  public void deleteItems(final DepositItem... items) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // handleMultiple binds and runs the DELETE once per item, in array order.
      this.__deletionAdapterOfDepositItem.handleMultiple(items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertItem(final DepositItem item) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // The insert runs in its own transaction; an exception from insert() skips
      // setTransactionSuccessful, so endTransaction rolls it back.
      this.__insertionAdapterOfDepositItem.insert(item);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void clearItem(final String member, final long itemId) {
    this.__db.beginTransaction();
    try {
      // Android transactions nest. Any DAO methods the base implementation calls join this outer
      // transaction, and their writes commit only when this one is marked successful.
      super.clearItem(member, itemId);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void insertImage(final DepositImage image) {
    // The same thread check and transaction wrapping as insertItem, applied to the image table.
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // A replaced image row takes all four blob columns from this entity, nulls included.
      this.__insertionAdapterOfDepositImage.insert(image);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void resetItem(final String member, final long itemId) {
    this.__db.beginTransaction();
    try {
      // As in clearItem, any transaction opened by the base implementation nests inside this one.
      super.resetItem(member, itemId);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public byte[] getImageBackColor(final String member, final long itemId) {
    // Reads a single blob column for one key.
    final String _sql = "SELECT imageBackColor FROM DepositImage WHERE member = ? AND itemId = ?";
    // Takes a pooled query object sized for two arguments. The release() in the finally returns it
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, member);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    // The thread check runs after binding but before any database access.
    this.__db.assertNotMainThread();
    // false leaves the cursor uncopied, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      // Returns null both when no row exists and when the column is NULL. For example, after
      // clearImages the row still exists, yet this returns null just as if no image had ever been
      // inserted, so callers cannot tell the two cases apart.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getBlob(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public byte[] getImageBack(final String member, final long itemId) {
    // The same lookup as getImageBackColor, reading the imageBack column.
    final String _sql = "SELECT imageBack FROM DepositImage WHERE member = ? AND itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, member);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    this.__db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      // No row and a NULL column both give null.
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getBlob(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public byte[] getImageFrontColor(final String member, final long itemId) {
    // The same lookup as getImageBackColor, reading the imageFrontColor column.
    final String _sql = "SELECT imageFrontColor FROM DepositImage WHERE member = ? AND itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, member);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    this.__db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getBlob(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public byte[] getImageFront(final String member, final long itemId) {
    // The same lookup as getImageBackColor, reading the imageFront column.
    final String _sql = "SELECT imageFront FROM DepositImage WHERE member = ? AND itemId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindString(_argIndex, member);
    _argIndex = 2;
    _statement.bindLong(_argIndex, itemId);
    this.__db.assertNotMainThread();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final byte[] _result;
      if (_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getBlob(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<DepositItem>> observeItems(final String member) {
    // SELECT * gives no fixed column order, so the read below looks up each column index by name.
    final String _sql = "SELECT * FROM DepositItem WHERE member = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // member is bound once here. The same bound query is reused for every re-run of the callable
    // below.
    _statement.bindString(_argIndex, member);
    // The callable runs when the LiveData is active and again whenever the DepositItem table is
    // invalidated. Changes to DepositImage alone do not trigger a re-query. false means the query
    // is not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"DepositItem"}, false, new Callable<List<DepositItem>>() {
      @Override
      public List<DepositItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws when a column is missing, so a table without any of these
          // 17 columns fails the query rather than returning partial items.
          final int _cursorIndexOfMember = CursorUtil.getColumnIndexOrThrow(_cursor, "member");
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
          final int _cursorIndexOfMicrAuxOnUs = CursorUtil.getColumnIndexOrThrow(_cursor, "micrAuxOnUs");
          final int _cursorIndexOfMicrRouting = CursorUtil.getColumnIndexOrThrow(_cursor, "micrRouting");
          final int _cursorIndexOfMicrField4 = CursorUtil.getColumnIndexOrThrow(_cursor, "micrField4");
          final int _cursorIndexOfMicrAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "micrAccount");
          final int _cursorIndexOfMicrTrancode = CursorUtil.getColumnIndexOrThrow(_cursor, "micrTrancode");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAmountCAR = CursorUtil.getColumnIndexOrThrow(_cursor, "amountCAR");
          final int _cursorIndexOfFrontHash = CursorUtil.getColumnIndexOrThrow(_cursor, "frontHash");
          final int _cursorIndexOfBackHash = CursorUtil.getColumnIndexOrThrow(_cursor, "backHash");
          final int _cursorIndexOfWidthFront = CursorUtil.getColumnIndexOrThrow(_cursor, "widthFront");
          final int _cursorIndexOfHeightFront = CursorUtil.getColumnIndexOrThrow(_cursor, "heightFront");
          final int _cursorIndexOfWidthBack = CursorUtil.getColumnIndexOrThrow(_cursor, "widthBack");
          final int _cursorIndexOfHeightBack = CursorUtil.getColumnIndexOrThrow(_cursor, "heightBack");
          final int _cursorIndexOfResultsFront = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsFront");
          final int _cursorIndexOfResultsBack = CursorUtil.getColumnIndexOrThrow(_cursor, "resultsBack");
          // The list is sized from the row count up front; rows come back in whatever order SQLite
          // returns them.
          final List<DepositItem> _result = new ArrayList<DepositItem>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DepositItem _item;
            final String _tmpMember;
            _tmpMember = _cursor.getString(_cursorIndexOfMember);
            final long _tmpItemId;
            _tmpItemId = _cursor.getLong(_cursorIndexOfItemId);
            final double _tmpAmount;
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount);
            final double _tmpAmountCAR;
            _tmpAmountCAR = _cursor.getDouble(_cursorIndexOfAmountCAR);
            // The constructor takes only the key and the amounts, and every other field is set
            // through its setter below.
            _item = new DepositItem(_tmpMember,_tmpItemId,_tmpAmount,_tmpAmountCAR);
            final String _tmpMicrAuxOnUs;
            // The MICR columns are checked for NULL so a NULL value becomes a null field rather
            // than going through getString.
            if (_cursor.isNull(_cursorIndexOfMicrAuxOnUs)) {
              _tmpMicrAuxOnUs = null;
            } else {
              _tmpMicrAuxOnUs = _cursor.getString(_cursorIndexOfMicrAuxOnUs);
            }
            _item.setMicrAuxOnUs(_tmpMicrAuxOnUs);
            final String _tmpMicrRouting;
            if (_cursor.isNull(_cursorIndexOfMicrRouting)) {
              _tmpMicrRouting = null;
            } else {
              _tmpMicrRouting = _cursor.getString(_cursorIndexOfMicrRouting);
            }
            _item.setMicrRouting(_tmpMicrRouting);
            final String _tmpMicrField4;
            if (_cursor.isNull(_cursorIndexOfMicrField4)) {
              _tmpMicrField4 = null;
            } else {
              _tmpMicrField4 = _cursor.getString(_cursorIndexOfMicrField4);
            }
            _item.setMicrField4(_tmpMicrField4);
            final String _tmpMicrAccount;
            if (_cursor.isNull(_cursorIndexOfMicrAccount)) {
              _tmpMicrAccount = null;
            } else {
              _tmpMicrAccount = _cursor.getString(_cursorIndexOfMicrAccount);
            }
            _item.setMicrAccount(_tmpMicrAccount);
            final String _tmpMicrTrancode;
            if (_cursor.isNull(_cursorIndexOfMicrTrancode)) {
              _tmpMicrTrancode = null;
            } else {
              _tmpMicrTrancode = _cursor.getString(_cursorIndexOfMicrTrancode);
            }
            _item.setMicrTrancode(_tmpMicrTrancode);
            final String _tmpFrontHash;
            // The hash columns are read with no isNull check, unlike the MICR fields.
            _tmpFrontHash = _cursor.getString(_cursorIndexOfFrontHash);
            _item.setFrontHash(_tmpFrontHash);
            final String _tmpBackHash;
            _tmpBackHash = _cursor.getString(_cursorIndexOfBackHash);
            _item.setBackHash(_tmpBackHash);
            final int _tmpWidthFront;
            _tmpWidthFront = _cursor.getInt(_cursorIndexOfWidthFront);
            _item.setWidthFront(_tmpWidthFront);
            final int _tmpHeightFront;
            _tmpHeightFront = _cursor.getInt(_cursorIndexOfHeightFront);
            _item.setHeightFront(_tmpHeightFront);
            final int _tmpWidthBack;
            _tmpWidthBack = _cursor.getInt(_cursorIndexOfWidthBack);
            _item.setWidthBack(_tmpWidthBack);
            final int _tmpHeightBack;
            _tmpHeightBack = _cursor.getInt(_cursorIndexOfHeightBack);
            _item.setHeightBack(_tmpHeightBack);
            final String _tmpResultsFront;
            _tmpResultsFront = _cursor.getString(_cursorIndexOfResultsFront);
            final ResultsCodec _tmp;
            _tmp = ResultsCodec.INSTANCE;
            // The stored text goes through the same codec that bind() used, so whatever
            // updateFrontHash or updateItemAmounts wrote as raw text is decoded here too.
            _item.setResultsFront(_tmp.decode(_tmpResultsFront));
            final String _tmpResultsBack;
            _tmpResultsBack = _cursor.getString(_cursorIndexOfResultsBack);
            final ResultsCodec _tmp_1;
            _tmp_1 = ResultsCodec.INSTANCE;
            _item.setResultsBack(_tmp_1.decode(_tmpResultsBack));
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the observer is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void updateItems(final DepositItem... items) {
    this.__db.assertNotMainThread();
    this.__db.beginTransaction();
    try {
      // Runs the UPDATE once per item. Items with no matching row change nothing.
      this.__updateAdapterOfDepositItem.handleMultiple(items);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void updateBackImageAndHash(final String member, final long itemId, final byte[] backImage,
      final byte[] backImageColor, final String backHash, final int widthBack, final int heightBack) {
    this.__db.beginTransaction();
    try {
      // The base implementation runs between beginTransaction and setTransactionSuccessful, so
      // anything it throws leaves its writes uncommitted.
      super.updateBackImageAndHash(member, itemId, backImage, backImageColor, backHash, widthBack,
          heightBack);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateBack(final String member, final long itemId, final String backHash, final int widthBack,
      final int heightBack) {
    // Writes only backHash, widthBack and heightBack for one key. resultsBack is left unchanged.
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateBackHash.acquire();
    int _argIndex = 1;
    // Binding follows the placeholder order: backHash, widthBack, heightBack, then member and
    // itemId for the WHERE clause.
    _stmt.bindString(_argIndex, backHash);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, widthBack);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, heightBack);
    _argIndex = 4;
    _stmt.bindString(_argIndex, member);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateBackHash.release(_stmt);
    }
  }

  @Override
  public void updateBackImages(final String member, final long itemId, final byte[] backImage,
      final byte[] backImageColor) {
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateBackImage.acquire();
    int _argIndex = 1;
    // A null array binds SQL NULL, which clears the stored blob rather than keeping it.
    if (backImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, backImage);
    }
    _argIndex = 2;
    if (backImageColor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, backImageColor);
    }
    _argIndex = 3;
    _stmt.bindString(_argIndex, member);
    _argIndex = 4;
    // An image row must already exist for the key, or the update changes nothing.
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateBackImage.release(_stmt);
    }
  }

  @Override
  public void updateBackResults(final String member, final long itemId, final String resultsBack) {
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateBackResults.acquire();
    int _argIndex = 1;
    // resultsBack is written as given, without ResultsCodec, so it must already be text that
    // ResultsCodec.decode accepts, because observeItems decodes this column.
    _stmt.bindString(_argIndex, resultsBack);
    _argIndex = 2;
    _stmt.bindString(_argIndex, member);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateBackResults.release(_stmt);
    }
  }

  // Runs the base implementation inside a single transaction.
  @Override
  public void updateFrontImageAndHash(final String member, final long itemId, final byte[] frontImage,
      final byte[] frontImageColor, final String frontHash, final int widthFront,
      final int heightFront, final String resultsFront) {
    this.__db.beginTransaction();
    try {
      // Both the image and the hash writes made by the base implementation commit or roll back
      // together with this transaction.
      super.updateFrontImageAndHash(member, itemId, frontImage, frontImageColor, frontHash,
          widthFront, heightFront, resultsFront);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public void updateFrontHash(final String member, final long itemId, final String frontHash,
      final int widthFront, final int heightFront, final String resultsFront) {
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFrontHash.acquire();
    int _argIndex = 1;
    // For example, a call with frontHash "h", 1200, 600 and resultsFront "r" binds 1 = "h", 2 =
    // 1200, 3 = 600, 4 = "r", 5 = member and 6 = itemId, which is the order of the SET and WHERE
    // placeholders.
    _stmt.bindString(_argIndex, frontHash);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, widthFront);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, heightFront);
    _argIndex = 4;
    // resultsFront is stored as raw text, not through ResultsCodec, and must be in the form decode
    // reads back.
    _stmt.bindString(_argIndex, resultsFront);
    _argIndex = 5;
    _stmt.bindString(_argIndex, member);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateFrontHash.release(_stmt);
    }
  }

  @Override
  public void updateFrontImages(final String member, final long itemId, final byte[] frontImage,
      final byte[] frontImageColor) {
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateFrontImage.acquire();
    int _argIndex = 1;
    // A null front image clears the stored blob; the other blob is set independently on the next
    // binding.
    if (frontImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, frontImage);
    }
    _argIndex = 2;
    if (frontImageColor == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindBlob(_argIndex, frontImageColor);
    }
    _argIndex = 3;
    _stmt.bindString(_argIndex, member);
    _argIndex = 4;
    // An image row must already exist for the key, or the update changes nothing.
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfUpdateFrontImage.release(_stmt);
    }
  }

  @Override
  public void updateItemAmounts(final String member, final long itemId, final double amount,
      final double amountCar, final String micrAuxOnUs, final String micrRouting,
      final String micrField4, final String micrAccount, final String micrTrancode,
      final String resultsFront) {
    this.__db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfUpdateItemAmounts.acquire();
    int _argIndex = 1;
    // Placeholders 1 and 2 are the two amounts. amountCar fills the amountCAR column.
    _stmt.bindDouble(_argIndex, amount);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, amountCar);
    _argIndex = 3;
    // Each MICR argument replaces its stored value, so passing null clears the field rather than
    // keeping the old value.
    if (micrAuxOnUs == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, micrAuxOnUs);
    }
    _argIndex = 4;
    if (micrRouting == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, micrRouting);
    }
    _argIndex = 5;
    if (micrField4 == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, micrField4);
    }
    _argIndex = 6;
    if (micrAccount == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, micrAccount);
    }
    _argIndex = 7;
    if (micrTrancode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, micrTrancode);
    }
    _argIndex = 8;
    // resultsFront is written as given, without the codec, just as in updateFrontHash.
    _stmt.bindString(_argIndex, resultsFront);
    _argIndex = 9;
    _stmt.bindString(_argIndex, member);
    _argIndex = 10;
    _stmt.bindLong(_argIndex, itemId);
    try {
      this.__db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // Returns the shared statement whether or not the update succeeded.
      this.__preparedStmtOfUpdateItemAmounts.release(_stmt);
    }
  }
}
