/*
 * Represents one PayPal account by its commerce id and email, plus a selection flag that callers
 * toggle; it is Serializable, and equality rests on the commerce id alone.
 */
package com.beltera.mcs.model;

import java.io.Serializable;

public class PayPalAccount implements Serializable {
    /**
     * Equal when both commerce ids are null or when they match ignoring case, so ab12 equals AB12;
     * email and selection play no part.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        try {
            if (o == null || getClass() != o.getClass()) return false;

            PayPalAccount account = (PayPalAccount) o;

            return commerceId != null ? commerceId.equalsIgnoreCase(account.commerceId) : account.commerceId == null;
        }catch(PayPalAccountException e){

        }
        return false;
    }

    public String getCommerceId() {
        return commerceId;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Zero for a null commerce id, otherwise that string's own hash code.
     */
    @Override
    public int hashCode() {
        try {
            return commerceId != null ? commerceId.hashCode() : 0;
        }catch(PayPalAccountException e){

        }
        return 0;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCommerceId(String commerceId) {
        try {
            this.commerceId = commerceId;
        }catch(PayPalAccountException e){

        }
    }

    public void setEmail(String email) {
        try {
            this.email = email;
        }catch(PayPalAccountException e){

        }
    }

    public void setSelected(boolean selected) {
        try {
            isSelected = selected;
        }catch(PayPalAccountException e){

        }
    }

    /**
     * Package-private, so classes in this package can read and write these fields without the
     * accessors.
     */
    String commerceId,email;
    boolean isSelected = false;

    public PayPalAccount(String commerceId, String email) {
        this.commerceId = commerceId;
        this.email = email;
    }
}
