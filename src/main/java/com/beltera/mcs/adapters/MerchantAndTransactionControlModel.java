package com.beltera.mcs.adapters;

/**
 * One merchant or transaction-type control of a card: the bit it sets in the control bitmap, its
 * title and description, whether it is on, whether the user may change it now, and whether its
 * description shows folded to one line.
 */
public class MerchantAndTransactionControlModel {

    private final int bitPosition;
    private final String title;
    private final String description;
    private boolean checked;
    private boolean enabled = true;
    private boolean singleLine = true;

    public MerchantAndTransactionControlModel(int bitPosition, String title, String description) {
        this.bitPosition = bitPosition;
        this.title = title;
        this.description = description;
    }

    public int getBitPosition() {
        return bitPosition;
    }

    /** The position of the control's bit in the card's control bitmap. */
    public int getBitmapPosition() {
        return bitPosition;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public void setSingleLine(boolean singleLine) {
        this.singleLine = singleLine;
    }
}
