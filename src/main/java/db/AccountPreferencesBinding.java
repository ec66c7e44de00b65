// The view binding of res/layout/account_preferences.xml, as the build's view binding would
// generate it (toolbarLayout: the included settings_toolbar.xml).
package db;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.banking.bankinglibrary.ui.ShimmerLoadingView;
import com.banking.bankinglibrary.ui.VerticalIconTitleDescriptionView;
import com.banking.settings.R;
import com.banking.settings.accountpreferences.views.AccountPreferencesHeaderView;
import com.banking.settings.accountpreferences.views.AccountPreferencesView;

/**
 * Binds the account preferences screen: a toolbar, a header, and for internal and external
 * accounts each a label, a loading placeholder, an error view and an account list, plus a loading
 * view for additional accounts and a config error view. bind resolves all twelve ids from the
 * inflated root and fails on the first one missing.
 */
public final class AccountPreferencesBinding {

    private final LinearLayout rootView;

    /**
     * A nested binding for the included toolbar, not a view; its root is the view found under
     * toolbar_layout, and the toolbar's children are reached through it.
     */
    public final SettingsToolbarBinding toolbarLayout;

    public final VerticalIconTitleDescriptionView acpConfigError;

    public final ShimmerLoadingView additionalAccountsLoading;

    public final VerticalIconTitleDescriptionView externalAccountError;

    public final TextView externalAccountTxt;

    public final ShimmerLoadingView externalAccountsLoading;

    public final AccountPreferencesView externalAccountsView;

    public final VerticalIconTitleDescriptionView internalAccountError;

    public final TextView internalAccountTxt;

    public final ShimmerLoadingView internalAccountsLoading;

    public final AccountPreferencesView internalAccountsView;

    public final AccountPreferencesHeaderView preferencesHeader;

    private AccountPreferencesBinding(LinearLayout rootView, SettingsToolbarBinding toolbarLayout, VerticalIconTitleDescriptionView acpConfigError, ShimmerLoadingView additionalAccountsLoading, VerticalIconTitleDescriptionView externalAccountError, TextView externalAccountTxt, ShimmerLoadingView externalAccountsLoading, AccountPreferencesView externalAccountsView, VerticalIconTitleDescriptionView internalAccountError, TextView internalAccountTxt, ShimmerLoadingView internalAccountsLoading, AccountPreferencesView internalAccountsView, AccountPreferencesHeaderView preferencesHeader) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.acpConfigError = acpConfigError;
        this.additionalAccountsLoading = additionalAccountsLoading;
        this.externalAccountError = externalAccountError;
        this.externalAccountTxt = externalAccountTxt;
        this.externalAccountsLoading = externalAccountsLoading;
        this.externalAccountsView = externalAccountsView;
        this.internalAccountError = internalAccountError;
        this.internalAccountTxt = internalAccountTxt;
        this.internalAccountsLoading = internalAccountsLoading;
        this.internalAccountsView = internalAccountsView;
        this.preferencesHeader = preferencesHeader;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The same as inflate(inflater, null, false): the root is returned detached, without layout
     * params from a container.
     */
    public static AccountPreferencesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AccountPreferencesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach false makes the call return the layout's root for bind; with attachToParent true
        // the root is added to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.account_preferences, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AccountPreferencesBinding bind(View rootView) {
        // One id variable is reused for every lookup, so a failed check reports the id just tried;
        // for example, if only internal_account_txt is absent, the eight lookups before it succeed
        // and the exception names internal_account_txt.
        int id = R.id.toolbar_layout;
        // The included toolbar is looked up as a plain View; its type and children are checked
        // only when it is bound at the end.
        View toolbarLayout = rootView.findViewById(id);
        if (toolbarLayout == null) {
            throw missing(rootView, id);
        }
        id = R.id.acp_config_error;
        // The generic findViewById result is cast to the declared type, so a view of another type
        // under this id throws ClassCastException rather than a NullPointerException.
        VerticalIconTitleDescriptionView acpConfigError = rootView.findViewById(id);
        if (acpConfigError == null) {
            throw missing(rootView, id);
        }
        id = R.id.additional_accounts_loading;
        ShimmerLoadingView additionalAccountsLoading = rootView.findViewById(id);
        if (additionalAccountsLoading == null) {
            throw missing(rootView, id);
        }
        id = R.id.external_account_error;
        VerticalIconTitleDescriptionView externalAccountError = rootView.findViewById(id);
        if (externalAccountError == null) {
            throw missing(rootView, id);
        }
        id = R.id.external_account_txt;
        TextView externalAccountTxt = rootView.findViewById(id);
        if (externalAccountTxt == null) {
            throw missing(rootView, id);
        }
        id = R.id.external_accounts_loading;
        ShimmerLoadingView externalAccountsLoading = rootView.findViewById(id);
        if (externalAccountsLoading == null) {
            throw missing(rootView, id);
        }
        id = R.id.external_accounts_view;
        AccountPreferencesView externalAccountsView = rootView.findViewById(id);
        if (externalAccountsView == null) {
            throw missing(rootView, id);
        }
        id = R.id.internal_account_error;
        VerticalIconTitleDescriptionView internalAccountError = rootView.findViewById(id);
        if (internalAccountError == null) {
            throw missing(rootView, id);
        }
        id = R.id.internal_account_txt;
        TextView internalAccountTxt = rootView.findViewById(id);
        if (internalAccountTxt == null) {
            throw missing(rootView, id);
        }
        id = R.id.internal_accounts_loading;
        ShimmerLoadingView internalAccountsLoading = rootView.findViewById(id);
        if (internalAccountsLoading == null) {
            throw missing(rootView, id);
        }
        id = R.id.internal_accounts_view;
        AccountPreferencesView internalAccountsView = rootView.findViewById(id);
        if (internalAccountsView == null) {
            throw missing(rootView, id);
        }
        id = R.id.preferences_header;
        AccountPreferencesHeaderView preferencesHeader = rootView.findViewById(id);
        if (preferencesHeader == null) {
            throw missing(rootView, id);
        }
        // SettingsToolbarBinding.bind runs only after all twelve lookups pass, so a toolbar
        // missing its button or title is reported last, with that child's id; the root must be a
        // LinearLayout for the cast.
        return new AccountPreferencesBinding((LinearLayout) rootView, SettingsToolbarBinding.bind(toolbarLayout), acpConfigError, additionalAccountsLoading, externalAccountError, externalAccountTxt, externalAccountsLoading, externalAccountsView, internalAccountError, internalAccountTxt, internalAccountsLoading, internalAccountsView, preferencesHeader);
    }

    /**
     * Returns the exception instead of throwing it, so each call site reads throw missing(...) and
     * the compiler sees that branch end; the message carries the full resource name of the id.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
