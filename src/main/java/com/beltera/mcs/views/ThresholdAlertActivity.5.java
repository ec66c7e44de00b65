package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.google.android.material.textfield.TextInputLayout;
import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.Help;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.widgets.CustomEditText;
import java.util.List;

public class ThresholdAlertActivity extends BaseActivity implements View.OnClickListener
{

    private CustomEditText thresholdAmountInput;
    private CustomEditText limitEditText;
    private CustomEditText secondEditText;
    private int alertType = 0;
    private String alertName;
    private ImageButton clearTextButton;
    private ImageButton helpButton;
    private ToggleButton monthlyToggle;
    private ToggleButton firstToggle;
    private RelativeLayout alertAmountLayout;
    private RelativeLayout limitLayout;
    private LinearLayout secondThresholdLayout;
    private LinearLayout firstThresholdLayout;
    private String assetCategory;
    private TextView cardEndingLabel;
    private TextView amountLabel1;
    
    private ImageButton secondClearButton;
    List<Object> assetsList;
    int decimalPlaces = 2;
    int maxAmountDigits = 7;
    private TextView thresholdStatusLabel;
    private TextView firstTitle;
    private TextView hintLabel;
    private TextView errorLabel;
    private TextView secondLabel;
    private TextView lowerTextLabel;
    private TextView perWeekExcludeText;
    TextView hintText;
    View.OnKeyListener keyListener;


    @Override
    @SuppressLint("RestrictedApi")
    public void buildUserInterface()
    {
        LayoutInflater inflater = (LayoutInflater) getSystemService( LabelStringDecoder.decode( "", 4 ) );
        View v = inflater.inflate( R.layout.layout_threshold_preference, null );
        setMainContent( v );

        maxAmountDigits = getResources().getInteger( R.integer.app_cards_maxAllowedSpendLimitAmountDigits_value );
        decimalPlaces = getResources().getInteger( R.integer.app_global_maxAllowedAmountDecimals_value );
        
        Intent i = getIntent();
        alertType = i.getIntExtra( LabelStringDecoder.decode( "", 71 ), 5 );

        Intent intent = getIntent();
        alertName = intent.getStringExtra( LabelStringDecoder.decode( "", 44 ) );
 
        if ( getIntent().hasExtra( LabelStringDecoder.decode( "", 6 ) ) ) {
            if ( getIntent().getStringExtra( LabelStringDecoder.decode( "", 95 ) ) != null ) {
                assetCategory = getIntent().getStringExtra( LabelStringDecoder.decode( "", 6 ) );
            }
        }

        AssetsSingleton assets = AssetsSingleton.getSharedInstance();
        List<Object> al = assets.getAssetsListForCategory( getApplicationContext(),
                                                           LabelStringDecoder.decode( "", 125 ),
                                                           LabelStringDecoder.decode( "", 5 ), assetCategory );

        assetsList = al;

        String cardNumber = getIntent().getStringExtra( LabelStringDecoder.decode( "", -56 ) );
        String cardHolder = getIntent().getStringExtra( LabelStringDecoder.decode( "", -7 ) );
        String lastFour = getIntent().getStringExtra( LabelStringDecoder.decode( "", 4 ) );

        alertAmountLayout = (RelativeLayout) findViewById( R.id.alert_amount_layout );
        limitLayout = (RelativeLayout) findViewById( R.id.monthly_amount_layout );
        secondThresholdLayout = (LinearLayout) findViewById( R.id.monthly_spend_layout );
        firstThresholdLayout = (LinearLayout) findViewById( R.id.threshold_layout );

        LinearLayout vfData = (LinearLayout) findViewById( R.id.vfData );
        cardEndingLabel = (TextView) findViewById( R.id.txtCardNumber );
        final TextInputLayout textInputLayout1 = (TextInputLayout) findViewById( R.id.text_input1 );
        final TextInputLayout textInputLayout2 = (TextInputLayout) findViewById( R.id.text_input3 );

        firstToggle = (ToggleButton) findViewById( R.id.toggleThresholdStatus );
        monthlyToggle = (ToggleButton) findViewById( R.id.toggleMonthlyStatus );
        thresholdAmountInput = (CustomEditText) findViewById( R.id.thresholdAmount );

        clearTextButton = (ImageButton) findViewById( R.id.clear_text );
        secondClearButton = (ImageButton) findViewById( R.id.weekly_clear_text );
        helpButton = (ImageButton) findViewById( R.id.monthly_clear_text );

        thresholdAmountInput.setOnKeyListener( keyListener );
        thresholdAmountInput.setHint( getString( R.string.app_hint_default_amount ) );
        thresholdAmountInput.addTextChangedListener( new TextWatcher()
        {

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                ThresholdAlertActivity.this.setVisibility( !thresholdInputOf( ThresholdAlertActivity.this ).getText().toString().isEmpty(),
                                                           thresholdClearButtonOf( ThresholdAlertActivity.this ) );
            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {

            }

            @Override
            public void afterTextChanged( Editable s )
            {

            }
        } );

        thresholdAmountInput.setOnFocusChangeListener( ( View view, boolean hasFocus ) -> onLowerToggle( view, hasFocus ) );

        secondEditText = (CustomEditText) findViewById( R.id.weeklyAmount );
        secondEditText.setOnKeyListener( keyListener );
        secondEditText.addTextChangedListener( new TextWatcher()
        {

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                ThresholdAlertActivity.this.setVisibility( !weeklyInputOf( ThresholdAlertActivity.this ).getText().toString().isEmpty(),
                                                           weeklyClearButtonOf( ThresholdAlertActivity.this ) );
            }

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {

            }

            @Override
            public void afterTextChanged( Editable s )
            {

            }
        } );
        secondEditText.setOnFocusChangeListener( ( View view, boolean hasFocus ) -> onUpperToggle( view, hasFocus ) );

