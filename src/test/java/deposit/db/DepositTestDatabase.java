package deposit.db;

import androidx.room.RoomDatabase;

/** A Room database holding the deposit tables, for the DAO's tests. */
public abstract class DepositTestDatabase extends RoomDatabase {

    public abstract DepositDao depositDao();
}
