package com.beltera.mcs.http;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Cancelling the pending calls, as logout and the session's end do. */
@RunWith(RobolectricTestRunner.class)
public class OndotVolleyHttpHandlerTest {

    @Test
    public void cancellingBeforeAnyCallWasMadeDoesNotCrash() {
        OndotVolleyHttpHandler.getSharedInstance().cancelAllRequests();
    }
}
