package com.beltera.mcs.views;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

/**
 * The screen DepositCheckCaptureHome opens to photograph one side of a check. The camera is the
 * device's: this screen hands the picture-taking to the camera app and answers its caller with
 * RESULT_OK and the picture, or RESULT_CANCELED (with the extras it was started with) when none was taken.
 */
public class DepositCheckCameraPreview extends Activity {

    private static final int CAPTURE_REQUEST_ID = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE_REQUEST_ID);
            } catch (ActivityNotFoundException e) {
                finishWith(RESULT_CANCELED, null);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CAPTURE_REQUEST_ID) {
            finishWith(resultCode == RESULT_OK && data != null ? RESULT_OK : RESULT_CANCELED, data);
        }
    }

    private void finishWith(int resultCode, Intent picture) {
        Intent answer = new Intent();
        if (getIntent().getExtras() != null) {
            answer.putExtras(getIntent().getExtras());
        }
        if (picture != null && picture.getExtras() != null) {
            answer.putExtras(picture.getExtras());
        }
        setResult(resultCode, answer);
        finish();
    }
}
