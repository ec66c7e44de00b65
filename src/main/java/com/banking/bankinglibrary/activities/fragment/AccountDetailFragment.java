/*
 * Drives the account summary screen: a branded header, a pager of offer or message banners, the
 * list of displayable accounts and the selected TIN account. Account, message and TIN data live in
 * containers held by the RequestManager singleton, which also stores the selected index, selected
 * TIN and last request type. The fragment only renders those containers and asks for new ones.
 * onCreate sets up helpers and registers a session listener, and onCreateView builds the header
 * and list and starts loading banners. onStart then either requests fresh account details or
 * renders the cached ones. A details response arrives through onAccountsUpdated, and
 * reloadAccounts notifies the listener, renders the list or the empty layout, shows the last login
 * toast and checks pending navigation. loadState and pendingRequestCode carry state between these
 * callbacks and decide when refreshes and prompts run.
 */
package com.banking.bankinglibrary.activities.fragment;

import a6.PushNotifications;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.banking.bankinglibrary.R;
import com.banking.bankinglibrary.activities.AccountDetailActivity;
import com.banking.bankinglibrary.activities.FingerPrintSettingsActivity;
import com.banking.bankinglibrary.activities.MessagesActivity;
import com.banking.bankinglibrary.activities.fragment.dialogFragments.TinChoiceBottomSheetDialogFragment;
import com.banking.bankinglibrary.adapters.AccountAdapter;
import com.banking.bankinglibrary.adapters.BannerPagerAdapter;
import com.banking.bankinglibrary.analytics.IfsAppSection;
import com.banking.bankinglibrary.analytics.IfsAppState;
import com.banking.bankinglibrary.branding.BrandingColors;
import com.banking.bankinglibrary.branding.BrandingManager;
import com.banking.bankinglibrary.components.TinAccountView;
import com.banking.bankinglibrary.controller.IFSActivityController;
import com.banking.bankinglibrary.epoxylogin.BiometricUtils;
import com.banking.bankinglibrary.model.JSON.LocalizationLabel;
import com.banking.bankinglibrary.model.JSON.navigation.item.Item;
import com.banking.bankinglibrary.model.JSON.userConfiguration.SegmintConfiguration;
import com.banking.bankinglibrary.model.datacontainer.AccountDetailsDataContainer;
import com.banking.bankinglibrary.model.datacontainer.MessageDataContainer;
import com.banking.bankinglibrary.model.datacontainer.MessagesDataContainer;
import com.banking.bankinglibrary.model.datacontainer.common.Account;
import com.banking.bankinglibrary.model.datacontainer.tinaccounts.TINAccount;
import com.banking.bankinglibrary.model.datacontainer.tinaccounts.TINAccountsDataContainer;
import com.banking.bankinglibrary.model.request.beans.AccountDetailsInfoObj;
import com.banking.bankinglibrary.model.request.beans.MessagesInfoObj;
import com.banking.bankinglibrary.navigation.NavigationManager;
import com.banking.bankinglibrary.navigation.NavigationRequest;
import com.banking.bankinglibrary.services.LoginService;
import com.banking.bankinglibrary.utils.BiometricManager;
import com.banking.bankinglibrary.utils.ColorConfig;
import com.banking.bankinglibrary.utils.FdicPages;
import com.banking.bankinglibrary.utils.FdicTracker;
import com.banking.bankinglibrary.utils.HeaderBranding;
import com.banking.bankinglibrary.utils.ListTokensCompleteListener;
import com.banking.bankinglibrary.utils.LoginPromptHelper;
import com.banking.bankinglibrary.utils.MessageCardData;
import com.banking.bankinglibrary.utils.MessageLocation;
import com.banking.bankinglibrary.utils.MessageRequestTypeEnum;
import com.banking.bankinglibrary.utils.PermissionHelper;
import com.banking.bankinglibrary.utils.ScreenUtils;
import com.banking.bankinglibrary.utils.SessionUtils;
import com.banking.bankinglibrary.utils.SharedPrefs;
import com.banking.bankinglibrary.utils.Utils;
import com.banking.bankinglibrary.utils.ViewAnimations;
import com.banking.core.commands.SegmintZoneCommand;
import com.banking.core.models.response.ErrorResponse;
import com.banking.core.models.response.SegmintZoneResponseModel;
import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import e6.AccountsCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import me.relex.circleindicator.CircleIndicator;

import ru.ServiceRegistry;

import com.banking.bankinglibrary.utils.RequestManager;
import g5.AnalyticsTracker;
import y5.PendingNavigation;
import com.banking.bankinglibrary.utils.ConfigParser;
import l6.ItemResolver;
import z6.DataLoader;
import z6.Schema;
import j8.NotificationHandler;
import e7.PushPromptManager;
import u7.SessionTracker;

/**
 * Implements the callbacks of the accounts base, the biometric manager, the push prompt, the
 * banner adapter and the offers command, so each asynchronous result returns to this fragment.
 */
