/*
 * Holds the card app's 22 theme color strings, eleven for light mode and eleven matching ones for
 * dark mode, and returns whichever of each pair fits the device theme. An instance is made either
 * through a staged builder, whose chain of stage interfaces makes the caller supply every color
 * once, in a fixed order, before build() can be called, or from a Parcel, which reads the fields
 * back in the exact order writeToParcel writes them. Each getter asks DeviceUtils on every call
 * whether dark mode is on for the application instance, so the stored values never change but the
 * returned one follows the theme at call time. validate runs Utils.isValidColor over all 22 values
 * in builder order and throws a ValidationException at the first one that fails.
 */
package com.beltera.mcs.sdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.beltera.mcs.MCSApplicationInstance;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.sdk.exception.ValidationException;
import com.beltera.mcs.sdk.utils.Utils;
import com.beltera.mcs.sdk.utils.Validatable;
import com.beltera.mcs.utils.DeviceUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

/**
 * Configuration class for the Card app branding. This model specifies the Hex color string of the app. If the app is in dark mode,
 * this model returns the Hex Color string for the dark mode colors
 */
public final class CardAppBrandingConfiguration implements Parcelable, Validatable {
    /**
     * Parcelable requires this public static CREATOR; the framework uses it to rebuild single
     * instances and arrays when a parcelled configuration is read back.
     */
    public static final Creator<CardAppBrandingConfiguration> CREATOR = new Creator<CardAppBrandingConfiguration>() {
        @Override
        public CardAppBrandingConfiguration createFromParcel(Parcel in) {
            // Delegates to the private Parcel constructor, which must read the strings in exactly
            // the order writeToParcel wrote them.
            return new CardAppBrandingConfiguration(in);
        }

        @Override
        public CardAppBrandingConfiguration[] newArray(int size) {
            // Only the length comes from the caller; every slot of the new array starts out null.
            return new CardAppBrandingConfiguration[size];
        }
    };

    /**
     * App Icon image color
     */
    private final String colorAppIconImage;

    /**
     * App Title color
     */
    private final String colorTitleText;

    /**
     * WebLinks buttons color
     */
    private final String colorHyperlinksText;

    /**
     * Secondary Menu Header Text
     */
    private final String colorSecondaryAnchorHeaderText;

    /**
     * Secondary Header Background color
     */
    private final String colorSecondaryAnchorHeaderBackground;

    /**
     * Textbox color
     */
    private final String colorEditTextBox;

    /**
     * Page Title text color
     */
    private final String colorPageTitleText;

    /**
     * Background color for the primary buttons
     */
    private final String colorPrimaryButtonBackground;

    /**
     * Primary Button Title color
     */
    private final String colorPrimaryButtonText;

    /**
     * Color of the separator lines
     */
    private final String colorSeparatorLineBackground;

    /**
     *  Toolbar Title Background color
     */
    private final String colorTitleBackground;

    /**
     * Dark mode app icon color
     */
    private final String colorAppIconImageDarkMode;

    /**
     * App Title color for Dark mode
     */
    private final String colorTitleTextDarkMode;

    /**
     * WebLinks buttons color for Dark mode
     */
    private final String colorHyperlinksTextDarkMode;

    /**
     * Secondary Menu Header Text Color for Dark mode
     */
    private final String colorSecondaryAnchorHeaderTextDarkMode;

    /**
     * Secondary Header Background Color for Dark mode
     */
    private final String colorSecondaryAnchorHeaderBackgroundDarkMode;

    /**
     * Textbox color for Dark mode
     */
    private final String colorEditTextBoxDarkMode;

    /**
     * Page Title text Color for the Dark mode
     */
    private final String colorPageTitleTextDarkMode;

    /**
     * Dark mode - Background color for the primary buttons
     */
    private final String colorPrimaryButtonBackgroundDarkMode;

    /**
     * Dark mode - Primary Button Title Color
     */
    private final String colorPrimaryButtonTextDarkMode;

    /**
     * Dark mode - Color of the separator lines
     */
    private final String colorSeparatorLineBackgroundDarkMode;

    /**
     *  Dark mode - Toolbar Title Background color
     */
    private final String colorTitleBackgroundDarkMode;

