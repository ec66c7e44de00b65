/*
 * Stand-in for the host banking library's IfsAppState: the screens and prompts its analytics track.
 */
package com.banking.bankinglibrary.analytics;

public enum IfsAppState {
    ACCOUNT_EXTERNAL_BROKER,
    ACCOUNT_SUMMARY,
    TRACK_FACE_UNLOCK_PROMPT,
    TRACK_FINGERPRINT_ID_PROMPT,
    MFA_NO_PHONE
}
