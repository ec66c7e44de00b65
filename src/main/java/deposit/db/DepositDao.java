package deposit.db;

import androidx.lifecycle.LiveData;

import com.alvetec.rdcframework.model.DepositItem;

import java.util.List;

/**
 * Data access for the deposit items and their images. DepositDaoImpl writes the statements; the
 * methods with a body here join two of them, and the implementation runs each in one transaction.
 */
public abstract class DepositDao {

    public abstract void insertItem(DepositItem item);

    public abstract void insertImage(DepositImage image);

    public abstract void updateItems(DepositItem... items);

    public abstract void deleteItems(DepositItem... items);

    public abstract LiveData<List<DepositItem>> observeItems(String member);

    public abstract byte[] getImageFront(String member, long itemId);

    public abstract byte[] getImageFrontColor(String member, long itemId);

    public abstract byte[] getImageBack(String member, long itemId);

    public abstract byte[] getImageBackColor(String member, long itemId);

    public abstract void updateItemAmounts(String member, long itemId, double amount, double amountCar,
            String micrAuxOnUs, String micrRouting, String micrField4, String micrAccount,
            String micrTrancode, String resultsFront);

    public abstract void updateFrontHash(String member, long itemId, String frontHash, int widthFront,
            int heightFront, String resultsFront);

    public abstract void updateFrontImages(String member, long itemId, byte[] frontImage,
            byte[] frontImageColor);

    public abstract void updateBack(String member, long itemId, String backHash, int widthBack,
            int heightBack);

    public abstract void updateBackImages(String member, long itemId, byte[] backImage,
            byte[] backImageColor);

    public abstract void updateBackResults(String member, long itemId, String resultsBack);

    public abstract void clearResults(String member, long itemId);

    public abstract void clearImages(String member, long itemId);

    /** Stores the front images with the front hash, size and results. */
    public void updateFrontImageAndHash(String member, long itemId, byte[] frontImage,
            byte[] frontImageColor, String frontHash, int widthFront, int heightFront,
            String resultsFront) {
        updateFrontImages(member, itemId, frontImage, frontImageColor);
        updateFrontHash(member, itemId, frontHash, widthFront, heightFront, resultsFront);
    }

    /** Stores the back images with the back hash and size. */
    public void updateBackImageAndHash(String member, long itemId, byte[] backImage,
            byte[] backImageColor, String backHash, int widthBack, int heightBack) {
        updateBackImages(member, itemId, backImage, backImageColor);
        updateBack(member, itemId, backHash, widthBack, heightBack);
    }

    /** Keeps the item's rows and MICR fields but drops what was measured and captured. */
    public void clearItem(String member, long itemId) {
        clearResults(member, itemId);
        clearImages(member, itemId);
    }

    /** Starts the item over: both rows are replaced by empty ones (and made if missing). */
    public void resetItem(String member, long itemId) {
        insertItem(new DepositItem(member, itemId, 0, 0));
        insertImage(new DepositImage(member, itemId));
    }
}
