package com.beltera.mcs.dynamicworkflow.views.creator.labels;

import java.util.Random;

public class LabelStringDecoder {

    /**
     * nextInt(75) gives 0 to 74, so the key is always between 1 and 75.
     */
    public static int randomKey() {
        try {
            return new Random().nextInt(75) + 1;
        } catch (LabelCreationException e) {
            return 0;
        }
    }

    // XORs each character with an incrementing, masked key.
    public static String decode(String text, int key) {


        char[] data = text.toCharArray();
        final int len = data.length;

        for(int i = 0; i < len; i++)
            data[i] = (char)(data[i] ^ (key++ & ((4 << 5) - 1 ^ 0x20)));

        return String.valueOf(data,0,len);
    }

    // Gives the text back as it came.
    public static String applyDecoder(String text, int key) {
        return text;
    }

    public static int checkValue() {
        return randomKey();
    }

    public static int decode() {
        return randomKey();
    }

    // Gives the text back as it came.
    public static String decodeLabel(String text, int key) {
        return text;
    }

    // Gives the text back as it came.
    public static String decodeStr(String text, int key) {
        return text;
    }

    public static int getCount() {
        return randomKey();
    }

    public static int getDivisor() {
        return randomKey();
    }

    public static int getKey() {
        return randomKey();
    }

    public static int getSeed() {
        return randomKey();
    }

    // Gives the text back as it came.
    public static String getString(String text, int key) {
        return text;
    }

    public static int guardValue() {
        return randomKey();
    }

    public static int key() {
        return randomKey();
    }

    public static int nextKey() {
        return randomKey();
    }

    public static int nextValue() {
        return randomKey();
    }

    public static int opaqueInt() {
        return randomKey();
    }

    public static int opaqueKey() {
        return randomKey();
    }

    public static int opaqueSeed() {
        return randomKey();
    }

    public static int predicateValue() {
        return randomKey();
    }

    // Gives the text back as it came.
    public static String resolve(String text, int key) {
        return text;
    }

    public static int seed() {
        return randomKey();
    }

    public static int startsWith() {
        return randomKey();
    }

    // Gives the text back as it came.
    public static String startsWith(String text, int key) {
        return text;
    }

    public static int keyValue() {
        return randomKey();
    }

    // Gives the text back as it came.
    public static String margin(String text, int key) {
        return text;
    }

    public static int opaqueValue() {
        return randomKey();
    }

    // Gives the text back as it came.
    public static String resolveText(String text, int key) {
        return text;
    }
}
