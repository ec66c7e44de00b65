/*
 * Stand-in for the host banking library's ColorContainer: the look of the institution's theme
 * assets, light or dark, and whether headers cast a shadow. The app's own theme is light with
 * shadows.
 */
package com.banking.bankinglibrary.model.datacontainer;

public final class ColorContainer {

    private static final ColorContainer INSTANCE = new ColorContainer();

    private final boolean light = true;
    private final boolean hasShadow = true;

    private ColorContainer() {
    }

    public static ColorContainer getInstance() {
        return INSTANCE;
    }

    public boolean assetIsLight() {
        return light;
    }

    public boolean getHasShadow() {
        return hasShadow;
    }
}
