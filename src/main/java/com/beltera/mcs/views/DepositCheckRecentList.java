/*
 * Shows a user's recent check deposits as a list and lets them start a new deposit.
 * buildUserInterface must run first: it inflates the layout, hands the shared rows list to a
 * RecentListAdapter, resets the paging and filter fields, and loads the status assets.
 * fetchDeposits sends those fields to a DepositCheckController. onData turns a successful list
 * response into DepositRecord objects in deposits, and updateRecentList rebuilds rows from them
 * and switches between the list and the empty-state text. A capture screen is launched with
 * request code 1111, and an OK result leads to a dialog whose button calls fetchDeposits again.
 */
package com.beltera.mcs.views;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.controller.DepositCheckController;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.interfaces.DialogClickListener;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.OnDotDialogUtils;
import com.beltera.mcs.utils.OndotDateUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The activity is its own click listener, used only for the add-deposit layout registered in
 * buildUserInterface.
 */
public class DepositCheckRecentList extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Created on the first non-null onData call, then cleared and refilled on each successful list
	 * response; updateRecentList reads it to build rows.
	 */
	private ArrayList<DepositRecord> deposits;
	private android.widget.ListView recentList;
	/**
	 * Holds the same list object as rows, so updateRecentList must change that list in place and
	 * then notify the adapter.
	 */
	private RecentListAdapter adapter;
	private android.widget.TextView noDepositsView;
	private DepositCheckController controller;
	private List<Object> assets;
	
	/**
	 * The paging and filter fields below are request parameters for fetchDeposits;
	 * buildUserInterface resets them to these same defaults before any fetch.
	 */
	private int pageIndex 	= 0;
	private int pageSize 	= 49;
	private String accountType = LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(8, "") : "", 6);
	private int filterIndex 	= -1;
	/**
	 * Zero means no bound: fetchDeposits only adds minAmount and maxAmount to the request when
	 * they are greater than zero.
	 */
	private long minAmount 	= 0;
	private long maxAmount 	= 0;
	/**
	 * Overwritten by every parsed record that carries a currency key, so the last such record
	 * wins; it is used to format row amounts and is passed to the capture screen.
	 */
	private String currencyCode = "";
	public static final String MRDC_CURRANCY_SYM = "";
	
	/**
	 * Set in buildUserInterface to the same instance the adapter holds; a new list assigned here
	 * later would not be seen by the adapter.
	 */
	private ArrayList<ListRow> rows;
	
	/**
	 * Delegates to OnDotAppUtils and returns null instead of a label when a RecentListException is
	 * caught, so callers can receive null.
	 */
	public static String getDisplayLabelFromAsset(final Context context,final String groupId,final String identifer, final String type, final String defaultValue) {
		try {
			return OnDotAppUtils.getDisplayLabelFromAsset(context, groupId, identifer, type, defaultValue);
		} catch (RecentListException e) {
			return null;
		}
	}
	
	/**
	 * Queries AccountProvider for one status code and builds a display label from each returned
	 * row's group id and default value columns. Every row overwrites the previous label, so the
	 * last row wins. The result is "" when the cursor is null or has no rows, and it may be null
	 * when the asset helper fails. onData passes each record's category here and stores the result
	 * as the record's type name.
	 */
	private String lookupStatusLabel(int statusCode) {
		String[] projection = new String[5];
		projection[0] = StringLookup.lastIndexOf(-29, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 78));
		projection[1] = StringLookup.lastIndexOf(3245, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 119) : "");
		projection[2] = StringLookup.lastIndexOf(1677, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(71, "") : "");
		projection[3] = StringLookup.lastIndexOf(47, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 80) : "");
		projection[4] = StringLookup.lastIndexOf(371, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 80));
		// The code's decimal text is appended directly to CONTENT_URI, so code 12 yields the
		// content URI string followed by "12".
		Uri remoteDepositStatusUri = Uri.parse(AccountProvider.CONTENT_URI + "" + statusCode);
		ContentResolver cr = getContentResolver();
		Cursor c = cr.query(remoteDepositStatusUri, projection, null, null, null);
		String statusDisplayLabel = "";
		if (c != null) {
			while (c.moveToNext()) {
				String groupId = c.getString(c.getColumnIndex(StringLookup.lastIndexOf(172, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 123))));
				String defaultValue = c.getString(c.getColumnIndex(StringLookup.lastIndexOf(135, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 110) : "")));
				String identifier = StringLookup.lastIndexOf(147, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 8));
				String type = StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(1, "") : "");
				statusDisplayLabel = getDisplayLabelFromAsset(getApplicationContext(), groupId, identifier, type, defaultValue);
			}
			// Closing after the loop releases the cursor's resources whether or not any row
			// matched.
			if (!c.isClosed()) {
				c.close();
			}
		}
		return statusDisplayLabel;
	}
	
	/**
	 * Builds the request map and hands it to the controller, which is created once on first use.
	 * Page index, page size and account type are always sent. filterIndex is sent only for one
	 * particular account type, and the amount bounds only when they are positive.
	 */
	private void fetchDeposits() {
		
		if (controller == null)
			controller = new DepositCheckController(this, this);
		
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(112, "") : "", 903), pageIndex);
		map.put(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() == 0 ? "" : StringLookup.lastIndexOf(57, ""), 28), pageSize);
		map.put(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() == 0 ? "" : StringLookup.lastIndexOf(120, ""), 27), accountType);
		
		// The filter index means something only for this account type, so for other types the key
		// is left out of the map.
		if (accountType.equals(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 4 % LabelStringDecoder.startsWith() == 0 ? "" : LabelStringDecoder.decodeLabel("", 43), 3)))
			map.put(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(112, "") : "", 1), filterIndex);
		
		if (minAmount > 0)
			map.put(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(18, "") : "", 6), minAmount);
		
		if (maxAmount > 0)
			map.put(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(46, "") : "", 2205), maxAmount);
		
		// The operation name passed here selects what the controller requests; the map supplies
		// its parameters.
		controller.requestData(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() == 0 ? "" : LabelStringDecoder.decodeLabel("", 96), 74), map);
	}
	
	/**
	 * Rebuilds rows from deposits, with one DepositRow per record and no headers. It depends on
	 * buildUserInterface having set adapter, recentList and noDepositsView.
	 */
	private void updateRecentList() {
		
		if (rows == null)
			rows = new ArrayList<ListRow>();
		// Clearing in place keeps the adapter's reference valid and drops rows left over from the
		// previous response.
		rows.clear();
		
		if (deposits != null && !deposits.isEmpty()) {
			
			Iterator<DepositRecord> it = deposits.iterator();
			while (it.hasNext()) {
				DepositRecord deposit = it.next();
				DepositRow row = new DepositRow(deposit);
				rows.add(row);
			}
		}
		
		// Notifying after the list is complete makes the ListView ask for getCount and getView
		// again, so it never draws a partly built list.
		adapter.notifyDataSetChanged();
		
		// With no deposits the list is hidden and the empty-state text is shown; otherwise the
		// reverse.
		if (!rows.isEmpty()) {
			recentList.setVisibility(View.VISIBLE);
			noDepositsView.setVisibility(View.GONE);
		}
		else {
			recentList.setVisibility(View.GONE);
			noDepositsView.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * A row type whose header view comes from createHeaderView; getView casts to this type
	 * whenever isListHeader returns true.
	 */
	public class HeaderRow implements ListRow {
		String title;
		Context context; 
		
		@Override
		public boolean isListHeader() {
			return true;
		}
		
		/**
		 * Inflates the header layout through the inflater from the context field and sets its
		 * title text. It returns the inner title TextView, not the inflated root.
		 */
		public View createHeaderView() {
			final String serviceKey = LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() == 0 ? "" : StringLookup.lastIndexOf(87, ""), 819);
			LayoutInflater inflater = (LayoutInflater)context.getSystemService(serviceKey);
			View headerView = inflater.inflate(R.layout.textview_list_header, null);
			TextView title = (TextView)headerView.findViewById(R.id.title);
			title.setText(this.title);
			return title;
		}
	}
	
	/**
	 * getView uses isListHeader to pick a cast: true means HeaderRow and false means DepositRow,
	 * so any other implementation would throw ClassCastException.
	 */
	public interface ListRow {
		public boolean isListHeader();
	}
	
	/**
	 * Wraps one DepositRecord; getView tags the row view with it.
	 */
	public class DepositRow implements ListRow {
		DepositRecord deposit;
		
		public DepositRow(DepositRecord deposit) {
			this.deposit = deposit;
		}
		
		@Override
		public boolean isListHeader() {
			return false;
		}
		
		public DepositRecord getDeposit() {
			return deposit;
		}
	}
	
	/**
	 * Draws rows from the list shared with the activity and inflates a new view on each getView
	 * call.
	 */
	public class RecentListAdapter extends BaseAdapter {
		
		Context context;
		LayoutInflater inflater;
		ArrayList<ListRow> rows;
		
		/**
		 * The list is cast to ArrayList, so passing any other List type throws ClassCastException.
		 */
		public RecentListAdapter(Context context, List<ListRow> data) {
			this.context = context;
			rows = (ArrayList<ListRow>)data;
			// The inflater is taken from the context's system service named by the computed key.
			inflater = (LayoutInflater)context.getSystemService(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(61, "") : "", -3));
		}
		
		@Override
		public int getCount() {
			try {
				return rows.size();
			} catch (RecentListException e) {
				return 0;
			}
		}
		
		/**
		 * Rows are not exposed through getItem or getItemId; a drawn row's record is reachable
		 * through its view tag.
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}
		
		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			
			View view = null;
			
			// position indexes the shared rows list, which holds exactly getCount entries.
			ListRow row = rows.get(position);
			if (row.isListHeader()) {
				HeaderRow headerRow = (HeaderRow)row;
				view = headerRow.createHeaderView();
				// Clearing the listeners and long-click flag keeps header rows from reacting to
				// taps.
				view.setOnClickListener(null);
				view.setOnLongClickListener(null);
				view.setLongClickable(false);
				return view;
			}
			
			DepositRow depositRow = (DepositRow)row;
			
			view = inflater.inflate(R.layout.row_deposit_check_recent_list, null);
			// Tagging the view with its record lets code holding only the view find the deposit.
			view.setTag(depositRow.getDeposit());
			
			final TextView description = (TextView)view.findViewById(R.id.description);
			final TextView status = (TextView)view.findViewById(R.id.status);
			final TextView amount = (TextView)view.findViewById(R.id.amount);
			final TextView date = (TextView)view.findViewById(R.id.date);
			final TextView confirmation = (TextView)view.findViewById(R.id.confirmation);
			
			// Joins the "to" label, the record's type name lowercased in the default locale, and
			// its status text; for example a type name "Savings" appears as "savings".
			description.setText(getString(R.string.label_to) + " " + depositRow.getDeposit().getTypeName().toLowerCase(Locale.getDefault()) + " " + depositRow.getDeposit().getStatusText());
			// The status comes from the preloaded assets, not from statusText, and is "" when no
			// asset matches.
			status.setText(getRemoteDepositStatusDisplayLabel(depositRow.getDeposit().getStatusCode()));
			String groupId = getApplicationContext().getString(R.string.app_default_group_id);
			// The currency symbol is looked up from assets using the activity's currencyCode and
			// the default group id, then applied to the record's amount.
			amount.setText(OnDotAppUtils.getAmount(context, depositRow.getDeposit().getAmount(),OnDotAppUtils.getDisplayCurrencyFromAsset(DepositCheckRecentList.this.getApplicationContext(), getCurrencyCode(DepositCheckRecentList.this), groupId)));
			// The stored long date is formatted with a pattern string obtained from StringLookup.
			date.setText(OndotDateUtils.getDateString(depositRow.getDeposit().getDate(), StringLookup.lastIndexOf(7, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(63, ""))));
			confirmation.setText(depositRow.getDeposit().getConfirmationNumber());
			
			return view;
		}
	} // RecentListAdapter
	
	/**
	 * Mutable holder for one parsed deposit. Each with method calls the matching setter and
	 * returns this, so onData can build a record in one chained expression. itemId, category,
	 * groupId and description have setters but no getters here.
	 */
	public class DepositRecord {
		
		int statusCode;
		int itemId;
		int category;
		String groupId;
		long date;
		double amount;
		String typeName;
		String statusText;
		String confirmationNumber;
		String description;
		
		public void setAmount(double amount) {
			try {
				this.amount = amount;
			} catch (RecentListException e) {
			}
		}
		
		public double getAmount() {
			return amount;
		}
		
		public void setDate(long date) {
			try {
				this.date = date;
			} catch (RecentListException e) {
			}
		}
		
		public long getDate() {
			return date;
		}
		
		public void setStatusCode(int statusCode) {
			try {
				this.statusCode = statusCode;
			} catch (RecentListException e) {
			}
		}
		
		public int getStatusCode() {
			return statusCode;
		}
		
		public void setItemId(int itemId) {
			try {
				this.itemId = itemId;
			} catch (RecentListException e) {
			}
		}
		
		public void setCategory(int category) {
			try {
				this.category = category;
			} catch (RecentListException e) {
			}
		}
		
		public void setGroupId(String groupId) {
			try {
				this.groupId = groupId;
			} catch (RecentListException e) {
			}
		}
		
		public void setTypeName(String typeName) {
			try {
				this.typeName = typeName;
			} catch (RecentListException e) {
			}
		}
		
		public String getTypeName() {
			return typeName;
		}
		
		public void setStatusText(String statusText) {
			try {
				this.statusText = statusText;
			} catch (RecentListException e) {
			}
		}
		
		public String getStatusText() {
			return statusText;
		}
		
		public void setConfirmationNumber(String confirmationNumber) {
			try {
				this.confirmationNumber = confirmationNumber;
			} catch (RecentListException e) {
			}
		}
		
		public String getConfirmationNumber() {
			return confirmationNumber;
		}
		
		public void setDescription(String description) {
			try {
				this.description = description;
			} catch (RecentListException e) {
			}
		}
		
		/**
		 * The with methods return null only when a RecentListException is caught; otherwise they
		 * return the same instance so calls can chain.
		 */
		public DepositRecord withStatusCode(int statusCode) {
			try {
				this.setStatusCode(statusCode);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withDate(long date) {
			try {
				this.setDate(date);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withAmount(double amount) {
			try {
				this.setAmount(amount);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withCategory(int category) {
			try {
				this.setCategory(category);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withGroupId(String groupId) {
			try {
				this.setGroupId(groupId);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withItemId(int itemId) {
			try {
				this.setItemId(itemId);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withTypeName(String name) {
			try {
				this.setTypeName(name);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withStatusText(String statusText) {
			try {
				this.setStatusText(statusText);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withConfirmationNumber(String confirmationNumber) {
			try {
				this.setConfirmationNumber(confirmationNumber);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
		
		public DepositRecord withDescription(String description) {
			try {
				this.setDescription(description);
				return this;
			} catch (RecentListException e) {
				return null;
			}
		}
	}

	/**
	 * Order matters here: setMainContent must run before findViewById can find the views; rows and
	 * the adapter must exist before any data arrives; and the request fields are reset before the
	 * first fetch.
	 */
	@Override
	public void buildUserInterface() {
		
		String layoutServiceKey = StringLookup.lastIndexOf(104, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 24) : "");
		LayoutInflater inflater = (LayoutInflater)this.getSystemService(layoutServiceKey);
		View content = inflater.inflate(R.layout.layout_deposit_check_recent_list, null);
		setMainContent(content);
		
		LinearLayout createCheckLayout = (LinearLayout)findViewById(R.id.linear_layout_add_deposit_check);
		TextView newCheckText = (TextView)findViewById(R.id.txtnewCheck);
		// TalkBack reads the visible "new check" text followed by the "link" string for the
		// clickable layout.
		createCheckLayout.setContentDescription(newCheckText.getText().toString()+" "+getResources ().getString(R.string.link));
		createCheckLayout.setOnClickListener(this);
		
		recentList = (ListView) findViewById(R.id.mRDCRecentList);
		noDepositsView = (android.widget.TextView) findViewById(R.id.txtNoRecentDeposit);

		// This list is the one the adapter keeps, and updateRecentList refills it in place.
		rows = new ArrayList<ListRow>(); 
		adapter = new RecentListAdapter(this, rows);
		recentList.setAdapter(adapter);
		
		setTitleBar(true, true, false, getResources().getString(R.string.deposit_check));
		
		// Moving focus to the title makes it the first element announced when the screen opens.
		mTitlebarText.setFocusable(true);
		mTitlebarText.requestFocus();
		//This is for talkback.
		mTitlebarText.sendAccessibilityEvent (AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED);
		mTitlebarText.setImportantForAccessibility (View.IMPORTANT_FOR_ACCESSIBILITY_YES);
		
		// Resetting here makes each UI build start from the first page with no filter or amount
		// bounds.
		pageIndex 	= 0;
		pageSize 	= 49;
		accountType = StringLookup.lastIndexOf(2501, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(36, ""));
		filterIndex 	= -1;
		minAmount 	= 0;
		maxAmount 	= 0;
		
		// get assets
		
		Context applicationContext = getApplicationContext();			
		String groupId = applicationContext.getString(R.string.app_default_group_id);		
		// Loaded once per UI build; getRemoteDepositStatusDisplayLabel scans this list for every
		// row it draws.
		assets = AssetsSingleton.getSharedInstance().getAssetsListForCategory(getApplicationContext(), StringLookup.lastIndexOf(4, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 27)), StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(75, "") : ""), groupId);	
		
		// Places the left icon after the title text in accessibility traversal order.
		mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
	}
	
	/**
	 * A static accessor, so the inner adapter can read the activity's currency through an explicit
	 * instance.
	 */
	public static String getCurrencyCode(final DepositCheckRecentList recentList) {
		return recentList.currencyCode;
	}
	
	/**
	 * Used by the dialog listener in onReceiveActivityResult to trigger a new fetch.
	 */
	public static void reloadDeposits(final DepositCheckRecentList recentList) {
		recentList.fetchDeposits();
	}
	
	/**
	 * Scans assets in order, skips null entries, and treats each entry as a HashMap. An entry
	 * matches when its code value, turned into text and parsed as an integer, equals statusCode;
	 * for example status 2 matches an entry whose code value is "2". The first match wins, and its
	 * label value is returned as text. Any exception, such as a missing key, non-numeric text or a
	 * non-map entry, is logged, and the method then returns "" just as when nothing matches.
	 */
	public String getRemoteDepositStatusDisplayLabel(int statusCode) {
		
		try {
			if (assets != null && !assets.isEmpty()) {
				
				HashMap statusAsset = null;
				
				Iterator it = assets.iterator();
				while (it.hasNext()) {
					
					HashMap m = null;
					
					Object object = it.next();
					if (object != null) {
						m = (HashMap)object;
						if (statusCode == Integer.valueOf(m.get(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 3 % LabelStringDecoder.startsWith() == 0 ? "" : StringLookup.lastIndexOf(114, ""), 4)).toString()).intValue()) {
							statusAsset = m;
							break;
						}
					}
				}
				
				if (statusAsset != null)
					return statusAsset.get(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 5 % LabelStringDecoder.startsWith() != 0 ? LabelStringDecoder.decodeLabel("", 87) : "", 104)).toString();
			}
		}
		catch (Exception e) {
			logger.error(LabelStringDecoder.decodeLabel(LabelStringDecoder.startsWith() * 2 % LabelStringDecoder.startsWith() != 0 ? StringLookup.lastIndexOf(106, "") : "", 1275), e.getMessage());
		}
		
		return "";
	}

	@Override
	public void onClick(View v) {
		// Only the add-deposit layout is handled; clicks on other views do nothing here.
		if (v.getId() == R.id.linear_layout_add_deposit_check) {
			Context applicationContext = getApplicationContext();
			String groupId = applicationContext.getString(R.string.app_default_group_id);
			Intent captureDepositIntent = new Intent(this, DepositCheckCaptureHome.class);
			// The capture screen receives the currency display text resolved from assets for the
			// current currencyCode.
			captureDepositIntent.putExtra(StringLookup.lastIndexOf(109, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 92)), OnDotAppUtils.getDisplayCurrencyFromAsset(getApplicationContext(),currencyCode,groupId));
			// Request code 1111 is what onReceiveActivityResult checks to recognise this screen's
			// result.
			getStartActivityForResultWrapper().launch(captureDepositIntent, 1111, this);
		}
	}
	
	/**
	 * Ignores null data and dispatches on the operation id. One id calls
	 * callRequiredApisOnAppResumeFromBackground(false); three other ids are ignored; every other
	 * id is treated as a deposit-list response. Such a response needs non-null response data and
	 * an error code of 0, and only then are deposits replaced and the list redrawn.
	 */
	@Override
	public void onData(Map<String, Object> data) {
		if (data == null)
			return;
		
		if (deposits == null)
			deposits = new ArrayList<DepositRecord>();
		
		Map<String, Object> responseData = this.getResponseData(data);
		String opId = this.getOpId(data);
		
		if (opId.equalsIgnoreCase(StringLookup.lastIndexOf(3, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 17) : ""))) {
			this.callRequiredApisOnAppResumeFromBackground(false);
		}
		else if (!opId.equals(StringLookup.lastIndexOf(817, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(86, "")))
				&& !opId.equalsIgnoreCase(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 77) : ""))
				&& !opId.equalsIgnoreCase(StringLookup.lastIndexOf(-29, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(71, "") : ""))) {
			
			if (responseData == null)
				return;
			
			// The error code is usually read by parsing its text; if a ClassCastException is
			// thrown, the value is read again under the fallback key and cast directly to Integer.
			int error = -1;
			try {
				error = Integer.parseInt(responseData.get(StringLookup.lastIndexOf(79, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 17))).toString());
			}
			catch (ClassCastException e) {
				error = (Integer) responseData.get(StringLookup.lastIndexOf(885, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(36, "")));
			} 
			
			if (error == 0) {
			
				// Clearing first makes each successful response replace the list rather than add
				// to it.
				deposits.clear();
				// The record list is read from the outer data map, not from responseData.
				List<Map<String, Object>> records = (List<Map<String, Object>>) data.get(StringLookup.lastIndexOf(89, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(35, "") : ""));
				if (records != null) {
					Iterator<Map<String, Object>> it = records.iterator();
					while(it.hasNext()) {
						Map<String, Object> record = it.next();
						if (record != null) {
							// Item id, category and status must be Integer and the date must be
							// Long; any other type throws ClassCastException and stops parsing.
							int itemId = (Integer) record.get(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(43, "") : ""));
							String itemGroupId = record.get(StringLookup.lastIndexOf(3009, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 80))).toString();
							int itemCategory = (Integer) record.get(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 24) : ""));
							// The category, not the status, selects the provider label that is
							// stored as the type name shown in each row's description.
							String statusLabel = lookupStatusLabel(itemCategory);
							String statusText = record.get(StringLookup.lastIndexOf(-5, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 117))).toString();
							// The amount stays 0.00 when its key is absent or its text does not
							// parse; a parse failure is logged.
							double amount = 0.00;
							if (record.containsKey(StringLookup.lastIndexOf(2457, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 66)))) {
								try {
									amount = Double.parseDouble(record.get(StringLookup.lastIndexOf(-92, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(58, ""))).toString());
								}
								catch (Exception e) {
									logger.error(StringLookup.lastIndexOf(5, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 97)), e.getMessage());
									amount = 0.0;
								}
							}
							// currencyCode is a single activity-wide field, so with several
							// records it ends up holding the last record's currency.
							if (record.containsKey(StringLookup.lastIndexOf(37, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 75)))) {
								currencyCode = record.get(StringLookup.lastIndexOf(119, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(39, "") : "")).toString();
							}
							long date = (Long) record.get(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 106)));
							int status = (Integer) record.get(StringLookup.lastIndexOf(17, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(5, "") : ""));
							// The confirmation starts from a default and is replaced by the first
							// of two keys present in the record, checked in this order.
							String confirmation = StringLookup.lastIndexOf(147, StringLookup.lastIndexOf() * 2 % StringLookup.lastIndexOf() != 0 ? LabelStringDecoder.decodeLabel("", 84) : "");
							if (record.containsKey(StringLookup.lastIndexOf(85, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : LabelStringDecoder.decodeLabel("", 77)))) {
								confirmation = record.get(StringLookup.lastIndexOf(6, StringLookup.lastIndexOf() * 3 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(119, ""))).toString();
							}
							else if (record.containsKey(StringLookup.lastIndexOf(84, StringLookup.lastIndexOf() * 5 % StringLookup.lastIndexOf() == 0 ? "" : StringLookup.lastIndexOf(57, "")))) {
								confirmation = record.get(StringLookup.lastIndexOf(4, StringLookup.lastIndexOf() * 4 % StringLookup.lastIndexOf() != 0 ? StringLookup.lastIndexOf(61, "") : "")).toString();
							}
							
							String description = getResources().getString(R.string.mobile_remote_deposit);
							
							DepositRecord deposit = new DepositRecord()
											.withItemId(itemId)
											.withGroupId(itemGroupId)
											.withCategory(itemCategory)
											.withStatusText(statusText)
											.withAmount(amount)
											.withDate(date)
											.withStatusCode(status)
											.withConfirmationNumber(confirmation)
											.withDescription(description)
											.withTypeName(statusLabel);
							
							deposits.add(deposit);
						}
					}
				}
				
				// This runs even when the record list is missing, which leaves rows empty and
				// shows the empty-state text.
				updateRecentList();
			}
		}
	}
	
	@Override
	public void requestData() {
		fetchDeposits();
	}
	
	/**
	 * Only a result for request 1111 with RESULT_OK shows the blocking message, and its OK button
	 * reloads the deposits; super is called for every result.
	 */
	@Override
	public void onReceiveActivityResult(int requestCode, int resultCode,
			Intent data) {
		if (requestCode == 1111) {
				
				if (resultCode == RESULT_OK) {
					
					DialogClickListener dgListener =  new DialogClickListener() {
							
							@Override
							public void onButton1Click() {
								try {
									DepositCheckRecentList.reloadDeposits(DepositCheckRecentList.this);
								}
								catch (RecentListException e) {
								}
							}
							
						};
						
						String strPositiveButton = getString(R.string.app_global_ok_text);
						String strTitle = getString(R.string.check_processing);
						String strMessage = getString(R.string.depositPosted);
						OnDotDialogUtils.showBlockingMessage(this, dgListener, strTitle, strMessage, strPositiveButton, null,null);	
												
				}
				
		}
		
		super.onReceiveActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Asks for title bar focus again after each resume, using a delay argument of 500.
	 */
	@Override
	public void onPostResume() {
		try {
			super.onPostResume();
			requestTitleBarFocus(500);
		} catch (RecentListException e) {
		}
	}
}
