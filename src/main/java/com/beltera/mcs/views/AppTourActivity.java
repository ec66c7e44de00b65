package com.beltera.mcs.views;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.beltera.mcs.R;

/**
 * The app tour: full screen (no title, no status bar, as the base screen sets up for it), one
 * picture of the app at a time; the button goes to the next one and, on the last, closes the tour.
 */
public class AppTourActivity extends BaseActivity {

    private int[] pages = new int[0];
    private int page;
    private ImageView pageImage;
    private Button nextButton;

    @Override
    public void buildUserInterface() {
        View content = LayoutInflater.from(this).inflate(R.layout.activity_app_tour, null);
        setMainContent(content);
        TypedArray images = getResources().obtainTypedArray(R.array.app_appTour_images_values);
        pages = new int[images.length()];
        for (int i = 0; i < pages.length; i++) {
            pages[i] = images.getResourceId(i, 0);
        }
        images.recycle();
        pageImage = content.findViewById(R.id.app_tour_image);
        nextButton = content.findViewById(R.id.app_tour_next_button);
        nextButton.setOnClickListener(v -> showNextPage());
        page = 0;
        showPage();
    }

    private void showNextPage() {
        if (page + 1 >= pages.length) {
            finish();
            return;
        }
        page++;
        showPage();
    }

    private void showPage() {
        if (pages.length == 0) {
            finish();
            return;
        }
        pageImage.setImageResource(pages[page]);
        boolean last = page == pages.length - 1;
        nextButton.setText(getString(last ? R.string.app_global_close_text : R.string.app_global_continue_text));
    }

    @Override
    public void requestData() {
    }
}
