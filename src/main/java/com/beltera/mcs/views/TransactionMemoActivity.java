/*
 * Lets the user write a note on the current transaction and submit it either as a memo edit (mode
 * 0) or as a dispute (mode 1), with the mode read from the launching Intent. buildUserInterface
 * inflates the layout, loads the stored memo from the shared TransactionsCurrentValue, sets the
 * title, and wires up the action button and an input filter. The action button and the confirm
 * dialog's first button both lead to validateAndSendRequest. That method rejects blank text and
 * passes the trimmed text to one of two builders. Each builder fills a parameter map from
 * TransactionsCurrentValue and hands it to a TransactionEditViewController.
 */
package com.beltera.mcs.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.beltera.mcs.R;
import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.TransactionEditViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.CustomEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionMemoActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * 0 selects a memo edit and 1 a dispute; buildUserInterface sets it from the Intent, and
	 * validateAndSendRequest sends nothing for any other value.
	 */
	private int mode = 0;
	/**
	 * Memo as loaded in buildUserInterface, where null becomes empty; onBackPressed compares the
	 * input against it to decide whether to ask about saving.
	 */
	String memo = "";
	CustomEditText memoInput;
	
	/**
	 * Text that each insertion is checked against in filterInput; the constructor builds it once
	 * from StringLookup.
	 */
	private String filterSource;
	private InputFilter inputFilter;
	
	public TransactionMemoActivity() {
		var seed = StringLookup.lastIndexOf();
		filterSource = StringLookup.lastIndexOf(3,
				seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(125, ""));
		// The lambda defers to filterInput, so filterSource is read at the time of each edit.
		inputFilter = (sequence, start, end, spanned, dstart, dend) -> filterInput(sequence, start, end, spanned, dstart, dend);
	}
	
	/**
	 * The first (yes) button validates and sends, and the second (no) button closes the screen
	 * without sending; a NullPointerException from either action is ignored.
	 */
	private void showSaveConfirmDialog() {
		var listener = new DialogClickListener() {
			@Override
			public void onButton1Click() {
				try {
					validateAndSendRequest();
				} catch (NullPointerException e) {
				}
			}
			
			@Override
			public void onButton2Click() {
				try {
					finish();
				} catch (NullPointerException e) {
				}
			}
		};
		
		String appName = null;
		// Integer.parseInt("0") is zero, so this check and the similar ones below always take the
		// branch that does the work.
		if (Integer.parseInt("0") == 0) {
			appName = getString(R.string.app_appName_value);
		}
		
		var confirmSaveChanges = getString(R.string.app_global_confirmSaveChanges_text);
		
		var buttonLabels = new String[2];
		if (Integer.parseInt("0") == 0) {
			buttonLabels[0] = getString(R.string.app_global_yes_text);
		}
		buttonLabels[1] = getString(R.string.app_global_no_text);
		
		showBlockingMessage(
				listener, appName, confirmSaveChanges, buttonLabels[0], buttonLabels[1], null
		);
	}
	
	@SuppressLint("RestrictedApi")
    @Override
	public void buildUserInterface() {
		var serviceSeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.lastIndexOf();
		// The service name passed to getSystemService comes from StringLookup.lastIndexOf.
		var inflater = (LayoutInflater) getSystemService(StringLookup.lastIndexOf(161,
				serviceSeed * 3 % serviceSeed == 0 ? "" : StringLookup.lastIndexOf(46, "")));

        var contentView = (View) null;
        if (Integer.parseInt("0") != 0) {
        } else {
            contentView = inflater.inflate(
                    R.layout.layout_transaction_memo, null);
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            setMainContent(contentView);
        }

        var intent = (Intent) null;
        var thisActivity = (TransactionMemoActivity) null;
        if (Integer.parseInt("0") != 0) {
        } else {
            intent = getIntent();
            thisActivity = this;
        }

        var modeSeed = StringLookup.lastIndexOf();
        // Key of the Intent extra that holds the mode; a missing extra gives 0, so the screen
        // defaults to memo editing.
        var modeKey = StringLookup.lastIndexOf(1925,
                modeSeed * 2 % modeSeed != 0 ? LabelStringDecoder.startsWith("", 94) : "");
        if (Integer.parseInt("0") != 0) {
        } else {
            thisActivity.mode = intent.getIntExtra(modeKey, 0);
        }

        var thisActivity0 = (TransactionMemoActivity) null;
        var viewId = Integer.parseInt("0") != 0 ? 1 : R.id.text_txn_memo;
        if (Integer.parseInt("0") == 0) {
            thisActivity0 = this;
            thisActivity0.memoInput = findViewById(viewId);
        }

        thisActivity = this;
        var view = (TextView) null;
        if (Integer.parseInt("0") != 0) {
        } else {
            view = memoInput;
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            // The field is cleared first, and only the memo branch below writes the stored memo
            // back, so a dispute always starts empty.
            view.setText("");
            thisActivity0 = this;
        }

        thisActivity0.memo = TransactionsCurrentValue.getSharedInstance().getCurrentMemo();
        // Keeps memo non-null so that equalsIgnoreCase in onBackPressed cannot fail on it.
        if (memo == null) {
            memo = "";
        }

        if (mode == 1) {
            thisActivity0 = this;
            if (Integer.parseInt("0") != 0) {
            } else {
                thisActivity0.setTitleBar(true,
                        true,
                        Integer.parseInt("0") != 0,
                        getString(R.string.dispute));
            }
        } else {
            thisActivity0 = this;
            if (Integer.parseInt("0") != 0) {
            } else {
                thisActivity0.setTitleBar(true,
                        true,
                        Integer.parseInt("0") != 0,
                        getString(R.string.memo));
            }

            memoInput.setText(memo);
        }

        thisActivity = this;
        var actionButton = (FloatingActionButton) null;
        if (Integer.parseInt("0") != 0) {
        } else {
            actionButton = thisActivity.mActionButton;
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            actionButton.setVisibility(View.VISIBLE);
            // Clicks go to onClick, which reacts only to the action_button id.
            thisActivity.mActionButton.setOnClickListener(this);
        }

        var handler = (Runnable) null;
        if (Integer.parseInt("0") != 0) {
        } else {
            // Places the cursor after the text that was just set.
            handler = () -> moveCursorToEnd();
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            thisActivity = this;
            thisActivity.runOnUiThread(handler);
        }

        var actionButton1 = (View) null;
        if (Integer.parseInt("0") != 0) {
        } else {
            actionButton1 = mIconLeft;
            // Screen readers reach the left icon after the title bar text.
            actionButton1.setAccessibilityTraversalAfter(R.id.titlebar_text);
        }

        var accessibilityTraversalAfter = (TextView) null;
        var filters = (InputFilter[]) null;
        if (Integer.parseInt("0") != 0) {
        } else {
            accessibilityTraversalAfter = memoInput;
            filters = new InputFilter[1];
        }

        if (Integer.parseInt("0") != 0) {
        } else {
            filters[0] = inputFilter;
            // setFilters replaces any filters the layout gave memoInput, so this filter is the
            // only one.
            accessibilityTraversalAfter.setFilters(filters);
        }
    }
	
	// Drops typed input that is contained in the filter source.
	private CharSequence filterInput(CharSequence sequence, int start, int end, Spanned spanned, int dstart, int dend) {
		// An empty return rejects the insertion and null accepts it unchanged. Each insertion is
		// tested as a whole, so a pasted "ab" is dropped only if filterSource contains "ab" as a
		// substring.
		if (sequence != null) {
			var toBeFiltered = filterSource;
			var thisFilter = "";
			if (Integer.parseInt("0") == 0) {
				thisFilter = "";
				var source = sequence.toString();
				if (toBeFiltered.contains(source)) {
					return thisFilter;
				}
			}
		}
		return null;
	}
	
	private void moveCursorToEnd() {
		try {
			// Sets the selection at the text length, for example 12 for a 12-character memo, which
			// puts the cursor after the last character. A NullPointerException is ignored.
			var position = Integer.parseInt("0") != 0 ? null : memoInput.getText();
			var length = position.toString().length();
			memoInput.setSelection(length);
			memoInput.setCursorVisible(true);
		} catch (NullPointerException e) {
		}
	}
	
	@Override
	public void onBackPressed() {
		// The comparison ignores case, so changing only case, such as "Rent" to "rent", leaves
		// without a prompt; any other change opens the save dialog.
		if (memo.equalsIgnoreCase(memoInput.getText().toString())) {
			super.onBackPressed();
		} else {
			showSaveConfirmDialog();
		}
	}
	
	@Override
	public void onClick(View view) {
		final int id = view.getId();
		if (id == R.id.action_button) {
			validateAndSendRequest();
		}
	}
	
	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			super.requestTitleBarFocus(700L);
		} catch (NullPointerException e) {
		}
	}
	
	@Override
	public void requestData() {
        // Creates the controller only on the first call; both builders also create it when it is
        // missing, so the order of calls does not matter.
        var isNull = (TransactionMemoActivity.this.controller == null);
        if (isNull) {
            controller = new TransactionEditViewController(TransactionMemoActivity.this,
                    TransactionMemoActivity.this);
        }
    }
	
	/**
	 * The transaction map holds the reference id, the transaction time, the text and the number 1,
	 * each under a key from StringLookup. That map goes into a single-element list, and the list
	 * is put under one more key in the outer map. The outer map is then sent with an action name
	 * that also comes from StringLookup.
	 */
	public void sendDisputeRequest(String text) {
		var isNull = (TransactionMemoActivity.this.controller == null);
		if (isNull) {
			controller = new TransactionEditViewController(TransactionMemoActivity.this,
					this);
		}

        var transList = (List<Map<String, Object>>) null;
		var params = new HashMap<String, Object>();
		if (Integer.parseInt("0") != 0) {
		} else {
			transList = new ArrayList<>();
		}

		var txnParams = new HashMap<String, Object>();
		var seed = StringLookup.lastIndexOf();
		var thisParam = StringLookup.lastIndexOf(-74,
				seed * 5 % seed != 0 ? StringLookup.lastIndexOf(117, "") : "");
		Object paramValue = TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId();
		txnParams.put(thisParam, paramValue);
		seed = StringLookup.lastIndexOf();
		thisParam = StringLookup.lastIndexOf(5,
				seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 68));
		paramValue = TransactionsCurrentValue.getSharedInstance().getCurrentTransactionTime();
		txnParams.put(thisParam, paramValue);
		seed = StringLookup.lastIndexOf();
		thisParam = StringLookup.lastIndexOf(1333,
				seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 71));
		var memo = text;
		txnParams.put(thisParam, memo);
		seed = StringLookup.lastIndexOf();
		thisParam = StringLookup.lastIndexOf(122,
				seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(10, ""));
		paramValue = 1;
		txnParams.put(thisParam, paramValue);
		transList.add(txnParams);
		seed = StringLookup.lastIndexOf();
		thisParam = StringLookup.lastIndexOf(84,
				seed * 3 % seed != 0 ? StringLookup.lastIndexOf(53, "") : "");
		params.put(thisParam, transList);
		BaseViewController requestController = Integer.parseInt("0") != 0 ? null : controller;
		var actionSeed = Integer.parseInt("0") != 0 ? 1 : StringLookup.lastIndexOf();
		thisParam = StringLookup.lastIndexOf(1287,
				actionSeed * 5 % actionSeed != 0 ? StringLookup.lastIndexOf(19, "") : "");
		requestController.requestData(thisParam, params);
	}
	
	/**
	 * Sends the same four values as sendDisputeRequest, but in a flat map with keys from
	 * LabelStringDecoder and under a different action name. A NullPointerException while building
	 * or sending is ignored.
	 */
	public void sendEditTransactionREquest(String text) {
		try {
			var isNull = (TransactionMemoActivity.this.controller == null);
			if (isNull) {
				controller = new TransactionEditViewController(TransactionMemoActivity.this,
						this);
			}

			var params = new HashMap<String, Object>();
			var seed = LabelStringDecoder.startsWith();
			var key = LabelStringDecoder.startsWith(
					seed * 2 % seed == 0 ? "" : LabelStringDecoder.startsWith("", 60), 3);
			Object value = TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId();
			params.put(key, value);
			seed = LabelStringDecoder.startsWith();
			key = LabelStringDecoder.startsWith(
					seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 63) : "", 6);
			value = TransactionsCurrentValue.getSharedInstance().getCurrentTransactionTime();
			params.put(key, value);
			seed = LabelStringDecoder.startsWith();
			key = LabelStringDecoder.startsWith(
					seed * 4 % seed != 0 ? LabelStringDecoder.startsWith("", 104) : "", -15);
			value = text;
			params.put(key, value);
			seed = LabelStringDecoder.startsWith();
			key = LabelStringDecoder.startsWith(
					seed * 5 % seed != 0 ? StringLookup.lastIndexOf(11, "") : "", 2709);
			value = 1;
			params.put(key, value);
			BaseViewController requestController = Integer.parseInt("0") != 0 ? null : controller;
			var actionSeed = LabelStringDecoder.startsWith();
			var thisParam = LabelStringDecoder.startsWith(
					actionSeed * 4 % actionSeed == 0 ? "" : LabelStringDecoder.startsWith("", 20), 6);
			requestController.requestData(thisParam, params);
		} catch (NullPointerException e) {
		}
	}
	
	public void validateAndSendRequest() {
		var contents = memoInput;
		var memo = Integer.parseInt("0") != 0 ? null : contents.getText().toString();
		// The trimmed text is what gets sent, so "  lunch " goes out as "lunch".
		memo = memo.trim();
		// Text that is empty after trimming shows the add-notes toast and sends nothing.
		if (memo.equalsIgnoreCase("")) {
			showToast(getString(R.string.app_transaction_addSomeNotes_text), false);
		} else {
            var currentMode = mode;
			if (currentMode == 0) {
				sendEditTransactionREquest(memo);
			} else if (mode == 1) {
				sendDisputeRequest(memo);
			}
		}
	}
}
