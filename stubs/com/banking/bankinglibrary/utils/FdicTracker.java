/*
 * Stand-in for the host banking library's FdicTracker: shows the deposit insurance notice on the
 * pages that carry it (the view of id fdic_notice in the page, when it has one).
 */
package com.banking.bankinglibrary.utils;

import android.view.View;

import com.banking.bankinglibrary.R;

public final class FdicTracker {

    private FdicTracker() {
    }

    public static void track(View page, FdicPages which) {
        View notice = page != null ? page.findViewById(R.id.fdic_notice) : null;
        if (notice != null) {
            notice.setVisibility(View.VISIBLE);
        }
    }
}
