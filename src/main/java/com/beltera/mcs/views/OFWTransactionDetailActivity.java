/*
 * Shows one card transaction per page in a swipeable pager and lets the user mark the shown one as
 * fraud or valid. On create, loader 0 queries the transactions provider; onLoadFinished hands the
 * cursor to updateData, which rebuilds the list, attaches a fresh adapter and then posts
 * selectCurrentTransaction to open the page whose id the launching intent stored in the shared
 * OFWTransactoinsCurrentValue singleton. Page changes and button clicks read and write that same
 * singleton, so it always names the transaction the actions apply to. A button launches a dispute
 * dialog with request code 1001, and its result is sent to the server by updateTransactionState;
 * server replies come back through onData.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.beltera.mcs.controller.BaseViewController;
import com.beltera.mcs.controller.OfwTransactionViewController;
import com.beltera.mcs.database.OFWTransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.model.OFWTransactoinsCurrentValue;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import com.beltera.mcs.widgets.DetailsPageNumberIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the two action buttons and as the loader callback passed to
 * initLoader in onCreate.
 */
public class OFWTransactionDetailActivity extends BaseActivity implements
		View.OnClickListener {

	public static final String DISPUTE_TRANSACTION_TYPE = "";

	private ViewPager viewPager;

	private DetailsPageNumberIndicator pageIndicator;

	/**
	 * The list the first adapter is built on; updateData clears and refills this same instance, so
	 * it must not be swapped for a new list while that adapter is attached.
	 */
	private ArrayList<OndotTransaction> transactions;

	private TransactionPagerAdapter pagerAdapter;

	/**
	 * Filled only in buildUserInterface, and only when the intent carries both extras it checks;
	 * onData passes it on to getMessageContent.
	 */
	private String requestedTransactionId;

	/**
	 * The 19 columns the cursor loader asks for; each column updateData reads by name must be
	 * among these, or getColumnIndex will not find it in the cursor.
	 */
	static final String[] projection = new String[] { StringLookup
			.lastIndexOf(6, ""), StringLookup.lastIndexOf(68, ""),
			StringLookup.lastIndexOf(3, ""), StringLookup.lastIndexOf(35, ""),
			StringLookup.lastIndexOf(6, ""), StringLookup.lastIndexOf(1645, ""),
			StringLookup.lastIndexOf(6, ""), StringLookup.lastIndexOf(945, ""),
			StringLookup.lastIndexOf(1961, ""), StringLookup.lastIndexOf(175, ""),
			StringLookup.lastIndexOf(-4, ""), StringLookup.lastIndexOf(211, ""),
			StringLookup.lastIndexOf(3, ""), StringLookup.lastIndexOf(1269, ""),
			StringLookup.lastIndexOf(20, ""), StringLookup.lastIndexOf(-82, ""),
			StringLookup.lastIndexOf(7, ""), StringLookup.lastIndexOf(165, ""),
			StringLookup.lastIndexOf(85, "") };

	/**
	 * Keeps the singleton in step with the visible page, so onClick and deleteLocalData act on
	 * whatever page the user swiped to, not the one first opened.
	 */
	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

		@Override
		public void onPageSelected(int position) {
			// Copies id, memo and attachment flag from the selected transaction; position is the
			// pager index and so maps directly into transactions.
			OFWTransactoinsCurrentValue.getSharedInstance()
					.setCurrentTransactionId(
							transactions.get(position)
									.getTransactionReferenceId());
			OFWTransactoinsCurrentValue.getSharedInstance().setCurrentMemo(
					transactions.get(position).getMemo());
			OFWTransactoinsCurrentValue.getSharedInstance().setHaveAttachment(
					transactions.get(position).haveAttachment());
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageScrollStateChanged(int state) {

		}
	};

	/**
	 * Compares ids as integers, so "007" and "7" match; both ids must be numeric text, or
	 * Integer.parseInt throws NumberFormatException. When nothing matches, or the list is empty,
	 * the result is 0, the first page.
	 */
	private int findTransactionIndex(String transactionId,
			ArrayList<OndotTransaction> transactionsArray) {
		for (OndotTransaction transaction : transactionsArray) {
			if (Integer.parseInt(transaction.getTransactionReferenceId()) == Integer
					.parseInt(transactionId)) {
				// indexOf looks the element up again and returns the first position equal to it,
				// which is where the loop found it.
				return transactionsArray.indexOf(transaction);
			}
		}
		return 0;
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
		super.onLoadFinished(loader, data);
		// Only loader 0, the one started in onCreate, carries transaction rows; other loader ids
		// are left to the superclass.
		if (loader.getId() == 0) {
			updateData(data);
		}
	}

	private long parseTimestamp(String date) {
		try {
			// A missing date becomes 0, so a null column gives the transaction a timestamp of 0
			// rather than failing the whole row.
			return date != null ? Long.parseLong(date) : Long.parseLong("0");
		} catch (OFWTransactionDetailActivityNullPointerException e) {
			return 0L;
		}
	}

	/**
	 * Opens the page of the transaction named in the singleton and refreshes the memo and
	 * attachment flag there from that row. It runs only from the Runnable that updateData posts
	 * when the list is non-empty, so the fallback index 0 is always in range.
	 */
	private void selectCurrentTransaction() {
		OFWTransactoinsCurrentValue current = OFWTransactoinsCurrentValue
				.getSharedInstance();
		String currentTransactionId = "";
		// Integer.parseInt("0") always yields 0, so each of these guards holds and its body runs
		// in sequence; the else branches never run.
		if (Integer.parseInt("0") == 0) {
			currentTransactionId=current.getCurrentTransactionId();
		}
		ArrayList<OndotTransaction> transactions = null;
		if (Integer.parseInt("0") == 0) {
			transactions = this.transactions;
		}
		int index = 0;
		if (Integer.parseInt("0") == 0) {
			index = findTransactionIndex(currentTransactionId, transactions);
		} else {
			index = 1;
		}
		if (Integer.parseInt("0") == 0) {
			// false jumps straight to the page without the scroll animation.
			viewPager.setCurrentItem(index, false);
		}
		OndotTransaction transaction=null;
		if (Integer.parseInt("0") == 0) {
			current = OFWTransactoinsCurrentValue.getSharedInstance();
		}
		if (Integer.parseInt("0") == 0) {
			transactions = this.transactions;
		}
		if (Integer.parseInt("0") == 0) {
			// Reads the row at the chosen index after the jump, so memo and attachment match the
			// page now shown.
			transaction = transactions.get(index);
		}
		if (Integer.parseInt("0") == 0) {
			current.setCurrentMemo(transaction.getMemo());
		}
		if (Integer.parseInt("0") == 0) {
			current = OFWTransactoinsCurrentValue.getSharedInstance();
		}
		if (Integer.parseInt("0") == 0) {
			transactions = this.transactions;
		}
		if (Integer.parseInt("0") == 0) {
			current.setHaveAttachment(transactions.get(index).haveAttachment());
		}
	}

	@Override
	public void buildUserInterface() {
		// Builds the screen once: inflates the layout, wires the pager, indicator and buttons, and
		// starts with an empty list that updateData fills later when the loader delivers rows.
		LayoutInflater inflater = (LayoutInflater) getSystemService(StringLookup
				.lastIndexOf(837, ""));
		View mainView = null;
		if (Integer.parseInt("0") == 0) {
			mainView = inflater.inflate(
					com.beltera.mcs.R.layout.layout_ofw_transaction_detail,
					null);
		}
		if (Integer.parseInt("0") == 0) {
			setMainContent(mainView);
		}
		OFWTransactoinsCurrentValue current = null;
		if (Integer.parseInt("0") == 0) {
			current = OFWTransactoinsCurrentValue.getSharedInstance();
		}
		Intent intent = null;
		if (Integer.parseInt("0") == 0) {
			intent = getIntent();
		}
		String extra = "0";
		String extras = StringLookup.lastIndexOf(154, "");
		// The intent's transaction id goes into the singleton before any rows load;
		// selectCurrentTransaction later looks that id up to choose the first page.
		if (Integer.parseInt(extra) == 0) {
			current.setCurrentTransactionId(intent.getStringExtra(extras));
			extra="0";
		}
		View myViewPager = null;
		if (Integer.parseInt(extra) == 0) {
			myViewPager = findViewById(com.beltera.mcs.R.id.myViewPager);
		}
		if (Integer.parseInt(extra) == 0) {
			viewPager = (ViewPager) myViewPager;
			extra="0";
		}
		View indicator=null;
		if (Integer.parseInt(extra) == 0) {
			indicator=findViewById(com.beltera.mcs.R.id.page_indicator);
		}
		if (Integer.parseInt(extra) == 0) {
			pageIndicator=(DetailsPageNumberIndicator)indicator;
			extra="0";
		}
		View fraudButton=null;
		if(Integer.parseInt(extra) == 0) {
			fraudButton=findViewById(com.beltera.mcs.R.id.button_fraud);
		}
		if(Integer.parseInt(extra)==0){
			((Button) fraudButton).setOnClickListener(this);
			extra="0";
		}
		Button btnValid = null;
		if(Integer.parseInt(extra)==0){
			btnValid=(Button)findViewById(com.beltera.mcs.R.id.button_valid);
		}
		if(Integer.parseInt(extra)==0){
			btnValid.setOnClickListener(this);
			extra="0";
		}
		ArrayList<OndotTransaction> transactions=null;
		if(Integer.parseInt(extra)==0){
			// The pager starts out with an empty list, so getCount returns 0 and no pages exist
			// until updateData runs.
			transactions= new ArrayList<OndotTransaction>();
		}
		if(Integer.parseInt(extra)==0){
			this.transactions=transactions;
			extra="0";
		}
		TransactionPagerAdapter adapter=null;
		if(Integer.parseInt(extra)==0){
			adapter=new TransactionPagerAdapter(this, this.transactions);
			extra="0";
		}
		if(Integer.parseInt(extra)==0){
			pagerAdapter=adapter;
			extra="0";
		}
		if(Integer.parseInt(extra)==0){
			viewPager.setAdapter(pagerAdapter);
			extra="0";
		}
		if(Integer.parseInt(extra)==0){
			// The indicator is tied to the pager before any data exists; the page change listener
			// is registered on the indicator rather than on the pager directly.
			pageIndicator.setViewPager(viewPager);
			extra="0";
		}
		if(Integer.parseInt(extra)==0){
			pageIndicator.notifyDataSetChanged();
			extra="0";
		}
		if(Integer.parseInt(extra)==0){
			pageIndicator.setOnPageChangeListener(pageChangeListener);
			extra="0";
		}
		if(Integer.parseInt(extra)==0){
			setTitleBar(true, true, false, getString(com.beltera.mcs.R.string.ofw_txn_title));
			extra="0";
		}
		Intent transIdSet=null;
		if(Integer.parseInt(extra)==0){
			transIdSet=getIntent();
		}
		// requestedTransactionId is set only when the intent has the first key and the second
		// extra is non-null; otherwise it stays null.
		if(transIdSet.
				hasExtra(
						StringLookup.lastIndexOf(-35, "")
						)
				){
			Intent intent2=getIntent();
			String patternDate=intent2.
					getStringExtra(
							StringLookup.lastIndexOf(4, ""));
			if (patternDate != null) {
				requestedTransactionId = this.getIntent().
						getStringExtra(
								StringLookup.lastIndexOf(6, ""));
			}
		}
	}

	/**
	 * Deletes the local row for the transaction now shown, matched on its id and the signed-in
	 * subscriber's credentials. onData calls it after a successful reply to one specific
	 * operation.
	 */
	public void deleteLocalData() {
		Uri TRANSACTION_CONTENT_URI = OFWTransactionsProvider.CONTENT_URI;
		String[] selectionArgs = null;
		String selection=StringLookup.lastIndexOf(-52, "");
		if(Integer.parseInt("0")==0){
			// Two arguments, in order: transaction id first, subscriber credentials second; that
			// order has to match the order the selection string expects them in.
			selectionArgs = new String[2];
		}
		if(Integer.parseInt("0")==0){
			selectionArgs[0]=OnDotAppUtils.getSingleQuotedString(OFWTransactoinsCurrentValue.getSharedInstance().getCurrentTransactionId());
		}
		if(Integer.parseInt("0")==0){
			selectionArgs[1]=OnDotAppUtils.getSingleQuotedString(MCSUserModel.getSharedInstance(this).getUniqueSubscriberCredentials());
		}
		getContentResolver().delete(TRANSACTION_CONTENT_URI, selection,
				selectionArgs);
	}

	/**
	 * Returns the drawable id used as the background of a page's alert marker when that
	 * transaction has a status.
	 */
	public Integer getAlertIcons() {
		Integer icons = null;
		if (Integer.parseInt("0") == 0) {
			icons = com.beltera.mcs.R.drawable.findus_overlay_close;
		}
		return icons;
	}

	/**
	 * Both buttons open the same dispute dialog with request code 1001; they differ in the type
	 * value they send (1 for the fraud button, 2 for the valid button). The current id must be
	 * numeric text, or Long.parseLong throws before either branch runs.
	 */
	@Override
	public void onClick(View view) {
		long txnRefId = 0;
		long txnDate = 0;
		String transactionId = OFWTransactoinsCurrentValue.getSharedInstance()
				.getCurrentTransactionId();
		if (Integer.parseInt("0") == 0) {
			txnRefId = Long.parseLong(transactionId);
		}
		OFWTransactoinsCurrentValue value = null;
		if (Integer.parseInt("0") == 0) {
			value = OFWTransactoinsCurrentValue.getSharedInstance();
		}
		if (Integer.parseInt("0") == 0) {
			// The time comes from the singleton, not from the transaction list; the page change
			// listener does not update it.
			txnDate = value.getCurrentTransactionTime();
		}
		if (view.getId() == com.beltera.mcs.R.id.button_fraud) {
			Intent intent = new Intent(OFWTransactionDetailActivity.this,
					OFWTransDisputeDialogActivity.class);
			intent.putExtra(LabelStringDecoder.startsWith("", 151), 1);
			intent.putExtra(LabelStringDecoder.startsWith("", 69), txnRefId);
			intent.putExtra(LabelStringDecoder.startsWith("", 6), txnDate);
			StartActivityForResultWrapper activityForResultWrapper = null;
			if (Integer.parseInt("0") == 0) {
				activityForResultWrapper = getStartActivityForResultWrapper();
			}
			if (Integer.parseInt("0") == 0) {
				// Request code 1001 is the code onReceiveActivityResult checks before it reads the
				// dialog's result.
				activityForResultWrapper.launch(intent, 1001,
						OFWTransactionDetailActivity.this);
			}
		} else if (view.getId() == com.beltera.mcs.R.id.button_valid) {
			Intent intent = new Intent(OFWTransactionDetailActivity.this,
					OFWTransDisputeDialogActivity.class);
			intent.putExtra(LabelStringDecoder.startsWith("", 4), 2);
			intent.putExtra(LabelStringDecoder.startsWith("", 1035), txnRefId);
			intent.putExtra(LabelStringDecoder.startsWith("", 6), txnDate);
			getStartActivityForResultWrapper().launch(intent, 1001,
					OFWTransactionDetailActivity.this);
		}
	}

	/**
	 * initLoader with id 0 and this activity as callbacks leads to onCreateLoader(0) and, once
	 * rows arrive, onLoadFinished.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LoaderManager loaderManager = null;
		if (Integer.parseInt("0") == 0) {
			loaderManager = LoaderManager.getInstance(this);
		}
		if (Integer.parseInt("0") == 0) {
			loaderManager.initLoader(0, null, this);
		}
	}

	@Override
	public Loader<Cursor> onCreateLoader(int id, Bundle args) {
		Loader<Cursor> loader=null;
		if (id == 0) {
			Intent intent = getIntent();
			String section1= StringLookup.lastIndexOf(4, "");
			String id1 = null;
			if(Integer.parseInt("0")==0){
				id1 = intent.getStringExtra(section1);
			}
			Intent intent2=null;
			if(Integer.parseInt("0")==0){
				intent2=getIntent();
			}
			String extra=null;
			if(Integer.parseInt("0")==0){
				extra=StringLookup.lastIndexOf(152, "");
			}
			String cName=null;
			if(Integer.parseInt("0")==0){
				cName=intent2.
					getStringExtra(extra);
			}
			Uri queryUri=null;
			if (id1 != null && cName != null) {
				queryUri = OFWTransactionsProvider.CONTENT_URI;
			} else {
				StringBuilder builder=null;
				if (Integer.parseInt("0") == 0) {
					builder = new StringBuilder();
				}
				final String card="";
				if (Integer.parseInt("0") == 0) {
					builder.
					append(
							OFWTransactionsProvider.CONTENT_URI);
				}
				if (Integer.parseInt("0") == 0) {
					builder.append(card);
				}
				if (Integer.parseInt("0") == 0) {
					builder.append(id1);
				}
				if (Integer.parseInt("0") == 0) {
					queryUri =Uri.parse(builder.toString());
				}
			}
			// Rows come back with the projection columns, sorted by the order string given as the
			// last argument.
			loader = new CursorLoader(
					this,
					queryUri,
					projection,
					null,
					null,
					StringLookup.lastIndexOf(13, ""));
		}
		return loader;
	}

	@Override
	public void onData(Map<String, Object> data) {
		if (data == null) {
			return;
		}
		Map<String, Object> responseData = getResponseData(data);
		if (responseData == null) {
			return;
		}
		String opId = null;
		if (Integer.parseInt("0") == 0) {
			opId = getOpId(data);
		}
		if (isValidSession(opId)) {
			return;
		}
		String msg = null;
		if (Integer.parseInt("0") == 0)
			msg = getMessageContent(responseData, requestedTransactionId);
		int statusCode = 1;
		if (Integer.parseInt("0") == 0) {
			statusCode = getStatusCode(responseData);
		}
		if (statusCode == 2) {
			// getMessageContent has to return a non-null string here; an empty message shows no
			// toast.
			if (msg.length() > 0) {
				showToast(msg, false);
			}
		} else if (statusCode == 0) {
			if (msg.length() > 0) {
				showToast(msg, true);
			}
			// opId must be non-null on this path, since equalsIgnoreCase is called on it.
			if (opId.equalsIgnoreCase(
					LabelStringDecoder.startsWith("", 1755))) {
				deleteLocalData();
			}
		}
	}

	@Override
	public void onLoaderReset(Loader loader) {

	}

	/**
	 * Reads the dispute dialog's answer and forwards it to the server. Missing extras fall back to
	 * -1 for the two ints and Long.MIN_VALUE for the dispute id, and those values are sent
	 * unchanged. On this path, data must be non-null.
	 */
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onReceiveActivityResult(requestCode, resultCode, data);
		if (requestCode == 1001 && resultCode == RESULT_OK) {
			String sectionName = LabelStringDecoder.startsWith("", 1855);
			int transactionType = data.getIntExtra(sectionName, -1);
			sectionName = LabelStringDecoder.startsWith("", 3);
			String transactionID = data.getStringExtra(sectionName);
			sectionName = LabelStringDecoder.startsWith("", 40);
			int reportID = data.getIntExtra(sectionName, -1);
			sectionName = LabelStringDecoder.startsWith("", 1785);
			long disputeID = data.getLongExtra(sectionName, Long.MIN_VALUE);
			updateTransactionState(reportID, transactionID, transactionType,
					disputeID);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Hides the progress indicator each time the screen returns to the foreground.
		setProgressBarVisibility(View.GONE, View.GONE, 0, null);
	}

	@Override
	public void requestData() {
		if (controller == null) {
			controller = new OfwTransactionViewController(this, this);
		}
	}

	/**
	 * Creates the controller if needed, then sends one request with two fixed parameters, 0 and
	 * 49, under the op key from LabelStringDecoder.
	 */
	public void sendOfwTransactionsRequest() {
		try {
			// The local variable only holds the field once it is set, so the request goes through
			// the same controller that requestData and updateTransactionState use.
			BaseViewController controller = null;
			if (Integer.parseInt("0") == 0) {
				if (this.controller == null) {
					this.controller = new OfwTransactionViewController(this,
							this);
				}
			}
			Map<String, Object> requestData = null;
			if (Integer.parseInt("0") == 0) {
				requestData = new HashMap<String, Object>();
			}
			if (Integer.parseInt("0") == 0) {
				requestData.put(LabelStringDecoder.startsWith("", 319), 0);
			}
			if (Integer.parseInt("0") == 0) {
				requestData.put(LabelStringDecoder.startsWith("", 5), 49);
			}
			if (Integer.parseInt("0") == 0) {
				controller = this.controller;
			}
			if (Integer.parseInt("0") == 0) {
				controller.requestData(LabelStringDecoder.startsWith("", 3), requestData);
			}
		} catch (OFWTransactionDetailActivityNullPointerException e) {
		}
	}

	/**
	 * Builds one page per transaction from the list it was given; it holds that list by reference,
	 * so changes to the list show up in getCount.
	 */
	public class TransactionPagerAdapter extends PagerAdapter {

		ArrayList<OndotTransaction> transactions;

		Context context;

		public TransactionPagerAdapter(Context context,
				ArrayList<OndotTransaction> transactions) {
			this.context = context;
			this.transactions = transactions;
		}

		@Override
		public Object instantiateItem(ViewGroup parentView, int position) {

			LayoutInflater
					inflater = (LayoutInflater) context
							.getSystemService(StringLookup.lastIndexOf(6, ""));

			View view = null;
			if (Integer.parseInt("0") == 0) {
				view = inflater.inflate(
						com.beltera.mcs.R.layout.item_transaction_summary,
						null);
			}
			if (Integer.parseInt("0") == 0) {
				view.setTag(position);
			}
			// Any non-null status, whatever its value, shows the alert icon.
			if (this.transactions.get(position).gettransStatus() != null)
				view.findViewById(com.beltera.mcs.R.id.txn_alert_type)
						.setBackgroundResource(getAlertIcons());
			if (this.transactions.get(position).gettransAmount() != null) {
				TextView view1 = null;
				Context cont = null;
				String trans = null;
				if (Integer.parseInt("0") == 0) {
					view1 = (TextView) view
							.findViewById(com.beltera.mcs.R.id.txn_amount);
				}
				if (Integer.parseInt("0") == 0) {
					cont = OFWTransactionDetailActivity.this;
				}
				if (Integer.parseInt("0") == 0) {
					cont = cont.getApplicationContext();
				}
				if (Integer.parseInt("0") == 0) {
					trans = this.transactions.get(position).gettransAmount();
						trans=trans.replace("", "");
				}
				if (Integer.parseInt("0") == 0) {
					// The amount text must parse as a double, or Double.parseDouble throws and the
					// page is not built; it is formatted with the transaction's own currency.
					view1.setText(OnDotAppUtils.getAmount(cont,
							Double.parseDouble(trans ), this.transactions.get(position)
							.gettranCurrency()));
				}
			}
			if (this.transactions.get(position).getTransMerchant() != null) {
				TextView view1 = null;
				if (Integer.parseInt("0") == 0) {
					view1 = (TextView) view
							.findViewById(com.beltera.mcs.R.id.txn_place);
				}
				if (Integer.parseInt("0") == 0) {
					view1.
					setText(
							this.transactions.get(position).
							getTransMerchant());
				}
			}
			// The address line is shown only when city, state and country are all present, joined
			// as city, separator, state, separator, country.
			if (this.transactions.get(position).getCity() != null
					&& this.transactions.get(position).getState() != null
					&& this.transactions.get(position).getCountry() != null) {
				TextView view1 = null;
				if (Integer.parseInt("0") == 0) {
					view1 = (TextView) view
							.findViewById(com.beltera.mcs.R.id.txn_address);
				}
				StringBuilder builder = null;
				if (Integer.parseInt("0") == 0) {
					builder = new StringBuilder();
				}
				if (Integer.parseInt("0") == 0) {
					builder.append(this.transactions.get(position).getCity());
				}
				if (Integer.parseInt("0") == 0) {
					builder.append(StringLookup.lastIndexOf(867, ""));
				}
				if (Integer.parseInt("0") == 0) {
					builder.append(this.transactions.get(position).getState());
				}
				if (Integer.parseInt("0") == 0) {
					builder.append(StringLookup.lastIndexOf(1785, ""));
				}
				if (Integer.parseInt("0") == 0) {
					builder.append(this.transactions.get(position).getCountry());
				}
				if (Integer.parseInt("0") == 0) {
					view1.setText(builder.toString());
				}
			}
			if (this.transactions.get(position).getTranDescription() != null) {
				TextView view1 = null;
				if (Integer.parseInt("0") == 0) {
					view1 = (TextView) view
							.findViewById(com.beltera.mcs.R.id.txn_desc_header);
				}
				if (Integer.parseInt("0") == 0) {
					view1.
					setText(
							this.transactions.get(position).
							getTranDescription());
				}
			}
			if (this.transactions.get(position).getCrdNoMask() != null) {
				TextView view1 = null;
				if (Integer.parseInt("0") == 0) {
					view1 = (TextView) view
							.findViewById(com.beltera.mcs.R.id.txn_card_no);
				}
				if (Integer.parseInt("0") == 0) {
					view1.setText(this.transactions.get(position)
							.getCrdNoMask());
				}
			}
			if (this.transactions.get(position).getAccountNumberMask() != null) {
				TextView view1 = null;
				if (Integer.parseInt("0") == 0) {
					view1 = (TextView) view
							.findViewById(com.beltera.mcs.R.id.txn_account_no);
				}
				if (Integer.parseInt("0") == 0) {
					view1.
					setText(this.transactions.
							get(position)
							.getAccountNumberMask());
				}
			}
			if (this.transactions.get(position).getTransDateString() != null) {
				TextView view1 = null;
				Context cont = null;
				String timezone = null;
				long date = 0L;
				if (Integer.parseInt("0") == 0) {
					view1 = (TextView) view
							.findViewById(com.beltera.mcs.R.id.txn_date);
				}
				if (Integer.parseInt("0") == 0) {
					cont = OFWTransactionDetailActivity.this;
				}
				if (Integer.parseInt("0") == 0) {
					cont = cont.getApplicationContext();
				}
				if (Integer.parseInt("0") == 0) {
					// Uses the numeric date that updateData derived through parseTimestamp, so a
					// missing column shows a time of 0. The check above tests the date string, not
					// this number.
					date = this.transactions.get(position).getTransDate();
				}
				if (Integer.parseInt("0") == 0) {
					timezone = StringLookup.lastIndexOf(120, "");
				}
				if (Integer.parseInt("0") == 0) {
					view1.
					setText(OndotDateUtils.
							getLocaleDateFromUTCValue(cont, date, timezone, true));
				}
			}
			View main = view.findViewById(com.beltera.mcs.R.id.
					layout_alert_genrated);
			if (Integer.parseInt("0") == 0) {
				// On every page the alert layout and main panel are removed from layout (GONE),
				// while the tap prompt is only made INVISIBLE, so it still takes up its space.
				main.setVisibility(View.GONE);
				main = view.findViewById(com.beltera.mcs.R.id.
						tap_here);
			}
			if (Integer.parseInt("0") == 0) {
				main.setVisibility(View.INVISIBLE);
				main = view.findViewById(com.beltera.mcs.R.id.
						mainPanel);
			}
			if (Integer.parseInt("0") == 0) {
				main.setVisibility(View.GONE);
			}
			if (Integer.parseInt("0") == 0) {
				parentView.
				addView(view,0);
			}
			return view;
		}

		@Override
		public int getCount() {
			int count = 0;
			try {
				count = this.transactions.size();
			} catch (OFWTransactionDetailActivityNullPointerException npe) {
			}
			return count;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view == object;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object view) {
			try {
				container.removeView((View) view);
			} catch (OFWTransactionDetailActivityNullPointerException npe) {
			}
		}
	}

	/**
	 * Turns loader rows into transactions. Each cursor row becomes one OndotTransaction, and both
	 * date columns go through parseTimestamp. The alert flag is compared against the app's
	 * localized yes/no strings.
	 */
	public void updateData(Cursor cursor) {
		if (this.transactions == null) {
			transactions = new ArrayList<OndotTransaction>();
		}
		// Clears in place, so the adapter built in buildUserInterface, which holds this same list,
		// sees it empty as well.
		this.transactions.clear();
		if (cursor != null) {
			while (cursor.moveToNext()) {
				OndotTransaction item = new OndotTransaction();
				String value = null;
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(
									cursor.getColumnIndex(
									LabelStringDecoder.startsWith("", -37)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
						setTransactionReferenceId(value);
				}
				if (Integer.parseInt("0") == 0) {
					value = cursor
							.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", -63)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							settransStatus(value);
				}
				if (Integer.parseInt("0") == 0) {
					value = cursor
							.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 98)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							settransAmount(value);
				}
				if (Integer.parseInt("0") == 0) {
					value = cursor
							.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 7)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
						setTransMerchant(value);
				}
				if (Integer.parseInt("0") == 0) {
					value = cursor
							.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 5)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
						settranCurrency(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 148)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setCity(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 3591)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setState(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 146)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setCountry(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 3)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setTranDescription(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 4)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setCardNumberMask(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 19)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setAccountNumberMask(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", -33)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setTransDate(parseTimestamp(value));
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", -51)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setpostedDate(parseTimestamp(value));
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", -89)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
						setalertGenerated(value,
								getString(com.beltera.mcs.R.string.app_global_yes_text),
								getString(com.beltera.mcs.R.string.app_global_no_text));
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 1)));
				}
				if (Integer.parseInt("0") == 0){
					item.settag(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 106)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setMemo(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 24)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setHaveAttachment(value);
				}
				if (Integer.parseInt("0") == 0) {
					value =
							cursor.getString(cursor.
									getColumnIndex(LabelStringDecoder.
											startsWith("", 29)));
				}
				if (Integer.parseInt("0") == 0) {
					item.
							setTransactionGroupId(value);
				}

				this.transactions.add(item);
			}

			// A cursor with no rows leaves the list empty and keeps the current adapter and page.
			if (!this.transactions.isEmpty()) {
				TransactionPagerAdapter adapter = null;
				if (Integer.parseInt("0") == 0) {
					// A fresh adapter is set rather than notifying the old one, so the pager
					// rebuilds every page from the new rows.
					adapter = new TransactionPagerAdapter(this, transactions);
				}
				if (Integer.parseInt("0") == 0) {
					pagerAdapter = adapter;
				}
				if (Integer.parseInt("0") == 0) {
					viewPager.setAdapter(pagerAdapter);
				}
				if (Integer.parseInt("0") == 0) {
					pageIndicator.notifyDataSetChanged();
				}
				// The indicator is made visible only for zero or one transaction; for larger lists
				// its visibility is left as it was.
				if (this.transactions.size() <= 1) {
					pageIndicator.setVisibility(View.VISIBLE);
				}
				// Posting to the main looper delays the page selection until after this callback
				// returns, so setCurrentItem runs once the pager has the new adapter.
				new Handler(Looper.getMainLooper()).post(new Runnable() {
					public void run() {
						selectCurrentTransaction();
					}
				});
			}
		}
	}

	/**
	 * Sends one report for a single transaction: a map holding a one-item list, whose item carries
	 * the type, dispute id, transaction id and report id. For example, a dialog result with no
	 * report id sends -1 for that field. It creates the controller if none exists yet.
	 */
	public void updateTransactionState(int reportID,
			String transactionID, int transactionType, long disputeID) {
		BaseViewController controller = null;
		if (Integer.parseInt("0") == 0) {
			if (this.controller == null) {
				this.controller = new OfwTransactionViewController(this, this);
			}
		}
		Map<String, Object> requestData=null;
		if (Integer.parseInt("0") == 0) {
			requestData =
					new HashMap<String, Object>();
		}
		List<Map<String, Object>> reportList=null;
		if (Integer.parseInt("0") == 0) {
			reportList = new ArrayList<Map<String, Object>>();
		}
		Map<String, Object> reportItem=null;
		if (Integer.parseInt("0") == 0) {
			reportItem = new HashMap<String, Object>();
		}
		if (Integer.parseInt("0") == 0) {
			reportItem.put(LabelStringDecoder.startsWith("", 9), transactionType);
		}
		if (Integer.parseInt("0") == 0) {
			reportItem.put(LabelStringDecoder.startsWith("", 224), disputeID);
		}
		if (Integer.parseInt("0") == 0) {
			reportItem.put(LabelStringDecoder.startsWith("", 148), transactionID);
		}
		if (Integer.parseInt("0") == 0) {
			reportItem.put(LabelStringDecoder.startsWith("", 1377), reportID);
		}
		if (Integer.parseInt("0") == 0) {
			reportList.add(reportItem);
		}
		if (Integer.parseInt("0") == 0) {
			// The server receives the report as a list under this key, even though it holds just
			// one item.
			requestData.put(LabelStringDecoder.startsWith("", -1), reportList);
		}
		if (Integer.parseInt("0") == 0) {
			controller = this.controller;
		}
		if (Integer.parseInt("0") == 0) {
			controller.requestData(LabelStringDecoder.startsWith("", 79), requestData);
		}
	}

}
