package com.beltera.mcs.views;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.CardsViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OnboardingControl;
import com.beltera.mcs.model.OnboardingSettingItem;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class OnboardingSetupScreeen extends BaseActivity implements View.OnClickListener {

    protected ArrayList<OnboardingSettingItem> aowSettingItem = new ArrayList<OnboardingSettingItem>();

    @Override
    public void onUpdateComplete(String response) {
        super.onUpdateComplete(response);
        logger.debug("", LabelStringDecoder.decode("20\npecwaFijxeo\u007fi", -3));
    }

    @Override
    public void requestData() {
        if(controller == null) {
            controller = new CardsViewController(this, this);
        }

        if(getIntent().getBooleanExtra(LabelStringDecoder.decode("'31=+?(4", 85), true)) {
            getUserInfo();
        }
    }

    public class OnboardingPagerAdapter extends androidx.viewpager.widget.PagerAdapter {


        Context context;
        List<OnboardingSettingItem> items;

        public OnboardingPagerAdapter(Context context, List<OnboardingSettingItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return (items != null) ? items.size() : 0 ;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public Spanned htmlToSpanned(String html) {
            return Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        }

        private void bindControlState(OnboardingControl od, LinearLayout controlContainer, TextView controlDescription, OnboardingSettingItem item, ImageView iconImageView, CompoundButton toggleBtn, boolean isChecked) {

            od.setEnabled(isChecked);

            controlContainer.setBackgroundColor(Color.TRANSPARENT);

            if (isChecked) {

                controlDescription.setVisibility(View.GONE);

                if (item.getCurrentStep() == 0) {
                    setDescriptionWithLink(controlDescription);

                    OnboardingSetupScreeen.getStatusImage(OnboardingSetupScreeen.this).setVisibility(View.INVISIBLE);
                    iconImageView.setVisibility(View.VISIBLE);
                } else if( item.getCurrentStep() == 3) {
                    addSetupItems();
                }

            } else {

                if (item.getCurrentStep() == 3) {
                    removeSetupItems();
                }

                controlDescription.setVisibility(View.GONE);
            }
        }

        private HashMap<String, Object> findItemByName(String item_type) {
            if(OnboardingSetupScreeen.getAssetsList(OnboardingSetupScreeen.this) == null
                    || OnboardingSetupScreeen.getAssetsList(OnboardingSetupScreeen.this).isEmpty()) {
                return null;
            }

            for (Object asset : OnboardingSetupScreeen.getAssetsList(OnboardingSetupScreeen.this)) {
                HashMap<String, Object> h = (HashMap<String, Object>) asset;
                if(h.get(StringLookup.decode(116, "7:22")).toString().equalsIgnoreCase(item_type)) {
                    return h;
                }
            }
            return null;
        }

        private void setDescriptionWithLink( TextView controlDescription ) {
            if(OnboardingSetupScreeen.isFinalStepDone(OnboardingSetupScreeen.this)) {
                String sDefaultLocDesc = getString(R.string.onbaording_mylocation_bodydescription2_text);
                String sLink = getString(R.string.onbaording_location_services_link);

                SpannableString defaultLocationDescription = new SpannableString(sDefaultLocDesc);

                int linkColor = loadColorFromAttribRes(R.attr.color_attr_app_hyperlink);

                defaultLocationDescription.setSpan(
                        new ForegroundColorSpan(linkColor),
                        sDefaultLocDesc.indexOf(sLink),
                        sDefaultLocDesc.indexOf(sLink) + sLink.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                defaultLocationDescription.setSpan(
                        new ClickableLinkSpan(sLink),
                        sDefaultLocDesc.indexOf(sLink),
                        sDefaultLocDesc.indexOf(sLink) + sLink.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                controlDescription.setText(defaultLocationDescription);
                controlDescription.setHighlightColor(Color.TRANSPARENT);
                controlDescription.setMovementMethod(LinkMovementMethod.getInstance());
                controlDescription.setVisibility(View.VISIBLE);
            } else {
                controlDescription.setVisibility(View.GONE);
            }
        }

        private void addLocationItem() {
            if(OnboardingSetupScreeen.isInitialized(OnboardingSetupScreeen.this)) {

                OnboardingSettingItem step1LocationItem = new OnboardingSettingItem(
                        0,
                        R.drawable.aow_my_location_icon,
                        getResources().getString(R.string.onbaording_mylocation_pagedescription_text),
                        String.format(
                                getResources().getString(R.string.onbaording_mylocation_bodydescription1_text)
                                , OnboardingSetupScreeen.getCardTypeName(OnboardingSetupScreeen.this),
                                OnboardingSetupScreeen.getAssetCategory(OnboardingSetupScreeen.this))
                        ,
                        null
                );


                step1LocationItem.addControls(new OnboardingControl(
                        2,
                        getResources().getString(R.string.my_location),
                        null ,true));


                aowSettingItem.add(step1LocationItem);
            }
        }

        private void addTransactionItems() {


            if(OnboardingSetupScreeen.isDataLoaded(OnboardingSetupScreeen.this)) {

                HashMap<String, Object> cc_asset =findItemByName(LabelStringDecoder.decode(">0/", -3));

                int noOfCards = 0;
                String cardType = LabelStringDecoder.decode("_\u007f~zzp", -80);
                String cardName = null;

                if (cc_asset != null) {
                    noOfCards = Integer.parseInt(cc_asset.get(LabelStringDecoder.decode("/';\0>!: <99", 1485)).toString());
                    cardType = cc_asset.get(LabelStringDecoder.decode("'-66+)0\u0006*.(\"", -61)).toString();
                    cardName = cc_asset.get(LabelStringDecoder.decode("gmvvkipFjnhb", 675)).toString();
                }

                String atmCardType = LabelStringDecoder.decode("\\JR", 61);

                HashMap<String, Object> card_asset =findItemByName(LabelStringDecoder.decode(",:\"", 205));
                int noOfAtmCards = 0;
                // the single-card text is used unless both card kinds are listed together
                boolean singleCard = true;


                if(card_asset != null) {
                    noOfAtmCards = Integer.valueOf(card_asset.get(LabelStringDecoder.decode("?7+\u0010.1*0,))", 93)).toString());
                    atmCardType = card_asset.get(LabelStringDecoder.decode("/%>>#1(\u001e260:", 1003)).toString();

                    if(cardName != null) {
                        cardName += ' ';
                        cardName += getString(R.string.app_text_and);
                        cardName +=  ' ' ;
                        cardName += card_asset.get(LabelStringDecoder.decode("`luwdhsGmokc", 4)).toString();
                        singleCard = false;
                    } else {
                        cardName = card_asset.get(LabelStringDecoder.decode("\".;9&*5\u0001/-5=", 70)).toString();
                    }
                }

                String description1 = null;

                if(singleCard) {
                    description1 = getString(R.string.onbaording_transactions_bodydescription1_single_text);
                } else {
                    description1 = getString(
                            R.string.onbaording_transactions_bodydescription1_text);
                }

                String ACTION_DISABLE_FOR = getString(R.string.onboarding_transaction_disable_for);

                OnboardingSettingItem step2Item = new OnboardingSettingItem(
                        1,
                        R.drawable.aow_transaction_control_icon,
                        getString(R.string.onbaording_transactions_pagedescription_text)
                        ,String.format(description1, OnboardingSetupScreeen.getAssetCategory(OnboardingSetupScreeen.this), cardName)
                        , ACTION_DISABLE_FOR);

                if (cc_asset != null) {

                    String controlTitle = String.format(getString(R.string.onboarding_transaction_type), cardType);

                    OnboardingControl controlOne = new OnboardingControl(

                            noOfCards,
                            controlTitle,
                            String.format(getResources().getString(R.string.onbaording_transactions_control_online_offstatus_text), cardType, cardType.toLowerCase(Locale.getDefault()), cardType),
                            true);

                    step2Item.addControls(controlOne);
                }

                if (card_asset != null) {

                    String controlTitle = String.format(getString(R.string.onboarding_transaction_type), atmCardType);

                    step2Item.addControls(new OnboardingControl(

                            noOfAtmCards,
                            controlTitle,
                            String.format(getResources().getString(R.string.onbaording_transactions_control_atm_offstatus_text), atmCardType),
                            true));
                }

                if(!step2Item.getControls().isEmpty()) {
                    aowSettingItem.add(step2Item);
                }


            }

        }

        private void addSetupItems() {
            addLocationItem();
            addTransactionItems();
            OnboardingSetupScreeen.getPagerAdapter(OnboardingSetupScreeen.this).notifyDataSetChanged();
        }

        private void removeSetupItems() {

            // step 0 is the location item, step 1 the transaction item
            int i = indexOfStep(0);

            if (i > -1) {
                aowSettingItem.remove(i);
            }

            int j = indexOfStep(1);

            if (j > -1) {
                aowSettingItem.remove(j);
            }

            OnboardingSetupScreeen.getPagerAdapter(OnboardingSetupScreeen.this).notifyDataSetChanged();

        }

        private int indexOfStep(int step) {

            int index = -1, i = -1;

            for (OnboardingSettingItem item : aowSettingItem) {
                i++;
                if (item.getCurrentStep() == step) {
                    index = i;
                    break;
                }
            }
            return index;

        }
    }

    public class ClickableLinkSpan extends ClickableSpan {

        public ClickableLinkSpan(String link) {
        }

        @Override
        public void onClick(View widget) {
            OnboardingSetupScreeen.setSubscriberLocationShown(OnboardingSetupScreeen.this, false);
            OnboardingSetupScreeen.handleDeviceStep(OnboardingSetupScreeen.this, 0);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);

        }
    }


}
