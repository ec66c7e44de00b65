/*
 * Fills a single-choice list from LanguageHelper.getLanguageArrayList and checks the row of the
 * current language. A tap calls changeAppLanguage, which saves the code and applies the locale.
 * Only when that returns true does the screen show a loading dialog and reload the assets in the
 * new language. On success the activity is recreated. On failure the earlier language is written
 * back and re-checked, and the error message is shown in a toast.
 */
package com.beltera.mcs.multilingual;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.beltera.mcs.R;
import com.beltera.mcs.interfaces.MCSApiResponseListener;
import com.beltera.mcs.views.BaseActivity;

import java.util.List;
import java.util.Map;

/**
 * Settings screen where the user picks the app's language from the languages the assets offer.
 * A new choice switches the app's locale, reloads the assets in it and rebuilds the screen.
 */
public class LanguagePreferenceActivity extends BaseActivity {

    private ListView languageList;
    private List<Map.Entry<String, Object>> languages;

    @Override
    public void buildUserInterface() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_language_preference, null);
        setMainContent(view);
        setTitleBar(true, true, false, getString(R.string.menu_change_language));
        languageList = view.findViewById(R.id.language_list);
        LanguageHelper helper = LanguageHelper.getLanguageHelper();
        languages = helper.getLanguageArrayList(this);
        languageList.setAdapter(new LanguageSpinnerAdapter(this, R.layout.custom_language_spinner, languages));
        languageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // getLanguageIndex falls back to 0 when the language is absent, so an empty list is
        // skipped to avoid checking a row that does not exist.
        if (!languages.isEmpty()) {
            languageList.setItemChecked(helper.getLanguageIndex(this), true);
        }
        languageList.setOnItemClickListener((parent, row, position, id) -> selectLanguage(position));
    }

    @Override
    public void requestData() {
    }

    private void selectLanguage(int position) {
        LanguageHelper helper = LanguageHelper.getLanguageHelper();
        // Read before the change, because after changeAppLanguage the preference already holds the
        // new code; the error path rolls back to this value.
        String previous = helper.getLanguageFromPref(this);
        // False for a blank code or the current language (compared case-insensitively), so tapping
        // the checked row triggers no reload.
        if (!helper.changeAppLanguage(this, languages.get(position).getKey())) {
            return;
        }
        showLoadingDialog(this);
        helper.callGetAssets(this, new MCSApiResponseListener() {
            @Override
            public void onResponse(Map<String, Object> response) {
                dismissLoadingDialog();
                // Rebuilding runs buildUserInterface again under the new locale, so the strings
                // reload and the new row is checked.
                recreate();
            }

            @Override
            public void onError(int code, String message) {
                dismissLoadingDialog();
                // Writes the earlier language back to the preference and locale, then re-checks
                // its row so the list matches the app.
                helper.changeAppLanguage(LanguagePreferenceActivity.this, previous);
                languageList.setItemChecked(helper.getLanguageIndex(LanguagePreferenceActivity.this), true);
                Toast.makeText(LanguagePreferenceActivity.this, message, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onOperationComplete(String result) {
            }
        });
    }
}
