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
}
