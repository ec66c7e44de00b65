/*
 * Lists tips handed over by the launching intent. Every extra is scanned: Tip items found in any
 * ArrayList extra are gathered into one list for a TipsAdapter, and a String extra becomes the
 * title, with the app name as the fallback. The close button finishes the screen.
 */
package com.beltera.mcs.views;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.beltera.mcs.R;
import com.beltera.mcs.adapters.TipsAdapter;
import com.beltera.mcs.model.Tip;

import java.util.ArrayList;
import java.util.List;

/**
 * More tips for the screen that opened it: the tips it passed, under the title it passed.
 */
public class TellMeMore extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tell_me_more);
        List<Tip> tips = new ArrayList<>();
        String title = null;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // the opener passes the tips' list and, optionally, a title
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof ArrayList) {
                    for (Object item : (ArrayList<?>) value) {
                        if (item instanceof Tip) {
                            tips.add((Tip) item);
                        }
                    }
                } else if (value instanceof String) {
                    title = (String) value;
                }
            }
        }
        TextView titleView = findViewById(R.id.tips_title);
        // When there are no extras, or no String extra, title stays null and the app name is shown
        // instead.
        titleView.setText(title != null ? title : getString(R.string.app_appName_value));
        RecyclerView list = findViewById(R.id.tips_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // An empty tips list still gets an adapter, so the list simply shows no rows.
        list.setAdapter(new TipsAdapter(tips));
        findViewById(R.id.tips_close).setOnClickListener(v -> finish());
    }
}
