/*
 * Shows the onboarding video screen. getLaunchIntent puts a State into an intent extra. On first
 * creation, onCreate calls setupFragment, which reads a State from the intent extras and builds a
 * video uri string from a resource id. It puts both into a Bundle and adds a VideoViewFragment
 * built from that Bundle into fragmentContainer. buildUserInterface inflates the screen layout as
 * main content, back presses are ignored and requestData does nothing. getVideoUri is a static uri
 * builder that works with any Context.
 */
package com.beltera.mcs.views.aow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.data.model.statemachine.State;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.views.videoview.VideoViewFragment;

public class OnboardValuePropFragmentActivity extends BaseActivity {

    public static final String EXTRA_STATE = "";

    /**
     * Assigned only in setupFragment when there is no saved state. After recreation it stays null,
     * and the fragment manager restores the fragment instead.
     */
    private VideoViewFragment videoFragment;

    /**
     * Unwrap a state object from the saved bundles if it exists there
     *
     * @param bundle input bundle to get state from. Note that this can be null in some circumstances
     * @return The state that is being presented to the user, if present, null otherwise.
     */
    private State getStateFromBundle(@Nullable Bundle bundle) {
        // A null bundle, or one that lacks the key, yields null.
        if (bundle != null) {
            // For a nonzero key that does not overflow when doubled, key * 2 % key is 0, so
            // decodeStr gets the empty string as its second argument. For example, key 9 gives 18
            // % 9 = 0.
            int key = StringLookup.getKey();
            if (bundle.containsKey(StringLookup.decodeStr(135,
                    key * 2 % key != 0
                    ? StringLookup.decodeStr(29, "") : ""))) {
                int stateKey = StringLookup.getKey();
                // The stored value is cast to State, so a value of another type under this key
                // throws ClassCastException.
                return (State) bundle.get(StringLookup.decodeStr(3,
                        stateKey * 5 % stateKey != 0 ? LabelStringDecoder.decodeStr("", 75)
                        : ""));
            }
        }
        return null;
    }

    private void setupFragment(@Nullable Bundle savedInstanceState) {
        // A saved state means the fragment manager is already restoring the fragment, so adding it
        // again would put a second VideoViewFragment in the container.
        if (savedInstanceState == null) {
            Bundle fgArgs = new Bundle();
            int stateKey = LabelStringDecoder.getKey();
            // The state is null when the launching intent has no extras or no state entry.
            fgArgs.putSerializable(
                    LabelStringDecoder.decodeStr(stateKey * 3 % stateKey != 0
                            ? StringLookup.decodeStr(72, "")
                            : "", 6),
                    getStateFromBundle(getIntent().getExtras())
            );

            int uriKey = LabelStringDecoder.getKey();
            fgArgs.putSerializable(
                    LabelStringDecoder.decodeStr(uriKey * 3 % uriKey != 0
                            ? StringLookup.decodeStr(80, "")
                            : "", 6),
                    getVideoUriString()
            );

            String flag = "0";
            int check = Integer.parseInt("0");
            FragmentTransaction skippedTransaction = null;
            int step;
            String stepFlag;
            VideoViewFragment fragment;
            OnboardValuePropFragmentActivity activity;
            // check is zero, so the fragment is created from fgArgs and step is set to 14.
            if (check != 0) {
                step = 8;
                stepFlag = "0";
                fragment = null;
                activity = null;
            } else {
                fragment = VideoViewFragment.getInstance(fgArgs);
                stepFlag = "0";
                activity = this;
                step = 14;
            }

            // step is 14, so the fragment is stored in videoFragment and the manager is fetched.
            // With flag "0", the transaction below allows reordering, adds the fragment to
            // fragmentContainer and commits, which runs asynchronously.
            FragmentManager fragManager;
            if (step != 0) {
                activity.videoFragment = fragment;
                fragManager = getSupportFragmentManager();
            } else {
                fragManager = null;
                flag = stepFlag;
            }

            (Integer.parseInt(flag) == 0 ? fragManager.beginTransaction().setReorderingAllowed(true) : skippedTransaction)
                    .add(R.id.fragmentContainer, videoFragment).commit();
        }
    }

    /**
     * Builds an explicit intent for this activity with the state as an extra. The ternary picks
     * the empty string as decodeStr's second argument for any nonzero key whose triple stays in
     * int range.
     */
    public static Intent getLaunchIntent(Context callerContext, State state) {
        Intent launchInt = new Intent(callerContext, OnboardValuePropFragmentActivity.class);
        int key = StringLookup.getKey();
        launchInt.putExtra(StringLookup.decodeStr(385,
                key * 3 % key != 0 ? StringLookup.decodeStr(53, "")
                : ""), state);
        return launchInt;
    }

