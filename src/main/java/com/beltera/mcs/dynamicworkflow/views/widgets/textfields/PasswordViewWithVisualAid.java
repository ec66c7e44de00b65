/*
 * Builds a password entry with a column of guideline lines under it and keeps each line's look in
 * step with the typed text. setPwdGuideLines turns each usable map into a TextView and a compiled
 * Pattern, stored at the same index of two parallel lists. Both the text watcher and that method
 * call showGuideLinesMet. It marks a line activated and fully opaque when its pattern is found in
 * the text, and half transparent otherwise.
 */
package com.beltera.mcs.dynamicworkflow.views.widgets.textfields;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * A password field with the password guidelines under it: each guideline (its text and the
 * pattern a password must contain to meet it) is shown dimmed until what the user typed meets it.
 */
public class PasswordViewWithVisualAid extends RelativeLayout {

    /** The keys of a guideline's map: the text shown and the pattern the password must contain. */
    public static final String GUIDELINE_TEXT = "text";
    public static final String GUIDELINE_PATTERN = "pattern";

    private static final float UNMET_ALPHA = 0.5f;

    private final EditText editText;
    private final LinearLayout guideLinesLayout;
    /**
     * This list stays the same length as guideLinePatterns: an entry is added to both or to
     * neither, since showGuideLinesMet pairs them by index.
     */
    private final List<TextView> guideLineViews = new ArrayList<>();
    private final List<Pattern> guideLinePatterns = new ArrayList<>();

    public PasswordViewWithVisualAid(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        editText = new EditText(context);
        content.addView(editText, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        guideLinesLayout = new LinearLayout(context);
        guideLinesLayout.setOrientation(LinearLayout.VERTICAL);
        content.addView(guideLinesLayout, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showGuideLinesMet(s.toString());
            }
        });
    }

    public EditText getEditText() {
        return editText;
    }

    /**
     * Shows the guidelines (maps with GUIDELINE_TEXT and GUIDELINE_PATTERN; other entries are
     * left out) under the field, replacing any shown before.
     */
    public void setPwdGuideLines(List<Object> guideLines) {
        // All three are cleared together so that old lines and patterns never mix with the new
        // list.
        guideLinesLayout.removeAllViews();
        guideLineViews.clear();
        guideLinePatterns.clear();
        if (guideLines != null) {
            for (Object guideLine : guideLines) {
                if (!(guideLine instanceof Map)) {
                    continue;
                }
                Object text = ((Map<?, ?>) guideLine).get(GUIDELINE_TEXT);
                Object pattern = ((Map<?, ?>) guideLine).get(GUIDELINE_PATTERN);
                if (text == null || pattern == null) {
                    continue;
                }
                Pattern compiled;
                try {
                    // A pattern that does not compile skips the whole guideline, so no line is
                    // shown for it.
                    compiled = Pattern.compile(pattern.toString());
                } catch (PatternSyntaxException e) {
                    continue;
                }
                TextView view = new TextView(getContext());
                view.setText(text.toString());
                guideLinesLayout.addView(view);
                guideLineViews.add(view);
                guideLinePatterns.add(compiled);
            }
        }
        // The new guidelines are applied to text already in the field, since the watcher only runs
        // on later edits.
        showGuideLinesMet(editText.getText().toString());
    }

    private void showGuideLinesMet(String password) {
        for (int i = 0; i < guideLineViews.size(); i++) {
            // find looks for the pattern anywhere in the text rather than matching all of it. For
            // example, the pattern [0-9] is met by "abc1".
            boolean met = guideLinePatterns.get(i).matcher(password).find();
            TextView view = guideLineViews.get(i);
            view.setActivated(met);
            view.setAlpha(met ? 1.0f : UNMET_ALPHA);
        }
    }
}
