package com.beltera.mcs.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ViewSwitcher;
import com.google.android.gms.security.ProviderInstaller;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.BottomBarItem;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.multilingual.LanguageHelper;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import compat.DrawableHelper;
import java.util.HashMap;

public class LandingPageActivity extends BaseActivity implements ViewSwitcher.ViewFactory, View.OnClickListener, ProviderInstaller.ProviderInstallListener {

    private int counter = 0;
    SharedPreferences sharedPreferences;

    // Shows the EULA screen when the configured EULA version has not been accepted yet.
    private void checkEulaState() {
        int eulaVersion = getResources().getInteger(R.integer.app_eulaVersion_value);
        if (eulaVersion > 0) {
            MCSUserModel userModel = MCSUserModel.getSharedInstance(this);
            String guard = "0";
            String uniqueSubscriber;
            LandingPageActivity activity;
            if (Integer.parseInt("0") != 0) {
                uniqueSubscriber = null;
                activity = null;
            } else {
                uniqueSubscriber = userModel.getUniqueSubscriberEncrypted();
                activity = this;
            }
            SharedPreferences aPref = activity.sharedPreferences;
            int guardValue = Integer.parseInt("0");
            int seed = 1;
            int seedA;
            int divisorA;
            int keyIdA;
            if (guardValue != 0) {
                seedA = 1;
                divisorA = 1;
                keyIdA = 1;
            } else {
                seedA = StringLookup.lastIndexOf();
                divisorA = seedA;
                keyIdA = 6;
            }
            boolean eulaPending = aPref.getBoolean(StringLookup.lastIndexOf(keyIdA,
                    seedA * 5 % divisorA != 0
                    ? StringLookup.lastIndexOf(81, "")
                    : ""), true);
            int factor = 3;
            int acceptedKeyId = 4;
            String guardNext = "0";
            int step = 0;
            if (uniqueSubscriber != null && uniqueSubscriber.length() > 0) {
                SharedPreferences containsPref = sharedPreferences;
                int containsGuard = Integer.parseInt("0");
                int stepCount = 15;
                int keyIdB;
                int countB;
                if (containsGuard != 0) {
                    keyIdB = 1;
                    countB = 14;
                } else {
                    keyIdB = 34;
                    countB = 15;
                }
                int seedB;
                int factorB;
                int divisorB;
                if (countB != 0) {
                    seedB = StringLookup.lastIndexOf();
                    factorB = 3;
                    divisorB = seedB;
                } else {
                    seedB = 1;
                    divisorB = 1;
                    factorB = 1;
                }
                // check if the new key exists and is set
                if (containsPref.contains(StringLookup.lastIndexOf(keyIdB,
                        seedB * factorB % divisorB == 0 ? ""
                        : LabelStringDecoder.startsWith("", 126)))) {
                    SharedPreferences seenPref = sharedPreferences;
                    int keyIdC;
                    int countC;
                    if (Integer.parseInt("0") != 0) {
                        keyIdC = 1;
                        countC = 6;
                    } else {
                        keyIdC = 605;
                        countC = 2;
                    }
                    int seedC;
                    int divisorC;
                    int factorC;
                    if (countC != 0) {
                        seedC = StringLookup.lastIndexOf();
                        divisorC = seedC;
                        factorC = 2;
                    } else {
                        seedC = 1;
                        divisorC = 1;
                        factorC = 1;
                    }
                    if (seenPref.getBoolean(StringLookup.lastIndexOf(keyIdC,
                            seedC * factorC % divisorC == 0 ? ""
                            : LabelStringDecoder.startsWith("", 114)), false)) {
                        // if true means already seen eula version
                        SharedPreferences prefs = sharedPreferences;
                        String guardStep;
                        SharedPreferences.Editor editor;
                        StringBuilder builder;
                        int countD;
                        if (Integer.parseInt("0") != 0) {
                            guardStep = "0";
                            editor = null;
                            builder = null;
                            countD = 14;
                        } else {
                            editor = prefs.edit();
                            builder = new StringBuilder();
                            guardStep = "0";
                            countD = 7;
                        }
                        int keyIdD;
                        if (countD != 0) {
                            guardStep = "0";
                            keyIdD = 5;
                        } else {
                            keyIdD = 1;
                        }
                        int seedD;
                        int divisorD;
                        int factorD;
                        if (Integer.parseInt(guardStep) != 0) {
                            seedD = 1;
                            divisorD = 1;
                            factorD = 1;
                        } else {
                            seedD = StringLookup.lastIndexOf();
                            divisorD = seedD;
                            factorD = 3;
                        }
                        String keyPrefix = StringLookup.lastIndexOf(keyIdD,
                                seedD * factorD % divisorD == 0 ? ""
                                : StringLookup.lastIndexOf(72, ""));
                        String guardStep2;
                        int countE;
                        if (Integer.parseInt("0") != 0) {
                            guardStep2 = "0";
                            countE = 10;
                        } else {
                            builder.append(keyPrefix);
                            builder.append(eulaVersion);
                            countE = 9;
                            guardStep2 = "0";
                        }
                        String seenKey;
                        int countF;
                        if (countE != 0) {
                            seenKey = builder.append(uniqueSubscriber).toString();
                            guardStep2 = "0";
                            countF = 0;
                        } else {
                            countF = countE + 9;
                            seenKey = null;
                        }
                        int countG;
                        if (Integer.parseInt(guardStep2) != 0) {
                            countG = countF + 5;
                            guardNext = guardStep2;
                        } else {
                            editor.putBoolean(seenKey, true).commit();
                            countG = countF + 3;
                        }
                        // delete old key just in case
                        SharedPreferences removePref;
                        if (countG != 0) {
                            removePref = sharedPreferences;
                        } else {
                            step = countG + 10;
                            guard = guardNext;
                            removePref = null;
                        }
                        SharedPreferences.Editor removeEditor;
                        int divisorH;
                        int dividendH;
                        if (Integer.parseInt(guard) != 0) {
                            step += 4;
                            removeEditor = null;
                            divisorH = 256;
                            dividendH = 256;
                        } else {
                            removeEditor = removePref.edit();
                            step += 2;
                            dividendH = 1344;
                            divisorH = 205;
                        }
                        int seedH;
                        int keyIdH;
                        if (step != 0) {
                            keyIdH = dividendH / divisorH;
                            seedH = StringLookup.lastIndexOf();
                            seed = seedH;
                        } else {
                            seedH = 1;
                            keyIdH = 1;
                        }
                        removeEditor.remove(StringLookup.lastIndexOf(keyIdH,
                                seed * 2 % seedH == 0 ? ""
                                : StringLookup.lastIndexOf(77, ""))).commit();
                        return;
                    }
                }

                SharedPreferences globalVarRef = sharedPreferences;
                String guardStep;
                StringBuilder builder;
                int countD;
                if (Integer.parseInt("0") != 0) {
                    guardStep = "0";
                    builder = null;
                    countD = 7;
                } else {
                    builder = new StringBuilder();
                    countD = 4;
                    guardStep = "0";
                }
                int keyIdD;
                if (countD != 0) {
                    keyIdD = 49;
                    guardStep = "0";
                } else {
                    keyIdD = 1;
                }
                int seedD;
                int divisorD;
                int factorD;
                if (Integer.parseInt(guardStep) != 0) {
                    seedD = 1;
                    divisorD = 1;
                    factorD = 1;
                } else {
                    seedD = StringLookup.lastIndexOf();
                    factorD = 5;
                    divisorD = seedD;
                }
                String keyPrefix = StringLookup.lastIndexOf(keyIdD,
                        seedD * factorD % divisorD != 0
                        ? StringLookup.lastIndexOf(8, "") : "");
                if (Integer.parseInt("0") == 0) {
                    builder.append(keyPrefix);
                    builder.append(eulaVersion);
                }
                if (!globalVarRef.getBoolean(builder.append(uniqueSubscriber).toString(), false)) {
                    // if false means not yet seen eula version
                    // update the variable to enable viewing later.
                    SharedPreferences prefs = sharedPreferences;
                    int keyPartA;
                    int keyPartB;
                    SharedPreferences.Editor editor;
                    if (Integer.parseInt("0") != 0) {
                        keyPartA = 0;
                        keyPartB = 0;
                        editor = null;
                    } else {
                        editor = prefs.edit();
                        keyPartA = -13;
                        keyPartB = 46;
                        stepCount = 4;
                    }
                    int keyIdE;
                    int seedE;
                    if (stepCount != 0) {
                        keyIdE = keyPartA - keyPartB;
                        seedE = StringLookup.lastIndexOf();
                    } else {
                        keyIdE = 1;
                        seedE = 1;
                    }
                    String removeKey = StringLookup.lastIndexOf(keyIdE,
                            seedE * 4 % seedE == 0 ? ""
                            : LabelStringDecoder.startsWith("", 6));
                    if (Integer.parseInt("0") != 0) {
                        guardNext = "0";
                        factor = 9;
                    } else {
                        editor.remove(removeKey).commit();
                    }
                    LandingPageActivity launchActivity;
                    if (factor != 0) {
                        setAppLaunched(true);
                        launchActivity = this;
                        guardNext = "0";
                    } else {
                        step = factor + 10;
                        launchActivity = null;
                    }
                    SharedPreferences.Editor acceptedEditor;
                    int dividendF;
                    if (Integer.parseInt(guardNext) != 0) {
                        step += 12;
                        acceptedEditor = null;
                        dividendF = 256;
                    } else {
                        acceptedEditor = launchActivity.sharedPreferences.edit();
                        step += 12;
                        dividendF = 626;
                    }
                    int keyIdF;
                    int seedF;
                    if (step != 0) {
                        keyIdF = dividendF / 202;
                        seedF = StringLookup.lastIndexOf();
                    } else {
                        seedF = 1;
                        keyIdF = 1;
                    }
                    String acceptedKey = StringLookup.lastIndexOf(keyIdF,
                            seedF * 5 % seedF == 0 ? ""
                            : LabelStringDecoder.startsWith("", 44));
                    if (Integer.parseInt("0") == 0) {
                        acceptedEditor.putBoolean(acceptedKey, true).commit();
                    }

                    Intent eulaView = new Intent(getApplicationContext(), EulaActviity.class);
                    int seedG = StringLookup.lastIndexOf();
                    eulaView.putExtra(StringLookup.lastIndexOf(1,
                            seedG * 5 % seedG != 0
                            ? LabelStringDecoder.startsWith("", 81)
                            : ""), uniqueSubscriber);
                    StartActivityForResultWrapper globalVarStart = Integer.parseInt("0") != 0 ? null : getStartActivityForResultWrapper();
                    globalVarStart.launch(eulaView, 6677, this);
                }
            } else if (eulaPending) {
                setAppLaunched(true);
                int countB;
                Intent eulaView;
                String guardStep;
                if (Integer.parseInt("0") != 0) {
                    countB = 11;
                    guardStep = "0";
                    eulaView = null;
                } else {
                    eulaView = new Intent(getApplicationContext(), EulaActviity.class);
                    guardStep = "0";
                    countB = 7;
                }
                StartActivityForResultWrapper globalVarStart;
                int countC;
                if (countB != 0) {
                    globalVarStart = getStartActivityForResultWrapper();
                    guardStep = "0";
                    countC = 0;
                } else {
                    countC = countB + 14;
                    globalVarStart = null;
                    eulaView = null;
                }
                if (Integer.parseInt(guardStep) != 0) {
                    countC += 12;
                    guardNext = guardStep;
                } else {
                    globalVarStart.launch(eulaView, 6677, this);
                    countC += 12;
                }
                SharedPreferences.Editor editor;
                if (countC != 0) {
                    editor = sharedPreferences.edit();
                } else {
                    step = countC + 7;
                    guard = guardNext;
                    editor = null;
                }
                int countD;
                if (Integer.parseInt(guard) != 0) {
                    countD = step + 4;
                    acceptedKeyId = 1;
                } else {
                    countD = step + 14;
                }
                int seedD;
                int divisorD;
                if (countD != 0) {
                    seedD = StringLookup.lastIndexOf();
                    divisorD = seedD;
                } else {
                    seedD = 1;
                    divisorD = 1;
                    factor = 1;
                }
                editor.putBoolean(StringLookup.lastIndexOf(acceptedKeyId,
                        seedD * factor % divisorD != 0
                        ? LabelStringDecoder.startsWith("", 56) : ""),
                        true).commit();
            }
        }
    }

