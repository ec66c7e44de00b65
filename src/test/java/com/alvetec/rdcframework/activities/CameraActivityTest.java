/*
 * Drives the cheque camera screen under Robolectric. setUp starts a local server, points the
 * network manager at it and publishes a one-item deposit through the shared DepositModel, so the
 * screen finds an item at index 0. Each test builds the screen from an intent, hands it a captured
 * picture or none, and idles the main looper until the background processing reaches the UI. The
 * first test follows a picture through preview, acceptance, the saved image and the upload path.
 * The second checks that a picture with nothing decoded still closes the processing dialog.
 */
package com.alvetec.rdcframework.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.alvetec.rdcframework.R;
import com.alvetec.rdcframework.model.DepositDataModel;
import com.alvetec.rdcframework.model.DepositItem;
import com.alvetec.rdcframework.model.DepositModel;
import com.alvetec.rdcframework.network.NetworkManager;
import com.beltera.mcs.stubserver.BankServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import popups.ProcessingDialog;

import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The check-deposit camera takes the front of a cheque: the picture is processed, shown for
 * the member to accept, then saved with the item and sent to the deposit server (the loopback
 * stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {

    /**
     * Started anew in each setUp and closed in tearDown; tests read the requests it received to
     * see what the screen uploaded.
     */
    private BankServerStandIn server;
    /**
     * The deposit's only item; the first test checks this same object to see that accepting the
     * preview attached the front image.
     */
    private DepositItem item;

    @Before
    public void setUp() throws Exception {
        server = BankServerStandIn.start();
        NetworkManager.getInstance().setServerUrl(server.baseUrl());
        // Together with the deposit id "dep-1", this item id 7 forms the upload path
        // "/deposit/dep-1/items/7" that the first test expects.
        item = new DepositItem("member-1", 7L, 125.50, 125.50);
        // DepositModel is a singleton shared by every test, so each setUp replaces its deposit
        // before the screen is built.
        DepositModel.getInstance().getDepositData().setValue(new DepositDataModel("dep-1", Collections.singletonList(item)));
        // the member has seen the front instructions: the alignment guide shows at once
        RuntimeEnvironment.getApplication().getSharedPreferences("RDCSettings", Context.MODE_PRIVATE)
                .edit().putBoolean("settings.deposit.showFrontInstruction", false).commit();
    }

    @After
    public void tearDown() {
        // Closing here frees the server before the next setUp starts a new one.
        server.close();
    }

    @Test
    public void anAcceptedFrontIsSavedWithTheItemAndSent() throws Exception {
        // Index 0 selects the single item published in setUp; isFront asks for the front side.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("com.alvetec.deposit.selectedItemIndex", 0)
                .putExtra("com.alvetec.deposit.isFront", true);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
        CameraActivity camera = controller.get();
        // Runs the work posted during setup, so the alignment overlay exists before it is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(camera.getCameraOverlay());

        // the camera preview hands over the picture it took
        camera.decodeCapturedImage(jpeg(cheque()));
        // The picture's bytes must be decoded first; the second test calls onPictureTaken with
        // nothing decoded, which is its no-image case.
        camera.onPictureTaken();
        // Processing finishes off the main thread, so this waits until the preview toolbar
        // appears.
        await(() -> camera.findViewById(R.id.layoutToolbarPreview).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.imageZoom).getVisibility());
        // The image is not stored on the item until the member accepts the preview.
        assertFalse(item.hasFrontImage());

        camera.findViewById(R.id.buttonAcceptPreview).performClick();
        assertTrue(item.hasFrontImage());
        assertTrue(camera.isFinishing());
        // Result code 1 is what the screen sets when a side is accepted.
        assertEquals(1, shadowOf(camera).getResultCode());
        // The upload is sent after the screen has finished, so it is awaited separately.
        await(() -> !server.received().isEmpty());
        assertEquals("/deposit/dep-1/items/7", server.received().get(0).path);
    }

    @Test
    public void aPictureThatGaveNoImageClosesTheProcessingDialog() throws Exception {
        // No selected item index is passed here, unlike the first test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
                .putExtra("com.alvetec.deposit.isFront", true);
        CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // the preview hands over no picture it could decode
        camera.onPictureTaken();
        // The dialog is a shared singleton: it is up at once and must close after processing gives
        // no image.
        assertTrue(ProcessingDialog.INSTANCE.isShowing());
        await(() -> !ProcessingDialog.INSTANCE.isShowing());
    }

    /** A white cheque with a dark MICR line, 800 x 367. */
    private static Bitmap cheque() {
        // 800 x 367 white, with a dark band from x 40 to 760 and y 320 to 340, near the bottom
        // edge.
        Bitmap bitmap = Bitmap.createBitmap(800, 367, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint ink = new Paint();
        ink.setColor(Color.DKGRAY);
        canvas.drawRect(40, 320, 760, 340, ink);
        return bitmap;
    }

    private static byte[] jpeg(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 95, the form the camera preview delivers its picture in.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        return out.toByteArray();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Up to 500 rounds of idling the main looper (which delivers results posted from
        // background work) and a 10 ms sleep, about 5 s in all.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checks once more, so a condition still unmet after the last round fails the test instead
        // of passing silently.
        assertTrue(done.getAsBoolean());
    }
}