    /**
     * Reads the 22 strings in the same order writeToParcel writes them: the eleven light-mode
     * colors, then the eleven dark-mode colors in the same sub-order. A Parcel carries no field
     * names, so moving, adding or dropping one read without the matching write shifts every later
     * value into the wrong field; for example, swapping the first two reads would put the title
     * text color into the app icon slot.
     */
    @SuppressWarnings("WeakerAccess")
    private CardAppBrandingConfiguration(Parcel in) {
        colorAppIconImage = in.readString();
        colorTitleText = in.readString();
        colorHyperlinksText = in.readString();
        colorSecondaryAnchorHeaderText = in.readString();
        colorSecondaryAnchorHeaderBackground = in.readString();
        colorEditTextBox = in.readString();
        colorPageTitleText = in.readString();
        colorPrimaryButtonBackground = in.readString();
        colorPrimaryButtonText = in.readString();
        colorSeparatorLineBackground = in.readString();
        colorTitleBackground = in.readString();
        // The dark-mode half starts here and repeats the light-mode sub-order above, which is also
        // the order used by writeToParcel.
        colorAppIconImageDarkMode = in.readString();
        colorTitleTextDarkMode = in.readString();
        colorHyperlinksTextDarkMode = in.readString();
        colorSecondaryAnchorHeaderTextDarkMode = in.readString();
        colorSecondaryAnchorHeaderBackgroundDarkMode = in.readString();
        colorEditTextBoxDarkMode = in.readString();
        colorPageTitleTextDarkMode = in.readString();
        colorPrimaryButtonBackgroundDarkMode = in.readString();
        colorPrimaryButtonTextDarkMode = in.readString();
        colorSeparatorLineBackgroundDarkMode = in.readString();
        colorTitleBackgroundDarkMode = in.readString();
    }

    /**
     * Copies each builder value as is. Neither this constructor nor build() validates anything, so
     * a configuration can hold null or malformed colors until validate() is called.
     */
    private CardAppBrandingConfiguration(Builder builder) {
        this.colorAppIconImage = builder.colorAppIconImage;
        this.colorTitleText = builder.colorTitleText;
        this.colorHyperlinksText = builder.colorHyperlinksText;
        this.colorSecondaryAnchorHeaderText = builder.colorSecondaryAnchorHeaderText;
        this.colorSecondaryAnchorHeaderBackground = builder.colorSecondaryAnchorHeaderBackground;
        this.colorEditTextBox = builder.colorEditTextBox;
        this.colorPageTitleText = builder.colorPageTitleText;
        this.colorPrimaryButtonBackground = builder.colorPrimaryButtonBackground;
        this.colorPrimaryButtonText = builder.colorPrimaryButtonText;
        this.colorSeparatorLineBackground = builder.colorSeparatorLineBackground;
        this.colorTitleBackground = builder.colorTitleBackground;
        this.colorAppIconImageDarkMode = builder.colorAppIconImageDarkMode;
        this.colorTitleTextDarkMode = builder.colorTitleTextDarkMode;
        this.colorHyperlinksTextDarkMode = builder.colorHyperlinksTextDarkMode;
        this.colorSecondaryAnchorHeaderTextDarkMode = builder.colorSecondaryAnchorHeaderTextDarkMode;
        this.colorSecondaryAnchorHeaderBackgroundDarkMode = builder.colorSecondaryAnchorHeaderBackgroundDarkMode;
        this.colorEditTextBoxDarkMode = builder.colorEditTextBoxDarkMode;
        this.colorPageTitleTextDarkMode = builder.colorPageTitleTextDarkMode;
        this.colorPrimaryButtonBackgroundDarkMode = builder.colorPrimaryButtonBackgroundDarkMode;
        this.colorPrimaryButtonTextDarkMode = builder.colorPrimaryButtonTextDarkMode;
        this.colorSeparatorLineBackgroundDarkMode = builder.colorSeparatorLineBackgroundDarkMode;
        this.colorTitleBackgroundDarkMode = builder.colorTitleBackgroundDarkMode;
    }

    /**
     * Entry point of the staged builder. The declared return type exposes only titleTextColor, and
     * each step's return type exposes only the next setter, so a caller chaining from here must
     * give all 22 colors in this order before build() is reachable: title text, primary button
     * text, primary button background, hyperlink text, separator line, edit text box, app icon,
     * secondary anchor header text, secondary anchor header background, page title text, title
     * background, then the same eleven for dark mode.
     */
    public static TitleTextColor builder() {
        return new Builder();
    }

