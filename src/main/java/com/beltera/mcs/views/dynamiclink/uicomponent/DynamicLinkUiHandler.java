/*
 * Turns link-group and link models into Android views, places them inside layouts the caller
 * passes in, and finds links within a page's groups. addDynamicGroupViewToViewPosition builds a
 * group from three parts: an optional header from getDynamicLinkGroupComponent, one view per link
 * from getDynamicUiComponent, and nested vertical layouts from getDynamicLinksLayout, with an
 * optional separator. Views inserted into containers are tagged with a group or link key.
 * removeAllDynamicViewFromContainerLayout relies on those tags to strip them later while leaving
 * untagged views in place. Static elements are hidden and restored by storing their child index in
 * their tag, and callers reach the shared instance through getInstance.
 */
package com.beltera.mcs.views.dynamiclink.uicomponent;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.CardDetailFragmentActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.dynamiclink.DynamicLink;
import com.beltera.mcs.views.dynamiclink.DynamicLinkManager;
import com.beltera.mcs.views.dynamiclink.DynamicLinkPageGroup;
import com.beltera.mcs.views.primespot.PrimeSpotManager;
import com.beltera.mcs.widgets.CollapsibleHeaderView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import androidx.core.content.ContextCompat;


public class DynamicLinkUiHandler {

    /**
     * Created on the first getInstance call and reused afterwards; the null check there has no
     * locking.
     */
    public static DynamicLinkUiHandler instance;
    private String label;
    DynamicLinkManager linkManager;

    /**
     * Captures a decoded label and the shared DynamicLinkManager when the instance is created.
     */
    public DynamicLinkUiHandler() {
        label = LabelStringDecoder.decode("", 5);
        linkManager = DynamicLinkManager.getInstance();
    }

    public static DynamicLinkUiHandler getInstance()
    {
        if (instance == null) {
            instance = new DynamicLinkUiHandler();
        }
        return instance;
    }

    /**
     * Static variant for a key map: returns true when the map is null or empty, so an absent map
     * allows every link; otherwise true only if the key is present, whatever its Boolean value.
     * Example: map {a=false} with key "a" gives true.
     */
    public static boolean isLinkAvailableInDynamicPage(String dynamicLinkKey, Map<String, Boolean> availableDynamicLinksForPage)
    {
        return !(availableDynamicLinksForPage != null && !availableDynamicLinksForPage.isEmpty()) ||
                availableDynamicLinksForPage.containsKey(dynamicLinkKey);
    }

    /**
     * Returns true when the list is null or empty, or when any group's key or any link's display
     * key in any group equals the key. The inner break leaves only the link loop, so later groups
     * are still scanned, but the flag is never reset to false. Group keys and link display keys
     * must be non-null, since equals is called on them.
     */
    public boolean isLinkAvailableInDynamicPage(String dynamicLinkKey, List<DynamicLinkPageGroup> dynamicLinkPageGroups) {
        boolean linkAvailableInDynamicPage = false;
        if (dynamicLinkPageGroups != null && !dynamicLinkPageGroups.isEmpty()) {
            for (DynamicLinkPageGroup pageGroup : dynamicLinkPageGroups) {
                if (pageGroup.getGroupKey().equals(dynamicLinkKey)) {
                    linkAvailableInDynamicPage = true;
                    break;
                }
                if (pageGroup.getDynamicLinks() != null && !pageGroup.getDynamicLinks().isEmpty()) {
                    for (DynamicLink dynamicLink : pageGroup.getDynamicLinks()) {
                        if (dynamicLink.getLinkDisplayKey().equals(dynamicLinkKey)) {
                            linkAvailableInDynamicPage = true;
                            break;
                        }
                    }
                }
            }
        } else {
            linkAvailableInDynamicPage = true;
        }
        return linkAvailableInDynamicPage;
    }

