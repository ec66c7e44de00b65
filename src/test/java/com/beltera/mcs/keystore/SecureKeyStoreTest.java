package com.beltera.mcs.keystore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The passcode and token the login keeps are stored encrypted: they come back from a new store
 * (as after a restart), and a value that was not written by the store does not decrypt.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureKeyStoreTest {

    @Test
    public void storedValueDecryptsAfterRestartAndForeignValueDoesNot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        new AsyncKeyGeneratorTask(context).execute().get();

        String encrypted = new SecureKeyStore(context).encryptData("1234");
        assertNotEquals("1234", encrypted);
        assertEquals("1234", new SecureKeyStore(context).decryptData("passcode", encrypted, true));

        String tampered = encrypted.substring(0, encrypted.length() - 4) + "AAAA";
        assertEquals("", new SecureKeyStore(context).decryptData("passcode", tampered, true));
    }
}