    /**
     * Hexadecimal app icon color based on the current device theme.
     * @return Hexadecimal app icon color.
     */
    public String getColorAppIconImage() {
        // The theme is checked on every call rather than once at construction, so the same
        // instance can return different colors before and after the device theme changes. Example:
        // with colorAppIconImage "#000000" and colorAppIconImageDarkMode "#FFFFFF", this returns
        // "#FFFFFF" while isDarkModeEnabled reports true and "#000000" otherwise.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorAppIconImageDarkMode
                : colorAppIconImage;
    }

    /**
     * Hexadecimal text box color based on the current device theme.
     * @return Hexadecimal text box color.
     */
    public String getColorEditTextBox() {
        // Same per-call theme choice as the app icon getter; the value comes back unchanged, so it
        // is null if the builder or the parcel supplied null.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorEditTextBoxDarkMode
                : colorEditTextBox;
    }

    /**
     * Hexadecimal hyperlinks text color based on the current device theme.
     * @return Hexadecimal hyperlinks text color.
     */
    public String getColorHyperlinksText() {
        // Chooses between the two hyperlink fields on each call; callers that cache the result
        // will not see a later theme change.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorHyperlinksTextDarkMode
                : colorHyperlinksText;
    }

    /**
     * Hexadecimal page title text color based on the current device theme.
     * @return Hexadecimal page title text color.
     */
    public String getColorPageTitleText() {
        // Picks the dark-mode or light-mode page title color at call time, the same way as the
        // other getters.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorPageTitleTextDarkMode
                : colorPageTitleText;
    }

    /**
     * Hexadecimal primary button background color based on the current device theme.
     * @return Hexadecimal primary button background color.
     */
    public String getColorPrimaryButtonBackground() {
        // Dark mode selects colorPrimaryButtonBackgroundDarkMode, otherwise
        // colorPrimaryButtonBackground; nothing is parsed or checked here.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorPrimaryButtonBackgroundDarkMode
                : colorPrimaryButtonBackground;
    }

    /**
     * Hexadecimal primary button text color based on the current device theme.
     * @return Hexadecimal primary button text color.
     */
    public String getColorPrimaryButtonText() {
        // Per-call theme choice for the text drawn on the primary buttons; pairs with the
        // background getter above.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorPrimaryButtonTextDarkMode
                : colorPrimaryButtonText;
    }

    /**
     * Hexadecimal secondary anchor header background color based on the current device theme.
     * @return Hexadecimal secondary anchor header background color.
     */
    public String getColorSecondaryAnchorHeaderBackground() {
        // Returns the stored string as is, so a value that never passed validate() reaches the
        // caller unchecked.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorSecondaryAnchorHeaderBackgroundDarkMode
                : colorSecondaryAnchorHeaderBackground;
    }

    /**
     * Hexadecimal secondary anchor header text color based on the current device theme.
     * @return Hexadecimal secondary anchor header text color.
     */
    public String getColorSecondaryAnchorHeaderText() {
        // Same per-call dark-mode branch, applied to the secondary anchor header text pair.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorSecondaryAnchorHeaderTextDarkMode
                : colorSecondaryAnchorHeaderText;
    }

    /**
     * Hexadecimal separator line color based on the current device theme.
     * @return Hexadecimal separator line color.
     */
    public String getColorSeparatorLineBackground() {
        // Chooses the separator line color for the current theme each time it is called.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorSeparatorLineBackgroundDarkMode
                : colorSeparatorLineBackground;
    }

    /**
     * Hexadecimal background toolbar color based on the current device theme.
     * @return Hexadecimal background toolbar color.
     */
    public String getColorTitleBackground() {
        // Dark mode selects colorTitleBackgroundDarkMode; this is the pair set by the last step of
        // each builder half.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorTitleBackgroundDarkMode
                : colorTitleBackground;
    }

    /**
     * The toolbar text color based on the current device theme.
     * @return Hexadecimal Toolbar text Color.
     */
    public String getColorTitleText() {
        // Theme-dependent pair set by the first step of each builder half.
        return DeviceUtils.isDarkModeEnabled(MCSApplicationInstance.getInstance())
                ? colorTitleTextDarkMode
                : colorTitleText;
    }

