package com.beltera.mcs.dcs.cardissuance.views.interfaces;

import java.util.List;

/**
 * What the user identification screen is told: the users to pick from, and that the pick was taken.
 */
public interface UserIdentificationViewListener {

    void onGetUserListSuccess(List<String> userList);

    void onSubmitUserSuccess();
}
