package com.beltera.mcs.views;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.ViewPager;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.interfaces.LocationServiceHelpClickListener;
import com.beltera.mcs.interfaces.MyLocationToggleListener;
import com.beltera.mcs.model.OnboardingCards;
import com.beltera.mcs.model.OnboardingControl;
import com.beltera.mcs.model.OnboardingSettingItem;
import com.beltera.mcs.sdk.internal.utils.AOWUtility;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.landingpagedecider.LandingPageDecider;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {
    private ViewPager onboardingPager;
    private OnboardingPagerAdapter pagerAdapter;
    private String cardTypeName;
    private int currentPage = 0;
    private int currentCardIndex = 0;
    private boolean awaitingResult;
    private int authReadBitmap;
    private int retryCount = 0;
    private String accountKey;

    protected ArrayList<OnboardingCards> mCardList = new ArrayList<>();
    protected ArrayList<OnboardingSettingItem> aowSettingItem = new ArrayList<>();
    boolean isFinalStepPending = false;
    private boolean isFinalStep = false;
    private boolean cardLoadCancelled = false;
    boolean deviceSettingsPending = false;
    private Integer locationPermissionState = 0;
    private int deviceIndex = 0;
    private LocationServiceHelpClickListener locationHelpClickListener;
    private MyLocationToggleListener locationToggleListener2;
    ViewPager.OnPageChangeListener pageChangeListener;
    DialogClickListener dialogClickListener;

    public OnboardingSetupScreeen() {
        locationHelpClickListener = this::advanceIfConfirmed;
        locationToggleListener2 = this::advanceIfNotGranted;
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (Integer.parseInt("0") == 0) {
                    OnboardingSetupScreeen.setDeviceIndex(OnboardingSetupScreeen.this, 0);
                }
                if (Integer.parseInt("0") == 0) {
                    OnboardingSetupScreeen.setLocationPermissionState(OnboardingSetupScreeen.this, Integer.valueOf(0));
                }
                OnboardingSetupScreeen.setCurrentPage(OnboardingSetupScreeen.this, position);
            }
        };
        dialogClickListener = new OnboardingSetupScreeen$SetupDialogClickListener(this);
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        if (cursor != null && !cardLoadCancelled) {
            switch (loader.getId()) {
                case 0:
                    if (mCardList == null) {
                        mCardList = new ArrayList<>();
                    }
                    mCardList.clear();
                    while (cursor.moveToNext()) {
                        // Column names are decoded at runtime.
                        int seed = StringLookup.lastIndexOf();
                        String cardRefId = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(637, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 57) : "")));
                        seed = StringLookup.lastIndexOf();
                        String cardNumber = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(297, seed * 3 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 69))));
                        seed = StringLookup.lastIndexOf();
                        int authEnabledBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(-14, seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 86) : "")));
                        seed = StringLookup.lastIndexOf();
                        int alertEnabledBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(6, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(72, ""))));

                        seed = StringLookup.lastIndexOf();
                        String strIsFollowMeEnabled = cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(55, seed * 3 % seed == 0 ? "" : StringLookup.lastIndexOf(115, ""))));
                        boolean isFollowMeEnabled = false;
                        if (strIsFollowMeEnabled != null) {
                            seed = StringLookup.lastIndexOf();
                            if (strIsFollowMeEnabled.equalsIgnoreCase(StringLookup.lastIndexOf(2255, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(51, "") : ""))) {
                                isFollowMeEnabled = true;
                            }
                        }

                        seed = StringLookup.lastIndexOf();
                        int authReadBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(2183, seed * 5 % seed != 0 ? LabelStringDecoder.startsWith("", 99) : "")));
                        seed = StringLookup.lastIndexOf();
                        int authWriteBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(703, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(108, "") : "")));

                        seed = StringLookup.lastIndexOf();
                        int alertReadBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(27, seed * 5 % seed == 0 ? "" : StringLookup.lastIndexOf(6, ""))));
                        seed = StringLookup.lastIndexOf();
                        int alertWriteBitmap = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(66, seed * 2 % seed != 0 ? LabelStringDecoder.startsWith("", 3) : "")));

                        seed = StringLookup.lastIndexOf();
                        int isPrimaryCard = cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(1085, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 123))));
                        OnboardingCards cards;
                        if (Integer.parseInt("0") != 0) {
                            cards = null;
                        } else {
                            cards = new OnboardingCards();
                        }
                        cards.setCardRefId(cardRefId);
                        int i = 5;
                        String str = "0";
                        if (Integer.parseInt("0") != 0) {
                            i = 14;
                        } else {
                            cards.setCardNumber(cardNumber);
                        }
                        if (i != 0) {
                            cards.setAuthEnabledBitmap(authEnabledBitmap);
                            str = "0";
                        } else {
                            i += 12;
                        }
                        if (Integer.parseInt(str) != 0) {
                            i += 10;
                        } else {
                            cards.setAlertEnabledBitmap(alertEnabledBitmap);
                            str = "0";
                            i += 8;
                        }
                        if (i != 0) {
                            cards.setFollowMeEnabled(isFollowMeEnabled);
                            str = "0";
                        }
                        if (Integer.parseInt(str) == 0) {
                            cards.setAuthReadCapabilityBitmap(authReadBitmap);
                        }
                        cards.setAuthWriteCapabilityBitmap(authWriteBitmap);
                        seed = StringLookup.lastIndexOf();
                        cards.setAuthTransactionTypeBitmap(cursor.getInt(cursor.getColumnIndex(StringLookup.lastIndexOf(10, (seed * 2) % seed != 0 ? LabelStringDecoder.startsWith("", 97) : ""))));
                        cards.setPrimaryBitmap(isPrimaryCard);
                        seed = StringLookup.lastIndexOf();
                        cards.setCardType(cursor.getString(cursor.getColumnIndex(StringLookup.lastIndexOf(-95, seed * 2 % seed != 0 ? StringLookup.lastIndexOf(93, "") : ""))));
                        int extra = 3;
                        if (Integer.parseInt("0") == 0) {
                            cards.setAlertReadCapabilityBitmap(alertReadBitmap);
                        } else {
                            extra = 7;
                        }
                        if (extra != 0) {
                            cards.setAlertWriteCapabilityBitmap(alertWriteBitmap);
                        }
                        mCardList.add(cards);
                    }
                    showCurrentCard();
                    break;
            }
        }
    }

    public static boolean setAwaitingResult(OnboardingSetupScreeen screen, boolean awaitingResult) {
        try {
            screen.awaitingResult = awaitingResult;
            return awaitingResult;
        } catch (OnboardingSetupScreeen$Exception e) {
            return false;
        }
    }

    public static Integer setLocationPermissionState(OnboardingSetupScreeen screen, Integer locationPermissionState) {
        try {
            screen.locationPermissionState = locationPermissionState;
            return locationPermissionState;
        } catch (OnboardingSetupScreeen$Exception e) {
            return null;
        }
    }

    private void showSubscriberLocationOrFinish() {
        try {
            if (!isDeviceSettingShown() && !isFinalStep) {
                if (isSubscriberLocationPageToBeShown()) {
                    onDataReady(-1);
                } else {
                    navigateToNextPage();
                }
            } else {
                navigateToNextPage();
            }
        } catch (OnboardingSetupScreeen$Exception ignored) {
        }
    }

    private void showCurrentCard() {
        try {
            dismissLoadingDialog();
            if (!isDeviceSettingShown()) {
                saveCredentialsPreference();
                onDataReady(currentCardIndex);
            } else {
                navigateToNextPage();
            }
        } catch (OnboardingSetupScreeen$Exception ignored) {
        }
    }

    private void processStep(int setupStepNumber) {
        try {
            if (retryCount >= 1) {
                disableStepControls(setupStepNumber);
                advanceStep(true);
            } else if (!isLocationPermissionGranted()) {
                if (locationPermissionState.intValue() == 0) {
                    requestPermissions();
                } else if (locationPermissionState.intValue() == 2) {
                    handleLocationPermissionDenied();
                } else {
                    advanceStep(true);
                }
            } else if (deviceIndex == 0) {
                if (Integer.parseInt("0") == 0) {
                    showAlertToEnableGPS(this);
                }
                deviceIndex += 1;
            } else if (deviceIndex == 1) {
                showNextDeviceDialog(setupStepNumber);
            } else {
                deviceIndex = 0;
                completeStep(setupStepNumber, false);
            }
        } catch (OnboardingSetupScreeen$Exception ignored) {
        }
    }

    private void disableStepControls(int stepNumber) {
        for (OnboardingSettingItem item : aowSettingItem) {
            if (item.getCurrentStep() == stepNumber) {
                ((OnboardingControl) item.getControls().get(0)).setEnabled(false);
            }
            if (item.getCurrentStep() == 2) {
                deviceSettingsPending = true;
            }
        }
        pagerAdapter.notifyDataSetChanged();
    }

    private void completeStep(int stepNumber, boolean shouldFinish) {
        try {
            disableStepControls(stepNumber);
            advanceStep(true);
        } catch (OnboardingSetupScreeen$Exception ignored) {
        }
    }

    private void openLandingPage(LandingPageDecider.NextPage page, boolean unmanagedInfo) {
        dismissLoadingDialog();
        Intent intent = OnDotAppUtils.getLandingPageIntent(this);
        int seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(5, seed * 4 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 42)), true);
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(108, seed * 5 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 64)), true);
        seed = StringLookup.lastIndexOf();
        intent.putExtra(StringLookup.lastIndexOf(96, seed * 4 % seed != 0 ? StringLookup.lastIndexOf(113, "") : ""), page == LandingPageDecider.NextPage.UNMANAGED_INFO);
        if (Integer.parseInt("0") == 0) {
            intent.addFlags(67108864);
        }
        startActivity(intent);
        finish();
    }

    private void advanceStep(boolean flag) {
        int currentStep;
        boolean flag2 = currentPage == aowSettingItem.size() - 1;
        if (((flag2) ? 1 : 0) == 1) {
            if (currentCardIndex == 0) {
                currentStep = (Integer.parseInt("0") == 0 ? aowSettingItem.get(currentPage) : null).getCurrentStep();
                if (currentStep == 2) {
                    if (flag || !hasEnabledStep2Control() || !isLocationUnavailable()) {
                        requestSettingsData();
                    } else {
                        processStep(2);
                    }
                } else if (aowSettingItem.get(currentPage).getCurrentStep() == 0) {
                    if (flag || !hasEnabledStep0Control() || !isLocationUnavailable()) {
                        requestSettingsData();
                    } else {
                        processStep(0);
                    }
                } else if (!hasEnabledStep2Control() && !hasEnabledStep3Control()) {
                    if (deviceSettingsPending) {
                        requestSettingsData();
                    } else {
                        moveToNextCard();
                    }
                } else if (hasEnabledStep3Control()) {
                    requestSettingsData();
                } else {
                    moveToNextCard();
                }
            } else if (isFinalStepPending) {
                requestSetupData();
            } else {
                requestSettingsData();
            }
        } else {
            currentStep = (Integer.parseInt("0") != 0 ? null : aowSettingItem.get(currentPage)).getCurrentStep();
            if (currentStep == 2) {
                if (flag || !isLocationUnavailable() || !hasEnabledStep2Control()) {
                    onboardingPager.arrowScroll(66);
                } else {
                    int i = 1;
                    if (Integer.parseInt("0") == 0) {
                        i = currentPage;
                    }
                    processStep(aowSettingItem.get(i).getCurrentStep());
                }
            } else if (aowSettingItem.get(currentPage).getCurrentStep() == 0) {
                if (flag || !isLocationUnavailable() || !hasEnabledStep0Control()) {
                    onboardingPager.arrowScroll(66);
                } else {
                    int i = 1;
                    if (Integer.parseInt("0") == 0) {
                        i = currentPage;
                    }
                    processStep(aowSettingItem.get(i).getCurrentStep());
                }
            } else {
                onboardingPager.arrowScroll(66);
            }
        }
    }

    private void advanceIfConfirmed(boolean confirmed) {
        if (confirmed) {
            advanceStep(true);
        }
    }

    private void advanceIfNotGranted(boolean enabled) {
        if (!enabled) {
            advanceStep(true);
        }
    }

    private void moveToNextCard() {
        try {
            if (!mCardList.isEmpty() && mCardList.size() - 1 != currentCardIndex) {
                if (mCardList.size() - 1 > currentCardIndex) {
                    currentCardIndex++;
                }
                onDataReady(currentCardIndex);
            } else {
                navigateToNextPage();
            }
        } catch (OnboardingSetupScreeen$Exception ignored) {
        }
    }

    private boolean isDeviceSettingShown() {
        return AOWUtility.isDeviceSettingAlreadyShown(this);
    }

    private boolean hasEnabledStep3Control() {
        try {
            boolean shown = false;
            for (OnboardingSettingItem item : aowSettingItem) {
                if (item.getCurrentStep() == 3 && ((OnboardingControl) item.getControls().get(0)).isEnabled()) {
                    shown = true;
                }
            }
            return shown;
        } catch (OnboardingSetupScreeen$Exception ignored) {
            return false;
        }
    }

    private boolean hasEnabledStep2Control() {
        boolean shown = false;
        for (OnboardingSettingItem item : aowSettingItem) {
            if (item.getCurrentStep() == 2 && ((OnboardingControl) item.getControls().get(0)).isEnabled()) {
                shown = true;
            }
        }
        return shown;
    }

    private boolean hasEnabledStep0Control() {
        try {
            boolean shown = false;
            for (OnboardingSettingItem item : aowSettingItem) {
                if (item.getCurrentStep() == 0 && ((OnboardingControl) item.getControls().get(0)).isEnabled()) {
                    shown = true;
                }
            }
            return shown;
        } catch (OnboardingSetupScreeen$Exception ignored) {
            return false;
        }
    }
}
