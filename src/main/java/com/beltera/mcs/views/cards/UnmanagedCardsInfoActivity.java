package com.beltera.mcs.views.cards;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.beltera.mcs.R;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.UserRegistrationActivity;

/**
 * Shown in place of the landing screen when none of the user's cards can be managed in the app:
 * says so and offers to add a card. When the add-card flow ends with a card added (result 1013,
 * which the base screen hands to {@link #handleAddCardFlowCompletion}), it opens the landing screen.
 */
public class UnmanagedCardsInfoActivity extends BaseActivity implements View.OnClickListener {

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, UnmanagedCardsInfoActivity.class);
    }

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_unmanaged_cards_info, null);
        setMainContent(content);
        content.findViewById(R.id.button_unmanaged_cards_add_card).setOnClickListener(this);
    }

    @Override
    public void requestData() {
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.button_unmanaged_cards_add_card) {
            Intent intent = new Intent(this, UserRegistrationActivity.class);
            intent.putExtra(UserRegistrationActivity.EXTRA_REGISTRATION_STATE,
                    UserRegistrationActivity.RegistrationState.ADD_CARD);
            getStartActivityForResultWrapper().launch(intent, 0, this);
        }
    }

    /** A card was added: the user now has a card to manage, so the landing screen opens. */
    public void handleAddCardFlowCompletion() {
        Intent landing = OnDotAppUtils.getLandingPageIntent(this);
        landing.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(landing);
        finish();
    }
}