        limitEditText = (CustomEditText) findViewById( R.id.monthlyAmount );
        limitEditText.setOnKeyListener( keyListener );
        limitEditText.setHint( getString( R.string.app_hint_default_amount ) );
        limitEditText.addTextChangedListener( new TextWatcher()
        {

            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after )
            {
            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count )
            {
                try
                {
                    ThresholdAlertActivity.updateClearButtonVisibility( ThresholdAlertActivity.this );
                }
                catch ( ThresholdAlertActivity.Exception e )
                {
                    // ignored
                }
            }

            @Override
            public void afterTextChanged( Editable s )
            {

            }
        } );
        limitEditText.setOnFocusChangeListener( ( View view, boolean hasFocus ) -> onPercentToggle( view, hasFocus ) );

        amountLabel1 = (TextView) findViewById( R.id.txtThresholdCurrency );
        secondLabel = (TextView) findViewById( R.id.txtWeeklyAmountCurrency );
        lowerTextLabel = (TextView) findViewById( R.id.txtMonthlyAmountCurrency );
        perWeekExcludeText = (TextView) findViewById( R.id.tvPerMonthExclude );
        thresholdStatusLabel = (TextView) findViewById( R.id.threshold_status );
        firstTitle = (TextView) findViewById( R.id.thresholdAmountTitle );
        hintLabel = (TextView) findViewById( R.id.monthly_status );
        errorLabel = (TextView) findViewById( R.id.monthlyAmountTitle );

        clearTextButton.setOnClickListener( view -> resetFirstField( view ) );
        secondClearButton.setOnClickListener( view -> resetSecondField( view ) );
        helpButton.setOnClickListener( view -> resetThirdField( view ) );
        hintText = (TextView) findViewById( R.id.restricted_access_intro );

        if ( alertType == 6 ) 
        {
            setTitleBar( true, true, false, getString( R.string.app_cards_spendControls_text ) );
            Help.getSharedInstance().setOpId( getString( R.string.helpid_control_card_threshold ) );
            
            TextView header_desc = (TextView) findViewById ( R.id.threshold_header_desc );
            header_desc.setText( getString( R.string.app_cards_spendControlsDesc_text ) );
            TextView amountTitle = (TextView) findViewById( R.id.thresholdAmountTitle );
            amountTitle.setText( getString( R.string.control_threshold_amount_title ) );
            
            TextView monthlyTitle = (TextView) findViewById ( R.id.monthlyAmountTitle );
            monthlyTitle.setText( getString( R.string.control_threshold_monthly_amount_title ) );        
        }
        else 
        {
            setTitleBar( true, true, false, getString( R.string.app_cards_spendAlerts_text_title ) );
            Help.getSharedInstance().setOpId( getString( R.string.helpid_alert_card_threshold ) );
        }
        
        firstToggle.setOnCheckedChangeListener( ( CompoundButton buttonView, boolean isChecked ) -> setThresholdVisible( buttonView, isChecked ) );
        monthlyToggle.setOnCheckedChangeListener( ( CompoundButton buttonView, boolean isChecked ) -> setLimitVisible( buttonView, isChecked ) );

        this.mActionButton.setVisibility( View.VISIBLE );
        this.mActionButton.setOnClickListener( this );
        
        if ( !firstToggle.isChecked() )
        {
            alertAmountLayout.setVisibility( View.GONE );
        }

        if ( !monthlyToggle.isChecked() )
        {
            limitLayout.setVisibility( View.GONE );
        }

        mIconLeft.setAccessibilityTraversalAfter( R.id.titlebar_text );
        vfData.setAccessibilityTraversalAfter( R.id.titlebar_icon_left );
        mActionButton.setAccessibilityTraversalAfter( R.id.monthly_clear_text );
        textInputLayout1.setContentDescription( textInputLayout1.getHint() + " " + getString( R.string.in ) + " " + amountLabel1.getText() );
        textInputLayout2.setContentDescription( textInputLayout2.getHint() + " " + getString( R.string.in ) + " " + lowerTextLabel.getText() );

        updateCardLabel( cardNumber, lastFour, assetCategory );
        OnDotAppUtils.animateCardHolderName( this, cardHolder, (ViewFlipper) findViewById( R.id.vfUserNames ), null, true );
    }

}
