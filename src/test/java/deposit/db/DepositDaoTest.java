/*
 * Runs one deposit item, keyed by "m1" and 7, through capture, clear and reset on an in-memory
 * Room database, reading it back after each step. Main-thread queries are allowed, so the DAO's
 * direct calls run on the test thread.
 */
package deposit.db;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;
import androidx.room.Room;

import com.alvetec.rdcframework.model.DepositItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.List;

/**
 * The check-deposit store: what the statements of DepositDaoImpl keep and drop when a side is
 * captured, when an item is cleared for a retake, and when it is started over.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositDaoTest {

    @Test
    public void clearingAnItemDropsTheCaptureButKeepsItsMicrLineAndHashes() throws Exception {
        DepositTestDatabase db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(),
                DepositTestDatabase.class).allowMainThreadQueries().build();
        DepositDao dao = db.depositDao();

        DepositItem item = new DepositItem("m1", 7, 12.5, 12.5);
        item.setMicrAccount("000123");
        dao.insertItem(item);
        // The image row for m1/7 is inserted before the front side is written to it.
        dao.insertImage(new DepositImage("m1", 7));
        byte[] front = {1, 2, 3};
        // The results are stored as JSON array text and read back as a list: ["endorsement"] gives
        // a one-element list.
        dao.updateFrontImageAndHash("m1", 7, front, new byte[] {4}, "front-hash", 1200, 550,
                "[\"endorsement\"]");

        DepositItem stored = only(dao.observeItems("m1"));
        assertEquals("front-hash", stored.getFrontHash());
        assertEquals(Collections.singletonList("endorsement"), stored.getResultsFront());
        assertArrayEquals(front, dao.getImageFront("m1", 7));

        // clearItem keeps getMicrAccount and the front hash, but zeroes the amount and front
        // width, empties the front results and drops the front image.
        dao.clearItem("m1", 7);
        stored = only(dao.observeItems("m1"));
        assertEquals("000123", stored.getMicrAccount());
        assertEquals("front-hash", stored.getFrontHash());
        assertEquals(0.0, stored.getAmount(), 0.0);
        assertEquals(0, stored.getWidthFront());
        assertTrue(stored.getResultsFront().isEmpty());
        assertNull(dao.getImageFront("m1", 7));

        // resetItem also drops getMicrAccount and sets the front hash to an empty string.
        dao.resetItem("m1", 7);
        stored = only(dao.observeItems("m1"));
        assertNull(stored.getMicrAccount());
        assertEquals("", stored.getFrontHash());
        db.close();
    }

    /** The one item the LiveData delivers once Room has run its query off the main thread. */
    private static DepositItem only(LiveData<List<DepositItem>> items) throws InterruptedException {
        // Polls up to 200 times with 10 ms sleeps, about two seconds, idling the main looper so
        // LiveData delivers; if nothing arrives, seen[0] stays null and the size check fails the
        // test.
        List<DepositItem>[] seen = new List[1];
        items.observeForever(value -> seen[0] = value);
        for (int i = 0; i < 200 && seen[0] == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(1, seen[0].size());
        return seen[0].get(0);
    }
}
