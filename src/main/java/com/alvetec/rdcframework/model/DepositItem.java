package com.alvetec.rdcframework.model;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * One cheque of a mobile deposit, stored in the DepositItem table under (member, itemId): the MICR
 * line read from it, the amounts, the hashes and sizes of the two captured sides and the results of
 * checking each side. A new item has empty hashes and no results.
 */
public class DepositItem {

    private final String member;
    private final long itemId;
    private double amount;
    private double amountCAR;
    private String micrAuxOnUs;
    private String micrRouting;
    private String micrField4;
    private String micrAccount;
    private String micrTrancode;
    private String frontHash = "";
    private String backHash = "";
    private int widthFront;
    private int heightFront;
    private int widthBack;
    private int heightBack;
    private List<String> resultsFront = new ArrayList<>();
    private List<String> resultsBack = new ArrayList<>();

    public DepositItem(String member, long itemId, double amount, double amountCAR) {
        this.member = member;
        this.itemId = itemId;
        this.amount = amount;
        this.amountCAR = amountCAR;
    }

    public String getMember() {
        return member;
    }

    public long getItemId() {
        return itemId;
    }

    public double getAmount() {
        return amount;
    }

    public double getAmountCAR() {
        return amountCAR;
    }

    public String getMicrAuxOnUs() {
        return micrAuxOnUs;
    }

    public void setMicrAuxOnUs(String micrAuxOnUs) {
        this.micrAuxOnUs = micrAuxOnUs;
    }

    public String getMicrRouting() {
        return micrRouting;
    }

    public void setMicrRouting(String micrRouting) {
        this.micrRouting = micrRouting;
    }

    public String getMicrField4() {
        return micrField4;
    }

    public void setMicrField4(String micrField4) {
        this.micrField4 = micrField4;
    }

    public String getMicrAccount() {
        return micrAccount;
    }

    public void setMicrAccount(String micrAccount) {
        this.micrAccount = micrAccount;
    }

    public String getMicrTrancode() {
        return micrTrancode;
    }

    public void setMicrTrancode(String micrTrancode) {
        this.micrTrancode = micrTrancode;
    }

    public String getFrontHash() {
        return frontHash;
    }

    public void setFrontHash(String frontHash) {
        this.frontHash = frontHash;
    }

    public String getBackHash() {
        return backHash;
    }

    public void setBackHash(String backHash) {
        this.backHash = backHash;
    }

    public int getWidthFront() {
        return widthFront;
    }

    public void setWidthFront(int widthFront) {
        this.widthFront = widthFront;
    }

    public int getHeightFront() {
        return heightFront;
    }

    public void setHeightFront(int heightFront) {
        this.heightFront = heightFront;
    }

    public int getWidthBack() {
        return widthBack;
    }

    public void setWidthBack(int widthBack) {
        this.widthBack = widthBack;
    }

    public int getHeightBack() {
        return heightBack;
    }

    public void setHeightBack(int heightBack) {
        this.heightBack = heightBack;
    }

    public List<String> getResultsFront() {
        return resultsFront;
    }

    public void setResultsFront(List<String> resultsFront) {
        this.resultsFront = resultsFront;
    }

    public List<String> getResultsBack() {
        return resultsBack;
    }

    public void setResultsBack(List<String> resultsBack) {
        this.resultsBack = resultsBack;
    }

    /** True once a front image was saved for this item (it has a front hash). */
    public boolean hasFrontImage() {
        return !frontHash.isEmpty();
    }

    /** The bounds of the saved front image (the back is cropped to them), or null before one. */
    public Rect getImageBounds() {
        return hasFrontImage() && widthFront > 0 ? new Rect(0, 0, widthFront, heightFront) : null;
    }

    /** A new front is being captured: the earlier front's hash and results no longer hold. */
    public void markFront() {
        frontHash = "";
        resultsFront = new ArrayList<>();
    }

    /** A new back is being captured: the earlier back's hash and results no longer hold. */
    public void markBack() {
        backHash = "";
        resultsBack = new ArrayList<>();
    }
}
