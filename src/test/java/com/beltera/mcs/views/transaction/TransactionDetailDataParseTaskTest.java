package com.beltera.mcs.views.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.beltera.mcs.database.TransactionAttributeProvider;
import com.beltera.mcs.model.OndotTransaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import java.util.List;

/**
 * The stored transactions read into models for the detail screen. Every column name is hidden
 * (the blank ""), so the stored transaction here answers "0" for each; its provider addresses have
 * no scheme, so each query is answered by the cursor set for its address, or none.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionDetailDataParseTaskTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aTransactionWhoseGroupHasNoAttributeAssetsClosesItsAttributeCursor() {
        Rows attributes = new Rows(0);
        shadowOf(app.getContentResolver()).setCursor(
                Uri.parse(TransactionAttributeProvider.CONTENT_URI + "" + "0"), attributes);

        List<OndotTransaction> parsed = new TransactionDetailDataParseTask(app, new Rows(1), null, null, false)
                .doInBackground();

        assertEquals(1, parsed.size());
        assertTrue(attributes.isClosed());
    }

    /** Rows whose every column reads "0". */
    private static class Rows extends BaseCursor {
        private final int count;
        private int position = -1;
        private boolean closed;

        Rows(int count) {
            this.count = count;
        }

        @Override public boolean moveToNext() { return ++position < count; }
        @Override public int getColumnIndex(String name) { return 0; }
        @Override public String getString(int column) { return "0"; }
        @Override public double getDouble(int column) { return 0; }
        @Override public void close() { closed = true; }
        @Override public boolean isClosed() { return closed; }
    }
}