    /**
     * Builds a collapsible header only when the group type is non-empty and collapsing is
     * requested; otherwise builds a plain header when the label is non-empty. Both paths return
     * null for a null or empty label, and callers treat null as no header. Example: an empty type
     * with collapsing true and a label present gives a plain header.
     */
    public View getDynamicLinkGroupComponent(Context displayCtx, boolean isCollapsableEnable, DynamicLinkPageGroup dynamicLinkPageGroup) {
        View view = null;
        String fragmentGroup = dynamicLinkPageGroup.getGroupType();
        String headerTitle = dynamicLinkPageGroup.getGroupLabel();

        if (!TextUtils.isEmpty(fragmentGroup) && isCollapsableEnable) {
            view = createCollapsibleHeaderView(displayCtx, dynamicLinkPageGroup, headerTitle);
        } else {

            if (headerTitle != null && !headerTitle.isEmpty()) {
                view = this.createHeaderView(
                        displayCtx,
                        headerTitle);
            }
        }
        return view;
    }

    /**
     * Inflates without a parent, so the root's own layout params are not applied here; the
     * layout's root must be a TextView for the cast to succeed. Returns null if inflation throws
     * ArrayIndexOutOfBoundsException.
     */
    private View createHeaderView(final Context context, final String headerTitle) {
        View headerView = null;
        try {
            LayoutInflater inflater = LayoutInflater.from(context);
            headerView = inflater.inflate(R.layout.dynamic_link_layout_header, null, false);

            ((TextView) headerView).setText(headerTitle);

        } catch (ArrayIndexOutOfBoundsException ae) {
            headerView = null;


        }

        return headerView;
    }

    /**
     * The header is tagged with the group key, excluded from accessibility and given the title as
     * content description. Its top margin uses LinearLayout params because it is later stacked
     * inside the vertical LinearLayout built by getDynamicLinksLayout. Returns null for a null or
     * empty title.
     */
    private View createCollapsibleHeaderView(final Context context, final DynamicLinkPageGroup dynamicLinkPageGroup, final String headerTitle) {
        View headerView = null;
        if (headerTitle != null && !headerTitle.isEmpty()) {
            CollapsibleHeaderView collapsibleHeaderView = new CollapsibleHeaderView(context);
            collapsibleHeaderView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            collapsibleHeaderView.setTag(dynamicLinkPageGroup.getGroupKey());
            collapsibleHeaderView.setHeaderText(headerTitle);
            collapsibleHeaderView.setContentDescription(headerTitle);

            Resources resources = context.getResources();
            int margin = (int) resources.getDimension(R.dimen.section_margin_top);
            LinearLayout.LayoutParams collaspibleHeaderView = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            collaspibleHeaderView.setMargins(0, margin, 0, 0);
            collapsibleHeaderView.setLayoutParams(collaspibleHeaderView);
            headerView = collapsibleHeaderView;
        }
        return headerView;
    }

    /**
     * Three decoded link types map to a banner, and every other type falls through to an action
     * row, where a further type chooses the bold variant. The link type must be non-null since
     * equalsIgnoreCase is called on it. Returns null for a null link.
     */
    public View getDynamicUiComponent(Context context, DynamicLink dynamicLink, DynamicLinkListener listenerDynamicLinkTracking) {
        View dynamicUiComponentView = null;
        if (dynamicLink != null) {

            if (dynamicLink.getLinkType().equalsIgnoreCase(LabelStringDecoder.decode("", 3))) {
                dynamicUiComponentView = createBannerView(context, listenerDynamicLinkTracking, dynamicLink);

            } else if (dynamicLink.getLinkType().equalsIgnoreCase(LabelStringDecoder.decode("", 229))) {
                dynamicUiComponentView = createBannerView(context, listenerDynamicLinkTracking, dynamicLink);

            } else if (dynamicLink.getLinkType().equalsIgnoreCase(LabelStringDecoder.decode("", 154))) {
                dynamicUiComponentView = createBannerView(context, listenerDynamicLinkTracking, dynamicLink);
            } else {
                dynamicUiComponentView = createActionRowView(context, listenerDynamicLinkTracking, dynamicLink);

            }
        }
        return dynamicUiComponentView;

    }

    /**
     * Wraps DynamicLinkBannerPanelComponent and returns its view, or null if building it throws
     * ArrayIndexOutOfBoundsException.
     */
    private View createBannerView(Context context, DynamicLinkListener dynamicLinkTrackiLinkPageGroupng, DynamicLink dynamicLink) {
        View _dynamicUiComponentView = null;
        try {
            DynamicLinkBannerPanelComponent bannerComponent = new DynamicLinkBannerPanelComponent(context, dynamicLink, dynamicLinkTrackiLinkPageGroupng);
            _dynamicUiComponentView = bannerComponent.getView();

        } catch (ArrayIndexOutOfBoundsException ae) {
            _dynamicUiComponentView = null;
        }
        return _dynamicUiComponentView;
    }

