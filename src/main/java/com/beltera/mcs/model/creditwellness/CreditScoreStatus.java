package com.beltera.mcs.model.creditwellness;

/**
 * The user's credit score enrolment, read from the server's answer.
 */
public class CreditScoreStatus {

    private boolean userEnrolled;

    public boolean isUserEnrolled() {
        return userEnrolled;
    }
}
