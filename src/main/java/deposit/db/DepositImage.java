package deposit.db;

/**
 * The captured images of one deposit item, stored apart from the item in the DepositImage table
 * and addressed by the same pair (member, itemId). Each side keeps a grey and a colour image.
 */
public class DepositImage {

    private final String member;
    private final long itemId;
    private byte[] imageFront;
    private byte[] imageFrontColor;
    private byte[] imageBack;
    private byte[] imageBackColor;

    public DepositImage(String member, long itemId) {
        this.member = member;
        this.itemId = itemId;
    }

    public String getMember() {
        return member;
    }

    public long getItemId() {
        return itemId;
    }

    public byte[] getImageFront() {
        return imageFront;
    }

    public byte[] getImageFrontColor() {
        return imageFrontColor;
    }

    public byte[] getImageBack() {
        return imageBack;
    }

    public byte[] getImageBackColor() {
        return imageBackColor;
    }
}
