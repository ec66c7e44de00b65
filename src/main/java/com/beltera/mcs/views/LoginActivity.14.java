package com.beltera.mcs.views;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

public class LoginActivity extends BaseActivity implements View.OnClickListener, BiometricErrorCallback {

    /* Popup support */
    private PopupWindow popupWindow;

    public void setAction(Context context, View view) {
        // The system-service name is decoded at runtime and cast to InputMethodManager; a zero key
        // from startsWith() throws ArithmeticException at the modulo.
        int imeKey = LabelStringDecoder.startsWith();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(LabelStringDecoder.startsWith(imeKey
                * 2 % imeKey != 0
                ? LabelStringDecoder.startsWith("\0;n. f7=i'.l?\u008d\u00e6#>'7&0v\u0094\u00f8y.\u00b9\u20f0\u217f;,#3+1!e%\";i<.>>`",
                65) : ",(7==\u0015&)9& 4", 69));
        // Flag 0 hides the keyboard however it was opened.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        int inflaterKey = LabelStringDecoder.startsWith();
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith(inflaterKey
                * 5 % inflaterKey != 0
                ? StringLookup.lastIndexOf(39, "1io98j8>\"'(\"$9!!r*4\"z$*3(\"uprprwt)/\u007f")
                : "ig~g|~Techcqewa", 5));
        // Inflating with a null root drops the root's XML layout params; the PopupWindow
        // constructor sets the size instead.
        View popupView = layoutInflater.inflate(R.layout.layout_selectors_window, null);
        TextView forgotPassword = popupView.findViewById(R.id.forgot_password);

        /**
         * Accessibility support
         */
        forgotPassword.setContentDescription(getString(R.string.forgot_password_link));

        /* Hide the forgot password link when the feature is disabled. */
        if (!getResources().getBoolean(R.bool.app_login_showForgotPassword_enabled)) {
            // GONE removes the link from layout, so the measured height below excludes it.
            forgotPassword.setVisibility(View.GONE);
        }

        forgotPassword.setOnClickListener(this::dismissPopupWindow);
        View forgotLogin = popupView.findViewById(R.id.app_login_forgotUsername_text);
        ((TextView) forgotLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {
                openForgotLoginId(context, view1);
            }
        });

        // create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;

        // Each call replaces the field; an earlier popup is not dismissed here.
        popupWindow = new PopupWindow(popupView, width, height);

        popupWindow.setContentView(popupView);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.update();
        // On older platform levels, outside touches dismiss a PopupWindow only when it has a
        // background.
        popupWindow.setBackgroundDrawable(new BitmapDrawable(getApplicationContext().getResources(),
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))); // Set transparent bg

        // Zero specs mean UNSPECIFIED, giving the natural height before the popup is shown.
        popupView.measure(0, 0);

        // Show the popup above the anchor view
        int offset = -popupView.getMeasuredHeight() - view.getHeight();
        // Popup 200px, anchor 48px gives offset -248, so the popup's bottom meets the anchor's
        // top.
        popupWindow.showAsDropDown(view, 0, offset);

        /* Enable popup dismissal when hitting 'back' */
        popupWindow.getContentView().setOnKeyListener((v, keyCode, event) -> onPopupKey(v, keyCode, event));

        /* Dismiss on touch */
        popupWindow.getContentView().setOnClickListener(v -> dismissPopup(v));

    }
}
