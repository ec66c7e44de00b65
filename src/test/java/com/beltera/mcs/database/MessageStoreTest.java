package com.beltera.mcs.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.net.Uri;

import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.operation.CardListOperation;
import com.beltera.mcs.database.operation.EnrichmentDataOperation;
import com.beltera.mcs.database.operation.MessageListOperation;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.utils.OnDotAsyncTask;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * The app's data. A server response is handed to its database operation (as
 * DatabaseOperationNavigator does: the task runs with the app's context), which stores its rows
 * through the table's content provider. The response keys, column names, SQL and the database's
 * name are hidden by the string hiders, which give "" back; each test goes as far as that lets
 * the code run and checks what it computed up to there.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageStoreTest {

    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private final List<String> completed = new ArrayList<>();

    @Test
    public void aMessageListGoesToItsOperationAndTheMessageProviderAsFarAsTheHiddenNamesAllow() throws Exception {
        // Android creates the manifest's providers at start; Robolectric leaves that to the test
        MessageProvider provider = Robolectric.setupContentProvider(MessageProvider.class,
                MessageProvider.class.getName());
        assertSame(DBHandler.getInstance(app), provider.dbHandler);
        // its address: the manifest's authority, the (hidden) separator, the table; no scheme
        assertEquals(MessageProvider.class.getName() + "messages", MessageProvider.CONTENT_URI.toString());
        assertNull(MessageProvider.CONTENT_URI.getScheme());

        // the response says "store the inbox" (action 0); the operation reads the action and the
        // inbox under the same hidden key, so the inbox it reads is the status map: it stops there,
        // and a stopped operation reports no completion
        MessageListOperation operation = new MessageListOperation("message-list", response("0"), listener());
        Throwable stop = runAndStop(operation);
        assertTrue(stop instanceof ClassCastException);
        assertTrue(completed.isEmpty());
        assertTrue(shadowOf(app.getContentResolver()).getStatements().isEmpty());

        // the provider itself: every write opens the database, whose hidden name "" the
        // framework's getDatabasePath cannot take (it reads the name's first character)
        ContentValues row = new ContentValues();
        row.put("message_id", "m1");
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> provider.insert(MessageProvider.CONTENT_URI, row));
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> provider.bulkInsert(MessageProvider.CONTENT_URI, new ContentValues[] {row}));
        // a read stops before the database, on the subscriber id: the app's start keeps a Boolean
        // under the same blank preference key that id is read from
        assertThrows(ClassCastException.class,
                () -> provider.query(MessageProvider.CONTENT_URI, null, null, null, null));
    }

    @Test
    public void aMessageListWithoutTheStoreActionStoresNothingAndStillCompletes() throws Exception {
        for (Map<String, Object> data : new Map[] {new HashMap<>(), response("5")}) {
            MessageListOperation operation = new MessageListOperation("message-list", data, listener());
            operation.execute(new Context[] {app});
            assertNull(operation.get());
        }
        ShadowLooper.idleMainLooper();
        assertEquals(2, completed.size());
        assertTrue(shadowOf(app.getContentResolver()).getStatements().isEmpty());
    }

    @Test
    public void aCardListWhoseStatusIsMinusOneOrTwoIsNotStoredButBroadcastInsideTheApp() throws Exception {
        // the provider the card rows go to is registered under its class name
        Robolectric.setupContentProvider(CardsProvider.class, CardsProvider.class.getName());
        assertEquals(CardsProvider.class.getName() + "cards", CardsProvider.CONTENT_URI.toString());

        for (String status : new String[] {"-1", "2"}) {
            CardListOperation operation = new CardListOperation("card-list", new HashMap<>(), response(status), listener());
            operation.execute(new Context[] {app});
            assertNull(operation.get());
        }
        ShadowLooper.idleMainLooper();
        assertEquals(2, completed.size());
        List<Intent> told = shadowOf(app).getBroadcastIntents();
        assertEquals(2, told.size());
        // the broadcast goes to the app's own package only
        assertEquals(app.getPackageName(), told.get(0).getPackage());
        assertTrue(shadowOf(app.getContentResolver()).getStatements().isEmpty());

        // any other status goes on to the card list, read under the same hidden key: the status map
        assertTrue(runAndStop(new CardListOperation("card-list", new HashMap<>(), response("1"), listener()))
                instanceof ClassCastException);
    }

    @Test
    public void aCardResponseWithoutACardListStoresNoCardsAndCompletes() throws Throwable {
        // a response without a status has no card list at all: nothing to store, and the refresh goes
        // on to the stored cards, read for the subscriber
        asSubscriber(() -> {
            CardListOperation operation = new CardListOperation("card-list", new HashMap<>(), new HashMap<>(), listener());
            operation.execute(new Context[] {app});
            assertNull(operation.get());
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, completed.size());
        assertTrue(shadowOf(app.getContentResolver()).getStatements().isEmpty());
    }

    @Test
    public void aTableThatCannotBeCreatedFailsTheDatabaseCreation() throws Exception {
        Constructor<DBHandler> handler = DBHandler.class.getDeclaredConstructor(Context.class);
        handler.setAccessible(true);
        DBHandler dbHandler = handler.newInstance(app);
        Constructor<net.sqlcipher.database.SQLiteDatabase> opened =
                net.sqlcipher.database.SQLiteDatabase.class.getDeclaredConstructor(SQLiteDatabase.class);
        opened.setAccessible(true);
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // the create statements are hidden: each reads as little more than its table's name, which
        // SQLite rejects; the helper must see that, or it keeps the version and never creates them
        net.sqlcipher.database.SQLiteDatabase created = opened.newInstance(db);
        assertThrows(SQLiteException.class, () -> dbHandler.onCreate(created));
        db.close();
    }

    @Test
    public void anAccountBatchWithAFailingOperationFails() throws Throwable {
        AccountProvider provider = onOneRow(AccountProvider.class, "accounts");
        // the table's address also reads as the subscriber's (the suffixes are hidden), where a delete
        // takes the subscriber's rows: the one row, not the two the batch expects
        ArrayList<ContentProviderOperation> batch = new ArrayList<>();
        batch.add(ContentProviderOperation.newDelete(address(AccountProvider.class, "accounts"))
                .withExpectedCount(2).build());
        asSubscriber(() -> assertThrows(OperationApplicationException.class, () -> provider.applyBatch(batch)));
    }

    @Test
    public void anEnrichmentRowTakesTheFirstStoredValueWhenTheProviderHasSeveral() {
        // the provider's answer for the enrichment query (its address has no scheme, so no provider
        // is reached): two rows of a real database cursor, under the blank (hidden) column name
        SQLiteDatabase db = SQLiteDatabase.create(null);
        Cursor rows = db.rawQuery("SELECT 'first' AS \"\" UNION ALL SELECT 'second'", null);
        shadowOf(app.getContentResolver()).setCursor(Uri.parse(EnrichmentDataProvider.CONTENT_URI.toString()),
                new BaseCursor() {
                    @Override public boolean moveToNext() { return rows.moveToNext(); }
                    @Override public int getColumnIndex(String name) { return rows.getColumnIndex(name); }
                    @Override public String getString(int column) { return rows.getString(column); }
                    @Override public void close() { rows.close(); }
                    @Override public boolean isClosed() { return rows.isClosed(); }
                });
        Map<String, Object> details = new HashMap<>();
        details.put("merchant", "Corner Cafe");

        ContentValues row = EnrichmentDataOperation.doInsert(app, "subscriber-1", "guid-1", details);

        // every column name is the same hidden "", so the row keeps the last put: the stored value
        assertEquals("first", row.getAsString(""));
        assertTrue(rows.isClosed());
        db.close();
    }

    @Test
    public void aSubscriberCountryReadThroughItsSingleItemAddressGivesACursor() throws Throwable {
        // the single-item path ends in a hidden suffix, blank here, so the table's own address is the
        // single-item one; that read ran no query and always gave null
        asSubscriber(() -> {
            Cursor country = onOneRow(SubscriberCountryProvider.class, "subscriber_country")
                    .query(address(SubscriberCountryProvider.class, "subscriber_country"), null, null, null, null);
            assertNotNull(country);
            country.close();
        });
    }

    /** The provider on a database in memory holding its table with one row (the app's database has a hidden name). */
    private <T extends DBProvider> T onOneRow(Class<T> type, String table) throws Exception {
        T provider = Robolectric.setupContentProvider(type, type.getName());
        Constructor<DBHandler> handler = DBHandler.class.getDeclaredConstructor(Context.class);
        handler.setAccessible(true);
        provider.dbHandler = handler.newInstance(app);
        Field helper = net.sqlcipher.database.SQLiteOpenHelper.class.getDeclaredField("helper");
        helper.setAccessible(true);
        helper.set(provider.dbHandler, new android.database.sqlite.SQLiteOpenHelper(app, null, null, 1) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + table + " (c)");
                db.execSQL("INSERT INTO " + table + " VALUES ('row')");
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int from, int to) {
            }
        });
        return provider;
    }

    private static Uri address(Class<?> provider, String path) {
        return Uri.parse("content://" + provider.getName() + "/" + path);
    }

    /** Runs the calls with the subscriber id read as "" (the app's start keeps a Boolean under its hidden key). */
    private void asSubscriber(ThrowingRunnable calls) throws Throwable {
        Field id = MCSUserModel.class.getDeclaredField("uniqueSubscriberCredentials");
        id.setAccessible(true);
        id.set(MCSUserModel.getSharedInstance(app), "");
        try {
            calls.run();
        } finally {
            id.set(MCSUserModel.getSharedInstance(app), null);
        }
    }

    /** A response whose status map (under the hidden key "") holds the given action or status. */
    private static Map<String, Object> response(String status) {
        Map<String, Object> statusMap = new HashMap<>();
        statusMap.put("", status);
        Map<String, Object> data = new HashMap<>();
        data.put("", statusMap);
        return data;
    }

    /** Runs the task as the navigator does and gives back what stopped it on its worker thread. */
    private Throwable runAndStop(OnDotAsyncTask task) throws InterruptedException {
        task.execute(new Context[] {app});
        ExecutionException stopped = assertThrows(ExecutionException.class, task::get);
        ShadowLooper.idleMainLooper();
        return stopped.getCause();
    }

    private ConnectorResponseListener listener() {
        return new ConnectorResponseListener() {
            @Override
            public void onResponse(Map<String, Object> request, Map<String, Object> response) {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onOperationComplete(String operationId) {
                completed.add(operationId);
            }
        };
    }
}
