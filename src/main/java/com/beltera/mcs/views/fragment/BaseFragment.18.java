package com.beltera.mcs.views.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.google.android.material.navigation.NavigationView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.TransactionDetailsViewController;
import com.beltera.mcs.dcs.cardissuance.views.interfaces.DcsJourneyFlowCallBack;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.http.OndotAuthObject;
import com.beltera.mcs.interfaces.UserInterfaceDelegate;
import com.beltera.mcs.model.PushNavHander;
import com.beltera.mcs.spendinsights.controller.MySpendController;
import com.beltera.mcs.spendinsights.model.MonthlyInsight;
import com.beltera.mcs.spendinsights.utils.MySpendUtility;
import com.beltera.mcs.utils.OnDotApiUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import y2.a_2;

public abstract class BaseFragment extends Fragment implements
        a_2.a_3, UserInterfaceDelegate,
        NavigationView.OnNavigationItemSelectedListener,
        DcsJourneyFlowCallBack,
        StartActivityForResultWrapper.ActivityResultListener {

    protected BaseViewController controller;

    public void requestInsightData(ArrayList<Integer> list) {
        if (OndotAuthObject.getOndotCookie(getContext()).equalsIgnoreCase("")
                && !getResources().getBoolean(R.bool.app_isStubData_enabled)) {
            return;
        }

        MySpendController mySpendController = new MySpendController(getActivity(), this);
        Map<String, Object> map = new HashMap<>();

        // Request keys are decoded at runtime
        int seed = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed * 5 % seed == 0 ? ""
                : LabelStringDecoder.decode("", 95), 5), list);
        int seed1 = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed1 * 2 % seed1 == 0 ? ""
                : LabelStringDecoder.decode("", 111), 54), 12);
        int seed2 = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed2 * 4 % seed2 == 0 ? ""
                : StringLookup.decode(23, ""), 3), false);
        int seed3 = LabelStringDecoder.seed();
        map.put(LabelStringDecoder.decode(seed3 * 5 % seed3 != 0
                ? LabelStringDecoder.decode("", 103) : "", 6), true);
        int seed4 = LabelStringDecoder.seed();
        mySpendController.requestData(LabelStringDecoder.decode(seed4 * 4 % seed4 == 0
                ? "" : LabelStringDecoder.decode("", 4), 1083), map);
    }

    public void requestLocationPermissionAccess() {
        int index = 0;
        String[] permissions = null;
        String parseText = "0";
        int seed = 1;
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            int parseInt = Integer.parseInt("0");
            int step = 7;
            int multiplier = 2;
            int branch;
            if (parseInt != 0) {
                branch = 10;
            } else {
                permissions = new String[2];
                branch = 7;
            }
            int firstSeed;
            int firstDivisor;
            int firstIndex;
            if (branch != 0) {
                firstSeed = LabelStringDecoder.seed();
                firstDivisor = firstSeed;
                firstIndex = 0;
            } else {
                firstSeed = 1;
                firstDivisor = 1;
                firstIndex = 1;
            }
            String permission;
            if (firstSeed * 2 % firstDivisor == 0) {
                permission = "";
            } else {
                permission = LabelStringDecoder.decode("", 71);
            }
            String fallbackText;
            if (Integer.parseInt("0") != 0) {
                fallbackText = "0";
            } else {
                permission = LabelStringDecoder.decode(permission, 5);
                step = 15;
                fallbackText = "0";
            }
            if (step != 0) {
                permissions[firstIndex] = permission;
                index = 1;
            } else {
                parseText = fallbackText;
            }
            int divisor;
            if (Integer.parseInt(parseText) != 0) {
                divisor = 1;
                index = 1;
                multiplier = 1;
            } else {
                seed = LabelStringDecoder.seed();
                divisor = seed;
            }
            permissions[index] = LabelStringDecoder.decode(seed * multiplier % divisor == 0
                    ? "" : LabelStringDecoder.decode("", 76), 273);

            requestPermissionAccess(1111, permissions);
        } else {
            int branch;
            if (Integer.parseInt("0") != 0) {
                branch = 4;
            } else {
                permissions = new String[1];
                branch = 3;
            }
            int divisor;
            if (branch != 0) {
                seed = LabelStringDecoder.seed();
                divisor = seed;
            } else {
                divisor = 1;
                index = 1;
            }
            permissions[index] = LabelStringDecoder.decode(seed * 4 % divisor == 0
                    ? "" : StringLookup.decode(78, ""), 64);
            requestPermissionAccess(1111, permissions);
        }
    }

    public void requestPermissionAccess(int requestCode, String... permissions) {

        try {
            if (permissions != null && permissions.length > 0) {
                requestPermissions(permissions, requestCode);
            }
        } catch (BaseFragmentException e) {
            // ignored
        }
    }

    @Override
    public void requestPhoneStatePermissions() {

    }

    public void requestTransactionDetail(final MonthlyInsight monthlyInsight, List<Long> transactionIds) {

        if (transactionIds == null || transactionIds.isEmpty()
                || getResources().getBoolean(R.bool.app_isStubData_enabled)) {
            return;
        }

        TransactionDetailsViewController transactionDetailsViewController
                = new TransactionDetailsViewController(getActivity(), this);
        Map<String, Object> requestDataMap = new HashMap<>();

        int seed = LabelStringDecoder.seed();
        String idsKeyText = seed * 2 % seed != 0 ? StringLookup.decode(112, "") : "";
        int step = 5;
        requestDataMap.put(LabelStringDecoder.decode(idsKeyText, 5), transactionIds);

        int parseInt = Integer.parseInt("0");
        ArrayList<Long> tsList = null;
        Context context;
        if (parseInt != 0) {
            step = 9;
            context = null;
        } else {
            context = getContext();
        }
        SystemConfig systemConfig;
        int featureSeed;
        int featureDivisor;
        if (step != 0) {
            systemConfig = SystemConfig.getSharedInstance(context);
            featureSeed = LabelStringDecoder.seed();
            featureDivisor = featureSeed;
        } else {
            featureSeed = 1;
            featureDivisor = 1;
            systemConfig = null;
        }

        int listStep = 3;
        int featureFlagBitmap;
        if (systemConfig.isFeatureEnable(LabelStringDecoder.decode(featureSeed * 3 % featureDivisor == 0
                ? "" : LabelStringDecoder.decode("", 45), 89))) {
            int[] flags = new int[3];
            int branch;
            String parseText;
            int flagIndex;
            int[] target;
            if (Integer.parseInt("0") != 0) {
                branch = 11;
                parseText = "0";
                flagIndex = 1;
                target = null;
            } else {
                branch = 6;
                parseText = "0";
                target = flags;
                flagIndex = 0;
            }
            int nextIndex;
            if (branch != 0) {
                target[flagIndex] = 0;
                target = flags;
                parseText = "0";
                nextIndex = 1;
            } else {
                nextIndex = 0;
            }
            if (Integer.parseInt(parseText) == 0) {
                target[nextIndex] = 2;
                target = flags;
            }
            target[2] = 1;
            featureFlagBitmap = OnDotApiUtils.getBitmapValue(flags);
        } else {
            int[] flags = new int[2];
            int branch;
            int flagIndex;
            int[] target;
            if (Integer.parseInt("0") != 0) {
                branch = 7;
                flagIndex = 1;
                target = null;
            } else {
                target = flags;
                flagIndex = 0;
                branch = 2;
            }
            int nextIndex;
            if (branch != 0) {
                target[flagIndex] = 0;
                target = flags;
                nextIndex = 1;
            } else {
                nextIndex = 0;
            }
            target[nextIndex] = 2;
            featureFlagBitmap = OnDotApiUtils.getBitmapValue(flags);
        }

        int bitmapSeed = LabelStringDecoder.seed();
        requestDataMap.put(LabelStringDecoder.decode(bitmapSeed * 3 % bitmapSeed != 0
                ? StringLookup.decode(56, "") : "", 295),
                featureFlagBitmap);

        ArrayList<Long> newList;
        if (Integer.parseInt("0") != 0) {
            listStep = 12;
            newList = null;
        } else {
            newList = new ArrayList<>();
        }
        if (listStep != 0) {
            newList.add(Long.valueOf(MySpendUtility.getTimestampForTransaction(true, monthlyInsight.getMonthNumber(),
                    monthlyInsight.getYear().intValue())));
            tsList = newList;
        }
        tsList.add(Long.valueOf(MySpendUtility.getTimestampForTransaction(false, monthlyInsight.getMonthNumber(),
                monthlyInsight.getYear().intValue())));
        int tsSeed = LabelStringDecoder.seed();
        requestDataMap.put(LabelStringDecoder.decode(tsSeed * 3 % tsSeed != 0
                ? StringLookup.decode(104, "") : "", 84), tsList);

        int keySeed = LabelStringDecoder.seed();
        String key = LabelStringDecoder.decode(keySeed * 2 % keySeed == 0 ? ""
                : LabelStringDecoder.decode("", 122), 4);
        int valueSeed = LabelStringDecoder.seed();
        requestDataMap.put(key,
                LabelStringDecoder.decode(valueSeed * 5 % valueSeed != 0
                        ? LabelStringDecoder.decode("", 45) : "", 82));

        int requestSeed = LabelStringDecoder.seed();
        transactionDetailsViewController.requestData(LabelStringDecoder.decode(requestSeed * 4 % requestSeed != 0
                ? StringLookup.decode(10, "") : "", 93), requestDataMap);
    }

    public void restartActivity() {
        Intent intent = getIntent();
        Activity activity;
        if (Integer.parseInt("0") != 0) {
            activity = null;
            intent = null;
        } else {
            activity = getActivity();
        }
        activity.finish();
        startActivity(intent);
    }
    /**
     * This allows us to restart our Loaders when there is a reason to.
     */
    public void restartLoader(final int[] loaders, final Bundle data) {
        try {
            a_2 loaderManager = a_2.c(this);
            for (int loaderId : loaders) {
                loaderManager.g(loaderId, data, this);
            }
        } catch (BaseFragmentException e) {
            // ignored
        }
    }

    public boolean routeToPushLandingPage(Intent intent) {
        int seed = StringLookup.seed();
        String extraKeyText = seed * 3 % seed == 0 ? ""
                : StringLookup.decode(50, "");
        int idMultiplier = 3;
        if (intent.hasExtra(StringLookup.decode(3, extraKeyText))) {
            BaseBundle extras = intent.getExtras();
            String parseText = "0";
            int parseInt = Integer.parseInt("0");
            int idStep = 10;
            int branch;
            int typeKeyIndex;
            if (parseInt != 0) {
                branch = 10;
                typeKeyIndex = 1;
            } else {
                typeKeyIndex = 957;
                branch = 5;
            }
            int typeSeed;
            int typeFactor;
            int typeDivisor;
            if (branch != 0) {
                typeSeed = StringLookup.seed();
                typeFactor = 2;
                typeDivisor = typeSeed;
            } else {
                typeSeed = 1;
                typeDivisor = 1;
                typeFactor = 1;
            }
            if (extras.getInt(StringLookup.decode(typeKeyIndex,
                    typeSeed * typeFactor % typeDivisor == 0 ? ""
                            : LabelStringDecoder.decode("", 1))) == 500) {
                int parseInt1 = Integer.parseInt("0");
                PushNavHander idHandler = null;
                int handlerStep;
                PushNavHander pushNavHandler;
                if (parseInt1 != 0) {
                    handlerStep = 9;
                    pushNavHandler = null;
                } else {
                    pushNavHandler = PushNavHander.getSharedInstance(getContext());
                    handlerStep = 14;
                }
                Context context;
                if (handlerStep != 0) {
                    pushNavHandler.resetValues();
                    context = getContext();
                } else {
                    context = null;
                }
                PushNavHander.getSharedInstance(context).setNavigatingViaPush(true);

                int seed2 = StringLookup.seed();
                if (intent.hasExtra(StringLookup.decode(183,
                        seed2 * 2 % seed2 == 0 ? "" : StringLookup.decode(39, "")))) {
                    int seed3 = StringLookup.seed();
                    if (intent.getStringExtra(StringLookup.decode(178,
                            seed3 * 5 % seed3 != 0 ? LabelStringDecoder.decode("", 21) : ""))
                            .length() > 0) {

                        PushNavHander sharedInstance = PushNavHander.getSharedInstance(getContext());
                        int seed4 = StringLookup.seed();
                        sharedInstance.setKey(intent.getStringExtra(StringLookup.decode(2385,
                                seed4 * 3 % seed4 == 0 ? "" : LabelStringDecoder.decode("", 90))));

                        int seed5 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(135,
                                seed5 * 5 % seed5 != 0 ? LabelStringDecoder.decode("", 103) : ""))) {
                            Intent currentIntent = getIntent();
                            int idBranch;
                            int idKeyIndex;
                            if (Integer.parseInt("0") != 0) {
                                idBranch = 8;
                                idKeyIndex = 1;
                            } else {
                                idBranch = 3;
                                idKeyIndex = 5;
                            }
                            int idSeed;
                            int idFactor;
                            int idDivisor;
                            if (idBranch != 0) {
                                idSeed = StringLookup.seed();
                                idFactor = 4;
                                idDivisor = idSeed;
                            } else {
                                idSeed = 1;
                                idDivisor = 1;
                                idFactor = 1;
                            }
                            if (currentIntent.getStringExtra(StringLookup.decode(idKeyIndex,
                                    idSeed * idFactor % idDivisor == 0 ? ""
                                            : LabelStringDecoder.decode("", 105))).length() > 0) {
                                Context idContext = getContext();
                                Intent idIntent;
                                String idParseText;
                                if (Integer.parseInt("0") != 0) {
                                    idIntent = null;
                                    idStep = 5;
                                    idParseText = "0";
                                } else {
                                    idHandler = PushNavHander.getSharedInstance(idContext);
                                    idIntent = getIntent();
                                    idParseText = "0";
                                }
                                int idKey;
                                if (idStep != 0) {
                                    idKey = 609;
                                } else {
                                    parseText = idParseText;
                                    idKey = 1;
                                }
                                int idKeySeed;
                                if (Integer.parseInt(parseText) != 0) {
                                    idMultiplier = 1;
                                    idKeySeed = 1;
                                } else {
                                    idKeySeed = StringLookup.seed();
                                }
                                idHandler.setId(idIntent.getStringExtra(StringLookup.decode(idKey,
                                        idKeySeed * idMultiplier % idKeySeed == 0 ? ""
                                                : StringLookup.decode(36, ""))));
                            }
                        }

                        int seed6 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(4,
                                seed6 * 3 % seed6 != 0 ? StringLookup.decode(15, "") : ""))) {
                            PushNavHander timeHandler = PushNavHander.getSharedInstance(getContext());
                            int seed7 = StringLookup.seed();
                            timeHandler.setTransactionTime(intent.getLongExtra(StringLookup.decode(6,
                                    seed7 * 5 % seed7 == 0 ? "" : LabelStringDecoder.decode("", 69)),
                                    Long.MIN_VALUE));
                        }
                        int seed8 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(4,
                                seed8 * 5 % seed8 == 0 ? "" : LabelStringDecoder.decode("", 66)))) {
                            PushNavHander classIdHandler = PushNavHander.getSharedInstance(getContext());
                            int seed9 = StringLookup.seed();
                            classIdHandler.setMerchantClassId(intent.getStringExtra(StringLookup.decode(2303,
                                    seed9 * 2 % seed9 == 0 ? "" : LabelStringDecoder.decode("", 17))));
                        }
                        int seed10 = StringLookup.seed();
                        if (intent.hasExtra(StringLookup.decode(113,
                                seed10 * 3 % seed10 != 0 ? StringLookup.decode(110, "") : ""))) {
                            PushNavHander classHandler = PushNavHander.getSharedInstance(getContext());
                            int seed11 = StringLookup.seed();
                            classHandler.setMerchantClass(intent.getStringExtra(StringLookup.decode(4,
                                    seed11 * 3 % seed11 == 0 ? "" : LabelStringDecoder.decode("", 29))));
                        }
                    }
                }
                if (PushNavHander.getSharedInstance(getContext()).isPasscodeScreenOpened()) {
                    navigateToPasscode();
                }
                return true;
            }
        }
        return false;
    }

}