    /**
     * One decoded link type selects the bold action row, and every other type gets the regular
     * action row. Unlike the banner path, exceptions from these components are not caught here.
     */
    private View createActionRowView(Context context, DynamicLinkListener dynamicLinkTracking, DynamicLink dynamicLink) {
        View _dynamicUiComponentView = null;
        if (dynamicLink.getLinkType().equalsIgnoreCase(LabelStringDecoder.decode("", 71))) {
            DynamicLinkActionRowBoldComponent dynamicLinkTrackingListener = new DynamicLinkActionRowBoldComponent(context, dynamicLink, dynamicLinkTracking);
            _dynamicUiComponentView = dynamicLinkTrackingListener.getView();

        } else {
            DynamicLinkActionRowComponent dynamicLinkTrackingListener = new DynamicLinkActionRowComponent(context, dynamicLink, dynamicLinkTracking);
            _dynamicUiComponentView = dynamicLinkTrackingListener.getView();

        }
        return _dynamicUiComponentView;
    }

    /**
     * Builds the overlay component for insertOverlayDynamicLinkView; null comes back if
     * construction throws ArrayIndexOutOfBoundsException, and the caller's catch then absorbs the
     * failure on setTag.
     */
    private View createOverlayView(Context context, DynamicLinkListener dynamicLinkTracking, DynamicLink dynamicLink) {
        View dynamicUiComponentView = null;
        try {
            DynamicLinkOverlayComponent dynamicLinkOverlayComponent = new DynamicLinkOverlayComponent(context, dynamicLink, dynamicLinkTracking);
            dynamicUiComponentView = dynamicLinkOverlayComponent.getView();
        } catch (ArrayIndexOutOfBoundsException ae) {
            dynamicUiComponentView = null;
        }

        return dynamicUiComponentView;
    }

