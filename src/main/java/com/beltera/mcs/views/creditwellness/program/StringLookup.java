/*
 * Static helpers in two groups. Each int-returning member takes no argument and makes its own call
 * to LabelStringDecoder.randomKey(). Each String-returning member takes a key and a text and
 * returns the text unchanged, without reading the key. Callers can pass any key, and a null text
 * comes back as null.
 */
package com.beltera.mcs.views.creditwellness.program;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;

/**
 * The code's string lookup. It decodes nothing: a member that takes a text gives that text back
 * as it came; a member that gives a key gives a non-zero one, as LabelStringDecoder.randomKey() does.
 */
public final class StringLookup {

    /**
     * The private constructor keeps the class from being instantiated, since every member is
     * static.
     */
    private StringLookup() {
    }

    /**
     * The name does not change the result: this and the other no-argument int members each return
     * whatever LabelStringDecoder.randomKey() gives on that call.
     */
    public static int checkValue() {
        return LabelStringDecoder.randomKey();
    }

    /**
     * The key is ignored, so decode(k, "abc") returns "abc" for any k. The same holds for
     * decodeStr, get, getString, resolve and the two-argument lookup and lastIndexOf.
     */
    public static String decode(int key, String text) {
        return text;
    }

    public static String decodeStr(int key, String text) {
        return text;
    }

    public static String get(int key, String text) {
        return text;
    }

    public static int getKey() {
        return LabelStringDecoder.randomKey();
    }

    public static int getSeed() {
        return LabelStringDecoder.randomKey();
    }

    public static String getString(int key, String text) {
        return text;
    }

    public static int getOffset() {
        return LabelStringDecoder.randomKey();
    }

    public static String resolve(int key, String text) {
        return text;
    }

    public static int guardValue() {
        return LabelStringDecoder.randomKey();
    }

    public static int key() {
        return LabelStringDecoder.randomKey();
    }

    public static int keyValue() {
        return LabelStringDecoder.randomKey();
    }

    /**
     * lastIndexOf and lookup are overloaded. The no-argument form yields a key, and the (key,
     * text) form returns the text as given.
     */
    public static int lastIndexOf() {
        return LabelStringDecoder.randomKey();
    }

    public static String lastIndexOf(int key, String text) {
        return text;
    }

    public static int lookup() {
        return LabelStringDecoder.randomKey();
    }

    public static String lookup(int key, String text) {
        return text;
    }

    public static int nextKey() {
        return LabelStringDecoder.randomKey();
    }

    public static int nextValue() {
        return LabelStringDecoder.randomKey();
    }

    public static int opaqueInt() {
        return LabelStringDecoder.randomKey();
    }

    public static int opaqueKey() {
        return LabelStringDecoder.randomKey();
    }

    public static int predicateValue() {
        return LabelStringDecoder.randomKey();
    }

    public static int seed() {
        return LabelStringDecoder.randomKey();
    }
}
