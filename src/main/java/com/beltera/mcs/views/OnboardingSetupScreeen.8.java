package com.beltera.mcs.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OnboardingControl;
import com.beltera.mcs.model.OnboardingSettingItem;
import java.util.List;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {

    public class OnboardingPagerAdapter extends PagerAdapter {

        Context context;
        List<OnboardingSettingItem> items;

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith("", 185));
            View rootView = inflater.inflate(R.layout.layout_onboarding_setup_item, null);
            OnboardingSettingItem item = items.get(position);
            ImageView imageIcon = rootView.findViewById(R.id.image_icon);

            imageIcon.setVisibility(View.VISIBLE);
            ImageView logo = rootView.findViewById(R.id.logo);
            TextView bdy1 = rootView.findViewById(R.id.text_control_body_desc1);
            TextView bdy2 = rootView.findViewById(R.id.text_control_body_desc2);

            ImageView imageMarker = rootView.findViewById(R.id.marker);
            RelativeLayout imageLayout = rootView.findViewById(R.id.layout_image);

            if (item.getResPageIcon() > 0) {
                imageIcon.setImageResource(item.getResPageIcon());
                if (item.getCurrentStep() == 2) {
                    imageMarker.setVisibility(View.GONE);
                    imageIcon.setVisibility(View.VISIBLE);
                } else {
                    imageLayout.setBackground(null);
                    imageMarker.setVisibility(View.GONE);
                }
            }

            String choice = getApplicationContext().getString(R.string.app_default_group_id);
            String logoUrl = AssetsSingleton.getSharedInstance().getBrandingUrl(context, getString(R.string.app_login_bankLogoImage_value), choice);
            if (!logoUrl.equalsIgnoreCase("")) {
                Bitmap bitmap = getBrandingImages(AssetsSingleton.getSharedInstance().getBrandingUrl(context, getString(R.string.app_login_bankLogoImage_value), choice));
                if (bitmap != null)
                    logo.setImageBitmap(bitmap);
            }

            if (item.getBodyDescription1() != null)
                bdy1.setText(item.getBodyDescription1());
            if (item.getBodyDescription2() != null) {
                bdy2.setVisibility(View.VISIBLE);
                bdy2.setText(item.getBodyDescription2());
            }

            LinearLayout controlLayout = rootView.findViewById(R.id.control_switch_layout_container);

            List<OnboardingControl> controls = item.getControls();

            if (controls != null && !controls.isEmpty()) {

                for (OnboardingControl control : controls) {

                    LayoutInflater inf = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith("", 4));
                    View rootView1 = inf.inflate(R.layout.layout_onboarding_setup_controls_switch, null);

                    LinearLayout controlLayout1 = rootView1.findViewById(R.id.control_switch_layout);
                    CheckBox controlSwitch = rootView1.findViewById(R.id.toggle);
                    TextView label = rootView1.findViewById(R.id.toggleLabel);
                    label.setText(htmlToSpanned(control.getDisplayLabel()));
                    TextView offDescription = rootView1.findViewById(R.id.text_off_description);
                    controlLayout1.setBackgroundColor(0);

                    if (control.getOffStatusDescription() != null)
                        offDescription.setText(htmlToSpanned(control.getOffStatusDescription()));

                    if (item.getCurrentStep() == 0) {
                        if (control.isEnabled()) {

                            OnboardingSetupScreeen.this.setDescriptionWithLink(offDescription);

                        } else {
                            OnboardingSetupScreeen.getStatusImage(OnboardingSetupScreeen.this).setVisibility(View.INVISIBLE);

                            imageIcon.setVisibility(View.VISIBLE);
                        }
                    }

                    controlSwitch.setOnCheckedChangeListener(null);
                    controlSwitch.setChecked(control.isEnabled());
                    controlSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {

                        OnboardingSetupScreeen.this.bindControlState(control, controlLayout1, offDescription, item, imageIcon, buttonView, isChecked);
                    });

                    controlLayout.addView(rootView1);
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) controlLayout1.getLayoutParams();
                    lp.setMargins(0, 3, 0, 0);
                    controlLayout1.setLayoutParams(lp);
                }
            }
            container.addView(rootView, 0);
            return rootView;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    public static class OnboardingOption {

        String name;
        String value;
        String label;
        boolean enabled;

        public OnboardingOption(String name, String value, String label, boolean enabled) {

            this.name = name;
            this.value = value;
            this.label = label;
            this.enabled = enabled;
        }

        @Override
        public String toString() {

            StringBuilder StringBuilder = new StringBuilder();
            StringBuilder.append(LabelStringDecoder.startsWith("", 1767));
            StringBuilder.append(name);
            StringBuilder.append('\'');
            StringBuilder.append(LabelStringDecoder.startsWith("", -100));
            StringBuilder.append(value);
            StringBuilder.append('\'');
            StringBuilder.append(LabelStringDecoder.startsWith("", 5));
            StringBuilder.append(label);
            StringBuilder.append('\'');
            StringBuilder.append(LabelStringDecoder.startsWith("", 5));
            StringBuilder.append(enabled);
            StringBuilder.append('}');

            return StringBuilder.toString();
        }
    }
}
