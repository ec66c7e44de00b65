/*
 * Draws every page of the statement PDF named by the intent's Uri into its own bitmap, each sized
 * to the screen's width. The page images are added to the pages layout one after another, below
 * the card holder's name. All of this happens in buildUserInterface; requestData loads nothing. If
 * the Uri is missing, the screen closes. If reading or rendering fails, it shows a generic error
 * and then closes.
 */
package com.beltera.mcs.views.statements;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.views.BaseActivity;

import java.io.IOException;

/**
 * Shows a downloaded card statement (the PDF file the statement list saved), page under page,
 * under the card holder's name.
 */
public class ViewStatementActivity extends BaseActivity {

    public static final String EXTRA_STATEMENT_URI = "statementUri";
    public static final String EXTRA_CARD_HOLDER_NAME = "cardHolderName";

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_view_statement, null);
        setMainContent(content);
        TextView holderName = content.findViewById(R.id.text_statement_card_holder);
        LinearLayout pages = content.findViewById(R.id.layout_statement_pages);
        holderName.setText(getIntent().getStringExtra(EXTRA_CARD_HOLDER_NAME));

        Uri uri = getIntent().getParcelableExtra(EXTRA_STATEMENT_URI);
        // With no statement Uri there is nothing to draw, so the screen closes, and the return
        // keeps the rendering code from running.
        if (uri == null) {
            finish();
            return;
        }
        // The try-with-resources block closes the renderer and then the descriptor, whether
        // rendering finishes or fails; an IOException thrown while opening reaches the catch
        // below.
        try (ParcelFileDescriptor descriptor = getContentResolver().openFileDescriptor(uri, "r");
             PdfRenderer renderer = new PdfRenderer(descriptor)) {
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    // The page's aspect ratio is scaled to the screen width, e.g. width 1080 and a
                    // 612 by 792 page give 1080 * 792 / 612 = 1397 in integer division; both
                    // Math.max guards keep a zero page size from dividing by zero or asking for an
                    // empty bitmap.
                    int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    // The bitmap is filled white first, so parts the page leaves unpainted show
                    // white rather than transparent.
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView pageView = new ImageView(this);
                    pageView.setAdjustViewBounds(true);
                    pageView.setImageBitmap(bitmap);
                    pages.addView(pageView);
                }
            }
        } catch (IOException | RuntimeException e) {
            // Any failure, on any page, shows the generic error and then closes the screen,
            // discarding pages that were already added.
            showToast(getString(R.string.app_global_something_went_wrong_text), true);
            finish();
        }
    }

    /**
     * Left empty because everything the screen shows comes from the intent.
     */
    @Override
    public void requestData() {
    }
}