    /**
     * Looks only in groups whose key equals linkGroup. For one decoded group key, the first link
     * of that group is returned at once without checking linkDisplayKey; otherwise the link whose
     * display key equals linkDisplayKey is kept. The outer loop does not stop on a match, so a
     * match in a later group with the same key replaces an earlier one. Null is returned when
     * nothing matches or the list is null or empty.
     */
    public DynamicLink getDynamicLink(String linkGroup, String linkDisplayKey, List<DynamicLinkPageGroup> getAllDynamicLinkforPage) {
        DynamicLink dynamicLink = null;
        if (getAllDynamicLinkforPage != null && !getAllDynamicLinkforPage.isEmpty()) {
            for (DynamicLinkPageGroup pageGroup : getAllDynamicLinkforPage) {
                if (pageGroup.getGroupKey().equals(linkGroup)) {
                    if (pageGroup.getDynamicLinks() != null && !pageGroup.getDynamicLinks().isEmpty()) {
                        if (!TextUtils.isEmpty(linkGroup) && linkGroup.equalsIgnoreCase(StringLookup.decode(6, ""))) {
                            return pageGroup.getDynamicLinks().get(0);
                        }

                        for (DynamicLink dynamicLinkTemp : pageGroup.getDynamicLinks()) {
                            if (dynamicLinkTemp.getLinkDisplayKey().equals(linkDisplayKey)) {
                                dynamicLink = dynamicLinkTemp;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return dynamicLink;


    }

    /**
     * Adds a full-size overlay into the RelativeLayout at child index backGroundPosition, so that
     * index sets its drawing order among the siblings. The overlay has 4dp left and right margins
     * and is tagged with the link's display key. Any exception is caught and only its message
     * read, so a failed insert reports nothing to the caller.
     */
    public void insertOverlayDynamicLinkView(Context context, int backGroundPosition, RelativeLayout rl_login_layout, DynamicLink dynamicLink, DynamicLinkListener dynamicLinkTracking) {
        try {
            if (dynamicLink != null) {
                // Create the overlay view for the link
                View linearLayoutView = getInstance()
                        .createOverlayView(
                                context,
                                dynamicLinkTracking,
                                dynamicLink);

                linearLayoutView.setTag(dynamicLink.getLinkDisplayKey());
                ViewGroup.MarginLayoutParams relativeParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                int dim4dp = (int) context.getResources().getDimension(R.dimen.dim_4dp);
                relativeParams.setMargins(dim4dp, 0, dim4dp, 0);

                rl_login_layout.addView(linearLayoutView, backGroundPosition, relativeParams);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Removes every child with a non-null tag, which covers the group and link views this class
     * tags on insertion, and keeps untagged children. After a removal the later children shift
     * down one index, so i is decremented to re-examine slot i. Example: children [A tagged, B, C
     * tagged] removes A at i=0, checks B at i=0, then removes C at i=1, leaving [B].
     */
    public void removeAllDynamicViewFromContainerLayout(LinearLayout dynamicLinearLayout) {
        if (dynamicLinearLayout != null) {
            if (dynamicLinearLayout.getChildCount() > 0) {
                for (int i = 0; i < dynamicLinearLayout.getChildCount(); i++) {
                    View view = dynamicLinearLayout.getChildAt(i);
                    if (view.getTag() != null) {
                        dynamicLinearLayout.removeView(view);
                        i--;
                    }
                }
            }
        }
    }

    /**
     * Hiding stores the element's current child index in its tag as an Integer and removes it;
     * showing reads that index, clears the tag and reinserts at the same index. Example: an
     * element at index 2 is hidden with tag 2 and later restored at index 2. Showing does nothing
     * if the element is already attached or has no tag.
     */
    public void addRemoveStaticElement(boolean staticElementVisible, ViewGroup staticElementContainer, View staticElement) {
        try {
            if (staticElementVisible) {
                if (staticElementContainer.indexOfChild(staticElement) < 0 && staticElement.getTag() != null) {
                    // element tag contains original index
                    int index = (Integer) staticElement.getTag();
                    // Clearing the tag before reinsertion stops
                    // removeAllDynamicViewFromContainerLayout, which removes tagged children, from
                    // treating the restored static element as a dynamic view.
                    staticElement.setTag(null);
                    if (index >= 0) {
                        staticElementContainer.addView(staticElement, index);
                    }
                }
            } else {
                if (staticElementContainer.indexOfChild(staticElement) >= 0) {

                    // The index must be read before removal, since indexOfChild returns -1 once
                    // the view is detached.
                    staticElement.setTag(staticElementContainer.indexOfChild(staticElement));
                    removeViewQuietly(staticElementContainer, staticElement);
                }
            }
        } catch (NullPointerException npe) {
            //ignore
        } catch (IndexOutOfBoundsException iob) {
            //ignore
        } catch (ClassCastException cce) {
            //ignore
        }
    }

    /**
     * Removes the view while swallowing null and index errors, so hiding a static element does not
     * throw to the caller.
     */
    private void removeViewQuietly(ViewGroup parent, View view) {
        try {
            parent.removeView(view);
        } catch (NullPointerException npe) {
            //ignore
        } catch (IndexOutOfBoundsException iobe) {
            //ignore
        }
    }

    /**
     * Builds one group block and inserts it into linearLayout, at position when addToPosition is
     * true or at the end otherwise. Nothing happens unless the group is non-null and marked
     * dynamic. Nothing is added when none of its links yields a view, even if a header was built.
     * Any exception is caught, so a group that fails partway is simply absent from the container.
     */
    public void addDynamicGroupViewToViewPosition(final Context context,
                                                  int position,
                                                  boolean addToPosition,
                                                  final boolean showSeparator,
                                                  final LinearLayout linearLayout,
                                                  DynamicLinkPageGroup pageGroup,
                                                  final DynamicLinkListener linkListener) {
        try {
            if (pageGroup != null && pageGroup.isDynamic()) {
                // Load header based on parameters

                View mHeaderView = null;
                // No header is built when the group type is null or equals one decoded type. The
                // header is collapsible only when the context is a CardDetailFragmentActivity,
                // because that check is passed as isCollapsableEnable.
                if (pageGroup.getGroupType() != null && !pageGroup.getGroupType().equalsIgnoreCase(LabelStringDecoder.decode("", 275))) {
                    mHeaderView = getInstance()
                            .getDynamicLinkGroupComponent(
                                    context,
                                    context instanceof CardDetailFragmentActivity,
                                    pageGroup);
                }

                if (pageGroup.getDynamicLinks() != null && pageGroup.getDynamicLinks().size() > 0) {
                    // Set when any link type contains either of two decoded substrings; in the
                    // headerless branch it gives the link block a section-sized top margin.
                    boolean mAppendBottomMargin = false;
                    List<View> linkViewList = new ArrayList<>();

                    for (DynamicLink dynamicLink : pageGroup.getDynamicLinks()) {
                        if (dynamicLink.getLinkType().contains(LabelStringDecoder.decode("", 4)) || dynamicLink.getLinkType().contains(LabelStringDecoder.decode("", 1159))) {
                            mAppendBottomMargin = true;
                        }
                        // Create the Dynamic UI based on LinkType
                        View linkView = getInstance()
                                .getDynamicUiComponent(
                                        context,
                                        dynamicLink,
                                        linkListener);
                        if (linkView != null) {
                            // The content description joins the first link label, a decoded
                            // separator and the localized link word, and is set after the
                            // component has built its view.
                            linkView.setContentDescription(dynamicLink.getLinkLabel1() + LabelStringDecoder.decode("", 115) + context.getString(R.string.link));
                            linkViewList.add(linkView);
                        }
                    }
                    View dynamicLinksLayout = null;
                    // Headerless branch: links go into an inner layout with left and right section
                    // margins and no bottom margin. The inner layout and the optional separator
                    // then go into an outer layout with zero margins.
                    if (linkViewList.size() > 0 && mHeaderView == null) {

                        Resources resources = context.getResources();
                        int leftMargin = (int) (resources.getDimension(R.dimen.section_margin_left));
                        int bottomMargin = 0;
                        int rightMargin = (int) (resources.getDimension(R.dimen.section_margin_right));

                        int topMargin = (mAppendBottomMargin ? (int) (context.getResources().getDimension(R.dimen.section_margin_top)) : 0);

                        List<View> sectionRowsTemp = new ArrayList<View>();
                        View rowsSectionTemp = null;

                        // getDynamicLinksLayout applies margins only when left and right are both
                        // positive, so topMargin takes effect only under that condition.
                        rowsSectionTemp = getInstance().getDynamicLinksLayout(
                                context,
                                linkViewList,
                                leftMargin,
                                topMargin,
                                rightMargin,
                                bottomMargin
                        );

                        sectionRowsTemp.add(rowsSectionTemp);

                        if (showSeparator) {
                            sectionRowsTemp.add(getSeparatorView(context));
                        }
                        // With zero margins getDynamicLinksLayout leaves this outer layout's
                        // params unset, so the plain addView below gives it the container's
                        // default params.
                        dynamicLinksLayout = getInstance()
                                .getDynamicLinksLayout(
                                        context,
                                        sectionRowsTemp,
                                        0,
                                        0,
                                        0,
                                        0);

                        // Tagging with the group key lets removeAllDynamicViewFromContainerLayout
                        // remove the whole block later.
                        dynamicLinksLayout.setTag(pageGroup.getGroupKey());
                        // Hide the group when its card is in the list of cards not added to the wallet
                        if (pageGroup.getGroupKey().equalsIgnoreCase(LabelStringDecoder.decode("", 4)) && PrimeSpotManager.getInstance().getCardsNotAddedToWalletList().containsKey(pageGroup.getReferenceId())) {
                            dynamicLinksLayout.setVisibility(View.GONE);
                        }
                        if (addToPosition) {
                            linearLayout.addView(dynamicLinksLayout, position);
                        } else {
                            linearLayout.addView(dynamicLinksLayout);
                        }

                    } else if (linkViewList.size() > 0 && mHeaderView != null) {
                        // Header branch: the header comes first, then the links with section
                        // margins and a 12dp bottom margin, then the optional separator. For a
                        // collapsible header, the link block is also registered as its collapsible
                        // content while staying a sibling in the outer layout.
                        List<View> sectionRowsTemp = new ArrayList<View>();
                        View rowsSectionTemp = null;
                        sectionRowsTemp.add(mHeaderView);
                        // Create the view
                        rowsSectionTemp = getInstance().getDynamicLinksLayout(
                                context,
                                linkViewList,
                                (int) context.getResources().getDimension(R.dimen.section_margin_left),
                                (int) context.getResources().getDimension(R.dimen.section_margin_top),
                                (int) context.getResources().getDimension(R.dimen.section_margin_right),
                                (int) context.getResources().getDimension(R.dimen.dim_12dp));
                        if (mHeaderView instanceof CollapsibleHeaderView) {
                            ((CollapsibleHeaderView) mHeaderView).addCollapsibleView(rowsSectionTemp);
                        }
                        sectionRowsTemp.add(rowsSectionTemp);

                        if (showSeparator) {
                            sectionRowsTemp.add(getSeparatorView(context));
                        }

                        dynamicLinksLayout = getInstance()
                                .getDynamicLinksLayout(
                                        context,
                                        sectionRowsTemp,
                                        0,
                                        0,
                                        0,
                                        0);
                        dynamicLinksLayout.setTag(pageGroup.getGroupKey());
                        if (addToPosition) {
                            // Explicit MATCH_PARENT width and WRAP_CONTENT height are passed
                            // because the zero-margin outer layout carries no params of its own.
                            linearLayout.addView(dynamicLinksLayout, position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        } else {
                            linearLayout.addView(dynamicLinksLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        // Hide the group when its card is in the list of cards not added to the wallet
                        if (pageGroup.getGroupKey().equalsIgnoreCase(LabelStringDecoder.decode("", 42)) && PrimeSpotManager.getInstance().getCardsNotAddedToWalletList().containsKey(pageGroup.getReferenceId())) {
                            dynamicLinksLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } catch (Exception ex) {
            String message = ex.getMessage();

        }

    }


    /**
     * Stacks the given views vertically in a new LinearLayout in list order. Params with the given
     * margins, MATCH_PARENT width, WRAP_CONTENT height and vertical centring are set only when
     * both left and right margins are positive; otherwise the parent supplies them on insertion. A
     * view that already has a parent makes addView throw, which ends the loop and returns the
     * views added so far.
     */
    public View getDynamicLinksLayout(
            Context context,
            List<View> viewList,
            int leftMargin,
            int topMargin,
            int rightMargin,
            int bottomMargin) {
        LinearLayout dynamicLinksLayout = new LinearLayout(context);
        try {
            dynamicLinksLayout.setOrientation(LinearLayout.VERTICAL);

            for (View dynamicLinkView : viewList) {
                dynamicLinksLayout.addView(dynamicLinkView);
            }
            // Set the margin in case leftMargin, rightMargin > 0
            if (leftMargin > 0 && rightMargin > 0) {
                LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                linearLayoutParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
                linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
                dynamicLinksLayout.setLayoutParams(linearLayoutParams);
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return dynamicLinksLayout;
    }

    /**
     * Inflates the separator layout without a parent, colors the inner separator view, and returns
     * the inflated root that contains it.
     */
    public View getSeparatorView(Context context) {
        View separatorView;

        LayoutInflater inflater = LayoutInflater.from(context);
        separatorView = inflater.inflate(R.layout.dynamic_link_list_separator_view, null, false);
        View mSeparatorView = separatorView.findViewById(R.id.dynamic_list_separator);
        mSeparatorView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_separator_line_background));

        return separatorView;
    }

    /**
     * Inserts one link view at position with MATCH_PARENT width and WRAP_CONTENT height. The view
     * is tagged with its display key so removeAllDynamicViewFromContainerLayout can remove it.
     * Returns null when the link is null or no component view was built, since setTag then throws
     * and is caught. If only the insertion fails, the created view is returned unattached.
     */
    public View addDynamicLinkViewToViewPosition(Context context,
                                                 int position,
                                                 LinearLayout linearLayout,
                                                 DynamicLink dynamicLink, DynamicLinkListener linkListener) {
        View mHeaderView = null;
        try {
            if (dynamicLink != null) {

                // Create the link view based on its LinkType

                mHeaderView = getInstance()
                        .getDynamicUiComponent(
                                context,
                                dynamicLink,
                                linkListener);
                mHeaderView.setTag(dynamicLink.getLinkDisplayKey());
                linearLayout.addView(mHeaderView, position, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return mHeaderView;
    }


}
