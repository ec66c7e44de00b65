// The view binding of res/layout/fragment_crypto_balance.xml, as the build's view binding would
// generate it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.banking.bankinglibrary.R;
import com.banking.nydig.flow.balance.views.CryptoBalanceWidget;

/**
 * Binds the crypto balance layout's one required widget; only the three-argument inflate is
 * offered, so callers always pass a parent (or null) and the attach flag.
 */
public final class FragmentCryptoBalanceBinding {

    private final FrameLayout rootView;

    public final CryptoBalanceWidget cryptoBalanceWidget;

    private FragmentCryptoBalanceBinding(FrameLayout rootView, CryptoBalanceWidget cryptoBalanceWidget) {
        this.rootView = rootView;
        this.cryptoBalanceWidget = cryptoBalanceWidget;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentCryptoBalanceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attach false the inflated root itself is returned, and a parent, when given, only
        // supplies its layout params; a null parent is allowed only when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_crypto_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCryptoBalanceBinding bind(View rootView) {
        CryptoBalanceWidget cryptoBalanceWidget = rootView.findViewById(R.id.crypto_balance_widget);
        // A missing widget fails at once with a NullPointerException naming crypto_balance_widget,
        // instead of leaving the field null.
        if (cryptoBalanceWidget == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.crypto_balance_widget));
        }
        // The root must be a FrameLayout, or the cast throws.
        return new FragmentCryptoBalanceBinding((FrameLayout) rootView, cryptoBalanceWidget);
    }
}
