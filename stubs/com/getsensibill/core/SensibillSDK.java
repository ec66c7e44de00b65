/*
 * Stand-in for the receipt-capture vendor SDK (com.getsensibill.core), which no registry serves.
 * release() frees the SDK's session at logout; the stand-in keeps only whether it was released.
 */
package com.getsensibill.core;

public final class SensibillSDK {

    private static boolean released;

    private SensibillSDK() {
    }

    public static synchronized void release() {
        released = true;
    }
}
