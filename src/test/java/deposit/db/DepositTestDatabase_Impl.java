/*
 * Builds the SQLite schema for the deposit test database when it is first opened. It tells Room's
 * invalidation tracker which two tables to watch, empties both tables on clearAllTables, and hands
 * out one DepositDao, built lazily over this database. The tables are created only in the open
 * helper's onCreate, at schema version 1.
 */
package deposit.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What Room's compiler would write for DepositTestDatabase (the build runs no annotation
 * processor): the two tables with the columns DepositDaoImpl's statements name, keyed by
 * (member, itemId).
 */
public final class DepositTestDatabase_Impl extends DepositTestDatabase {

    private DepositDao dao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 with an empty onUpgrade: onCreate runs only when the file has no schema yet,
        // and an existing version-1 file opens unchanged.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE `DepositItem` (`member` TEXT NOT NULL, `itemId` INTEGER NOT NULL,"
                        + " `micrAuxOnUs` TEXT, `micrRouting` TEXT, `micrField4` TEXT, `micrAccount` TEXT,"
                        + " `micrTrancode` TEXT, `amount` REAL NOT NULL, `amountCAR` REAL NOT NULL,"
                        + " `frontHash` TEXT NOT NULL, `backHash` TEXT NOT NULL, `widthFront` INTEGER NOT NULL,"
                        + " `heightFront` INTEGER NOT NULL, `widthBack` INTEGER NOT NULL,"
                        + " `heightBack` INTEGER NOT NULL, `resultsFront` TEXT NOT NULL,"
                        + " `resultsBack` TEXT NOT NULL, PRIMARY KEY(`member`, `itemId`))");
                // Both tables use the same (member, itemId) primary key, so an item row and its
                // image row pair up by those two values; inserting a pair that already exists
                // violates the key.
                db.execSQL("CREATE TABLE `DepositImage` (`member` TEXT NOT NULL, `itemId` INTEGER NOT NULL,"
                        + " `imageFront` BLOB, `imageFrontColor` BLOB, `imageBack` BLOB, `imageBackColor` BLOB,"
                        + " PRIMARY KEY(`member`, `itemId`))");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // These names must match the CREATE TABLE names, since the tracker watches tables by name.
        return new InvalidationTracker(this, "DepositItem", "DepositImage");
    }

    @Override
    public void clearAllTables() {
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `DepositItem`");
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `DepositImage`");
    }

    @Override
    public synchronized DepositDao depositDao() {
        // Because the method is synchronized, concurrent first calls build only one
        // DepositDaoImpl; every later call returns that same instance.
        if (dao == null) {
            dao = new DepositDaoImpl(this);
        }
        return dao;
    }
}
