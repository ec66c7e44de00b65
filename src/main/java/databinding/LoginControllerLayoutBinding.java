// The view binding of res/layout/login_controller_layout.xml, as the build's view binding would
// generate it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.banking.bankinglibrary.R;

/**
 * Gives the login layout's FrameLayout root and the ComposeView inside it, in which Compose
 * content can be placed with setContent.
 */
public final class LoginControllerLayoutBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final ComposeView loginFragmentComposeView;

    private LoginControllerLayoutBinding(FrameLayout rootView, ComposeView loginFragmentComposeView) {
        this.rootView = rootView;
        this.loginFragmentComposeView = loginFragmentComposeView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add the returned root to a
     * container itself.
     */
    public static LoginControllerLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LoginControllerLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes the call return the layout's root, which bind needs;
        // the root is added to parent afterwards only when asked, and then parent must be
        // non-null.
        View root = inflater.inflate(R.layout.login_controller_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LoginControllerLayoutBinding bind(View rootView) {
        // The lookup covers the root and all its descendants, so the ComposeView may sit at any
        // depth in the layout.
        ComposeView loginFragmentComposeView = rootView.findViewById(R.id.login_fragment_compose_view);
        if (loginFragmentComposeView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.login_fragment_compose_view));
        }
        // Reached only when the ComposeView was found; the root must be a FrameLayout or the cast
        // throws ClassCastException.
        return new LoginControllerLayoutBinding((FrameLayout) rootView, loginFragmentComposeView);
    }
}
