/*
 * Checks that a tap on a spend tab still lets the category transaction callback fire once when the
 * database returns no rows. Because create throws early, the test fills the card list view, the
 * outer click layout and the selected card through reflection. It then registers a callback that
 * records each delivered list and sends ACTION_DOWN to a view tagged 1. Finally it feeds an empty
 * database result for month 3 and card "7".
 */
package com.beltera.mcs.spendinsights.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.model.OndotCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * The spend screen's tabs. Its create stops where its form's inflater is looked up under a hidden
 * name, before it finds its card list views; the test sets those and the selected card that a tap
 * on a tab reads.
 */
@RunWith(RobolectricTestRunner.class)
public class MySpendActivityTest {

    @Test
    public void aTapOnATabWithNoDataKeepsTheShownTabsTransactionsComing() throws Exception {
        ActivityController<MySpendActivity> controller = Robolectric.buildActivity(MySpendActivity.class);
        assertThrows(NullPointerException.class, controller::create);
        MySpendActivity screen = controller.get();
        // Create would normally find these views after the form is inflated; the touch handling
        // below needs them set.
        setField(screen, "cardsRecyclerView", new RecyclerView(screen));
        setField(screen, "outerClickLayout", new LinearLayout(screen));
        OndotCard card = new OndotCard();
        card.setcardId("7");
        // The selected card's id "7" matches the card id passed to onDatabaseDataCollected below.
        setField(screen, "selectedCard", card);
        List<Object> received = new ArrayList<>();
        screen.setCategoryTransactionLoaderCallBack((transactions, month, cardId) -> received.add(transactions));
        View whenTab = new View(screen);
        // The tag is what the touch handler reads to know which tab was tapped.
        whenTab.setTag(1);
        long now = SystemClock.uptimeMillis();

        // onTouch must return true, consuming the down event.
        assertTrue(screen.onTouch(whenTab, MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0)));
        // The empty result for month 3 and card "7" must still reach the callback exactly once.
        screen.onDatabaseDataCollected(101, new ArrayList<>(), 3, "7");

        assertEquals(1, received.size());
    }

    private static void setField(MySpendActivity screen, String name, Object value) throws Exception {
        Field field = MySpendActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(screen, value);
    }
}
