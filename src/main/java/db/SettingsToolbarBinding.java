// The view binding of res/layout/settings_toolbar.xml, as the build's view binding would generate it.
package db;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.banking.settings.R;

/**
 * Binds the toolbar layout, whose root is itself the Toolbar; it has no inflate methods and is
 * built only from a view already inflated, as AccountPreferencesBinding does with its included
 * toolbar.
 */
public final class SettingsToolbarBinding {

    private final Toolbar rootView;

    public final Button editButton;

    /**
     * The same object as the root, under a second name.
     */
    public final Toolbar settingsToolbar;

    public final TextView toolbarTitle;

    private SettingsToolbarBinding(Toolbar rootView, Button editButton, Toolbar settingsToolbar, TextView toolbarTitle) {
        this.rootView = rootView;
        this.editButton = editButton;
        this.settingsToolbar = settingsToolbar;
        this.toolbarTitle = toolbarTitle;
    }

    public Toolbar getRoot() {
        return rootView;
    }

    public static SettingsToolbarBinding bind(View rootView) {
        int id = R.id.edit_button;
        Button editButton = rootView.findViewById(id);
        if (editButton != null) {
            // The root itself is the toolbar, so this cast and rootView hold one view; a root that
            // is not a Toolbar throws ClassCastException.
            Toolbar settingsToolbar = (Toolbar) rootView;
            id = R.id.toolbar_title;
            TextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle != null) {
                return new SettingsToolbarBinding((Toolbar) rootView, editButton, settingsToolbar, toolbarTitle);
            }
        }
        // Reached when either child is missing, and id then holds the one that failed: edit_button
        // when the button is absent, otherwise toolbar_title.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