    /**
     * No contents.
     * @return Returns an integer code.
     */
    @Override
    public int describeContents() {
        // Zero tells the framework the flattened form holds no file descriptors; every field is a
        // plain String.
        return 0;
    }

    // Each failed check throws with an error message that is decoded at run time.
    @Override
    public boolean validate() throws ValidationException{
        // Light-mode values are checked first, in builder step order, and the first failure ends
        // the method, so later fields are not examined. The method never returns false: failure is
        // signalled only by the thrown ValidationException.
        if(!Utils.isValidColor(colorTitleText)) {
            // Each failing branch fetches its own key from LabelStringDecoder; the message is
            // built only from that key and the constants in the call, never from the color value
            // that failed.
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 4 % key != 0
                    ? StringLookup.lookup(112, "")
                    : "", 90));
        }

        // Second builder step, primary button text, is checked second.
        if(!Utils.isValidColor(colorPrimaryButtonText)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 4 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 65), 6));
        }

        // Third builder step, primary button background.
        if(!Utils.isValidColor(colorPrimaryButtonBackground)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 3 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 67), 225));
        }

        // Fourth step, the hyperlink text color.
        if(!Utils.isValidColor(colorHyperlinksText)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 3 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 75), 2585));
        }

        // Fifth step, the separator line color.
        if(!Utils.isValidColor(colorSeparatorLineBackground)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key != 0
                    ? LabelStringDecoder.decode("", 110)
                    : "", 1925));
        }

        // Sixth step, the edit text box color.
        if(!Utils.isValidColor(colorEditTextBox)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 112), 63));
        }

        // Seventh step, the app icon color.
        if(!Utils.isValidColor(colorAppIconImage)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 4 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 124), 423));
        }

        // Eighth step, the secondary anchor header text color.
        if(!Utils.isValidColor(colorSecondaryAnchorHeaderText)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 2 % key != 0
                    ? StringLookup.lookup(69, "")
                    : "", 2079));
        }

        // Ninth step, the secondary anchor header background color.
        if(!Utils.isValidColor(colorSecondaryAnchorHeaderBackground)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 3 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 93), -12));
        }

        // Tenth step, the page title text color.
        if(!Utils.isValidColor(colorPageTitleText)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key != 0
                    ? LabelStringDecoder.decode("", 86)
                    : "", 4));
        }

        // Last light-mode check, matching the step that hands the builder over to its dark-mode
        // half.
        if(!Utils.isValidColor(colorTitleBackground)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key != 0
                    ? StringLookup.lookup(36, "")
                    : "", 329));
        }

        // Dark-mode checks start here, again in builder order, so a bad dark-mode value is
        // reported only after all eleven light-mode values have passed.
        if(!Utils.isValidColor(colorTitleTextDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 3 % key == 0
                    ? ""
                    : StringLookup.lookup(120, ""), 5));
        }

        // Dark-mode primary button text, the thirteenth builder step.
        if(!Utils.isValidColor(colorPrimaryButtonTextDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 2 % key == 0
                    ? ""
                    : StringLookup.lookup(23, ""), 81));
        }

        // Dark-mode primary button background, the fourteenth step.
        if(!Utils.isValidColor(colorPrimaryButtonBackgroundDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key != 0
                    ? LabelStringDecoder.decode("", 20)
                    : "", 28));
        }

        // Dark-mode hyperlink text, the fifteenth step.
        if(!Utils.isValidColor(colorHyperlinksTextDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key != 0
                    ? LabelStringDecoder.decode("", 38)
                    : "", -43));
        }

        // Dark-mode separator line, the sixteenth step.
        if(!Utils.isValidColor(colorSeparatorLineBackgroundDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 93), -90));
        }

        // Dark-mode edit text box, the seventeenth step.
        if(!Utils.isValidColor(colorEditTextBoxDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 4 % key == 0
                    ? ""
                    : StringLookup.lookup(117, ""), 4));
        }

        // Dark-mode app icon, the eighteenth step.
        if(!Utils.isValidColor(colorAppIconImageDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 2 % key == 0
                    ? ""
                    : StringLookup.lookup(87, ""), 4));
        }

        // Dark-mode secondary anchor header text, the nineteenth step.
        if(!Utils.isValidColor(colorSecondaryAnchorHeaderTextDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 5 % key != 0
                    ? StringLookup.lookup(20, "")
                    : "", 5));
        }

        // Dark-mode secondary anchor header background, the twentieth step.
        if(!Utils.isValidColor(colorSecondaryAnchorHeaderBackgroundDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 2 % key == 0
                    ? ""
                    : StringLookup.lookup(66, ""), 629));
        }

        // Dark-mode page title text, the twenty-first step.
        if(!Utils.isValidColor(colorPageTitleTextDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 3 % key == 0
                    ? ""
                    : StringLookup.lookup(98, ""), 10));
        }

        // Final check, the dark-mode title background set by the builder's last step.
        if(!Utils.isValidColor(colorTitleBackgroundDarkMode)) {
            int key = LabelStringDecoder.key();
            throw ValidationException.create(LabelStringDecoder.decode(key * 3 % key == 0
                    ? ""
                    : LabelStringDecoder.decode("", 49), 481));
        }

        // Reached only when every one of the 22 values passed Utils.isValidColor.
        return true;
    }

    /**
     *  Writes in Parcel the data fetched.
     */
    @SuppressWarnings("NullableProblems")
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the contract with the Parcel constructor: eleven light-mode colors,
        // then the eleven dark-mode ones in the same sub-order. writeString accepts null and
        // readString returns it as null, so an unset color survives a round trip as null.
        dest.writeString(colorAppIconImage);
        dest.writeString(colorTitleText);
        dest.writeString(colorHyperlinksText);
        dest.writeString(colorSecondaryAnchorHeaderText);
        dest.writeString(colorSecondaryAnchorHeaderBackground);
        dest.writeString(colorEditTextBox);
        dest.writeString(colorPageTitleText);
        dest.writeString(colorPrimaryButtonBackground);
        dest.writeString(colorPrimaryButtonText);
        dest.writeString(colorSeparatorLineBackground);
        dest.writeString(colorTitleBackground);
        // Dark-mode half begins here; it must stay aligned with the reads in the Parcel
        // constructor.
        dest.writeString(colorAppIconImageDarkMode);
        dest.writeString(colorTitleTextDarkMode);
        dest.writeString(colorHyperlinksTextDarkMode);
        dest.writeString(colorSecondaryAnchorHeaderTextDarkMode);
        dest.writeString(colorSecondaryAnchorHeaderBackgroundDarkMode);
        dest.writeString(colorEditTextBoxDarkMode);
        dest.writeString(colorPageTitleTextDarkMode);
        dest.writeString(colorPrimaryButtonBackgroundDarkMode);
        dest.writeString(colorPrimaryButtonTextDarkMode);
        dest.writeString(colorSeparatorLineBackgroundDarkMode);
        dest.writeString(colorTitleBackgroundDarkMode);
    }

    /**
     * Implements every stage interface, so each setter can return this typed as the next stage;
     * the ordering lives only in the declared return types. The constructor is private, so
     * builder() is the only way to get one. The setters below are sorted alphabetically, not in
     * chain order; the chain runs from titleTextColor to titleBackgroundColorDarkMode.
     */
    public static class Builder implements TitleTextColor, PrimaryButtonTextColor, PrimaryButtonBackgroundColor,
            HyperLinkTextColor, SeparatorLineBackgroundColor, EditTextBoxColor, AppIconImageColor,
            SecondaryAnchorHeaderTextColor, SecondaryAnchorHeaderBackgroundColor,
            PageTitleTextColor, TitleBackgroundColor,
            TitleTextColorDarkMode, PrimaryButtonTextColorDarkMode, PrimaryButtonBackgroundColorDarkMode,
            HyperLinkTextColorDarkMode, SeparatorLineBackgroundColorDarkMode, EditTextBoxColorDarkMode,
            AppIconImageColorDarkMode, SecondaryAnchorHeaderTextColorDarkMode, SecondaryAnchorHeaderBackgroundColorDarkMode,
            PageTitleTextColorDarkMode, TitleBackgroundColorDarkMode, Build {
        /**
         * One slot for each configuration field, all null until their step runs; build() copies
         * them verbatim.
         */
        private String colorAppIconImage;
        private String colorTitleText;
        private String colorHyperlinksText;
        private String colorSecondaryAnchorHeaderText;
        private String colorSecondaryAnchorHeaderBackground;
        private String colorEditTextBox;
        private String colorPageTitleText;
        private String colorPrimaryButtonBackground;
        private String colorPrimaryButtonText;
        private String colorSeparatorLineBackground;
        private String colorTitleBackground;
        private String colorAppIconImageDarkMode;
        private String colorTitleTextDarkMode;
        private String colorHyperlinksTextDarkMode;
        private String colorSecondaryAnchorHeaderTextDarkMode;
        private String colorSecondaryAnchorHeaderBackgroundDarkMode;
        private String colorEditTextBoxDarkMode;
        private String colorPageTitleTextDarkMode;
        private String colorPrimaryButtonBackgroundDarkMode;
        private String colorPrimaryButtonTextDarkMode;
        private String colorSeparatorLineBackgroundDarkMode;
        private String colorTitleBackgroundDarkMode;

        /**
         * Private so that callers must start from builder() and receive the first stage type.
         */
        private Builder() {
        }

        /**
         * Step seven; returns the stage for the secondary anchor header text color. Like every
         * setter here, it stores the argument unchecked, null included.
         */
        @Override
        public SecondaryAnchorHeaderTextColor appIconImageColor(String colorAppIconImage) {
            this.colorAppIconImage = colorAppIconImage;
            return this;
        }

        /**
         * Step eighteen, the dark-mode counterpart of step seven.
         */
        @Override
        public SecondaryAnchorHeaderTextColorDarkMode appIconImageColorDarkMode(String colorAppIconImageDarkMode) {
            this.colorAppIconImageDarkMode = colorAppIconImageDarkMode;
            return this;
        }

        /**
         * Terminal step: it creates the configuration without calling validate(), so callers must
         * validate separately.
         */
        @Override
        public CardAppBrandingConfiguration build() {
            return new CardAppBrandingConfiguration(this);
        }

        /**
         * Step six; next comes the app icon color.
         */
        @Override
        public AppIconImageColor editTextBoxColor(String colorEditTextBox) {
            this.colorEditTextBox = colorEditTextBox;
            return this;
        }

        /**
         * Step seventeen; next comes the dark-mode app icon color.
         */
        @Override
        public AppIconImageColorDarkMode editTextBoxColorDarkMode(String colorEditTextBoxDarkMode) {
            this.colorEditTextBoxDarkMode = colorEditTextBoxDarkMode;
            return this;
        }

        /**
         * Step four; next comes the separator line color.
         */
        @Override
        public SeparatorLineBackgroundColor hyperLinkTextColor(String colorHyperlinksText) {
            this.colorHyperlinksText = colorHyperlinksText;
            return this;
        }

        /**
         * Step fifteen; next comes the dark-mode separator line color.
         */
        @Override
        public SeparatorLineBackgroundColorDarkMode hyperLinkTextColorDarkMode(String colorHyperlinksTextDarkMode) {
            this.colorHyperlinksTextDarkMode = colorHyperlinksTextDarkMode;
            return this;
        }

        /**
         * Step ten; next comes the last light-mode step, title background.
         */
        @Override
        public TitleBackgroundColor pageTitleTextColor(String colorPageTitleText){
            this.colorPageTitleText = colorPageTitleText;
            return this;
        }

        /**
         * Step twenty-one; next comes the final dark-mode title background.
         */
        @Override
        public TitleBackgroundColorDarkMode pageTitleTextColorDarkMode(String colorPageTitleTextDarkMode) {
            this.colorPageTitleTextDarkMode = colorPageTitleTextDarkMode;
            return this;
        }

        /**
         * Step three; next comes the hyperlink text color.
         */
        @Override
        public HyperLinkTextColor primaryButtonBackgroundColor(String colorPrimaryButtonBackground) {
            this.colorPrimaryButtonBackground = colorPrimaryButtonBackground;
            return this;
        }

        /**
         * Step fourteen; next comes the dark-mode hyperlink text color.
         */
        @Override
        public HyperLinkTextColorDarkMode primaryButtonBackgroundColorDarkMode(String colorPrimaryButtonBackgroundDarkMode) {
            this.colorPrimaryButtonBackgroundDarkMode = colorPrimaryButtonBackgroundDarkMode;
            return this;
        }

        /**
         * Step two; next comes the primary button background.
         */
        @Override
        public PrimaryButtonBackgroundColor primaryButtonTextColor(String colorPrimaryButtonText) {
            this.colorPrimaryButtonText = colorPrimaryButtonText;
            return this;
        }

        /**
         * Step thirteen; next comes the dark-mode primary button background.
         */
        @Override
        public PrimaryButtonBackgroundColorDarkMode primaryButtonTextColorDarkMode(String colorPrimaryButtonTextDarkMode) {
            this.colorPrimaryButtonTextDarkMode = colorPrimaryButtonTextDarkMode;
            return this;
        }

        /**
         * Step nine; next comes the page title text color.
         */
        @Override
        public PageTitleTextColor secondaryAnchorHeaderBackgroundColor(String colorSecondaryAnchorHeaderBackground) {
            this.colorSecondaryAnchorHeaderBackground = colorSecondaryAnchorHeaderBackground;
            return this;
        }

        /**
         * Step twenty; next comes the dark-mode page title text color.
         */
        @Override
        public PageTitleTextColorDarkMode secondaryAnchorHeaderBackgroundColorDarkMode(String colorSecondaryAnchorHeaderBackgroundDarkMode) {
            this.colorSecondaryAnchorHeaderBackgroundDarkMode = colorSecondaryAnchorHeaderBackgroundDarkMode;
            return this;
        }

        /**
         * Step eight; next comes the secondary anchor header background.
         */
        @Override
        public SecondaryAnchorHeaderBackgroundColor secondaryAnchorHeaderTextColor(String colorSecondaryAnchorHeaderText) {
            this.colorSecondaryAnchorHeaderText = colorSecondaryAnchorHeaderText;
            return this;
        }

        /**
         * Step nineteen; next comes the dark-mode secondary anchor header background.
         */
        @Override
        public SecondaryAnchorHeaderBackgroundColorDarkMode secondaryAnchorHeaderTextColorDarkMode(String colorSecondaryAnchorHeaderTextDarkMode) {
            this.colorSecondaryAnchorHeaderTextDarkMode = colorSecondaryAnchorHeaderTextDarkMode;
            return this;
        }

        /**
         * Step five; next comes the edit text box color.
         */
        @Override
        public EditTextBoxColor separatorLineBackgroundColor(String colorSeparatorLineBackground) {
            this.colorSeparatorLineBackground = colorSeparatorLineBackground;
            return this;
        }

        /**
         * Step sixteen; next comes the dark-mode edit text box color.
         */
        @Override
        public EditTextBoxColorDarkMode separatorLineBackgroundColorDarkMode(String colorSeparatorLineBackgroundDarkMode) {
            this.colorSeparatorLineBackgroundDarkMode = colorSeparatorLineBackgroundDarkMode;
            return this;
        }

        /**
         * Step eleven, the last light-mode setter; its return type hands the chain over to the
         * dark-mode half, which starts with titleTextColorDarkMode.
         */
        @Override
        public TitleTextColorDarkMode titleBackgroundColor(String colorTitleBackground) {
            this.colorTitleBackground = colorTitleBackground;
            return this;
        }

        /**
         * Step twenty-two, the last setter; it returns Build, so only build() remains.
         */
        @Override
        public Build titleBackgroundColorDarkMode(String colorTitleBackgroundDarkMode) {
            this.colorTitleBackgroundDarkMode = colorTitleBackgroundDarkMode;
            return this;
        }

        /**
         * Step one, reached straight from builder(); next comes the primary button text color.
         */
        @Override
        public PrimaryButtonTextColor titleTextColor(String colorTitleText) {
            this.colorTitleText = colorTitleText;
            return this;
        }

        /**
         * Step twelve, the first dark-mode setter; next comes the dark-mode primary button text
         * color.
         */
        @Override
        public PrimaryButtonTextColorDarkMode titleTextColorDarkMode(String colorTitleTextDarkMode) {
            this.colorTitleTextDarkMode = colorTitleTextDarkMode;
            return this;
        }
    }

    /**
     * First stage of the chain. Each interface below declares a single setter whose return type is
     * the next stage, and that chaining is what fixes the order; reordering the steps means
     * changing these return types together with the matching Builder methods.
     */
    public interface TitleTextColor {
        PrimaryButtonTextColor titleTextColor(String colorTitleText);
    }

    public interface PrimaryButtonBackgroundColor {
        HyperLinkTextColor primaryButtonBackgroundColor(String colorPrimaryButtonBackground);
    }

    public interface PrimaryButtonTextColor {
        PrimaryButtonBackgroundColor primaryButtonTextColor(String colorPrimaryButtonText);
    }

    public interface HyperLinkTextColor {
        SeparatorLineBackgroundColor hyperLinkTextColor(String colorHyperlinksText);
    }

    public interface SeparatorLineBackgroundColor {
        EditTextBoxColor separatorLineBackgroundColor(String colorSeparatorLineBackground);
    }

    public interface EditTextBoxColor {
        AppIconImageColor editTextBoxColor(String colorEditTextBox);
    }

    public interface AppIconImageColor {
        SecondaryAnchorHeaderTextColor appIconImageColor(String colorAppIconImage);
    }

    public interface SecondaryAnchorHeaderTextColor {
        SecondaryAnchorHeaderBackgroundColor secondaryAnchorHeaderTextColor(String colorSecondaryAnchorHeaderText);
    }

    public interface SecondaryAnchorHeaderBackgroundColor {
        PageTitleTextColor secondaryAnchorHeaderBackgroundColor(String colorSecondaryAnchorHeaderBackground);
    }

    public interface PageTitleTextColor {
        TitleBackgroundColor pageTitleTextColor(String colorPageTitleText);
    }

    /**
     * Joins the two halves: after the light-mode title background, the chain continues with the
     * dark-mode title text color.
     */
    public interface TitleBackgroundColor {
        TitleTextColorDarkMode titleBackgroundColor(String colorTitleBackground);
    }

    /**
     * Opens the dark-mode half, which repeats the light-mode order field for field.
     */
    public interface TitleTextColorDarkMode {
        PrimaryButtonTextColorDarkMode titleTextColorDarkMode(String colorTitleTextDarkMode);
    }

    public interface PrimaryButtonTextColorDarkMode {
        PrimaryButtonBackgroundColorDarkMode primaryButtonTextColorDarkMode(String colorPrimaryButtonTextDarkMode);
    }

    public interface PrimaryButtonBackgroundColorDarkMode {
        HyperLinkTextColorDarkMode primaryButtonBackgroundColorDarkMode(String colorPrimaryButtonBackgroundDarkMode);
    }

    public interface HyperLinkTextColorDarkMode {
        SeparatorLineBackgroundColorDarkMode hyperLinkTextColorDarkMode(String colorHyperlinksTextDarkMode);
    }

    public interface SeparatorLineBackgroundColorDarkMode {
        EditTextBoxColorDarkMode separatorLineBackgroundColorDarkMode(String colorSeparatorLineBackgroundDarkMode);
    }

    public interface EditTextBoxColorDarkMode {
        AppIconImageColorDarkMode editTextBoxColorDarkMode(String colorEditTextBoxDarkMode);
    }

    public interface AppIconImageColorDarkMode {
        SecondaryAnchorHeaderTextColorDarkMode appIconImageColorDarkMode(String colorAppIconImageDarkMode);
    }

    public interface SecondaryAnchorHeaderTextColorDarkMode {
        SecondaryAnchorHeaderBackgroundColorDarkMode secondaryAnchorHeaderTextColorDarkMode(String colorSecondaryAnchorHeaderTextDarkMode);
    }

    public interface SecondaryAnchorHeaderBackgroundColorDarkMode {
        PageTitleTextColorDarkMode secondaryAnchorHeaderBackgroundColorDarkMode(String colorSecondaryAnchorHeaderBackgroundDarkMode);
    }

    public interface PageTitleTextColorDarkMode {
        TitleBackgroundColorDarkMode pageTitleTextColorDarkMode(String colorPageTitleTextDarkMode);
    }

    /**
     * Last stage that takes a color; it leads to Build, so a chain cannot reach build() with any
     * step skipped.
     */
    public interface TitleBackgroundColorDarkMode {
        Build titleBackgroundColorDarkMode(String colorTitleBackgroundDarkMode);
    }

    /**
     * Terminal stage; its only method creates the configuration from the values collected so far.
     */
    public interface Build {
        CardAppBrandingConfiguration build();
    }
}
