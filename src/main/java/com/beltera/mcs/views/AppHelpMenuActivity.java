/*
 * Builds a list screen of link rows grouped under non-clickable header rows, adding a separator, a
 * second header and a third link only when a configuration feature check passes.
 * buildUserInterface inflates the layout and wires the ListView and its click listener, and
 * onResume rebuilds the item list and a new adapter on each resume, so buildMenu relies on
 * settingsList already being found. The adapter asks each item for a freshly inflated row,
 * choosing the branch by the item's header and separator flags. The shared menuItems list is also
 * read by MenuItemClickListener to turn a tapped position into a link title.
 */
package com.beltera.mcs.views;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.utils.SystemConfig;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Legal and help menu: lists the terms and conditions and privacy policy links and,
 * when the feature is enabled, the help section with the send-app-info entry.
 */
public class AppHelpMenuActivity extends BaseActivity {

	/**
	 * Replaced on every resume; its positions match ListView positions, which the click listener
	 * relies on when it indexes this list.
	 */
	ArrayList<ListItem> menuItems;
	private ListView settingsList;
	ListAdapter listAdapter;
	/**
	 * Starts empty and is overwritten with an intent extra in buildUserInterface, so it becomes
	 * null when that extra is absent.
	 */
	String extraTitle = "";


	/**
	 * Holds a reference to this activity and reads menuItems at click time, so it sees the list
	 * from the latest buildMenu call.
	 */
	AdapterView.OnItemClickListener onItemClickListener = new MenuItemClickListener(this);

	/**
	 * Fills menuItems in display order and installs a new adapter: with the feature on there are
	 * six rows (header, link, link, separator, header, link), with it off only the first three.
	 */
	private void buildMenu() {
		menuItems = new ArrayList<ListItem>();

		String menuTitle = getString(R.string.app_setting_legalOption_text);
		ListItem menuItem = new HeaderItem(menuTitle,this);
		menuItems.add(menuItem);

		menuItem = new LinkItem(getResources().getString(R.string.menu_terms_conditions),this);
		menuItems.add(menuItem);

		menuItem = new LinkItem(getResources().getString(R.string.menu_privacy_policy),this);
		menuItems.add(menuItem);

		menuTitle =  getString(R.string.app_setting_helpOption_text);
		// The help header is created here but only added to the list when the feature check below
		// enables the help section.
		menuItem = new HeaderItem(menuTitle,this);

		// The help section defaults to hidden; only a true result from the shared SystemConfig
		// feature check turns it on.
		boolean helpSectionEnabled = false;
		SystemConfig systemConfigurations = SystemConfig.getSharedInstance(getApplicationContext());
		if(systemConfigurations.isFeatureEnable(StringLookup.lastIndexOf(56,""))){
			helpSectionEnabled = true;
		}

		if(helpSectionEnabled) {
			menuItems.add(new SeparatorItem(this));
			menuItems.add(menuItem);
			menuItem = new LinkItem(getResources().getString(R.string.menu_send_app_info),this);
			menuItems.add(menuItem);
		}
		// The adapter wraps the same list object the click listener indexes, so both see identical
		// positions; settingsList must be non-null here.
		listAdapter = new MenuAdapter(this,menuItems);
		settingsList.setAdapter(listAdapter);


	}


	@Override
	public void buildUserInterface() {
		LayoutInflater inflater = (LayoutInflater) this.getSystemService(LabelStringDecoder.startsWith("", 26));
		View contentView = inflater.inflate(R.layout.layout_settings, null);
		this.setMainContent(contentView);

		this.setTitleBar(true,true, true, this.getString(R.string.menu_legal_and_help));
		// The right title-bar icon is taken out of accessibility and focus traversal.
		this.mIconRight.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		this.mIconRight.setFocusable(false);
		settingsList = (ListView) findViewById(R.id.settings_list);
		settingsList.setOnItemClickListener(onItemClickListener);
		// The list container itself is hidden from accessibility services; each row's view carries
		// its own accessibility settings.
		settingsList.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
		Intent intent = getIntent();
		extraTitle = intent.getStringExtra(LabelStringDecoder.startsWith("", 3355));
		// Screen readers move to the left icon after the title text.
		this.mIconLeft.setAccessibilityTraversalAfter(R.id.titlebar_text);
	}

	@Override
	public void requestData() {

	}

