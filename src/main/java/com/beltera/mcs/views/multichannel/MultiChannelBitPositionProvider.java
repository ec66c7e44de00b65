package com.beltera.mcs.views.multichannel;

import android.content.Context;

/**
 * The bit of each alert channel (push, e-mail, SMS) in the user's channel and preference flags, as
 * the server's user channels use them.
 */
public class MultiChannelBitPositionProvider {

    static final int PUSH_BIT_POSITION = 0;
    static final int EMAIL_BIT_POSITION = 1;
    static final int SMS_BIT_POSITION = 2;

    private static MultiChannelBitPositionProvider instance;

    private MultiChannelBitPositionProvider() {
    }

    public static synchronized MultiChannelBitPositionProvider getInstance(Context context) {
        if (instance == null) {
            instance = new MultiChannelBitPositionProvider();
        }
        return instance;
    }

    public int getPushBitPosition() {
        return PUSH_BIT_POSITION;
    }

    public int getEmailBitPosition() {
        return EMAIL_BIT_POSITION;
    }

    public int getSmsBitPosition() {
        return SMS_BIT_POSITION;
    }
}
