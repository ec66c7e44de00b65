package com.beltera.mcs.model.cfc;

import java.io.Serializable;
import java.util.Map;

/**
 * The card-free cash state of a card: the access code of the last withdrawal, its amount and the
 * highest amount allowed.
 */
public class CardFreeCashStatus implements Serializable {

    private String accessCode;
    private double amount;
    private double maxAmount;

    private static final long serialVersionUID = 1L;

    /** Reads the access code and amounts from the server's response data; missing values stay empty or 0. */
    public static CardFreeCashStatus create(Map<String, Object> data) {
        CardFreeCashStatus status = new CardFreeCashStatus();
        if (data == null) {
            return status;
        }
        Object code = data.get("accessCode");
        status.accessCode = code == null ? null : code.toString();
        status.amount = toDouble(data.get("amount"));
        status.maxAmount = toDouble(data.get("maxAmount"));
        return status;
    }

    private static double toDouble(Object value) {
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value != null) {
            try {
                return Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }

    public String getAccessCode() {
        return accessCode;
    }

    public void setAccessCode(String accessCode) {
        this.accessCode = accessCode;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public double getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(double maxAmount) {
        this.maxAmount = maxAmount;
    }
}
