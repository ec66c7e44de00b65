/*
 * Handles the first button of a transaction edit confirmation dialog. It first makes sure the
 * detail activity is driven by a TransactionEditViewController. It then finds the current
 * transaction in the activity's list using the shared reference id, and sends a data request
 * through that controller. The payload nests a map of the reference id, the transaction date and
 * the amount inside an outer map that also carries a type entry. All keys and the request name
 * come from LabelStringDecoder.
 */
package com.beltera.mcs.views;

import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.TransactionEditViewController;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.model.TransactionsCurrentValue;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.HashMap;
import java.util.Map;

class TransactionEditConfirmListener extends DialogClickListener
{
	/**
	 * The activity whose controller and transaction list this listener reads and may replace; it
	 * is set once in the constructor.
	 */
	final TransactionDetailActivity transactionDetailActivity;

	public TransactionEditConfirmListener(TransactionDetailActivity tdActivity)
	{
		this.transactionDetailActivity = tdActivity;
	}


	@Override
	public void onButton1Click()
	{
		// An edit controller is swapped in only when the current one is of another type, and it is
		// resumed at once so it is ready before requestData below.
		if (!(this.transactionDetailActivity.controller instanceof TransactionEditViewController))
		{
			this.transactionDetailActivity.controller = Integer.parseInt("0") != 0 ? null : new TransactionEditViewController(transactionDetailActivity, transactionDetailActivity);
			this.transactionDetailActivity.controller.onResume();
		}

		int index = 1;
		String tempRefenceId = Integer.parseInt("0") != 0 ? null : TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId();
		// The lookup result replaces the starting value of 1, and index is then passed straight to
		// get on the same list.
		index = TransactionDetailActivity.findTransactionIndex(transactionDetailActivity, tempRefenceId, TransactionDetailActivity.getTransactionList(transactionDetailActivity));

		// Returns without sending any request when the index is past the list size.
		if (index > TransactionDetailActivity.getTransactionList(this.transactionDetailActivity).size())
		{
			return;
		}

		Map<String, Object> dynamicFields = new HashMap<String, Object>();
		int seed = LabelStringDecoder.startsWith();
		// The reference id is read again from the shared TransactionsCurrentValue rather than from
		// the list entry.
		dynamicFields.put(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(85, ""), -1), TransactionsCurrentValue.getSharedInstance().getCurrentTransactionReferenceId());
		seed = LabelStringDecoder.startsWith();
		dynamicFields.put(LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 108) : "", 49), TransactionDetailActivity.getTransactionList(transactionDetailActivity).get(index).getTransDate());
		seed = LabelStringDecoder.startsWith();
		dynamicFields.put(LabelStringDecoder.startsWith(seed * 4 % seed != 0 ? StringLookup.lastIndexOf(111, "") : "", 5), TransactionDetailActivity.getTransactionList(transactionDetailActivity).get(index).gettransAmount());

		Map<String, Object> testing = new HashMap<String, Object>();
		seed = LabelStringDecoder.startsWith();
		// The outer map holds the inner field map under one key and a type string under another.
		testing.put(LabelStringDecoder.startsWith(seed * 4 % seed == 0 ? "" : StringLookup.lastIndexOf(56, ""), 513), dynamicFields);
		seed = LabelStringDecoder.startsWith();
		String typeKey = LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? StringLookup.lastIndexOf(86, "") : "", 2);
		seed = LabelStringDecoder.startsWith();
		testing.put(typeKey, LabelStringDecoder.startsWith(seed * 3 % seed != 0 ? LabelStringDecoder.startsWith("", 41) : "", 3));

		// The controller is read after the swap above, so it is the edit controller whenever that
		// swap happened.
		BaseViewController controller = (Integer.parseInt("0") == 0 ? this.transactionDetailActivity : null).controller;
		seed = LabelStringDecoder.startsWith();
		controller.requestData(LabelStringDecoder.startsWith(seed * 5 % seed != 0 ? StringLookup.lastIndexOf(81, "") : "", 6), testing);

	}

}
