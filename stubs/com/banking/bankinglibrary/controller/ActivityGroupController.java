/*
 * Stand-in for the host banking library's ActivityGroupController: the group of screens open in
 * the logged-in session (cleared when the user is back on the login screen).
 */
package com.banking.bankinglibrary.controller;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ActivityGroupController {

    public static final List<Activity> activityGroup = Collections.synchronizedList(new ArrayList<>());

    private ActivityGroupController() {
    }
}