public class AccountDetailFragment extends AccountsBaseFragment
    implements AccountsCallback, BiometricManager.BiometricCallback, PushNotifications.Callback,
    BannerPagerAdapter.Listener, SegmintZoneCommand.Callback {

  /**
   * Passed with this fragment to registerSessionListener in onCreate; 3 * 1000 gives 3000 ms.
   */
  private static final long LOGIN_DELAY = 3 * 1000;          // 3 sec
  /**
   * Delay before openPendingNavigation runs after reloadAccounts has rendered the list.
   */
  private static final long NAVIGATION_CHECK_DELAY = 1000;
  private static final int INDICATOR_SHOW_DELAY = 1000;
  /**
   * Value of pendingRequestCode when no deferred refresh is waiting.
   */
  private static final int NO_REQUEST_ACTION = -1;
  /**
   * Shares 1000 with STATE_ACCOUNTS_LOADED, but it is only compared against pendingRequestCode and
   * the STATE_ values only against loadState, so the two never collide.
   */
  private static final int PENDING_REFRESH = 1000;
  private static final int STATE_LOADING = -1;
  private static final int STATE_ACCOUNTS_LOADED = 1000;
  private static final int STATE_REQUEST_FAILED = 1001;
  /**
   * Request type codes, checked against RequestManager's last request type in onAccountsUpdated
   * and against msg.arg2 in onHandleMessage; requestAccountDetails sets the no-cache code.
   */
  private static final int ACCOUNT_DETAILS_REQUEST = 1002;
  private static final int ACCOUNT_DETAILS_REQUEST_NO_CACHE = 1073;
  /**
   * SharedPrefs key set true when a TIN account is chosen and reset to false once the accounts
   * reload.
   */
  private static final String UPDATED_ACC = "updateAcc";
  /**
   * PendingNavigation route that is sent to the notification handler instead of item navigation.
   */
  private static final String ON_DOT_NOTIFICATION = "ON_DOT_NOTIFICATION";

  /**
   * These views are assigned in onCreateView and its setup methods, and many methods use them
   * without null checks, so those methods must run after the view exists.
   */
  @Nullable
  public ImageView backgroundImage;

  @Nullable
  public ImageView gradientImage;

  @Nullable
  public ImageView logoImage;

  @Nullable
  public TextView titleView;

  @Nullable
  public ImageView messageIcon;

  @Nullable
  public ImageView profileIcon;

  @Nullable
  public RelativeLayout notificationBadgeLayout;

  public FrameLayout offersFrame;
  public AppBarLayout appBarLayout;
  public Toolbar toolbar;

  /**
   * Mirrors the TIN container's selection and is compared by reference in
   * loadAccountsForSelection. It is saved and restored through the instance state only while TIN
   * accounts exist.
   */
  @Nullable
  public TINAccount selectedTinAccount;

  /**
   * Obtained from Schema in onCreate and loaded and refreshed by showNotificationPrompts when no
   * prompt is shown.
   */
  @Nullable
  public DataLoader dataLoader;

  /**
   * Set to the primary color by setupToolbar and replaced in applyHeaderColors; showLastLoginToast
   * blends it into the toast card.
   */
  public int headerColor;
  /**
   * STATE_LOADING while the first loading dialog is pending, STATE_ACCOUNTS_LOADED after
   * reloadAccounts and STATE_REQUEST_FAILED after a details request message. The default 0 matches
   * none of them.
   */
  public int loadState;
  @Nullable
  public PushPromptManager pushPromptManager;

  @Nullable
  public LoginPromptHelper loginPromptHelper;
  /**
   * Set to PENDING_REFRESH when handleResumeRefresh defers, and consumed by onResume.
   */
  public int pendingRequestCode = NO_REQUEST_ACTION;

  @Nullable
  public NotificationHandler notificationHandler;

  /**
   * Set through setAccountSelectionListener. itemClickListener and reloadAccounts call it without
   * a null check, so it must be set before either runs.
   */
  public interface AccountSelectionListener {

    void onAccountSelected(Account account);

    void onAccountsLoaded(List<Account> accounts);
  }

  private static final String LAST_SELECTED_TIN_ACCOUNT_KEY = "LAST_SELECTED_TIN_ACCOUNT_KEY";

  @Nullable
  public CircleIndicator pageIndicator;

  @Nullable
  public ViewPager accountsPager;

  @Nullable
  public BannerPagerAdapter<MessageDataContainer> messagesAdapter;

  /**
   * Starts empty so showIndicatorIfMultiple and onBannerReset work before any messages container
   * has loaded.
   */
  public List<MessageDataContainer> messages = new ArrayList<>();

  @Nullable
  public RecyclerView accountsRecycler;

  @Nullable
  public AccountSelectionListener accountListener;
  /**
   * Starts from RequestManager's start index, changes on each accepted click and resets to 0 in
   * reloadAccounts. Every change is copied to RequestManager, and the value is passed to each new
   * AccountAdapter.
   */
  public int selectedIndex;

  /**
   * Drives the app bar shadow from the outer NestedScrollView registered in setupAccountList.
   */
  public final NestedScrollView.OnScrollChangeListener scrollListener = this::updateAppBarElevation;
  public final AccountAdapter.OnItemClickListener itemClickListener = new AccountAdapter.OnItemClickListener() {
    @Override
    public void onItemClick(View view, int position) {
      // Positions are resolved against a fresh filtered list, so they match only while the adapter
      // was built from the same getDisplayableAccounts result.
      final List<Account> accounts = getDisplayableAccounts();
      // Guards the index: with 3 accounts, position 2 passes (3 >= 3) and position 3 fails (3 >= 4
      // is false), so the click is ignored.
      if (accounts.size() >= position + 1) {
        final Account account = accounts.get(position);

        // External broker accounts are only tracked and header rows skip overdraft linking. Both
        // are still recorded as selected and passed to the listener below.
        if (HeaderBranding.isExternalBroker(account)) {
          AnalyticsTracker.trackState(IfsAppState.ACCOUNT_EXTERNAL_BROKER);
          Utils.logFeature("external_broker_feature");
        } else if (!account.getIsHeader()) {
          linkOverdraftAccount(account);

          // Summary analytics are sent only in detail mode, which is any host other than an
          // AccountDetailActivity whose detail mode is off.
          if (isDetailMode()) {
            AnalyticsTracker.trackState(IfsAppState.ACCOUNT_SUMMARY);
            AnalyticsTracker.trackSection(IfsAppSection.ACCOUNTS);
          }
        }

        selectedIndex = position;
        RequestManager.getInstance().setSelectedIndex(selectedIndex);

        accountListener.onAccountSelected(account);
      }
    }
  };

  /**
   * Elevation is chosen in three bands. y of 0 is flat, any other y below 40 (for example 25) uses
   * the smallest margin dimension converted to px, and 40 or more uses the very small margin.
   */
  private void updateAppBarElevation(final NestedScrollView layout,
                                     final int x,
                                     final int y,
                                     final int oldX,
                                     final int oldY) {
    // appBarLayout is null until onCreateView has run.
    if (appBarLayout == null) {
      return;
    }

    if (y == 0) {
      appBarLayout.setElevation(0);
    } else if (y < 40) {
      appBarLayout.setElevation(ScreenUtils.toPx(
          getApplicationContext(), (int) (Utils.getDimension(R.dimen.margin_padding_smallest))));
    } else {
      appBarLayout.setElevation(ScreenUtils.toPx(
          getApplicationContext(), (int) (Utils.getDimension(R.dimen.margin_padding_very_small))));
    }
  }

  private void onChooseTinClicked(View view) {
    showTinChooser();
  }

  /**
   * Opens a bottom sheet built from the container's active TIN accounts and current selection, and
   * the chosen account goes to selectTinAccount. The TIN container must exist here.
   */
  public final void showTinChooser() {
    final TINAccountsDataContainer container =
        RequestManager.getInstance().getTinAccountsContainer();

    final TinChoiceBottomSheetDialogFragment dialog =
        TinChoiceBottomSheetDialogFragment.newInstance(container.getActiveTINAccounts(),
            container.getSelectedTINAccount(),
            this::selectTinAccount);

    dialog.show(requireActivity().getSupportFragmentManager(), "TIN_CHOICE_DIALOG");
  }

  private void openMessages(final View view1) {
    startActivity(new Intent(getApplicationContext(), MessagesActivity.class));
  }

  /**
   * Tracks which prompt kind was offered, rebuilds the options menu and opens fingerprint settings
   * with the prompt's result.
   */
  @Override
  public void onBiometricPromptResult(final Boolean enabled) {
    if (BiometricUtils.isFaceUnlockAvailable(getApplicationContext())) {
      AnalyticsTracker.trackState(IfsAppState.TRACK_FACE_UNLOCK_PROMPT);
    } else {
      AnalyticsTracker.trackState(IfsAppState.TRACK_FINGERPRINT_ID_PROMPT);
    }
    requireActivity().invalidateOptionsMenu();
    openFingerprintSettings(enabled);
  }

  /**
   * Does nothing for a null or empty URL. Otherwise Glide loads the image into backgroundImage and
   * ViewAnimations.fadeTo runs over 750 with target 0.0f.
   */
  public final void loadBackgroundImage(@Nullable final String themeBackgroundUrl) {
    if (!TextUtils.isEmpty(themeBackgroundUrl)) {
      Glide.with(Utils.getContext())
          .load(themeBackgroundUrl)
          .into(backgroundImage);
      ViewAnimations.fadeTo(backgroundImage, 750, 0.0f);
    }
  }

  /**
   * Only with a logo URL: the logo replaces the title, and INVISIBLE keeps the title's space in
   * the layout. The header and icons are recolored too. setupToolbar calls this after the title
   * and icons exist, because it uses all three.
   */
  public final void loadLogoImage(@Nullable final String themeLogoUrl) {
    if (!TextUtils.isEmpty(themeLogoUrl)) {
      Glide.with(Utils.getContext())
          .load(themeLogoUrl)
          .into(logoImage);
      titleView.setVisibility(View.INVISIBLE);
      applyHeaderColors();
      tintHeaderIcons();
      ViewAnimations.fadeTo(logoImage, 750, 0.0f);
    }
  }

  /**
   * Uses the branding header color only when both branding colors are non-zero; otherwise it uses
   * white. The toolbar and the gradient overlay get the same color.
   */
  public final void applyHeaderColors() {
    if (HeaderBranding.getHeaderBgColor() != 0
        && HeaderBranding.getHeaderColor() != 0) {
      headerColor = HeaderBranding.getHeaderColor();
    } else {
      headerColor = Utils.getColor(R.color.white);
    }

    toolbar.setBackgroundColor(headerColor);

    gradientImage.setVisibility(View.VISIBLE);
    gradientImage.setColorFilter(headerColor);
  }

  /**
   * Icons take the branding background color, the opposite of the toolbar's color, so they
   * contrast with it. The fallback black pairs with the white fallback in applyHeaderColors.
   */
  public final void tintHeaderIcons() {
    if (HeaderBranding.getHeaderBgColor() != 0
        && HeaderBranding.getHeaderColor() != 0) {
      final int textColor = HeaderBranding.getHeaderBgColor();

      messageIcon.setColorFilter(textColor);
      profileIcon.setColorFilter(textColor);
    } else {
      messageIcon.setColorFilter(Utils.getColor(R.color.black));
      profileIcon.setColorFilter(Utils.getColor(R.color.black));
    }
  }

  /**
   * If the container's selected TIN account differs by reference from the one held here,
   * selectTinAccount requests new details and this returns early. Otherwise the cached accounts
   * are rendered.
   */
  public final void loadAccountsForSelection() {
    if (RequestManager.getInstance().hasTinAccounts()) {
      final TINAccountsDataContainer container =
          RequestManager.getInstance().getTinAccountsContainer();
      final TINAccount tinAccount =
          (container != null) ? container.getSelectedTINAccount() : null;

      if (tinAccount != null && tinAccount != selectedTinAccount) {
        selectTinAccount(tinAccount);
        return;
      }
    }

    final List<Account> accounts = getDisplayableAccounts();
    showAccountsOrEmpty(accounts);

    updateSelectedTin();
  }

  public final void showAccountsOrEmpty(final List<Account> accounts) {
    if (accounts.isEmpty()) {
      showNoAccountLayout();
    } else {
      showAccountList(accounts);
    }
  }

  /**
   * Ignores every request type other than the two account details types, including the no-cache
   * one. After reloading, the updated-account flag is cleared.
   */
  @Override
  public void onAccountsUpdated() {
    final int requestType = RequestManager.getInstance().getLastRequestType();
    if (requestType == ACCOUNT_DETAILS_REQUEST ||
        requestType == ACCOUNT_DETAILS_REQUEST_NO_CACHE) {
      reloadAccounts();
      SharedPrefs.putBoolean(UPDATED_ACC, false);
    }
  }

  /**
   * Runs once per pending flag, which is cleared before formatting, so a date that fails to format
   * is not retried. The date is read as yyyy-MM-dd and written with the resource pattern, or with
   * the built-in fallback. An empty result shows no toast.
   */
  public final void showLastLoginToast() {
    if (!RequestManager.getInstance().isLastLoginPending()) {
      return;
    }

    RequestManager.getInstance().setLastLoginPending(false);
    final String lastLogin = RequestManager.getInstance().getLastLoginDate();
    final String pattern = Utils.getString(R.string.utc_date_format_EEE_MMM_d_yyyy);
    final String formatted = ListTokensCompleteListener.formatDate(lastLogin, "yyyy-MM-dd",
        pattern == null ? "EEE, MMM d, yyyy" : pattern);

    if (!TextUtils.isEmpty(formatted)) {
      final View container = getLayoutInflater().inflate(
          R.layout.custom_last_login_toast_layout,
          (ViewGroup) findViewById(R.id.custom_toast_last_login_card_container)
      );

      final CardView card = (CardView) container;
      card.setCardBackgroundColor(BrandingColors.getCardColor());
      // The blended header color, set last, is the color the card shows.
      card.setCardBackgroundColor(ColorConfig.blend(headerColor, BrandingManager.ACCENT_FACTOR));

      final TextView messageView = (TextView) container.findViewById(R.id.last_login_message);
      final LocalizationLabel message = Utils.getLocalizedLabel();

      // A missing label gives an empty string, which hides the message line.
      final String messageText =
          (message != null) ? message.getStringForLocale(Utils.getLocale()) : "";

      if (!TextUtils.isEmpty(messageText)) {
        messageView.setText(messageText);
        messageView.setVisibility(View.VISIBLE);
      } else {
        messageView.setVisibility(View.GONE);
      }

      final TextView dateView = (TextView) container.findViewById(R.id.last_login_date);
      final String format = Utils.getString(R.string.user_last_login_label);

      // Without the label resource, the "%s" fallback shows the bare formatted date.
      dateView.setText(String.format(format != null ? format : "%s", formatted));

      final Toast toast = new Toast(getApplicationContext());
      // Anchored at bottom center and raised 172 px from the bottom edge; it shows for
      // LENGTH_LONG.
      toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 172);
      toast.setDuration(Toast.LENGTH_LONG);
      toast.setView(container);
      toast.show();
    }
  }

  /**
   * The second line reads no_account when a details container exists but nothing is displayable,
   * and the error text when there is no container. The list and the offers frame are then hidden
   * even if the empty layout is missing.
   */
  public final void showNoAccountLayout() {
    final View noAccountsLayout = findViewById(R.id.no_account_layout);

    if (noAccountsLayout != null) {
      final TextView lineOneView = (TextView)
          noAccountsLayout.findViewById(R.id.no_data_line_1);

      final int messageRes = getAccountDetailsContainer() != null
          ? R.string.no_account
          : R.string.no_account_error;

      final TextView lineTwoView = (TextView)
          noAccountsLayout.findViewById(R.id.no_data_line_2);
      lineTwoView.setText(Utils.getString(messageRes));

      noAccountsLayout.setVisibility(View.VISIBLE);
      lineOneView.setVisibility(View.GONE);
    }

    accountsRecycler.setVisibility(View.GONE);

    hideOffersFrame();
  }

  /**
   * Clears the refresh flag before resetting, and the host activity must be an
   * IFSActivityController.
   */
  public final void handleSessionReset() {
    RequestManager.getInstance().setRefreshRequired(false);
    SessionUtils.resetSession((IFSActivityController) requireActivity());
  }

  /**
   * With Segmint enabled and an accounts page zone configured, the offers command runs
   * asynchronously and reports to onOffersLoaded or onOffersError. Otherwise, and on both failure
   * paths, the messages banner is used.
   */
  public final void loadOffers() {
    if (Utils.isSegmintEnabled()) {
      final SegmintConfiguration.SegmintZoneConfig zone =
          ConfigParser.getConfiguration(SegmintConfiguration.class).getAccountsPageMap();

      if (zone != null) {
        new SegmintZoneCommand(
            requireContext(),
            zone.getZoneId(),
            zone.getMaxCount(),
            this
        ).execute();
        return;
      }
    }

    loadMessagesBanner();
  }

  /**
   * Collects messages for the three top locations. Without a container nothing changes. An empty
   * result hides the offers frame.
   */
  public final void loadMessagesBanner() {
    final MessagesDataContainer container = (MessagesDataContainer)
        RequestManager.getInstance().getContainer(MessagesDataContainer.class.getName());

    if (container != null) {
      messages = container.getMessagesByLocations(
          MessageLocation.MOBILE_ACCOUNT_TOP_1,
          MessageLocation.MOBILE_ACCOUNT_TOP_2,
          MessageLocation.MOBILE_ACCOUNT_TOP_3
      );

      if (messages.size() > 0) {
        messagesAdapter = new BannerPagerAdapter<>(
            getApplicationContext(),
            getActivity(),
            messages,
            this
        );

        accountsPager.setCurrentItem(0);
        accountsPager.setAdapter(messagesAdapter);
        accountsPager.setPageTransformer(true, new BannerPagerAdapter.PageTransformer());
        pageIndicator.setViewPager(accountsPager);
        // The observer keeps the indicator dots in step with later adapter changes.
        messagesAdapter.registerDataSetObserver(pageIndicator.getDataSetObserver());

        scheduleIndicatorShow();
      } else {
        hideOffersFrame();
      }
    }
  }

  /**
   * The no-argument Handler posts to the current thread's looper and shows the indicator after
   * 1000 ms.
   */
  public final void scheduleIndicatorShow() {
    new Handler().postDelayed(this::showIndicatorIfMultiple, INDICATOR_SHOW_DELAY);
  }

  private void showIndicatorIfMultiple() {
    // Dots appear only for two or more banners, so a single banner shows none.
    if (messages.size() > 1) {
      pageIndicator.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Each call wraps the same layout in a new TinAccountView.
   */
  public final TinAccountView getTinAccountView() {
    final View view = findViewById(R.id.account_tin_layout);
    return new TinAccountView(view);
  }

  @Override
  public void onOffersError(@NonNull final ErrorResponse response) {
    response.getMessage();
    loadMessagesBanner();
  }

  public final AccountDetailsDataContainer getAccountDetailsContainer() {
    return (AccountDetailsDataContainer)
        RequestManager.getInstance().getContainer(AccountDetailsDataContainer.class.getName());
  }

  /**
   * Filters the sorted list to accounts shown in the summary and builds a new list on each call.
   * Without a container it returns an empty list, which leads to the no-account layout.
   */
  public final List<Account> getDisplayableAccounts() {
    final AccountDetailsDataContainer container = getAccountDetailsContainer();
    if (container != null) {
      return container.getSortedList()
          .stream()
          .filter(Account::shouldDisplayInAccountSummary)
          .collect(Collectors.toList());
    }
    return Collections.emptyList();
  }

  /**
   * A null model or an empty offer list falls back to messages. This path does not bind
   * pageIndicator and does not set messagesAdapter or messages, so onBannerReset later rebuilds
   * from messages.
   */
  @Override
  public void onOffersLoaded(@Nullable final SegmintZoneResponseModel model) {
    if (model == null || model.getOffers().size() <= 0) {
      loadMessagesBanner();
      return;
    }

    final BannerPagerAdapter<?> adapter =
        new BannerPagerAdapter<>(getApplicationContext(), getActivity(), model.getOffers(), this);

    accountsPager.setCurrentItem(0);
    accountsPager.setAdapter(adapter);
    accountsPager.setPageTransformer(true, new BannerPagerAdapter.PageTransformer());
  }

  public final void scheduleNavigationCheckDelayed() {
    new Handler().postDelayed(this::openPendingNavigation, NAVIGATION_CHECK_DELAY);
  }

  /**
   * Order matters: the GUID is stored before AnalyticsTracker reads the TIN GUID back from
   * RequestManager. updateSelectedTin then re-reads the selection from the container, and the new
   * details arrive through onAccountsUpdated.
   */
  public final void selectTinAccount(final TINAccount account) {
    selectedTinAccount = account;
    RequestManager.getInstance().setSelectedTinGuid(account.getProductUserGuid());

    AnalyticsTracker.setUserId(RequestManager.getInstance().getTinGuid());
    SharedPrefs.putBoolean(UPDATED_ACC, true);

    updateSelectedTin();
    requestAccountDetails();
  }

  /**
   * Looks up a PendingNavigation service and stops when it is missing or its route is empty. The
   * dot notification route goes to notificationHandler. Any other route is resolved to an item and
   * navigated only when the host is an IFSActivityController.
   */
  private void openPendingNavigation() {
    final ServiceRegistry registry = ServiceRegistry.getInstance();
    final PendingNavigation pending = registry.getService(PendingNavigation.class);

    if (pending == null) {
      return;
    }

    final String route = pending.getRoute();
    if (TextUtils.isEmpty(route)) {
      return;
    }

    if (route.equals(ON_DOT_NOTIFICATION)) {
      notificationHandler.handleDotNotification(requireContext());
    } else {
      final Item item = ItemResolver.resolve(route);

      if (requireActivity() instanceof IFSActivityController) {
        final NavigationRequest.Builder builder = new NavigationRequest.Builder(
            (IFSActivityController) requireActivity())
            .withItem(item)
            .withFlag(true);

        final NavigationManager manager = NavigationManager.INSTANCE;
        final String navRoute = manager.getRoute(item);

        builder.withRoute(navRoute)
            .withSource(Utils.getNavigationSource());

        manager.navigate(builder.build());
      }
    }
  }

  /**
   * When canRefresh is true the refresh waits for the next onResume; otherwise requestRefresh runs
   * now. onResume clears the code before calling here again, so the refresh is deferred again if
   * canRefresh is still true.
   */
  public final void handleResumeRefresh() {
    if (canRefresh()) {
      pendingRequestCode = PENDING_REFRESH;
    } else {
      requestRefresh();
    }
  }

  public final void hideOffersFrame() {
    // Acts only while the frame is visible and the list exists, so repeated calls do not replay
    // the slide-up animation.
    if (offersFrame.getVisibility() == View.VISIBLE && accountsRecycler != null) {
      offersFrame.setVisibility(View.GONE);

      final Animation animation = AnimationUtils.loadAnimation(context,
          R.anim.accounts_slide_up);
      accountsRecycler.startAnimation(animation);
    }
  }

  /**
   * Returns true for any host other than AccountDetailActivity.
   */
  public final boolean isDetailMode() {
    final FragmentActivity activity = requireActivity();
    return activity instanceof AccountDetailActivity
        ? ((AccountDetailActivity) activity).isDetailModeActive()
        : true;
  }

  /**
   * The listener receives the accounts before they are rendered. selectedIndex resets to 0 so the
   * new adapter starts on the first item. The toast and the delayed navigation check come last.
   */
  @Override
  public void reloadAccounts() {
    if (RequestManager.getInstance().hasTinAccounts()) {
      FdicTracker.track(rootView, FdicPages.HOME);
    }

    loadState = STATE_ACCOUNTS_LOADED;
    final List<Account> accounts = getDisplayableAccounts();

    selectedIndex = 0;
    RequestManager.getInstance().setSelectedIndex(selectedIndex);

    accountListener.onAccountsLoaded(accounts);

    updateSelectedTin();
    showAccountsOrEmpty(accounts);
    showLastLoginToast();
    scheduleNavigationCheckDelayed();
  }

  @Override
  public void hideIndicator() {
    pageIndicator.setVisibility(View.GONE);
  }

  public final void openFingerprintSettings(final Boolean enabled) {
    final NavigationManager manager = NavigationManager.INSTANCE;

    final Intent intent = new Intent(requireContext(), FingerPrintSettingsActivity.class);
    intent.putExtra("fingerprint_prompt_enable", enabled);
    // Selects the last bottom navigation item: 5 items give index 4, and an empty list gives -1.
    intent.putExtra("BOTTOM_NAV_SELECTION_ID",
        manager.getBottomNavItems().size() - 1);

    startActivity(intent);
  }

  /**
   * Shows the number of the linked overdraft account, if that account is among the displayed ones.
   */
  public final void linkOverdraftAccount(final Account account) {
    // Matches by host value hash and stops at the first match, writing its display number onto
    // this Account object. If nothing matches, the account is left unchanged.
    if (account.hasOverdraftAccountHash()) {
      for (final Account candidate : getDisplayableAccounts()) {
        if (candidate.hasHostValueHash()
            && candidate.getHostValueHash().equals(account.getOverdraftAccountHash())) {
          account.setDisplayOverdraftAccount(candidate.getDisplayAccNumber());
          return;
        }
      }
    }
  }

  /**
   * Rebuilds the adapter from messages and rebinds the indicator. It then restores the position,
   * which needs the adapter set first.
   */
  @Override
  public void onBannerReset(final int position) {
    messagesAdapter = new BannerPagerAdapter<>(
        getApplicationContext(), getActivity(), messages, this);

    accountsPager.setAdapter(messagesAdapter);
    accountsPager.setPageTransformer(true, new BannerPagerAdapter.PageTransformer());
    pageIndicator.setViewPager(accountsPager);
    accountsPager.setCurrentItem(position);
  }

  public void setAccountSelectionListener(final AccountSelectionListener listener) {
    accountListener = listener;
  }

  /**
   * Restores the TIN account only when TIN accounts exist, the same condition onSaveInstanceState
   * uses to write it.
   */
  @Override
  public void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    RequestManager.getInstance().registerSessionListener(LOGIN_DELAY, this);
    SharedPrefs.putInt("screenId", R.drawable.icon_accounts);
    dataLoader = Schema.getLoader();

    selectedIndex = RequestManager.getInstance().getStartIndex();
    pushPromptManager = new PushPromptManager();
    notificationHandler = new NotificationHandler();

    final FragmentActivity fragmentActivity = requireActivity();
    loginPromptHelper = new LoginPromptHelper(fragmentActivity);

    if (savedInstanceState != null && RequestManager.getInstance().hasTinAccounts()) {
      selectedTinAccount = savedInstanceState.getParcelable(LAST_SELECTED_TIN_ACCOUNT_KEY);
    }
  }

  /**
   * Order matters: gradientImage is found before setupToolbar sizes it, and setupAccountList runs
   * before loadOffers because hideOffersFrame needs accountsRecycler.
   */
  @Override
  public View onCreateView(@NonNull final LayoutInflater inflater,
                           @Nullable final ViewGroup container,
                           @Nullable final Bundle savedInstanceState) {

    final LayoutInflater wrapped = wrapInflater(inflater);
    rootView = wrapped.inflate(R.layout.account_details_layout, container, false);

    backgroundImage = rootView.findViewById(R.id.account_background_image);
    offersFrame = rootView.findViewById(R.id.promotionsTopFrame);

    accountsPager = rootView.findViewById(R.id.accounts_pager_xsell_top);
    pageIndicator = rootView.findViewById(R.id.accounts_indicator_xsell_top);

    gradientImage = rootView.findViewById(R.id.gradient_image);

    appBarLayout = rootView.findViewById(R.id.account_details_app_bar_layout);

    setupToolbar();
    setupAccountList();

    getTinAccountView().setChooseClickListener(false, this::onChooseTinClicked);

    loadOffers();
    return rootView;
  }

  /**
   * Consumes a deferred refresh and updates the message badge. The session is reset whenever
   * RequestManager reports it active.
   */
  @Override
  public void onResume() {
    super.onResume();

    if (pendingRequestCode == PENDING_REFRESH) {
      pendingRequestCode = NO_REQUEST_ACTION;
      handleResumeRefresh();
    }

    updateMessageCounter();

    if (RequestManager.getInstance().isSessionActive()) {
      handleSessionReset();
    }
  }

  @Override
  public void onSaveInstanceState(@NonNull final Bundle outState) {
    super.onSaveInstanceState(outState);

    if (RequestManager.getInstance().hasTinAccounts()) {
      outState.putParcelable(LAST_SELECTED_TIN_ACCOUNT_KEY, selectedTinAccount);
    }
  }

  /**
   * Resets the pager to page 0. Without a details container nothing is rendered here, and
   * rendering waits for onAccountsUpdated. An invalidated container is fetched again; otherwise
   * the cached accounts are rendered.
   */
  @Override
  public void onStart() {
    super.onStart();
    selectPage(0);

    final AccountDetailsDataContainer container = getAccountDetailsContainer();

    if (container != null) {
      if (container.isInvalidated()) {
        requestAccountDetails();
      } else {
        loadAccountsForSelection();
      }
    }
  }

  /**
   * The loading path runs only on a fresh creation whose intent has SHOW_LOADING_DIALOG. Otherwise
   * the push prompt is shown unless loading is underway, and the default loadState of 0 allows it.
   */
  @Override
  public void onViewCreated(@NonNull final View pRootView, @Nullable final Bundle savedInstanceState) {
    super.onViewCreated(pRootView, savedInstanceState);

    if (!getIntent().hasExtra("SHOW_LOADING_DIALOG")
        || savedInstanceState != null) {

      if (loadState != STATE_LOADING) {
        PushNotifications.getInstance().showPrompt(requireContext(), this);
      }

      return;
    }

    loadState = STATE_LOADING;
    // Without TIN accounts, LoginService fetches accounts and the dialog is always shown. With TIN
    // accounts, the dialog appears only when the extra's boolean is true.
    if (!RequestManager.getInstance().hasTinAccounts()) {
      final Intent intent = new Intent();
      intent.putExtra("KEY_GET_ACCOUNT", true);
      intent.setClass(getApplicationContext(), LoginService.class);

      startLoginService(intent);
      showLoadingDialog();
    } else if (getIntent().getExtras()
        .getBoolean("SHOW_LOADING_DIALOG")) {
      showLoadingDialog();
    }
  }

  /**
   * The title and both icons are set up before loadLogoImage, which uses all three.
   */
  public final void setupToolbar() {
    toolbar = rootView.findViewById(R.id.account_details_toolbar);
    toolbar.setNavigationIcon(null);

    headerColor = BrandingColors.getPrimaryColor();
    toolbar.setBackgroundColor(headerColor);

    setupTitle();
    setupMessagesIcon();
    setupProfileIcon();

    // The gradient fills the screen below the status bar, for example 2400 - 80 = 2320 px.
    gradientImage.setLayoutParams(new RelativeLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        Utils.getScreenHeight() - Utils.getStatusBarHeight())
    );

    loadLogoImage(HeaderBranding.getLogoUrl());
  }

  public final void setupTitle() {
    titleView = rootView.findViewById(R.id.toolbar_title);
    titleView.setVisibility(View.VISIBLE);
    titleView.setTextColor(BrandingColors.getTextColor());
    titleView.setText(((AccountDetailActivity) requireActivity()).getTitleText());

    logoImage = rootView.findViewById(R.id.toolbar_logo_image);
  }

  /**
   * The icon is hidden when neither navigation item exists. MySettings.Page wins over Settings,
   * and a click navigates to the chosen item.
   */
  public final void setupProfileIcon() {
    profileIcon = rootView.findViewById(R.id.my_profile_icon);

    NavigationManager navigationManager = NavigationManager.INSTANCE;
    final boolean shouldHideProfile = navigationManager.findItem("Settings") == null
        && navigationManager.findItem("MySettings.Page") == null;

    if (shouldHideProfile) {
      profileIcon.setVisibility(View.GONE);
      return;
    }

    profileIcon.setVisibility(View.VISIBLE);
    profileIcon.setColorFilter(BrandingColors.getTextColor());

    Item settingsItem = navigationManager.findItem("Settings");
    if (navigationManager.findItem("MySettings.Page") != null) {
      settingsItem = navigationManager.findItem("MySettings.Page");
    }

    if (settingsItem != null) {
      final Item finalSettingsItem = settingsItem;
      settingsItem.loadIcon(profileIcon);
      profileIcon.setContentDescription(settingsItem.fetchLabel());
      profileIcon.setOnClickListener(view -> navigateToItem(finalSettingsItem, view));
    }
  }

  /**
   * Unlike openPendingNavigation, this casts the activity without an instanceof check and sets no
   * flag.
   */
  private void navigateToItem(final Item item, final View view) {
    final NavigationRequest.Builder builder = new NavigationRequest.Builder(
        (IFSActivityController) requireActivity())
        .withItem(item);

    final NavigationManager manager = NavigationManager.INSTANCE;
    final String route = manager.getRoute(item);

    builder
        .withRoute(route)
        .withSource(Utils.getNavigationSource());

    manager.navigate(builder.build());
  }

  /**
   * Alerts.UI wins over Messages for the icon image, and without either the layout's icon stays.
   * Clicks on the badge layout always open MessagesActivity.
   */
  public final void setupMessagesIcon() {
    notificationBadgeLayout =
        rootView.findViewById(R.id.notification_badge_layout);

    messageIcon = rootView.findViewById(R.id.message_icon);

    final NavigationManager manager = NavigationManager.INSTANCE;
    Item messageItem = manager.findItem("Messages");

    if (manager.findItem("Alerts.UI") != null) {
      messageItem = manager.findItem("Alerts.UI");
    }

    if (messageItem != null) {
      messageItem.loadIcon(messageIcon);
    }

    messageIcon.setColorFilter(BrandingColors.getTextColor());
    notificationBadgeLayout.setOnClickListener(this::openMessages);
  }

  /**
   * Button 0 releases biometrics and resets SessionTracker, button 1 only releases, and any other
   * id does nothing.
   */
  @Override
  public void onSelectionChanged(final int buttonId) {
    if (buttonId == 0) {
      BiometricManager.getInstance().release();
      SessionTracker.reset();
    }

    if (buttonId == 1) {
      BiometricManager.getInstance().release();
    }
  }

  public final void setupAccountList() {
    accountsRecycler = (RecyclerView) findViewById(R.id.listAccountList);
    // With nested scrolling off, the outer NestedScrollView scrolls the list and its listener
    // drives the app bar elevation.
    accountsRecycler.setNestedScrollingEnabled(false);

    final NestedScrollView scrollView =
        rootView.findViewById(R.id.nestedScrollView);
    scrollView.setOnScrollChangeListener(scrollListener);

    accountsRecycler.setContentDescription("\u00a0");

    final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    layoutManager.setOrientation(RecyclerView.VERTICAL);
    accountsRecycler.setLayoutManager(layoutManager);

    loadBackgroundImage(HeaderBranding.getBackgroundUrl());
  }

  /**
   * Prompts are tried in turn: login prompt, push prompt manager, then the PushNotifications
   * prompt. Only when none is shown does the data loader load and refresh. The notification
   * permission is requested with code 7 once, because the flag is set right after the request
   * whatever its result.
   */
  public final void showNotificationPrompts() {
    if (loginPromptHelper.isPromptNeeded()) {
      loginPromptHelper.showPrompt((IFSActivityController) getActivity());
    } else if (pushPromptManager.isNeeded()) {
      pushPromptManager.show((IFSActivityController) getActivity());
    } else if (!PushNotifications.getInstance().showPrompt(requireContext(), this)) {
      dataLoader.load();
      dataLoader.refresh();
    }

    if (!SharedPrefs.hasFlag("PUSH_NOTIFICATIONS_DIALOG_SHOWN")) {
      final String permission = "android.permission.POST_NOTIFICATIONS";

      PermissionHelper.request(this, permission, 7);

      SharedPrefs.putBoolean("PUSH_NOTIFICATIONS_DIALOG_SHOWN", true);
    }
  }

  /**
   * Builds an opt-out request carrying the encoded FIID, the customer id and the message id as a
   * decimal string.
   */
  @Override
  public void optOutMessage(final int messageId) {
    final MessagesInfoObj messagesInfoObj = new MessagesInfoObj(MessageRequestTypeEnum.MESSAGE_OPTOUT);
    messagesInfoObj.setFIID(Utils.encode(Utils.getString(R.string.fiid)));
    messagesInfoObj.setFICustomerId(RequestManager.getInstance().getCustomerId());
    messagesInfoObj.setMessageId(Integer.toString(messageId));

    sendRequest(messagesInfoObj);
  }

  public final void showOffersFrame() {
    offersFrame.setVisibility(View.VISIBLE);
  }

  /**
   * Refreshes the notifications before reading the badge. A positive count is shown in locale
   * digits with a matching description, and zero or less hides the counter.
   */
  public final void updateMessageCounter() {
    IFSActivityController.refreshNotifications();
    int messageCount = IFSActivityController.getBadgeCount();

    TextView counterTextView = notificationBadgeLayout.findViewById(R.id.counter);

    if (messageCount > 0) {
      counterTextView.setVisibility(View.VISIBLE);
      counterTextView.setText(
          String.format(Utils.getLocale(), "%d", messageCount));

      messageIcon.setContentDescription(Utils.getCounterDescription(messageCount));
    } else {
      counterTextView.setVisibility(View.GONE);
    }
  }

  public final void refreshOptionsMenu() {
    requireActivity().invalidateOptionsMenu();
  }

  @Override
  public void onBannersClosed() {
    accountsPager.setVisibility(View.GONE);
    pageIndicator.setVisibility(View.GONE);

    final Animation animation = AnimationUtils.loadAnimation(context, R.anim.accounts_slide_up);
    accountsRecycler.startAnimation(animation);
  }

  /**
   * Always rebuilds the menu. Unless the last details request failed, it checks for a refresh,
   * starts wear setup and shows prompts.
   */
  @Override
  public void onAccountsVisible() {
    refreshOptionsMenu();
    if (loadState != STATE_REQUEST_FAILED) {
      handleResumeRefresh();
      startWearSetup();
      showNotificationPrompts();
    }
  }

  /**
   * Shows the offers frame and the list, and hides the empty layout if it exists.
   */
  public final void showAccountList(@NonNull final List<Account> accountList) {
    showOffersFrame();
    accountsRecycler.setVisibility(View.VISIBLE);

    final AccountAdapter adapter = createAccountAdapter(accountList);
    accountsRecycler.setAdapter(adapter);

    final View noAccountLayout = findViewById(R.id.no_account_layout);

    if (noAccountLayout != null) {
      noAccountLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Attaches the single account card message, or null when there is no messages container. The
   * last argument is the inverse of isDetailMode.
   */
  public final AccountAdapter createAccountAdapter(final List<Account> accountList) {
    final MessagesDataContainer messagesDataContainer = (MessagesDataContainer)
        RequestManager.getInstance().getContainer(MessagesDataContainer.class.getName());

    MessageDataContainer accountCardMessage = null;

    if (messagesDataContainer != null) {
      accountCardMessage = messagesDataContainer
          .getMessageForSingleLocation(MessageLocation.MOBILE_ACCOUNT_CARD);
    }

    final MessageCardData messageCardData = new MessageCardData(accountCardMessage);

    return new AccountAdapter(requireContext(),
        getActivity(),
        accountList,
        selectedIndex,
        messageCardData,
        itemClickListener,
        RequestManager.getInstance().getLayoutMode(),
        !isDetailMode()
    );
  }

  /**
   * Refresh handling, the empty layout and the toast run for every message. Only account details
   * types set STATE_REQUEST_FAILED, which blocks onAccountsVisible's follow-up work, and go to the
   * base processMessage.
   */
  @Override
  public void onHandleMessage(final Message msg) {
    handleResumeRefresh();
    showNoAccountLayout();
    showLastLoginToast();

    if (msg.arg2 == ACCOUNT_DETAILS_REQUEST ||
        msg.arg2 == ACCOUNT_DETAILS_REQUEST_NO_CACHE) {
      loadState = STATE_REQUEST_FAILED;
      super.processMessage(msg);
    }
  }

  /**
   * The retail TIN flag is set only when TIN accounts and their container exist. The no-cache type
   * is used when the cached details ask for it; otherwise the info object's default type stays.
   */
  public final void requestAccountDetails() {
    final AccountDetailsInfoObj accountsInfoObj = new AccountDetailsInfoObj();
    accountsInfoObj.setFIID(Utils.getString(R.string.fiid));
    accountsInfoObj.setFICustomerId(RequestManager.getInstance().getCustomerId());

    final RequestManager requestManager = RequestManager.getInstance();
    final TINAccountsDataContainer container = requestManager.getTinAccountsContainer();

    if (requestManager.hasTinAccounts() && container != null) {
      final TINAccount account = requestManager.getTinAccountsContainer().getSelectedTINAccount();

      final boolean isRetailTinSelected = account != null && account.isRetailTin();
      accountsInfoObj.setRetailTinSelected(isRetailTinSelected);
    }

    final AccountDetailsDataContainer container1 = HeaderBranding.getCachedDetails();

    if (container1 != null && container1.isNoCacheEnabled()) {
      accountsInfoObj.setRequestType(ACCOUNT_DETAILS_REQUEST_NO_CACHE);
    }

    sendRequest(accountsInfoObj);
  }

  /**
   * Copies the container's selection into selectedTinAccount and the push notification selection,
   * and binds the indexed selection to the TIN view.
   */
  public final void updateSelectedTin() {
    final RequestManager requestManager = RequestManager.getInstance();

    if (requestManager.hasTinAccounts()) {
      final TINAccountsDataContainer tinAccountsDataContainer =
          requestManager.getTinAccountsContainer();

      if (tinAccountsDataContainer != null) {
        selectedTinAccount = tinAccountsDataContainer.getSelectedTINAccount();
        tinAccountsDataContainer.setSelectedTINAccountForPushNotification(selectedTinAccount);

        final TinAccountView tinAccountView = getTinAccountView();
        tinAccountView.bind(tinAccountsDataContainer.getSelectedTINAccountIndexed());
      }
    }
  }

  /**
   * Stops when biometrics are unsupported or the selected tab id is 0. It goes on when the device
   * has both fingerprint and face. It also goes on when wear is supported and permitted and there
   * is no wear device or there is a fingerprint. For example, with no fingerprint or face, wear
   * permitted and no wear device, it goes on. The manager then runs authenticate, prepare and
   * release in that order.
   */
  public final void startWearSetup() {
    final BiometricManager manager = BiometricManager.getInstance();

    if (!manager.isSupported() || RequestManager.getInstance().getSelectedTabId() == 0) {
      return;
    }

    final boolean isDeviceBiometricSupported =
        manager.hasFingerprint() && manager.hasFace();

    final boolean isWearSupported = manager.isWearSupported()
        && SharedPrefs.getFlag("isWearPermissionEnabled");
    final boolean shouldInitialize = !manager.hasWearDevice() || manager.hasFingerprint();

    if (!isDeviceBiometricSupported && (!isWearSupported || !shouldInitialize)) {
      return;
    }

    manager.setCallback(this);
    manager.authenticate();
    manager.prepare();
    manager.release();
  }
}
