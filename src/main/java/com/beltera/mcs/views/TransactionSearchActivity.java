package com.beltera.mcs.views;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.beltera.mcs.R;

/**
 * Lets the user pick how to search the transactions: all of them, by amount (the first selection's
 * field) or by a date range (the second selection's from date and its extra to date). The
 * SpinnerSelectionListener shows the fields of the chosen search; Search gives the criteria back
 * to the screen that opened this one.
 */
public class TransactionSearchActivity extends BaseActivity implements View.OnClickListener {

    /** Result extras: the chosen search (0 all, 1 amount, 2 date range) and its values. */
    public static final String EXTRA_SEARCH_TYPE = "searchType";
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_FROM_DATE = "fromDate";
    public static final String EXTRA_TO_DATE = "toDate";

    private Spinner searchTypeSpinner;
    private EditText amountView;
    private EditText fromDateView;
    private EditText toDateView;

    static View firstSelectionView(TransactionSearchActivity activity) {
        return activity.amountView;
    }

    static View secondSelectionView(TransactionSearchActivity activity) {
        return activity.fromDateView;
    }

    static View secondSelectionExtraView(TransactionSearchActivity activity) {
        return activity.toDateView;
    }

    @Override
    public void buildUserInterface() {
        setMainContent(getLayoutInflater().inflate(R.layout.activity_transaction_search, null));
        setTitleBar(true, true, false, getString(R.string.transaction_search_button_text));
        searchTypeSpinner = findViewById(R.id.search_type_spinner);
        amountView = findViewById(R.id.search_amount);
        fromDateView = findViewById(R.id.search_from_date);
        toDateView = findViewById(R.id.search_to_date);
        searchTypeSpinner.setOnItemSelectedListener(new SpinnerSelectionListener(this));
        Button searchButton = findViewById(R.id.button_search);
        searchButton.setOnClickListener(this);
    }

    @Override
    public void requestData() {
        // the search is made by the screen that gets the criteria; nothing is fetched here
    }

    @Override
    public void onClick(View view) {
        Intent result = new Intent();
        int searchType = searchTypeSpinner.getSelectedItemPosition();
        result.putExtra(EXTRA_SEARCH_TYPE, searchType);
        if (searchType == 1) {
            result.putExtra(EXTRA_AMOUNT, amountView.getText().toString().trim());
        } else if (searchType == 2) {
            result.putExtra(EXTRA_FROM_DATE, fromDateView.getText().toString().trim());
            result.putExtra(EXTRA_TO_DATE, toDateView.getText().toString().trim());
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
