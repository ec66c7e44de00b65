/*
 * Shows a card's statements grouped by year and opens a chosen statement as a file.
 * buildUserInterface wires a vertical statement list and a horizontal year strip. It then either
 * renders a response passed in the launching Intent or asks the StatementViewController for the
 * list. Replies come back through onData, which turns failures into a dialog or toast and routes
 * successes to handleStatementResponse or handleOperationResponse by op id. The statements field,
 * filled from the list response, is the state that populateYears and selectYear read. Loader 0
 * separately queries CardsProvider for the card and fills the card number and holder name header.
 */
package com.beltera.mcs.views.statements;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltera.mcs.R;
import com.beltera.mcs.adapters.StatementListAdapter;
import com.beltera.mcs.adapters.YearListAdapter;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.StatementViewController;
import com.beltera.mcs.database.CardsProvider;
import com.beltera.mcs.dynamicworkflow.data.model.Statement;
import com.beltera.mcs.dynamicworkflow.data.model.StatementList;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.dynamicworkflow.views.models.StateParameterModel;
import com.beltera.mcs.dynamicworkflow.views.widgets.InfoLabelField;
import com.beltera.mcs.utils.AtmCardEndingNumber;
import com.beltera.mcs.utils.CardSupportedConfig;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.BaseActivity;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class StatementListActivity extends BaseActivity {

    private StatementListAdapter statementAdapter;
    private RecyclerView yearRecyclerView;
    private YearListAdapter yearAdapter;
    private TextView cardNumberView;
    private TextView paperlessStatusView;
    private InfoLabelField statementInfoLabel;

    /**
     * Typed statements from the last list response. Until one arrives this is null, and selectYear
     * then only marks the year without changing the list.
     */
    private List<Statement> statements;

    /**
     * Card identifier from the launching Intent. loadStatements, requestStatement and
     * continueWorkFlow send it, and the loader selection embeds it.
     */
    private String identifier = "";

    /**
     * Columns requested from CardsProvider by loader 0. onLoadFinished looks up four of them by
     * name through getColumnIndex.
     */
    private static final String[] projection = {
            LabelStringDecoder.startsWith("", 1073),
            LabelStringDecoder.startsWith("", 119),
            LabelStringDecoder.startsWith("", -6),
            LabelStringDecoder.startsWith("", 6),
            LabelStringDecoder.startsWith("", 76),
            LabelStringDecoder.startsWith("", 1247),
            LabelStringDecoder.startsWith("", -19),
            LabelStringDecoder.startsWith("", 4),
            LabelStringDecoder.startsWith("", 7),
            LabelStringDecoder.startsWith("", 127),
            LabelStringDecoder.startsWith("", 42),
            LabelStringDecoder.startsWith("", 5),
            LabelStringDecoder.startsWith("", -77),
            LabelStringDecoder.startsWith("", 483),
            LabelStringDecoder.startsWith("", 65),
            LabelStringDecoder.startsWith("", 1755),
            LabelStringDecoder.startsWith("", 375),
            LabelStringDecoder.startsWith("", 4),
            LabelStringDecoder.startsWith("", 32),
            LabelStringDecoder.startsWith("", 10),
            LabelStringDecoder.startsWith("", 91),
            LabelStringDecoder.startsWith("", 527),
            LabelStringDecoder.startsWith("", 43),
            LabelStringDecoder.startsWith("", 185),
            LabelStringDecoder.startsWith("", 70),
            LabelStringDecoder.startsWith("", 2)
    };

    /**
     * Created on first use by getStatementController, so every request from this screen goes
     * through one instance.
     */
    private StatementViewController controller;

    @Override
    public void buildUserInterface() {
        // The service name comes from LabelStringDecoder, and the result is cast to
        // LayoutInflater.
        String inflaterServiceName = LabelStringDecoder.startsWith("", 15);
        LayoutInflater inflater = (LayoutInflater) getSystemService(inflaterServiceName);
        View statementContentView = inflater.inflate(R.layout.activity_statement_list, null);
        setMainContent(statementContentView);

        // Looked up on the activity rather than on statementContentView, unlike the views below.
        statementInfoLabel = findViewById(R.id.statement_info_layout);
        RecyclerView recyclerView = statementContentView.findViewById(R.id.statement_recyclerView);
        yearRecyclerView = statementContentView.findViewById(R.id.year_recyclerView);
        cardNumberView = statementContentView.findViewById(R.id.txtCardNumber);
        paperlessStatusView = statementContentView.findViewById(R.id.paperless_status);
        // Statements scroll vertically, while years get a horizontal strip.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setHasFixedSize(true);
        yearRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false));
        yearRecyclerView.setHasFixedSize(true);

        // Both adapters start empty; handleStatementResponse, populateYears and selectYear fill
        // them later.
        statementAdapter = new StatementListAdapter(this, new ArrayList<>());
        recyclerView.setAdapter(statementAdapter);

        yearAdapter = new YearListAdapter(getApplicationContext(), new ArrayList<>());
        yearRecyclerView.setAdapter(yearAdapter);

        // A tapped statement row triggers a file request, and a tapped year swaps the statements
        // shown.
        statementAdapter.setOnItemClick(this::requestStatement);

        yearAdapter.setOnItemClick(this::selectYear);

        //Set up the title bar with the title of the activity.
        setTitleBar(true, true, true, getString(R.string.view_statement_title));

        // identifier is read before either branch below because loadStatements, and later the
        // paperless link and statement requests, send it.
        Intent iStmt = getIntent();
        identifier = iStmt.getStringExtra(LabelStringDecoder.startsWith("", 1711));

        //A response passed in by the caller is shown directly, otherwise the statements are requested.
        if (getIntent() != null && getIntent().getExtras() != null
                && getIntent().getExtras().containsKey(LabelStringDecoder.startsWith("", 14))) {
            Intent i = getIntent();
            // Both maps are unchecked casts of Serializable extras. The detail map goes in as the
            // second argument, the same role errorMap plays when the reply arrives through onData.
            HashMap<String, Object> responseDetailMap = (HashMap<String, Object>)
                    i.getSerializableExtra(LabelStringDecoder.startsWith("", -58));
            i = getIntent();
            HashMap<String, Object> responseMap = (HashMap<String, Object>)
                    i.getSerializableExtra(LabelStringDecoder.startsWith("", 115));
            handleStatementResponse(responseMap, responseDetailMap);
        } else {
            // Without a passed-in response, the list is requested and the reply arrives later in
            // onData.
            loadStatements();
        }
    }

    /**
     * Walks each entry of the response's data array. An entry is skipped after a blocking dialog,
     * and possibly the paperless status, when the detail map marks a modal message. Any other
     * entry that holds statements is converted into Statement objects, fills the info label and
     * builds the year strip. Each such entry overwrites statements, so the last one processed
     * stays.
     */
    private void handleStatementResponse( Map<String, Object> responseMap,
                                          Map<String, Object> responseDetailMap) {
        ArrayList<HashMap<String, Object>> dataMapArray = (ArrayList<HashMap<String, Object>>)
                responseMap.get(LabelStringDecoder.startsWith("", -14));
        for (Map<String, Object> dataMap : dataMapArray) {
            if (responseDetailMap.containsKey(LabelStringDecoder.startsWith("", 3))
                    && responseDetailMap.get(LabelStringDecoder.startsWith("", 60)) != null) {
                if (responseDetailMap.get(LabelStringDecoder.startsWith("", 1403))
                        .equals(LabelStringDecoder.startsWith("", 2))) {
                    ///We have a modal message
                    //Assign the title string
                    String modalTitle = null;
                    //Assign the modal message
                    String modalMessage = null;

                    // The dialog text is resolved through AssetsSingleton.getDisaplaybleMessage
                    // from the raw value in the detail map.
                    modalTitle = getString(R.string.app_appName_value);
                    String disaplayableMessage = responseDetailMap.get(LabelStringDecoder.startsWith("", 957)).toString();
                    AssetsSingleton singleton = AssetsSingleton.getSharedInstance();
                    Context appContext = getApplicationContext();
                    modalMessage = singleton.getDisaplaybleMessage(appContext, disaplayableMessage, null);
                    OnDotDialogUtils.showBlockingMessage(this, null, modalTitle, modalMessage, getString(R.string.app_global_ok_text), null, null);
                    if (dataMap.containsKey(LabelStringDecoder.startsWith("", -76))) {
                        setupEnrollStatus((String) dataMap.get(LabelStringDecoder.startsWith("", 6)));
                    }
                    // Skips statement parsing for this entry, so a modal entry never changes the
                    // list.
                    continue;
                }
            }
            if (dataMap.containsKey(LabelStringDecoder.startsWith("", 5))) {
                // The raw statements are read before the separate containsKey check that decides
                // whether paperless status is shown.
                List<Map<String, Object>> statementsArray = (List<Map<String, Object>>)
                        dataMap.get(LabelStringDecoder.startsWith("", 4));
                if (dataMap.containsKey(LabelStringDecoder.startsWith("", 4))) {
                    setupEnrollStatus((String) dataMap.get(LabelStringDecoder.startsWith("", 3)));
                }

                // The list of maps is serialized to JSON and parsed back with a TypeToken so Gson
                // builds typed Statement objects. Map keys must therefore match Statement's Gson
                // field mapping.
                Gson gson = new Gson();
                String sequenceText = gson.toJson(statementsArray);
                Type type = new TypeToken<List<Statement>>() {
                }.getType();
                statements = gson.fromJson(sequenceText, type);

                String statementHeader = getString(R.string.statement_info);
                String appName = getString(R.string.app_appName_value);
                String dataRetentionMessage = getListDisclaimerMessage();

                Object[] objectsToFill = new Object[2];
                objectsToFill[0] = appName;
                objectsToFill[1] = dataRetentionMessage;

                // The resource pattern receives the app name as its first argument and the
                // disclaimer from getListDisclaimerMessage as its second.
                statementHeader = String.format(statementHeader, objectsToFill);
                StateParameterModel statementMessageParameter = new StateParameterModel();
                statementMessageParameter.setDisplayLabel(statementHeader);
                statementInfoLabel.setValue(statementMessageParameter);
                statementInfoLabel.setVisibility(View.VISIBLE);
                // The current calendar year as a decimal string, matched against each Statement's
                // getYear() by plain string equality.
                String systemYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
                populateYears(statements, systemYear);
            }
        }
    }

    /**
     * Handles the reply to a single statement request. For the matching op id, each data entry's
     * Base64 payload and holder name are decoded into a cache file that ViewStatementActivity then
     * opens. If the entry lacks the checked key, both stay empty, and getStatementFile logs the
     * error and shows a toast instead.
     */
    private void handleOperationResponse( Map<String, Object> responseMap) {
        String opId = getOpId(responseMap);
        ArrayList<HashMap<String, Object>> dataMapArray = (ArrayList<HashMap<String, Object>>)
                responseMap.get(StringLookup.lastIndexOf(11, ""));
        for (Map<String, Object> dataMap : dataMapArray) {
            // The op id test sits inside the loop, so it is repeated per entry with the same
            // outcome.
            if (opId.equalsIgnoreCase(StringLookup.lastIndexOf(3, ""))) {
                String path = "";
                String cardHolderName = "";

                if (dataMap.containsKey(StringLookup.lastIndexOf(3, ""))) {
                    path = (String) dataMap.get(StringLookup.lastIndexOf(2065, ""));
                    cardHolderName = (String) dataMap.get(StringLookup.lastIndexOf(75, ""));
                }

                File file = getStatementFile(path, cardHolderName);
                //The error has already been shown when no file could be written.
                if (file != null) {
                    openStatementFile(file, cardHolderName);
                }
            }
        }
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only loader 0 is built here; other ids fall through to BaseActivity.
        if (id == 0) {
            // The selection is built by concatenation, so the query uses whatever identifier holds
            // when the loader is created.
            String selection = LabelStringDecoder.startsWith("", 5) + identifier + "";

            return new CursorLoader(this, CardsProvider.CONTENT_URI,
                    projection, selection, null, null);
        } else {
            return super.onCreateLoader(id, args);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts loader 0; its rows arrive in onLoadFinished.
        initLoader(new int[]{0});
    }

    @Override
    public void onLoadFinished( Loader<Cursor> loader, Cursor cursor) {
        super.onLoadFinished(loader, cursor);
        // Only loader 0 results are read. Every row rewrites the header, so with several rows the
        // last one shows.
        if ((null != cursor) && (loader.getId() == 0)) {
            while (cursor.moveToNext()) {
                String fullCardNumber = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 30)));

                String cardHolderName = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 63)));

                String typeKey1 = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 60)));

                String typeVal = cursor.getString(cursor.getColumnIndex(LabelStringDecoder.startsWith("", 1845)));

                setCardInfo(fullCardNumber, cardHolderName, typeKey1, typeVal);
            }
        }
    }

    /**
     * Passes a file Uri of the cache file and the holder name to ViewStatementActivity. The catch
     * covers only StatementListActivityException.
     */
    private void openStatementFile( File file, String cardHolderName) {
        try {
            Intent iStatement = new Intent(getApplicationContext(), ViewStatementActivity.class);
            iStatement.putExtra(StringLookup.lastIndexOf(5, ""), Uri.fromFile(file));
            iStatement.putExtra(StringLookup.lastIndexOf(35, ""), cardHolderName);
            startActivity(iStatement);
        } catch (StatementListActivityException ignored) {
        }
    }

    /**
     * Builds the request from identifier and the tapped statement's identifier, title and type.
     * The reply is expected through onData. The progress bar is hidden right after sending, not
     * when the reply comes.
     */
    private void requestStatement(StatementList statement) {
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(LabelStringDecoder.startsWith("", 110), identifier);
        dataMap.put(LabelStringDecoder.startsWith("", 138), statement.getStatementIdentifier());
        dataMap.put(LabelStringDecoder.startsWith("", 5), statement.getStatementTitle());
        dataMap.put(LabelStringDecoder.startsWith("", 585), statement.getStatementType());
        getStatementController().requestData(LabelStringDecoder.startsWith("", 5), dataMap);
        setProgressBarVisibility(View.GONE, 0, 0, null);
    }

    /**
     * Empty or null input is raised as IllegalArgumentException so it shares one error path with
     * Base64.decode. That path logs, shows a toast and returns null.
     */
    private File getStatementFile( String base64String,  String name) {
        File file = null;
        try {
            if (TextUtils.isEmpty(base64String)) {
                throw new IllegalArgumentException();
            }
            // Flag 0 is Base64.DEFAULT decoding.
            byte[] decodedString = Base64.decode(base64String, 0);
            file = writeStatementFile(decodedString, name);
        } catch (IllegalArgumentException e) {
            logger.error(LabelStringDecoder.startsWith("", 1927), e.getMessage(), e);
            showToast(getString(R.string.error_in_opening_statement), false);
        }
        return file;
    }

    /**
     * The file lives in the app cache directory, named from the holder name plus a suffix. Passing
     * false to FileOutputStream truncates, so opening another statement for the same name replaces
     * the earlier file. An IOException is only logged.
     */
    private File writeStatementFile( byte[] bytes,  String name) {
        File file = new File(getCacheDir(),
                name + StringLookup.lastIndexOf(75, ""));
        try (FileOutputStream output = new FileOutputStream(file, false)) {
            output.write(bytes);
        } catch (IOException e) {
            logger.error(StringLookup.lastIndexOf(1125, ""), e.getMessage(), e);
        }
        return file;
    }

    /**
     * Collects one year per Statement in list order, with duplicates kept. It selects the current
     * year if present, else the first year, else nothing for an empty list. The strip is shown
     * only for more than one entry; for example, two statements give two entries and a visible
     * strip.
     */
    private void populateYears( List<Statement> statements,  String currentYear) {
        try {
            List<String> yearList = new ArrayList<>();
            for (Statement statement : statements) {
                yearList.add(statement.getYear());
            }
            if (yearList.contains(currentYear)) {
                // indexOf finds the equal string, so the selected value is unchanged.
                currentYear = yearList.get(yearList.indexOf(currentYear));
                selectYear(currentYear);
            } else if (!yearList.isEmpty()) {
                currentYear = yearList.get(0);
                selectYear(currentYear);
            }
            yearAdapter.setYearList(yearList);

            //Scrolling not required if there is only 1 year
            if (yearList.size() > '\0'+1) {
                yearRecyclerView.setVisibility(View.VISIBLE);
                return;
            }
            yearRecyclerView.setVisibility(View.GONE);
        } catch (Exception exception) {
            logger.error(StringLookup.lastIndexOf(1333, ""),
                    StringLookup.lastIndexOf(-10, "") + exception.getMessage());
        }
    }

    /**
     * The header shows card type, the number prefix text and the last digits. For example, "1234
     * 5678 9012 3456" loses its spaces, becomes 16 characters and shows "3456". A value of five
     * characters or fewer is shown whole.
     */
    private void setCardInfo( String fullCardNumber,  String cardHolderName,  String typeKey,  String typeVal) {
        if (fullCardNumber != null) {
            String maskedCardNumber = fullCardNumber.replace(" ", "");
            if (maskedCardNumber.length() > 5) {
                maskedCardNumber = maskedCardNumber.substring(maskedCardNumber.length() - 4);
            }
            StringBuilder cardTypeLabelBuilder = new StringBuilder();
            String cardType = AssetsSingleton.getCardType(getApplicationContext(), typeKey, typeVal);
            cardTypeLabelBuilder.append(cardType);
            cardTypeLabelBuilder.append(getString(R.string.app_card_number_prefix_text));
            cardTypeLabelBuilder.append(maskedCardNumber);
            cardNumberView.setText(cardTypeLabelBuilder.toString());
            TextView cardNumberView1 = cardNumberView;
            // The content description repeats the card type but joins the digits through
            // AtmCardEndingNumber.getCommaSeparatedString.
            StringBuilder cardContentDescription = new StringBuilder();
            String cardType1 = AssetsSingleton.getCardType(getApplicationContext(), typeKey, typeVal);
            cardContentDescription.append(cardType1);
            cardContentDescription.append(getString(R.string.app_global_placeholderEndingIn_text));
            String maskedCardNumCommaSeparated = AtmCardEndingNumber.getCommaSeparatedString(maskedCardNumber);
            cardContentDescription.append(maskedCardNumCommaSeparated);
            cardNumberView1.setContentDescription(cardContentDescription.toString());
            mTitlebarText.requestFocus();
        }
        // Runs even when fullCardNumber is null, so the holder name is always set.
        OnDotAppUtils.animateCardHolderName(this, cardHolderName, (ViewFlipper) findViewById(R.id.vfUserNames), null, true);
    }

    /**
     * Reached from the paperless link; hands control to the controller with identifier.
     */
    private void continueWorkFlow() {
        setProgressBarVisibility(View.GONE, 0, 0, null);
        getStatementController().continueWorkFlow(this, identifier);
    }

    /**
     * The loading dialog shown here is dismissed in onData or onError.
     */
    private void loadStatements() {
        showLoadingDialog(this);
        HashMap<String, Object> dataMap = new HashMap<>();
        dataMap.put(LabelStringDecoder.startsWith("", -79), identifier);
        getStatementController().requestData(LabelStringDecoder.startsWith("", 6), dataMap);
    }

    /**
     * Receives controller replies. It returns early when isValidSession reports true for the op
     * id; otherwise it dismisses the loading dialog. A nonzero status code shows a dialog or
     * toast. A zero code dispatches by op id to the file handler or the list handler.
     */
    @Override
    public void onData( Map<String, Object> responseMap) {
        setProgressBarVisibility(View.GONE, 8, 0, null);
        String opId = getOpId(responseMap);
        if (isValidSession(opId)) {
            return;
        }

        dismissLoadingDialog();
        // Nothing further happens unless the response carries this map; its status code is parsed
        // from its string form.
        if (responseMap != null && responseMap.containsKey(LabelStringDecoder.startsWith("", 10))) {
            Map<String, Object> errorMap = (Map<String, Object>) responseMap.get(LabelStringDecoder.startsWith("", 4));
            int statusCode = Integer.parseInt(errorMap.get(LabelStringDecoder.startsWith("", 2183)).toString());

            String displayMessage = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(getApplicationContext(),
                    errorMap.get(LabelStringDecoder.startsWith("", 3)).toString(), null);

            // For failures, the message may get dynamic text substituted before
            // OnDotAppUtils.isAlertShow decides between a blocking dialog and a toast.
            if (statusCode != 0) {
                if (errorMap.containsKey(LabelStringDecoder.startsWith("", 5))) {
                    if (displayMessage.contains(LabelStringDecoder.startsWith("", 1083))) {
                        displayMessage = AssetsSingleton.getDynamicMessageText(displayMessage,
                                errorMap.get(LabelStringDecoder.startsWith("", 68)));
                    }
                }
                if (OnDotAppUtils.isAlertShow(errorMap.get(LabelStringDecoder.startsWith("", 75)).toString())) {
                    showBlockingMessage(null, getString(R.string.app_appName_value), displayMessage, getString(R.string.app_global_ok_text), null, null);
                } else {
                    showToast(displayMessage, false);
                }
            } else if (opId.equals(LabelStringDecoder.startsWith("", 1953))) {
                handleOperationResponse(responseMap);
            } else if (opId.equals(LabelStringDecoder.startsWith("", 88))) {
                // The same error map doubles as the detail map that handleStatementResponse checks
                // for a modal message.
                handleStatementResponse(responseMap, errorMap);
            }
        }
    }

    /**
     * Dismisses the loading dialog after the base class handles the error.
     */
    @Override
    public void onError() {
        try {
            super.onError();
            dismissLoadingDialog();
        } catch (StatementListActivityException ignored) {
        }
    }

    /**
     * Left empty: requests start from buildUserInterface, statement taps and the paperless link.
     */
    @Override
    public void requestData() {
    }

    /**
     * Creates the controller on the first call and reuses it after.
     */
    private StatementViewController getStatementController() {
        if (controller == null) {
            controller = new StatementViewController(this, this, "");
        }
        return controller;
    }

    /**
     * Acts only when both the system and card feature checks pass and paperless is non-null. The
     * text is split into a leading part, a JSON part and a trailing part. A field of the JSON
     * becomes a clickable link that runs continueWorkFlow. Any exception leaves
     * paperlessStatusView unchanged.
     */
    public void setupEnrollStatus( String paperless) {
        if (SystemConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.startsWith("", 117))) {
            if (CardSupportedConfig.getSharedInstance(getApplicationContext()).isFeatureEnable(LabelStringDecoder.startsWith("", 1225))
                    && paperless != null && paperless.contains("") && paperless.contains("")) {
                try {
                    int pos2 = paperless.indexOf("") + 1;
                    String linkValues = paperless.substring(paperless.indexOf(""), paperless.indexOf("") + 1);
                    String paperlessPart1 = paperless.substring(0, paperless.indexOf(""));
                    String paperlessPart2 = "";
                    if (pos2 < paperless.length()) {
                        paperlessPart2 = paperless.substring(paperless.indexOf("") + 1);
                    }

                    // Malformed JSON throws here and is swallowed by the outer catch.
                    JSONObject jsonObject = new JSONObject(linkValues);
                    String linkValue = jsonObject.optString(LabelStringDecoder.startsWith("", 3), "");

                    SpannableString linkSpan = new SpannableString(linkValue);
                    // The span keeps the default link drawing but recolors it with the hyperlink
                    // color.
                    ClickableSpan clickableSpan = new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            try {
                                continueWorkFlow();
                            } catch (StatementListActivityException ignored) {
                            }
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            try {
                                super.updateDrawState(ds);
                                ds.setColor(ContextCompat.getColor(paperlessStatusView.getContext(), R.color.color_hyperlinks_text));
                            } catch (StatementListActivityException ignored) {
                            }
                        }
                    };
                    // The whole link text is clickable.
                    linkSpan.setSpan(clickableSpan, 0, linkValue.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    CharSequence mStatementInfoText = TextUtils.concat(paperlessPart1, linkSpan, paperlessPart2);
                    paperlessStatusView.setText(mStatementInfoText);
                    // LinkMovementMethod is what lets a ClickableSpan in a TextView receive taps.
                    paperlessStatusView.setMovementMethod(LinkMovementMethod.getInstance());
                    paperlessStatusView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Replaces the statement list with that of each Statement whose year matches; if several
     * match, the last one stays. The year is marked selected and the strip redrawn even when
     * nothing matches.
     */
    private void selectYear( String year) {
        if (statements != null) {
            for (Statement statement : statements) {
                if (statement.getYear().equals(year)) {
                    statementAdapter.setStatements(statement.getStatementList());
                }
            }
        }

        yearAdapter.setSelectedYear(year);
        yearAdapter.notifyDataSetChanged();
    }

    /**
     * Callback shape for a tapped statement row, which requestStatement matches.
     */
    public interface OnItemClickListener {
        void onItemClick( StatementList statement);
    }

    /**
     * Callback shape for a tapped year, which selectYear matches.
     */
    public interface OnYearClickListener {
        void onYearClicked( String year);
    }
}
