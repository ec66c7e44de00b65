// The view binding of res/layout/activity_splash_screen.xml, as the build's view binding would
// generate it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.banking.bankinglibrary.R;

/**
 * Holds the splash screen layout's views, found once by bind, so callers read them from fields
 * instead of looking them up again.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final TextView fdicNotice;

    private ActivitySplashScreenBinding(FrameLayout rootView, TextView fdicNotice) {
        this.rootView = rootView;
        this.fdicNotice = fdicNotice;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * The same as inflate(inflater, null, false): the view comes back detached and with no layout
     * params from a container.
     */
    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the call returns the layout's own root rather than the
        // parent, and attaching is done by hand below; when attachToParent is true, parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashScreenBinding bind(View rootView) {
        // findViewById searches the root and its descendants; null means the layout has no view
        // with this id, and the exception names it by its full resource name.
        TextView fdicNotice = rootView.findViewById(R.id.fdic_notice);
        if (fdicNotice == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.fdic_notice));
        }
        // The cast requires the layout's root to be a FrameLayout; any other root throws
        // ClassCastException.
        return new ActivitySplashScreenBinding((FrameLayout) rootView, fdicNotice);
    }
}
