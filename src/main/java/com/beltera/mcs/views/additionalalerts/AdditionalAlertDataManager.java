package com.beltera.mcs.views.additionalalerts;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.database.DBProvider;
import com.beltera.mcs.model.CardSummary;

/**
 * Watches the card on the additional alerts screen: each time the card's row is read (first, and
 * after the server's answer is stored) it gives the card's summary to the screen and has
 * {@link AdditionalAlertIntentService} read the card's alert categories, which it sends to the
 * screen's receiver.
 */
public class AdditionalAlertDataManager {

    public interface DataCallback {
        void onCardSummaryUpdated(CardSummary cardSummary);
    }

    static final int LOADER_CARD = 16;

    public void registerLoaderManager(FragmentActivity activity, String cardId, ResultReceiver receiver,
                                      DataCallback callback) {
        LoaderManager.getInstance(activity).initLoader(LOADER_CARD, null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @NonNull
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new CursorLoader(activity, CardsProvider.CONTENT_URI, null,
                        DBProvider.CARD_REFERENCE_ID + " = ?", new String[]{cardId}, null);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor cursor) {
                if (cursor == null || !cursor.moveToFirst()) {
                    return;
                }
                callback.onCardSummaryUpdated(AdditionalAlertIntentService.getCardDetailsFromCursor(cursor, cardId));

                Intent work = new Intent(activity, AdditionalAlertIntentService.class);
                work.putExtra(AdditionalAlertIntentService.KEY_CARD_REFERENCE_ID, cardId);
                work.putExtra(AdditionalAlertIntentService.KEY_RECEIVER, receiver);
                AdditionalAlertIntentService.enqueueWork(activity, work);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<Cursor> loader) {
            }
        });
    }
}