    /**
     * Resolves the video resource for the current theme and builds its uri.
     */
    @SuppressLint("DiscouragedApi")
    @NonNull
    public static Uri getVideoUri(@NonNull Context context) {
        // Looks up a resource by a decoded name and type in the context's package, and replaces
        // the id with a second lookup when dark mode is on. It then parses the decoded prefix, the
        // package name and the id, joined together, as a Uri.
        Resources resources = context.getResources();
        int check = Integer.parseInt("0");
        int darkStep = 4;
        int fallbackSeed = 1;
        int step;
        int nameSeed;
        // check is zero, so name seed 4 and step 4 are used.
        if (check != 0) {
            step = 9;
            nameSeed = 1;
        } else {
            step = 4;
            nameSeed = 4;
        }
        int nameKey;
        int nameDivisor;
        int nameFactor;
        // step is 4, so the key comes from StringLookup. The remainder below is then zero for a
        // nonzero key in range, which selects the empty string.
        if (step != 0) {
            nameKey = StringLookup.getKey();
            nameDivisor = nameKey;
            nameFactor = 3;
        } else {
            nameKey = 1;
            nameDivisor = 1;
            nameFactor = 1;
        }
        String resourceName = StringLookup.decodeStr(nameSeed,
                nameKey * nameFactor % nameDivisor != 0 ? StringLookup.decodeStr(22, "")
                : "");
        int typeCheck = Integer.parseInt("0");
        int uriStep = 12;
        int darkNameSeedValue = 5;
        int typeSeed;
        int typeStep;
        if (typeCheck != 0) {
            typeSeed = 1;
            typeStep = 5;
        } else {
            typeStep = 12;
            typeSeed = 5;
        }
        int typeKey;
        int typeDivisor;
        int typeFactor;
        if (typeStep != 0) {
            typeKey = StringLookup.getKey();
            typeDivisor = typeKey;
            typeFactor = 3;
        } else {
            typeKey = 1;
            typeDivisor = 1;
            typeFactor = 1;
        }
        String resourceType = StringLookup.decodeStr(typeSeed,
                typeKey * typeFactor % typeDivisor != 0 ? LabelStringDecoder.decodeStr("", 124) : "");
        // getIdentifier returns 0 when no resource matches, so a missing resource still yields a
        // uri, ending in 0.
        int id = Integer.parseInt("0") != 0 ? 1 : resources.getIdentifier(resourceName, resourceType, context.getPackageName());

        // In dark mode the id is overwritten by the dark lookup, even when that lookup finds
        // nothing and returns 0.
        if (DeviceUtils.isDarkModeEnabled(context)) {
            Resources darkResources = context.getResources();
            int darkNameSeed = Integer.parseInt("0") != 0 ? 1 : darkNameSeedValue;
            int darkNameKey = StringLookup.getKey();
            String darkResourceName = StringLookup.decodeStr(darkNameSeed,
                    darkNameKey * 4 % darkNameKey != 0 ? LabelStringDecoder.decodeStr("", 24)
                    : "");
            int darkTypeSeed;
            // parseInt("0") is zero, so the type seed is 245 and darkStep keeps its initial value
            // of 4.
            if (Integer.parseInt("0") != 0) {
                darkStep = 6;
                darkTypeSeed = 1;
            } else {
                darkTypeSeed = 245;
            }
            int darkTypeKey;
            int darkTypeFactor;
            int darkTypeDivisor;
            if (darkStep != 0) {
                darkTypeKey = StringLookup.getKey();
                darkTypeFactor = 3;
                darkTypeDivisor = darkTypeKey;
            } else {
                darkTypeKey = 1;
                darkTypeDivisor = 1;
                darkTypeFactor = 1;
            }
            id = darkResources.getIdentifier(darkResourceName,
                    StringLookup.decodeStr(darkTypeSeed,
                    darkTypeKey * darkTypeFactor % darkTypeDivisor != 0 ? StringLookup.decodeStr(27, "")
                    : ""), context.getPackageName());
        }

        final StringBuilder builder = new StringBuilder();
        // parseInt("0") is zero, so the prefix is decoded from seed 95.
        int schemeSeed = Integer.parseInt("0") == 0 ? 95 : fallbackSeed;
        int schemeKey = StringLookup.getKey();
        String uriPart = StringLookup.decodeStr(schemeSeed,
                schemeKey * 4 % schemeKey == 0 ? ""
                : LabelStringDecoder.decodeStr("", 118));
        // The prefix is appended first, and uriPart is reused to hold the package name; uriStep
        // becomes 13.
        if (Integer.parseInt("0") == 0) {
            builder.append(uriPart);
            uriPart = context.getPackageName();
            uriStep = 13;
        }
        // uriStep is 13, so the package name is appended and uriPart is cleared, leaving only the
        // id to follow.
        if (uriStep != 0) {
            builder.append(uriPart);
            uriPart = "";
        }
        // The prefix, package name, empty string and id are concatenated with no separator added
        // here. For id 42, the text ends in the package name followed directly by 42.
        return Uri.parse(builder.append(uriPart).append(id).toString());
    }