    // Checks whether a session id and subscriber credentials are stored.
    private boolean hasSavedSession() {
        return MCSUserModel.getSharedInstance(this).getOndotSessionId() != null &&
                !MCSUserModel.getSharedInstance(this).getOndotSessionId().isEmpty() &&
                MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials() != null &&
                !MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials().isEmpty();
    }

    public static boolean isLoggedIn(LandingPageActivity landingPageActivity) {
        return landingPageActivity.isBiometricEnabled();
    }

    private void fadeInView(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        int seed = StringLookup.lastIndexOf();
        String propertyName = StringLookup.lastIndexOf(3,
                seed * 5 % seed == 0 ? ""
                : StringLookup.lastIndexOf(1, ""));
        int step = 2;
        ObjectAnimator above1 = ObjectAnimator.ofFloat(view, propertyName, new float[]{0.0F, 1.0F});
        String guard = "0";
        String guardNext;
        if (Integer.parseInt("0") != 0) {
            step = 11;
            above1 = null;
            guardNext = "0";
        } else {
            above1.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (view.getVisibility() != View.VISIBLE) {
                        view.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            guardNext = "0";
        }
        if (step != 0) {
            above1.setStartDelay(400L);
        } else {
            guard = guardNext;
        }
        if (Integer.parseInt(guard) == 0) {
            above1.setDuration(800L);
        }
        above1.start();
    }

    private void applyLanguage() {
        try {
            LanguageHelper languageHelper = LanguageHelper.getLanguageHelper();
            if (!languageHelper.isEnabledInMconsole(this)) {
                int seed = LabelStringDecoder.startsWith();
                if (!languageHelper.changeAppLanguage(this,
                        LabelStringDecoder.startsWith(seed * 5 % seed != 0
                        ? LabelStringDecoder.startsWith("", 94) : "", -66))) {
                    return;
                }
                languageHelper.callGetAssets(this, null);
            }
        } catch (ArrayOutOfBoundsException e) {

        }
    }

    public HashMap<Integer, BottomBarItem> getBottomBarItems() {
        HashMap<Integer, BottomBarItem> items = new HashMap<>();
        int guardValue = Integer.parseInt("0");
        int countA = 4;
        SystemConfig config = null;
        int keyBase = 0;
        int seedCopy = 1;
        String guard;
        int countB;
        int position;
        if (guardValue != 0) {
            guard = "0";
            countB = 12;
            items = null;
            position = 1;
        } else {
            guard = "0";
            countB = 4;
            position = 0;
        }
        SystemConfig systemConfig;
        int stepA;
        if (countB != 0) {
            systemConfig = SystemConfig.getSharedInstance(getApplicationContext());
            stepA = 0;
            guard = "0";
        } else {
            stepA = countB + 12;
            systemConfig = null;
        }
        int stepB;
        int keyIdA;
        if (Integer.parseInt(guard) != 0) {
            stepB = stepA + 4;
            keyIdA = 1;
        } else {
            stepB = stepA + 12;
            keyIdA = -119;
        }
        int countC = 5;
        int seedA;
        int factorA;
        int divisorA;
        if (stepB != 0) {
            seedA = StringLookup.lastIndexOf();
            factorA = 5;
            divisorA = seedA;
        } else {
            seedA = 1;
            divisorA = 1;
            factorA = 1;
        }
        boolean featureEnable = systemConfig.isFeatureEnable(StringLookup.lastIndexOf(keyIdA,
                seedA * factorA % divisorA == 0 ? ""
                : StringLookup.lastIndexOf(50, "")));
        int keyOffset = 29;
        findUs: {
            if (!featureEnable) {
                Context applicationContext = getApplicationContext();
                SystemConfig findUsConfig;
                int keyPartA;
                int keyPartB;
                if (Integer.parseInt("0") != 0) {
                    findUsConfig = null;
                    keyPartA = 0;
                    keyPartB = 0;
                } else {
                    findUsConfig = SystemConfig.getSharedInstance(applicationContext);
                    keyPartA = 33;
                    countC = 14;
                    keyPartB = -26;
                }
                int seedB;
                int keyIdB;
                int divisorB;
                if (countC != 0) {
                    seedB = StringLookup.lastIndexOf();
                    keyIdB = keyPartA - keyPartB;
                    divisorB = seedB;
                } else {
                    seedB = 1;
                    divisorB = 1;
                    keyIdB = 1;
                }
                if (!findUsConfig.isFeatureEnable(StringLookup.lastIndexOf(keyIdB,
                        seedB * 3 % divisorB == 0 ? ""
                        : LabelStringDecoder.startsWith("", 29)))) {
                    break findUs;
                }
            }
            int findUsTitle = R.string.app_findus_findUsTitle_text;
            BottomBarItem item = new BottomBarItem(R.id.button_landing_find_us_button,
                    getString(findUsTitle),
                    DrawableHelper.getDrawable(this, R.drawable.findus_icon),
                    getString(findUsTitle), null,
                    getString(R.string.app_landing_findus_link));
            items.put(position, item);
            position++;
        }
        Context applicationContext = getApplicationContext();
        if (Integer.parseInt("0") != 0) {
            keyOffset = 0;
        } else {
            config = SystemConfig.getSharedInstance(applicationContext);
            keyBase = 15;
            countA = 13;
        }
        int seedC;
        int keyIdC;
        if (countA != 0) {
            seedC = StringLookup.lastIndexOf();
            keyIdC = keyBase - keyOffset;
            seedCopy = seedC;
        } else {
            seedC = 1;
            keyIdC = 1;
        }
        if (config.isFeatureEnable(StringLookup.lastIndexOf(keyIdC,
                seedCopy * 2 % seedC == 0 ? ""
                : LabelStringDecoder.startsWith("", 16)))) {
            int contactUsTitle = R.string.app_global_contactUs_text;
            BottomBarItem item = new BottomBarItem(R.id.button_landing_contact_us_button,
                    getString(contactUsTitle),
                    DrawableHelper.getDrawable(this, R.drawable.contactus_icon),
                    getString(contactUsTitle), null,
                    getString(R.string.app_landing_contactus_link));
            items.put(position, item);
            position++;
        }
        if (getResources().getBoolean(R.bool.app_allowConfigurationPage_enabled)) {
            int infoTitle = R.string.app_landing_info_text;
            BottomBarItem item = new BottomBarItem(R.id.button_landing_info,
                    getString(infoTitle),
                    DrawableHelper.getDrawable(this, R.drawable.info_icon),
                    getString(infoTitle), null,
                    getString(R.string.app_landing_info_link));
            items.put(position, item);
        }
        return items;
    }

}