	@Override
	public void onData(Map<String, Object> data) {
		// Null payloads are ignored; otherwise the operation id alone decides whether the required
		// APIs are called again, passing false.
		if( data == null ){ return;}
		final String opId = getOpId(data);
		if ( opId.equalsIgnoreCase(StringLookup.lastIndexOf(150,""))){
			callRequiredApisOnAppResumeFromBackground(false);
		}

	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPostResume() {
		try {
			// The base resume work runs first, then the title bar is asked to take focus with a
			// 1000 millisecond argument; an ArrayOutOfBoundsException from either is swallowed.
			super.onPostResume();

			//request focus to the title bar
			super.requestTitleBarFocus(1000L);

		} catch (ArrayOutOfBoundsException throwAway) {
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onResume() {
		try {
			super.onResume();
			// Rebuilding on every resume means a change in the feature flag shows up when the user
			// returns to this screen.
			buildMenu();

		} catch (ArrayOutOfBoundsException throwAway) {
		}
	}


	public class MenuAdapter extends BaseAdapter {

		Context context;
		List<ListItem> items;


		/**
		 * Keeps the caller's list reference rather than a copy, so the list passed in is the one
		 * read by getCount and getView.
		 */
		public MenuAdapter(Context context,List<ListItem> items) {
			this.context = context;
			this.items = items;
		}

		/**
		 * method is called to check how many items are in the list
		 *
		 * @return the number of items in the list
		 */
		@Override
		public int getCount() {
			// Falls back to 0 when reading the size throws ArrayOutOfBoundsException.
			int count = 0;
			try {
				count = items.size();
			} catch (ArrayOutOfBoundsException e) {
				count = 0;
			}
			return count;
		}

		/**
		 * Items are not exposed through the adapter.
		 *
		 * @return always null
		 */
		@Override
		public Object getItem(int position) {
			return null;
		}

		/**
		 * Items have no ids.
		 *
		 * @return always 0
		 */
		@Override
		public long getItemId(int position) {
			return 0;
		}

		/**
		 * This method is used to populate the list with items
		 *
		 * @return the view of the item at the position, or the recycled view if there is no item
		 */
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Starting from convertView means a null item returns the recycled view unchanged;
			// every other row is newly inflated rather than reused.
			View rowView=convertView;
			ListItem item = items.get(position);//create a view for the current data in items based on its index.
			if(null!=item) {
				// Header is tested first, then separator; any other item must be a LinkItem for
				// the cast in the last branch to succeed.
				if (item.isHeader()) {
					HeaderItem headerItem = (HeaderItem) item;
					rowView = headerItem.getView();
					// Clearing listeners and long-click makes header rows inert to touch.
					rowView.setOnClickListener(null);
					rowView.setOnLongClickListener(null);
					rowView.setLongClickable(false);
					// Each time a header row populates an accessibility event, its clickable state
					// is reset to false.
					ViewCompat.setAccessibilityDelegate(rowView,new AccessibilityDelegateCompat(){
						@Override
						public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
							try {
								//header rows are never clickable
								host.setClickable(false);
							} catch (ParseException throwAway) {
							}
						}
					});

				} else if (item.showSeparator()) {
					SeparatorItem seperatorItem = (SeparatorItem) item;
					rowView = seperatorItem.getView();
					rowView.setOnClickListener(null);
					rowView.setOnLongClickListener(null);
					rowView.setLongClickable(false);
					// Separator rows are hidden from accessibility services entirely.
					rowView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
				} else {
					LinkItem linkItem = (LinkItem) item;
					rowView = linkItem.getView();
				}
			}

			return rowView;

		}

	}

	public class HeaderItem extends ListItemBase {

		public HeaderItem(String title,Context context) {
			super(title,context);
			// The header flag sends this item down the adapter's first branch.
			header = true;
		}

		@Override
		public View getView() {
			LayoutInflater li = (LayoutInflater) context.getSystemService(StringLookup.lastIndexOf(329, ""));
			View view = null;
			view = li.inflate(R.layout.textview_list_header, null);
			TextView title = (TextView) view.findViewById(R.id.title);
			title.setText(this.getTitle());
			// Returns the title TextView found inside the inflated header layout, with the item's
			// title set on it.
			return title;
		}

	}


	public class SeparatorItem extends ListItemBase {

		public SeparatorItem(Context context) {
			super(context);
			// The separator flag sends this item down the adapter's second branch; it is built
			// without a title.
			separatorShown = true;
		}

		@Override
		public View getView() {
			LayoutInflater li = (LayoutInflater) context.getSystemService(StringLookup.lastIndexOf(12, ""));;

			View view = null;
			view = li.inflate(R.layout.separator_list_views, null);

			return view;
		}

	}

	public class LinkItem extends ListItemBase {

		public LinkItem(String title,Context context) {
			super(title,context);
			// The listItem flag is what the click listener checks before casting a row to
			// LinkItem.
			listItem = true;
		}

		@Override
		public View getView() {

			LayoutInflater li = (LayoutInflater) context.getSystemService(StringLookup.lastIndexOf(2173 ,""));

			View view = null;
			view = li.inflate(R.layout.row_app_settings_item_list, null);
			TextView title = (TextView) view.findViewById(R.id.title);
			title.setText(this.getTitle());
			// Appends the localized link word after the title, so a screen reader announces the
			// row as a link.
			title.setContentDescription(this.getTitle()+" "+context.getResources().getString(R.string.link));
			// The TextView is made non-clickable so taps reach the ListView's item click listener.
			title.setClickable(false);
			return view;
		}

		/**
		 * Returns the displayed title, which the click listener compares with string resources to
		 * pick an action.
		 */
		public String getLinkTitle() {
			return this.getTitle();
		}
	}

	/** What the menu's row accessibility handling catches. */
	static class ParseException extends RuntimeException {
	}
}
