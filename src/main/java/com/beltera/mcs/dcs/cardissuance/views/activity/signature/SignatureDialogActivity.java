/*
 * Hosts a finger-drawn signature pad and a field for the name signed, with Done, Clear and Cancel
 * all handled by one click method. The pad is a View built in code, added to a container from the
 * layout, and it holds every stroke in one Path. Done is ignored while the pad is empty; otherwise
 * it renders the path to a PNG, stores it with the trimmed name in the SignatureData singleton,
 * and finishes with RESULT_OK. Cancel finishes with RESULT_CANCELED, and Clear wipes the pad
 * without leaving.
 */
package com.beltera.mcs.dcs.cardissuance.views.activity.signature;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.beltera.mcs.R;
import com.beltera.mcs.dcs.cardissuance.data.model.SignatureData;

import java.io.ByteArrayOutputStream;

/**
 * The signature pad: the applicant draws the signature (and may type the name signed); Done keeps
 * the drawing as PNG in {@link SignatureData} and gives RESULT_OK, Cancel leaves without one.
 */
public class SignatureDialogActivity extends AppCompatActivity implements View.OnClickListener {

    private SignaturePadView signaturePad;
    private EditText signedNameView;
    private Button doneButton;
    private Button clearButton;
    private Button cancelButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature_dialog);
        // The pad is not in the layout, so it is created here and sized with MATCH_PARENT to fill
        // its container.
        signaturePad = new SignaturePadView(this);
        ((FrameLayout) findViewById(R.id.signature_pad_container)).addView(signaturePad,
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        signedNameView = findViewById(R.id.edit_signature_signed_name);
        doneButton = findViewById(R.id.button_signature_done);
        clearButton = findViewById(R.id.button_signature_clear);
        cancelButton = findViewById(R.id.button_signature_cancel);
        doneButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Buttons are told apart by identity against the fields bound in onCreate.
        if (view == clearButton) {
            signaturePad.clear();
        } else if (view == cancelButton) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (view == doneButton && !signaturePad.isEmpty()) {
            // The PNG is rendered at the pad's current size, and the name may be an empty string.
            SignatureData.getInstance().setSignature(signaturePad.toPng(), SignatureData.METHOD_DRAWN,
                    signedNameView.getText().toString().trim());
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /** The pad the signature is drawn on with a finger. */
    static class SignaturePadView extends View {

        /**
         * All strokes go into this one path; each ACTION_DOWN starts a new subpath with moveTo.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        /**
         * Cleared as soon as a move or lift adds a segment, so even a single tap (DOWN then UP at
         * the same point) counts as a signature.
         */
        private boolean empty = true;

        SignaturePadView(Context context) {
            super(context);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeJoin(Paint.Join.ROUND);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeWidth(6f);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // getActionMasked strips the pointer index bits; multi-touch actions fall through to
            // the default case.
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    // Returning true on DOWN is what makes the view receive the MOVE and UP events
                    // that follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    empty = false;
                    // Requests onDraw so the longer path appears on screen.
                    invalidate();
                    return true;
                default:
                    return super.onTouchEvent(event);
            }
        }

        boolean isEmpty() {
            return empty;
        }

        void clear() {
            path.reset();
            empty = true;
            invalidate();
        }

        byte[] toPng() {
            // Math.max keeps each side at least 1 pixel, because Bitmap.createBitmap rejects a
            // zero width or height, for example before layout.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // An ARGB_8888 bitmap starts transparent, so the stroke is drawn on white.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return out.toByteArray();
        }
    }
}
