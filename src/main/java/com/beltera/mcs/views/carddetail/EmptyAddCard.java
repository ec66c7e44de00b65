/*
 * Builds the view for an empty add-card slot in a card list. The constructor inflates the
 * item_empty_add_card layout, tags the view with its card, and adjusts the front image padding and
 * the details_items area from the card's position and the list size. Tapping add_card_layout goes
 * through launchRegistration, which starts UserRegistrationActivity and picks a launcher that
 * delivers the result based on the kind of Context it was given. Callers get the finished view
 * from getView; once the constructor has run, inflatedView and rootView point at the same view.
 */
package com.beltera.mcs.views.carddetail;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OndotCard;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.UserRegistrationActivity;
import com.beltera.mcs.views.fragment.BaseFragment;

import java.util.List;

import com.beltera.mcs.views.creditwellness.program.StringLookup;
import androidx.core.content.res.ResourcesCompat;

public final class EmptyAddCard {
    private View inflatedView;
    View rootView;
    private List<OndotCard> cards;

    /**
     * Greys out and disables the details_items layout; does nothing while inflatedView is unset or
     * the layout has no such child.
     */
    private void disableDetailsItems() {
        if (inflatedView != null) {
            final RelativeLayout relativeLayout = (RelativeLayout)inflatedView.findViewById(R.id.details_items);
            if (relativeLayout != null) {
                OnDotAppUtils.enableDisableControlsWithAlpha(false, relativeLayout);
            }
        }
    }
    
    public EmptyAddCard(final Context context, final OndotCard ondotCard, final List<OndotCard> cards) {
        super();
        // The inflater service name comes from StringLookup; the ternary passes an empty string
        // whenever seed * 2 % seed is 0.
        final int seed = StringLookup.lastIndexOf();
        this.rootView = ((LayoutInflater)context.getSystemService(StringLookup.lastIndexOf(4,
                seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 54)))).inflate(R.layout.item_empty_add_card, null);
        // Keeps the card reachable from the view through getTag.
        this.rootView.setTag(ondotCard);
        this.inflatedView = this.rootView;
        this.cards = cards;
        // Must come after inflatedView is assigned; called earlier, it would find inflatedView
        // null and leave the details controls enabled.
        this.disableDetailsItems();
        final RelativeLayout relativeLayout = (RelativeLayout)this.rootView.findViewById(R.id.add_card_layout);
        final ImageView imageView = (ImageView)this.rootView.findViewById(R.id.img_card_front);
        final RelativeLayout relativeLayout2 = (RelativeLayout)this.rootView.findViewById(R.id.details_items);
        final TextView textView = (TextView)this.rootView.findViewById(R.id.textAddCard);
        ResourcesCompat.getFont(context, R.font.roboto);
        ((ImageView)this.rootView.findViewById(R.id.issuer_logo)).setVisibility(View.GONE);
        // Each click hands the tapped view to launchRegistration, which acts only when its id is
        // add_card_layout, as it is for this listener.
        relativeLayout.setOnClickListener(view -> launchRegistration(context,view));
        // The last card in the list gets no padding around its front image
        if ((imageView != null) && (this.cards.indexOf(ondotCard) == this.cards.size() - 1)) {
            // indexOf gives -1 for a card that is not in the list, so with an empty list (size - 1
            // = -1) an absent card also gets its padding cleared; in a three-card list only index
            // 2 matches.
            imageView.setPadding(0, 0, 0, 0);
        }
        // With zero or one card the details area is hidden and the constructor returns early; with
        // two or more, for example size 3, it is made VISIBLE.
        if (this.cards.size() <= 1) {
            relativeLayout2.setVisibility(View.GONE);
            return;
        }
        relativeLayout2.setVisibility(View.VISIBLE);
    }

    /**
     * Starts UserRegistrationActivity with request code 0 and one string extra whose key and value
     * both come from StringLookup.
     */
    private static void launchRegistration(final Context context, final View view) {
        try {
            if (view.getId() == R.id.add_card_layout) {
                final Intent intent = new Intent(context, UserRegistrationActivity.class);
                final int keySeed = StringLookup.lastIndexOf();
                final String extraKey = StringLookup.lastIndexOf(-30,
                        keySeed * 4 % keySeed != 0 ? LabelStringDecoder.startsWith("", 10) : "");
                final int valueSeed = StringLookup.lastIndexOf();
                intent.putExtra(extraKey, StringLookup.lastIndexOf(-93,
                        valueSeed * 3 % valueSeed != 0 ? StringLookup.lastIndexOf(62, "") : ""));
                if (context instanceof BaseActivity) {
                    // A CardDetailFragmentActivity with a non-null card-detail fragment launches
                    // through that fragment's wrapper, so the fragment gets the result; any other
                    // BaseActivity uses its own wrapper, with the activity cast as the result
                    // listener.
                    if (context instanceof CardDetailFragmentActivity && ((CardDetailFragmentActivity)context).getCardDetailFragment() != null) {
                        ((CardDetailFragmentActivity)context).getCardDetailFragment().getStartActivityForResultWrapper().launch(intent, 0, ((CardDetailFragmentActivity)context).getCardDetailFragment());
                    }
                    else {
                        ((BaseActivity)context).getStartActivityForResultWrapper().launch(intent, 0, (StartActivityForResultWrapper.ActivityResultListener) context);
                    }
                }
                else {
                    // Outside a BaseActivity, the app-wide current fragment receives the result if
                    // it is a BaseFragment.
                    if (MCSApplicationInstance.getCurrentFragment() instanceof BaseFragment) {
                        ((BaseFragment) MCSApplicationInstance.getCurrentFragment()).getStartActivityForResultWrapper().launch(intent, 0, (StartActivityForResultWrapper.ActivityResultListener) MCSApplicationInstance.getCurrentFragment());
                    }
                    else {
                        // Last resort: a plain start with no result callback.
                        context.startActivity(intent);
                    }
                }
            }
        }
        catch (EmptyAddCard$NullPointerException ex) {}
    }
    
    /**
     * Returns the view built by the constructor, the same instance as inflatedView.
     */
    public View getView() {
        return this.rootView;
    }
}