    /**
     * Gets the video uri in string form for the video that should be played in the onboarding process.
     * This uri depends on the current uiNightMode that the app is in and the video supports
     *
     * @return String representation of uri for the video to play.
     */
    @SuppressLint("DiscouragedApi")
    private String getVideoUriString() {
        // Follows the same steps as getVideoUri, but most names come from LabelStringDecoder and
        // the result is returned as text, for use as a fragment argument.
        Context context = this;
        Resources resources = getResources();
        String flag = "0";
        int check = Integer.parseInt("0");
        int schemeFactor = 2;
        int uriId = 1;
        int nameKey;
        int nameDivisor;
        int nameFactor;
        if (check != 0) {
            nameKey = 1;
            nameDivisor = 1;
            nameFactor = 1;
        } else {
            nameKey = LabelStringDecoder.getKey();
            nameDivisor = nameKey;
            nameFactor = 2;
        }
        String resourceName;
        // nameKey equals nameDivisor and the factor is 2, so for a nonzero key in range the
        // remainder is zero. The name therefore starts empty before it is decoded with 37.
        if (nameKey * nameFactor % nameDivisor == 0) {
            resourceName = "";
        } else {
            resourceName = StringLookup.decodeStr(79,
                    "");
        }
        int nameStep;
        if (Integer.parseInt("0") != 0) {
            nameStep = 8;
        } else {
            resourceName = LabelStringDecoder.decodeStr(resourceName, 37);
            nameStep = 4;
        }
        int typeKey;
        int typeFactor;
        int typeDivisor;
        if (nameStep != 0) {
            typeKey = LabelStringDecoder.getKey();
            typeFactor = 2;
            typeDivisor = typeKey;
        } else {
            typeKey = 1;
            typeDivisor = 1;
            typeFactor = 1;
        }
        String resourceType;
        if (typeKey * typeFactor % typeDivisor == 0) {
            resourceType = "";
        } else {
            resourceType = StringLookup.decodeStr(52, "");
        }
        int typeStep;
        if (Integer.parseInt("0") != 0) {
            typeStep = 15;
        } else {
            resourceType = LabelStringDecoder.decodeStr(resourceType, 33);
            typeStep = 14;
        }
        // typeStep is 14, so the id comes from getIdentifier, and it is 0 when nothing matches.
        int id = typeStep != 0 ? resources.getIdentifier(resourceName, resourceType, getPackageName()) : 1;
        boolean darkModeEnabled = DeviceUtils.isDarkModeEnabled(this);
        int uriStep = 3;

        // The dark lookup replaces id outright, as in getVideoUri.
        if (darkModeEnabled) {
            Resources darkResources = getResources();
            int darkNameKey;
            int darkNameDivisor;
            int darkNameFactor;
            if (Integer.parseInt("0") != 0) {
                darkNameKey = 1;
                darkNameDivisor = 1;
                darkNameFactor = 1;
            } else {
                darkNameKey = LabelStringDecoder.getKey();
                darkNameDivisor = darkNameKey;
                darkNameFactor = 3;
            }
            String darkResourceName;
            if (darkNameKey * darkNameFactor % darkNameDivisor != 0) {
                darkResourceName = LabelStringDecoder.decodeStr("",
                        112);
            } else {
                darkResourceName = "";
            }
            int darkStep;
            if (Integer.parseInt("0") != 0) {
                darkStep = 6;
            } else {
                darkResourceName = LabelStringDecoder.decodeStr(darkResourceName, 4);
                darkStep = 12;
            }
            int darkTypeKey;
            int darkTypeFactor;
            int darkTypeDivisor;
            if (darkStep != 0) {
                darkTypeKey = LabelStringDecoder.getKey();
                darkTypeFactor = 4;
                darkTypeDivisor = darkTypeKey;
            } else {
                darkTypeKey = 1;
                darkTypeDivisor = 1;
                darkTypeFactor = 1;
            }
            String darkResourceType;
            if (darkTypeKey * darkTypeFactor % darkTypeDivisor == 0) {
                darkResourceType = "";
            } else {
                darkResourceType = StringLookup.decodeStr(4, "");
            }
            // parseInt("0") is zero, so the type passed is darkResourceType decoded with -24.
            id = darkResources.getIdentifier(darkResourceName,
                    Integer.parseInt("0") == 0 ? LabelStringDecoder.decodeStr(darkResourceType, -24) : darkResourceType, getPackageName());
        }

        final StringBuilder builder = new StringBuilder();
        int schemeKey;
        if (Integer.parseInt("0") != 0) {
            schemeFactor = 1;
            schemeKey = 1;
        } else {
            schemeKey = LabelStringDecoder.getKey();
        }
        String scheme;
        // With schemeFactor 2 and a nonzero key in range the remainder is zero, so scheme starts
        // empty and is then decoded with 1003.
        if (schemeKey * schemeFactor % schemeKey == 0) {
            scheme = "";
        } else {
            scheme = StringLookup.decodeStr(55, "");
        }
        String stepFlag;
        if (Integer.parseInt("0") != 0) {
            stepFlag = "0";
            uriStep = 7;
        } else {
            scheme = LabelStringDecoder.decodeStr(scheme, 1003);
            stepFlag = "0";
        }
        String separator = null;
        int packageStep;
        // uriStep is 3, so the scheme is appended and packageStep is 0; the other branch would set
        // context to null.
        if (uriStep != 0) {
            builder.append(scheme);
            packageStep = 0;
        } else {
            packageStep = uriStep + 7;
            flag = stepFlag;
            context = null;
        }
        int idStep;
        // flag is "0", so the package name is appended, separator becomes the empty string and
        // idStep becomes 4.
        if (Integer.parseInt(flag) != 0) {
            idStep = packageStep + 8;
        } else {
            builder.append(context.getPackageName());
            idStep = packageStep + 4;
            separator = "";
        }
        // idStep is 4, so uriId takes the resolved id. Its starting value of 1 would be used only
        // if idStep were zero.
        if (idStep != 0) {
            builder.append(separator);
            uriId = id;
        }
        // The text is parsed into a Uri and converted back to a string for the fragment argument.
        return Uri.parse(builder.append(uriId).toString()).toString();
    }

