/*
 * Shows a list of transactions read from OFWTransactionsProvider, grouped under date headers, and
 * lets the user flag checked rows through two buttons. Loader 0 queries the provider;
 * onLoadFinished turns each cursor row into an OndotTransaction, and updateList rebuilds the
 * shared listItems with a header before the first transaction of each formatted date. The fraud
 * and valid buttons open a dispute dialog with request code 1001, and its result sends every
 * checked row to the controller through updateTransactionsState. onData reads the controller's
 * reply, shows its message, and on one reply kind deletes the checked rows locally and requests
 * data again.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.constants.ViewConstants;
import com.beltera.mcs.controller.OfwTransactionViewController;
import com.beltera.mcs.database.OFWTransactionsProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.OFWTransactoinsCurrentValue;
import com.beltera.mcs.model.OndotTransaction;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDatabaseUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the screen, the row click listener and the button click listener, and supplies the
 * loader callbacks that BaseActivity's overrides receive.
 */
public class OFWTransactionActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener
{	
	// Column projection for the transactions loader
	static final String[] PROJECTION;

	/**
	 * Fills all twelve PROJECTION slots, each exactly once, with column names built by
	 * StringLookup; onCreateLoader passes the array to the CursorLoader, so a slot left null would
	 * reach the query as a null column.
	 */
	static
	{
		String[] columns = new String[12];
		int key = StringLookup.lastIndexOf();
		columns[0] = StringLookup.lastIndexOf(1247, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 28));
		key = StringLookup.lastIndexOf();
		columns[1] = StringLookup.lastIndexOf(3, key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(1, ""));
		key = StringLookup.lastIndexOf();
		columns[2] = StringLookup.lastIndexOf(159, key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 18) : "");
		key = StringLookup.lastIndexOf();
		columns[3] = StringLookup.lastIndexOf(111, key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 1));
		key = StringLookup.lastIndexOf();
		columns[4] = StringLookup.lastIndexOf(3087, key * 5 % key != 0 ? StringLookup.lastIndexOf(119, "") : "");
		key = StringLookup.lastIndexOf();
		columns[5] = StringLookup.lastIndexOf(-30, key * 4 % key != 0 ? StringLookup.lastIndexOf(105, "") : "");
		key = StringLookup.lastIndexOf();
		columns[6] = StringLookup.lastIndexOf(589, key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(34, ""));
		key = StringLookup.lastIndexOf();
		columns[7] = StringLookup.lastIndexOf(2583, key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 88) : "");
		key = StringLookup.lastIndexOf();
		columns[8] = StringLookup.lastIndexOf(123, key * 2 % key != 0 ? StringLookup.lastIndexOf(19, "") : "");
		key = StringLookup.lastIndexOf();
		columns[9] = StringLookup.lastIndexOf(146, key * 5 % key != 0 ? StringLookup.lastIndexOf(35, "") : "");
		key = StringLookup.lastIndexOf();
		columns[10] = StringLookup.lastIndexOf(17, key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 6) : "");
		key = StringLookup.lastIndexOf();
		columns[11] = StringLookup.lastIndexOf(3, key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 62));
		PROJECTION = columns;
	}

	/**
	 * Holds both the header rows and the transaction rows; the adapter keeps a reference to this
	 * same list, so updateList refills it in place rather than replacing it.
	 */
	ArrayList<ListItem> listItems;

	/**
	 * Rebuilt from the cursor on every load of loader 0; updateList reads it in order to derive
	 * listItems.
	 */
	ArrayList<OndotTransaction> transactions;

	/**
	 * Stays null unless the launching intent carries the expected extra with a non-null value; it
	 * is used to look up error messages and is forwarded to the detail screen.
	 */
	private String screenKey;

	/**
	 * Sent as the first paging value in requestData; together with PAGE_END the range is 0 to 49.
	 */
	private static final Integer PAGE_START = 0;

	private static final Integer PAGE_END = 49;

	ListView transactionListView;

	ListAdapter listAdapter;

	Button fraudButton;

	Button validButton;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Starts loader 0 with this activity as the callback, so onCreateLoader and later
		// onLoadFinished arrive here.
		LoaderManager.getInstance(OFWTransactionActivity.this).initLoader(0, null, this);
	}

	@Override
	public void buildUserInterface()
	{
		// Finds the inflater through a service name built by LabelStringDecoder, then inflates the
		// list layout into the main content area.
		int key = LabelStringDecoder.startsWith();
		String serviceKey = key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 43);
		LayoutInflater inflater = (LayoutInflater) getSystemService(LabelStringDecoder.startsWith(serviceKey, 245));
		View content = inflater.inflate(R.layout.layout_ofw_transaction_list, null);
		setMainContent(content);

		transactionListView = (ListView) findViewById(R.id.translistview);
		transactionListView.setOnItemClickListener(this);
		// The adapter is given this exact list, so later changes to listItems show up after
		// notifyDataSetChanged without setting a new adapter.
		listItems = new ArrayList<ListItem>();
		TransactionListAdapter rta = new TransactionListAdapter(this, listItems);
		listAdapter = rta;
		ListView list = transactionListView;
		list.setAdapter(listAdapter);
		fraudButton = (Button) findViewById(R.id.button_fraud);
		fraudButton.setOnClickListener(this);

		validButton = (Button) findViewById(R.id.button_valid);
		validButton.setOnClickListener(this);

		setTitleBar(true, true, true, getString(R.string.ofw_txn_title));

		// Empties the shared search list held by ViewConstants each time the interface is built.
		ViewConstants.getTmpSearchList().clear();
		Intent i = getIntent();
		key = LabelStringDecoder.startsWith();
		// screenKey is read only when the extra exists and holds a non-null string; otherwise it
		// keeps its earlier value, null on a fresh instance.
		if (i.hasExtra(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 78) : "", 72)))
		{
			i = getIntent();
			key = LabelStringDecoder.startsWith();
			if (i.getStringExtra(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(17, ""), -77)) != null)
			{
				i = getIntent();
				key = LabelStringDecoder.startsWith();
				screenKey = i.getStringExtra(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 31) : "", 39));
			}
		}
	}

	@Override
	public void onReceiveActivityResult(final int requestCode, final int resultCode, final Intent intent)
	{
		super.onReceiveActivityResult(requestCode, resultCode, intent);
		// Request code 1001 matches the one changeDisputeStatus uses to launch the dispute dialog,
		// so only that dialog's OK result triggers an update.
		if (requestCode == 1001)
		{
			if (resultCode == RESULT_OK)
			{
				int key = LabelStringDecoder.startsWith();
				// A missing id extra gives -1, and that value is still sent along with the
				// comment.
				int updateId = intent.getIntExtra(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 61), 67), -1);
				key = LabelStringDecoder.startsWith();
				String comment = intent.getStringExtra(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 14), 697));
				updateTransactionsState(updateId, comment);
			}
		}
	}

	/**
	 * Every transaction row shows this same drawable as its status image.
	 */
	public Integer getAlertIcons()
	{
		return R.drawable.findus_overlay_close;
	}

	/**
	 * Produces date-grouped rows; for example, three transactions that format to dates D1, D1, D2
	 * give the rows header D1, txn, txn, header D2, txn. The order of the input is kept, so
	 * grouping depends on transactions arriving sorted by date.
	 */
	public void updateList()
	{
		List<String> headers = new ArrayList<String>();
		if (listItems == null)
		{
			listItems = new ArrayList<ListItem>();
		}
		// All check marks are lost on a rebuild, because fresh TransactionItem objects replace the
		// old ones.
		listItems.clear();
		for (OndotTransaction s : transactions)
		{
			Context applicationContext = this.getApplicationContext();
			long transDate = s.getTransDate();
			int key = StringLookup.lastIndexOf();
			// The date pattern comes from StringLookup; two transactions share a header only when
			// their formatted strings are equal.
			String dateFormat = StringLookup.lastIndexOf(1595, key * 3 % key != 0 ? StringLookup.lastIndexOf(62, "") : "");
			String sd = OndotDateUtils.getLocaleDateFromUTCValue(applicationContext, transDate, dateFormat, false);
			// headers records each date string that already has a header row, so each date gets
			// one header no matter how many transactions fall on it.
			if (!headers.contains(sd))
			{
				headers.add(sd);
				listItems.add(new DateHeaderItem(sd, this));
			}
			TransactionItem ti = new TransactionItem(s);
			if (!listItems.contains(ti))
				listItems.add(ti);
		}
		headers.clear();
		// Relies on buildUserInterface having set transactionListView and its adapter before the
		// first load finishes.
		BaseAdapter baseAdapter = ((BaseAdapter) transactionListView.getAdapter());
		baseAdapter.notifyDataSetChanged();
	}

	/**
	 * Adapts the mixed list of header rows and transaction rows; getItem returns null and
	 * getItemId returns 0, so callers identify rows through the view tags set in getView.
	 */
	public class TransactionListAdapter extends BaseAdapter
	{
		Context context;
		List<ListItem> items;
		LayoutInflater inflater;

		public TransactionListAdapter(final Context context, final List<ListItem> items)
		{
			this.context = context;
			this.items = items;
			int key = StringLookup.lastIndexOf();
			// The inflater is looked up once per adapter through a service name built by
			// StringLookup.
			this.inflater = (LayoutInflater) context.getSystemService(StringLookup.lastIndexOf(3, key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(66, "")));
		}
		/**
		 * Shared by every row checkbox; it finds the row's TransactionItem through the checkbox
		 * tag and stores the new state there, which is what later steps read.
		 */
		CompoundButton.OnCheckedChangeListener checkedChangeListener = (buttonView, isChecked) -> {
			TransactionItem ti = (TransactionItem) buttonView.getTag();
			ti.setChecked(isChecked);
		};

		@Override
		public int getCount()
		{
			return this.items.size();
		}

		@Override
		public Object getItem(final int position)
		{
			return null;
		}

		@Override
		public long getItemId(final int position)
		{
			return 0;
		}

		@Override
		public View getView(final int position, final View convertView, final ViewGroup parent)
		{
			View vi = convertView;
			ListItem item = items.get(position);
			// Header rows get a view built by DateHeaderItem, with click and long-click handling
			// removed so they act as plain separators.
			if (item.isHeader())
			{
				View dateHeaderView = ((DateHeaderItem) item).getView();
				dateHeaderView.setOnClickListener(null);
				dateHeaderView.setOnLongClickListener(null);
				dateHeaderView.setLongClickable(false);
				vi = dateHeaderView;
			}
			else
			{
				TransactionItem ti = (TransactionItem) item;
				// Every transaction row is inflated anew on each call.
				vi = inflater.inflate(R.layout.row_ofw_transaction_list, null);
				CheckBox cb = (CheckBox) vi.findViewById(R.id.checkbox);
				// The tag is set and the saved state restored before the listener is attached, so
				// restoring the check mark does not run the listener.
				cb.setTag(ti);
				cb.setChecked(ti.isChecked());
				cb.setOnCheckedChangeListener(checkedChangeListener);

				((ImageView) vi.findViewById(R.id.imgTransStatus)).setImageResource(getAlertIcons());
				((TextView) vi.findViewById(R.id.txtTitle)).setText(ti.getTransaction().getTransMerchant());
				TextView txtAmount = (TextView) vi.findViewById(R.id.txtAmount);
				// The amount string must parse as a double, or parseDouble throws
				// NumberFormatException; the formatted text also uses the transaction's currency.
				String amount = OnDotAppUtils.getAmount(getApplicationContext(),
						Double.valueOf(Double.parseDouble(ti.getTransaction().gettransAmount().replace("", ""))), ti.getTransaction().gettranCurrency());
				txtAmount.setText(amount);
				// The progress indicator appears only on the last row and only while the shared
				// OFWTransactoinsCurrentValue reports another page.
				if (OFWTransactoinsCurrentValue.getSharedInstance().getHaveNext() && position == items.size() - 1)
				{

					vi.findViewById(R.id.progress).setVisibility(View.VISIBLE);
				}
				else
				{
					vi.findViewById(R.id.progress).setVisibility(View.GONE);
				}
				// onItemClick reads the PARAM_2 tag back as the reference id to open the detail
				// screen.
				vi.setTag(R.string.PARAM_1, ti.getTransaction().gettransStatus());
				vi.setTag(R.string.PARAM_2, ti.getTransaction().getTransactionReferenceId());
			}
			return vi;

		}
	}

	/**
	 * Marks itself as a header so the adapter, updateTransactionsState, changeDisputeStatus and
	 * deleteLocalData all skip it.
	 */
	public class DateHeaderItem extends ListItemBase
	{

		public DateHeaderItem(final String title, final Context context)
		{
			super(title, context);
			header = true;

		}

		@Override
		public View getView()
		{
			int key = LabelStringDecoder.startsWith();
			String serviceKey = key * 2 % key != 0 ? StringLookup.lastIndexOf(16, "") : "";
			// Inflates the header layout and returns its title TextView, filled with this item's
			// title.
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(LabelStringDecoder.startsWith(serviceKey, 52));
			View v = inflater.inflate(R.layout.textview_list_header, null);
			TextView text = (TextView) v.findViewById(R.id.title);
			text.setText(getTitle());
			return text;
		}
	}

	/**
	 * Wraps one transaction together with the check state the row checkbox keeps up to date;
	 * updateTransactionsState, changeDisputeStatus and deleteLocalData read that state.
	 */
	public class TransactionItem extends ListItemBase
	{
		private boolean checked = false;

		public boolean isChecked()
		{
			return checked;
		}

		public void setChecked(final boolean checked)
		{
			this.checked = checked;
		}

		public OndotTransaction getTransaction()
		{
			return transaction;
		}

		OndotTransaction transaction;

		public TransactionItem(final OndotTransaction transaction)
		{
			this.transaction = transaction;
		}

	}

	@Override
	public void requestData()
	{
		// Creates the controller on first use; updateTransactionsState does the same, so either
		// one may run first.
		if (controller == null)
			controller = new OfwTransactionViewController(this, this);
		Map<String, Object> param = new HashMap<String, Object>();
		int key = LabelStringDecoder.startsWith();
		// Sends the paging bounds 0 and 49 under keys built by LabelStringDecoder, then asks the
		// controller for the request named by the last built string.
		param.put(LabelStringDecoder.startsWith(key * 2 % key != 0 ? StringLookup.lastIndexOf(111, "") : "", 5), PAGE_START);
		key = LabelStringDecoder.startsWith();
		param.put(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 31) : "", 5), PAGE_END);
		key = LabelStringDecoder.startsWith();
		controller.requestData(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 3) : "", 1323),
				param);
	}

	@Override
	public void onData(final Map<String, Object> data)
	{
		// Returns early on a null reply, on three specific values of the reply id, and when the
		// details entry is missing or is not a Map.
		if (data == null)
			return;
		Map<String, Object> dataMap = null;
		int key = LabelStringDecoder.startsWith();
		Object details = data.get(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 29) : "", 177));
		if (details instanceof Map<?, ?>)
			dataMap = (Map<String, Object>) details;
		// An empty string is used when the reply has no id key; it then fails the id comparisons
		// below and processing goes on.
		String mStringEid = "";
		key = LabelStringDecoder.startsWith();
		if (data.containsKey(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 108) : "", 5)))
		{
			key = LabelStringDecoder.startsWith();
			mStringEid = data.get(LabelStringDecoder.startsWith(key * 5 % key == 0 ? "" : StringLookup.lastIndexOf(37, ""), 6)).toString();
		}
		final String transactionID = mStringEid;
		key = LabelStringDecoder.startsWith();
		if (transactionID.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 2 % key != 0 ? StringLookup.lastIndexOf(69, "") : "", -11)))
		{
			// For this reply id, the app's resume-time API calls run again and the rest of the
			// handling is skipped.
			this.callRequiredApisOnAppResumeFromBackground(false);
			return;
		}
		key = LabelStringDecoder.startsWith();
		if (transactionID.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 41) : "", 8)))
			return;
		key = LabelStringDecoder.startsWith();
		if (transactionID.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(50, ""), 3)))
			return;
		if (dataMap == null)
			return;
		// status keeps -1 unless the details map provides a parsable value, so with -1 neither
		// branch below shows anything.
		int status = -1;
		String message = "";
		try
		{
			key = LabelStringDecoder.startsWith();
			status = Integer.parseInt(dataMap.get(LabelStringDecoder.startsWith(key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 102) : "", 4)).toString());
			boolean messageFound = false;
			key = LabelStringDecoder.startsWith();
			// The message comes first from one key, but only when present, non-null and non-empty;
			// failing that, an error-code entry is turned into displayable text through
			// AssetsSingleton using screenKey.
			if (dataMap.containsKey(LabelStringDecoder.startsWith(key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 41) : "", 6)))
			{
				key = LabelStringDecoder.startsWith();
				if (dataMap.get(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(56, "") : "", 4)) != null)
				{
					key = LabelStringDecoder.startsWith();
					if (dataMap.get(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 101), 199)).toString().length() > 0)
					{
						key = LabelStringDecoder.startsWith();
						message = dataMap.get(LabelStringDecoder.startsWith(key * 4 % key == 0 ? "" : StringLookup.lastIndexOf(108, ""), 3)).toString();
						messageFound = true;
					}
				}
			}
			if (!messageFound)
			{
				key = LabelStringDecoder.startsWith();
				if (dataMap.containsKey(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 61) : "", 1113)))
				{
					key = LabelStringDecoder.startsWith();
					if (dataMap.get(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : LabelStringDecoder.startsWith("", 54), 65)) != null)
					{
						key = LabelStringDecoder.startsWith();
						Object errCodesObject = dataMap.get(LabelStringDecoder.startsWith(key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 113) : "", 86));
						String errCodesText = errCodesObject.toString();
						String errcodes = AssetsSingleton.getSharedInstance().getDisaplaybleMessage(this.getApplicationContext(), errCodesText, screenKey);
						message = errcodes;
						key = LabelStringDecoder.startsWith();
						// When the extra key is present and the resolved text contains the marker
						// string, the marker is filled in from the details map through
						// getDynamicMessageText.
						if (dataMap.containsKey(LabelStringDecoder.startsWith(key * 3 % key == 0 ? "" : StringLookup.lastIndexOf(49, ""), -23)))
						{
							key = LabelStringDecoder.startsWith();
							if (errcodes.contains(LabelStringDecoder.startsWith(key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 97) : "", 285)))
							{
								key = LabelStringDecoder.startsWith();
								message = AssetsSingleton.getDynamicMessageText(message,
										dataMap.get(LabelStringDecoder.startsWith(key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 47), 22)));
							}
						}
					}
				}
			}
		}
		catch (final ClassCastException cce)
		{
			key = LabelStringDecoder.startsWith();
			// A ClassCastException while reading the map is logged, and status and message keep
			// whatever was assigned before it was thrown.
			this.logger
					.error(LabelStringDecoder.startsWith(key * 3 % key != 0 ? StringLookup.lastIndexOf(27, "") : "", 1353),
							cce.getMessage(), cce);
		}
		// Status 2 shows the message with false and status 0 with true; an empty message shows no
		// toast.
		if (status == 2)
		{
			if (message.length() > 0)
				showToast(message, false);
		}
		else if (status == 0)
		{
			if (message.length() > 0)
				showToast(message, true);
			key = LabelStringDecoder.startsWith();
			// For this reply id, the checked rows are deleted locally before requestData runs,
			// because deleteLocalData reads the check marks that a rebuilt list would clear.
			if (transactionID
					.equalsIgnoreCase(LabelStringDecoder.startsWith(key * 5 % key != 0 ? StringLookup.lastIndexOf(125, "") : "", -108)))
			{
				deleteLocalData();
				requestData();
			}
		}
	}

	/**
	 * Builds one map per checked transaction row and sends them all in one request; nothing is
	 * sent when no row is checked.
	 */
	public void updateTransactionsState(int updateId, String comment)
	{
		if (controller == null)
			controller = new OfwTransactionViewController(this, this);
		Map<String, Object> param = new HashMap<String, Object>();
		List<Map<String, Object>> data = new ArrayList<Map<String, Object>>();
		for (ListItem lt : listItems)
			if (!lt.isHeader())
			{
				TransactionItem ti = (TransactionItem) lt;
				if (ti.isChecked())
				{
					Map<String, Object> item = new HashMap<String, Object>();
					int key = StringLookup.lastIndexOf();
					item.put(StringLookup.lastIndexOf(2065, key * 3 % key != 0 ? StringLookup.lastIndexOf(26, "") : ""),
							Long.parseLong(ti.getTransaction().getTransactionReferenceId()));
					key = StringLookup.lastIndexOf();
					item.put(StringLookup.lastIndexOf(2601, key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 20)), ti.getTransaction().getTransDate());
					key = StringLookup.lastIndexOf();
					item.put(StringLookup.lastIndexOf(38, key * 2 % key == 0 ? "" : LabelStringDecoder.startsWith("", 7)), comment);
					key = StringLookup.lastIndexOf();
					item.put(StringLookup.lastIndexOf(39, key * 4 % key == 0 ? "" : LabelStringDecoder.startsWith("", 121)),
							updateId);
					data.add(item);
				}
			}
		int key = StringLookup.lastIndexOf();
		param.put(StringLookup.lastIndexOf(3, key * 3 % key != 0 ? StringLookup.lastIndexOf(1, "") : ""), data);
		if (!data.isEmpty())
		{
			key = StringLookup.lastIndexOf();
			controller.requestData(StringLookup.lastIndexOf(3111, key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(46, "")), param);
		}
	}

	/**
	 * Called with 1 by the fraud button and 2 by the valid button; the value goes to the dispute
	 * dialog as an extra.
	 */
	public void changeDisputeStatus(final int disputeStatus)
	{
		boolean selectionFlag = false;
		// Stops at the first checked transaction row, since one is enough to continue.
		for (ListItem lt : listItems)
			if (!lt.isHeader() && ((TransactionItem) lt).isChecked())
			{
				selectionFlag = true;
				break;
			}
		if (selectionFlag)
		{
			Intent i = new Intent(this, OFWTransDisputeDialogActivity.class);
			int key = StringLookup.lastIndexOf();
			i.putExtra(StringLookup.lastIndexOf(30, key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 93) : ""), disputeStatus);
			// Launches with request code 1001 so onReceiveActivityResult can tell this dialog's
			// result apart.
			getStartActivityForResultWrapper().launch(i, 1001, this);
		}
		else
			showToast(getString(R.string.ofw_transaction_select_one), false);
	}

	/**
	 * Removes from the provider the rows whose reference ids are checked; the where clause is a
	 * fixed prefix plus one placeholder per id from makeQueryPlaceHolder.
	 */
	public void deleteLocalData()
	{
		ArrayList<String> referenceIds = new ArrayList<String>();
		for (ListItem lt : listItems)
			if (!lt.isHeader() && ((TransactionItem) lt).isChecked())
				referenceIds.add(((TransactionItem) lt).getTransaction().getTransactionReferenceId());
		// Does not touch the provider when nothing is checked.
		if (!referenceIds.isEmpty())
		{
			Uri ofwUri = OFWTransactionsProvider.CONTENT_URI;
			StringBuilder stringbuilder = new StringBuilder();
			int key = StringLookup.lastIndexOf();
			stringbuilder.append(
					StringLookup.lastIndexOf(9 * 53, key * 2 % key != 0 ? LabelStringDecoder.startsWith("", 15) : ""));

			stringbuilder.append(OnDotDatabaseUtils.makeQueryPlaceHolder(referenceIds.size()));
			final String where = stringbuilder.append("").toString();
			String selectionarray = referenceIds.toString();
			selectionarray = selectionarray.replace("", "");
			selectionarray = selectionarray.replace("", "");
			String[] filter = selectionarray.split("");
			getContentResolver().delete(ofwUri, where, filter);
		}
	}

	@Override
	public void onLoadFinished(Loader<Cursor> loader, final Cursor data)
	{
		super.onLoadFinished(loader, data);
		Cursor mCursor = data;
		// Only loader 0 is handled; its results replace transactions completely.
		if (loader.getId() == 0)
		{
			if (transactions == null)
				transactions = new ArrayList<OndotTransaction>();
			transactions.clear();

			// With a null cursor the list is emptied but updateList is not called, so the shown
			// rows stay as they were.
			if (mCursor != null)
			{
				while (mCursor.moveToNext())
				{
					OndotTransaction t = new OndotTransaction();
					int key = LabelStringDecoder.startsWith();
					t.setTransactionReferenceId(
							mCursor.getString(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 4 % key == 0 ? ""
									: StringLookup.lastIndexOf(63, ""), 5))));
					key = LabelStringDecoder.startsWith();
					t.setTransMerchant(
							mCursor.getString(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 5 % key == 0 ? ""
									: LabelStringDecoder.startsWith("", 52), -20))));
					key = LabelStringDecoder.startsWith();
					t.setTransDate(
							parseTimestamp(mCursor.getString(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 4 % key != 0
									? StringLookup.lastIndexOf(88, "") : "", 4)))));
					key = LabelStringDecoder.startsWith();
					// The amount is read as a double and stored as its string form, for example
					// 12.5 becomes "12.5", which getView later parses back.
					t.settransAmount(
							"" + mCursor.getDouble(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 2 % key != 0
									? LabelStringDecoder.startsWith("", 119) : "", 66))));
					key = LabelStringDecoder.startsWith();
					t.settransStatus(
							mCursor.getString(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 2 % key != 0
									? StringLookup.lastIndexOf(36, "") : "", 65))));
					// Fields with no column in the projection are set to empty strings, and
					// postedDate to Long.MIN_VALUE.
					t.settag("");
					key = LabelStringDecoder.startsWith();
					t.setalertStatus(
							LabelStringDecoder.startsWith(key * 5 % key != 0 ? LabelStringDecoder.startsWith("", 103) : "", -12));
					key = LabelStringDecoder.startsWith();
					t.settranCurrency(
							mCursor.getString(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 2 % key == 0 ? ""
									: LabelStringDecoder.startsWith("", 85), 5))));
					t.settranType("");
					t.setCity("");
					t.settransMerchantAddress("");
					t.setcardUsed("");
					t.setactNumber("");
					t.setpostedDate(Long.MIN_VALUE);
					t.setGeneratedAlert("");
					key = LabelStringDecoder.startsWith();
					t.setTransactionGroupId(
							mCursor.getString(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 5 % key == 0 ? ""
									: StringLookup.lastIndexOf(115, ""), 69))));
					key = LabelStringDecoder.startsWith();
					// The alert flag column is passed with the app's localized yes and no texts.
					t.setalertGenerated(
							mCursor.getString(mCursor.getColumnIndex(LabelStringDecoder.startsWith(key * 3 % key == 0 ? ""
									: LabelStringDecoder.startsWith("", 83), 4))), getString(R.string.app_global_yes_text),
							getString(R.string.app_global_no_text));
					transactions.add(t);
				}
				updateList();
			}
		}

	}

	/**
	 * Turns the stored date text into a long; a null column falls back to a fixed string built by
	 * LabelStringDecoder. Text that is not numeric makes parseLong throw NumberFormatException.
	 */
	private long parseTimestamp(String val)
	{
		long transactionTime = 0;
		if (val != null)
			transactionTime = Long.parseLong(val);
		else
		{
			int key = LabelStringDecoder.startsWith();
			transactionTime = Long.parseLong(LabelStringDecoder.startsWith(key * 3 % key != 0
					? StringLookup.lastIndexOf(88, "") : "", 429));
		}
		return transactionTime;
	}

	@Override
	public Loader<Cursor> onCreateLoader(int loaderId, final Bundle bundle)
	{
		CursorLoader loader = null;
		if (loaderId == 0)
		{
			int key = StringLookup.lastIndexOf();
			// Queries the provider URI with PROJECTION and no selection, sorted by the order
			// string built by StringLookup; any other loader id returns null.
			loader = new CursorLoader(this, OFWTransactionsProvider.CONTENT_URI, PROJECTION, null, null,
					StringLookup.lastIndexOf(5, key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 16) : ""));
		}
		return loader;
	}

	@Override
	public void onLoaderReset(Loader arg0)
	{

	}

	@Override
	public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id)
	{
		// Opens the detail screen with the clicked row's reference id from its PARAM_2 tag, a
		// fixed second extra and screenKey.
		Intent i = new Intent(this, OFWTransactionDetailActivity.class);
		int key = StringLookup.lastIndexOf();
		i.putExtra(StringLookup.lastIndexOf(67, key * 4 % key != 0 ? LabelStringDecoder.startsWith("", 82) : ""), view.getTag(R.string.PARAM_2)
				.toString());
		key = StringLookup.lastIndexOf();
		String extraName = StringLookup.lastIndexOf(18, key * 3 % key != 0 ? LabelStringDecoder.startsWith("", 2) : "");
		key = StringLookup.lastIndexOf();
		i.putExtra(extraName,
				StringLookup.lastIndexOf(6, key * 5 % key == 0 ? "" : LabelStringDecoder.startsWith("", 31)));
		key = StringLookup.lastIndexOf();
		i.putExtra(StringLookup.lastIndexOf(2961, key * 2 % key == 0 ? "" : StringLookup.lastIndexOf(59, "")), screenKey);
		startActivity(i);
	}

	@Override
	public void onClick(final View view)
	{
		// Only the two dispute buttons are handled; clicks from any other view do nothing.
		if (view.getId() == R.id.button_fraud)
		{
			changeDisputeStatus(1);
		}
		else if (view.getId() == R.id.button_valid)
			changeDisputeStatus(2);
	}

}
