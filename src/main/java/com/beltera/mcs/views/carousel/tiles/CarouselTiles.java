package com.beltera.mcs.views.carousel.tiles;

/**
 * A tile of the landing screen carousel: its name (the configuration's), texts, icon, and
 * whether it applies to the user's cards now.
 */
public class CarouselTiles {

    private final String name;
    private String title;
    private String subTitle;
    private int image;
    private boolean enable = true;

    public CarouselTiles(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