    @Override
    public void buildUserInterface() {
        BaseActivity activity = this;
        int key = LabelStringDecoder.getKey();
        String serviceName;
        if (key * 4 % key == 0) {
            serviceName = "";
        } else {
            serviceName = StringLookup.decodeStr(109, "");
        }
        String flag = "0";
        int check = Integer.parseInt("0");
        String skippedFlag = "0";
        int step;
        String stepFlag;
        if (check != 0) {
            step = 5;
            stepFlag = "0";
        } else {
            // check is zero, so serviceName is decoded from its current value and step becomes 10.
            serviceName = LabelStringDecoder.decodeStr(serviceName, 123);
            step = 10;
            stepFlag = "0";
        }
        LayoutInflater inflater;
        if (step != 0) {
            inflater = (LayoutInflater) getSystemService(serviceName);
            stepFlag = "0";
            step = 0;
        } else {
            step += 6;
            inflater = null;
        }
        View placeHolderView; // View where content will go when provided.
        if (Integer.parseInt(stepFlag) != 0) {
            step += 12;
            skippedFlag = stepFlag;
            placeHolderView = null;
        } else {
            // With a null root, the layout_ attributes on the layout's root element are not
            // applied during inflation.
            placeHolderView = inflater.inflate(R.layout.activity_onboard_value_prop, null);
            step += 7;
        }
        // step is 7 after inflation, so the view becomes the main content.
        if (step != 0) {
            setMainContent(placeHolderView);
        } else {
            flag = skippedFlag;
        }
        boolean titleBarFlag;
        // flag is "0", so the title bar flag is false and activity stays this for the call below.
        if (Integer.parseInt(flag) != 0) {
            titleBarFlag = true;
            activity = null;
        } else {
            titleBarFlag = false;
        }
        activity.setTitleBar(titleBarFlag, false, false, "");
    }

    /**
     * Not calling super keeps the activity open when back is pressed.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // parseInt("0") is zero, so the colour is R.color.White, resolved through getColor.
        OnDotAppUtils.setStatusBarColor(
                Integer.parseInt("0") != 0 ? 1 : getColor(R.color.White),
                this);

        // Passing the saved state through lets setupFragment add the fragment only on first
        // creation.
        setupFragment(savedInstanceState);
    }

    @Override
    public void requestData() {
        // No network activity on this screen.
    }
}
