package com.beltera.mcs.utils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * This is a simple class to help with serializing and de-serializing objects
 * from their string representations. Serialization writes each byte as two
 * letters from 'a' to 'p', one per nibble, and deserialization requires a
 * string of even length in that form.
 *
 */
public class ObjectSerializer {

    /**
     * This method will take a Serializable object and serialize it into a String.
     *
     * @param object The Serializable object to convert into a String.
     * @return The serialized String, or an empty String for null.
     * @throws IOException if the object cannot be serialized
     */
    public static String serialize(Serializable object) throws IOException {
        if (object == null) {
            return "";
        }
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream objOut = new ObjectOutputStream(byteOut);
            objOut.writeObject(object);
            objOut.close();
            return toHex(byteOut.toByteArray());
        } catch (Exception e) {

            throw WrappedIOException.createWithMessage(StringLookup.lastIndexOf(5, "")
                    + e.getMessage(), e);
        }
    }

    private static String toHex(byte[] bytes) {
        StringBuilder buff = new StringBuilder();
        for (byte b : bytes) {
            buff.append((char) (((b >> 4) & 0xF) + 'a'));
            buff.append((char) ((b & 0xF) + 'a'));
        }
        return buff.toString();
    }

    private static byte[] fromHex(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < hex.length(); i += 2) {
            int value = (hex.charAt(i) - 'a') << 4;
            value += hex.charAt(i + 1) - 'a';
            bytes[i / 2] = (byte) value;
        }
        return bytes;
    }

    private ObjectSerializer() {
        throw new IllegalStateException(LabelStringDecoder.startsWith("", -37));
    }

    /**
     * @param str The string we will de-serialize.
     * @return The de-serialized object, or null for a null or empty string.
     * @throws IOException if the string cannot be decoded or de-serialized.
     */
    public static Object deserialize(String str) throws IOException {
        if (str != null && str.length() != 0) {
            try {
                ByteArrayInputStream byteIn = new ByteArrayInputStream(
                        fromHex(str));
                ObjectInputStream in = new ObjectInputStream(byteIn);
                return in.readObject();
            } catch (Exception e) {
                throw WrappedIOException.createWithMessage(LabelStringDecoder.startsWith("", 7)
                        + e.getMessage(), e);
            }
        } else {
            return null;
        }
    }
}
