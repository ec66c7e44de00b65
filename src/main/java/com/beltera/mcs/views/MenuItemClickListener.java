/*
 * Handles taps on the menu list by reading the tapped position from the activity's menuItems and,
 * for link rows, matching the title case-insensitively against three string resources. The first
 * two matches start WebViewActivity with a URL taken from an asset map entry appended to the base
 * URL, or from a built base URL when that entry is missing. The third builds an email intent with
 * a recipient, a formatted subject and app info text. In debug mode it also logs a process's
 * output and attaches the app log file through FileProvider before launching a chooser.
 */
package com.beltera.mcs.views;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.content.FileProvider;

import com.beltera.mcs.R;
import com.beltera.mcs.assets.AssetsSingleton;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.LogFileWriter;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.sdk.internal.CardAppConfigManager;
import com.beltera.mcs.utils.OnDotAppUtils;
import com.beltera.mcs.utils.StartActivityForResultWrapper;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;

/**
 * Opens the screen or action that belongs to the tapped menu link.
 */
class MenuItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Position lookups read menu.menuItems when a click arrives, so the list must already be
     * built.
     */
    final AppHelpMenuActivity menu;

    public MenuItemClickListener(AppHelpMenuActivity menu) {
        this.menu = menu;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        // Only rows flagged as list items are handled; taps on header and separator rows do
        // nothing.
        if (menu.menuItems.get(position).isListItem()) {

            String linkTitle = ((AppHelpMenuActivity.LinkItem) menu.menuItems.get(position)).getLinkTitle();
            // Matching uses the same localized resources that labelled the rows, so a title that
            // matches none of the three does nothing.
            if (linkTitle.equalsIgnoreCase(menu.getString(R.string.menu_terms_conditions))) {
                Intent webViewT = new Intent(menu.getApplicationContext(), WebViewActivity.class);
                String assetCategory = menu.getApplicationContext().getString(R.string.app_default_group_id);
                AssetsSingleton assetsMgr = AssetsSingleton.getSharedInstance();
                Map termsPreset = assetsMgr.getAssetsForCategoryWithGroupId(menu.getApplicationContext(), LabelStringDecoder.startsWith("", 405), assetCategory);
                // When the asset map is missing or lacks the key, the URL comes from
                // getBaseURLBuilt instead of the asset value.
                if (termsPreset == null || !termsPreset.containsKey(LabelStringDecoder.startsWith("", 217))) {
                    webViewT.putExtra(LabelStringDecoder.startsWith("", 3355), menu.getBaseURLBuilt(LabelStringDecoder.startsWith("", 203)));
                } else {
                    // Otherwise the URL is the base URL joined directly to the string form of the
                    // asset value.
                    webViewT.putExtra(LabelStringDecoder.startsWith("", 5), menu.getBaseURL() + termsPreset.get(LabelStringDecoder.startsWith("", 245)).toString());
                }
                webViewT.putExtra(LabelStringDecoder.startsWith("", 4), menu.getString(R.string.app_terms_termsAndConditionTitle_text));
                webViewT.putExtra(LabelStringDecoder.startsWith("", 18),1);
                menu.startActivity(webViewT);

            }  else if (linkTitle.equalsIgnoreCase(menu.getString(R.string.menu_privacy_policy))) {
                // Follows the same steps as the terms branch, with its own asset lookup, keys and
                // title.
                Intent webViewV = new Intent(menu.getApplicationContext(), WebViewActivity.class);
                String assetCategory = menu.getApplicationContext().getString(R.string.app_default_group_id);
                AssetsSingleton assetsMgr = AssetsSingleton.getSharedInstance();
                Map val = assetsMgr.getAssetsForCategoryWithGroupId(menu.getApplicationContext(), LabelStringDecoder.startsWith("", 3), assetCategory);
                if (val == null || !val.containsKey(LabelStringDecoder.startsWith("", 4))) {
                    webViewV.putExtra(LabelStringDecoder.startsWith("", 3), menu.getBaseURLBuilt(LabelStringDecoder.startsWith("", 180)));
                } else {
                    webViewV.putExtra(LabelStringDecoder.startsWith("", 67), menu.getBaseURL() + val.get(LabelStringDecoder.startsWith("", 1911)).toString());
                }
                webViewV.putExtra(LabelStringDecoder.startsWith("", 182), menu.getString(R.string.app_privacypolicy_privacyPolicyTitle_text));
                webViewV.putExtra(LabelStringDecoder.startsWith("", 34),1);
                menu.startActivity(webViewV);
            }  else if (linkTitle.equalsIgnoreCase(menu.getString(R.string.menu_send_app_info))) {
                Intent intent = new Intent(LabelStringDecoder.startsWith("", 3));

                // The recipient extra is a one-element array holding the address from resources.
                String[] TO = new String[1];
                TO[0] = menu.getString(R.string.app_global_feedbackEmail_value);
                intent.putExtra(LabelStringDecoder.startsWith("", 1175), TO);
                // The subject resource is used as a format string whose only argument is the app
                // name.
                intent.putExtra(LabelStringDecoder.startsWith("", 665),  String.format(menu.getResources().getString(R.string.app_info_appInfoEmailSubject_value),menu.getResources().getString(R.string.app_appName_value) ));
                intent.setType(LabelStringDecoder.startsWith("", 3));
                intent.putExtra(LabelStringDecoder.startsWith("", 4), OnDotAppUtils.getAppInfoText(menu));

                // Diagnostics run only in debug mode; otherwise the email has no attachment.
                if(CardAppConfigManager.isDebugModeEnabled()) {

                    //log the output of the diagnostic process
                    try {
                        // An IOException from the process is logged, and the email still goes
                        // ahead.
                        logProcessOutput();
                    } catch (IOException e) {
                        menu.logger.error(LabelStringDecoder.startsWith("", 5),e.getMessage());
                    }
                    //attach the app log file, creating it when missing
                    ArrayList<Uri> uri = new ArrayList<Uri>();
                    // If the log file exists its path is logged at debug level; otherwise creation
                    // is tried and its result or failure is logged, and the file is attached
                    // either way.
                    File file = new File(LogFileWriter.getSharedInstance(menu).getLogFilePath());
                    if (file.exists()) {
                        String log = LabelStringDecoder.startsWith("", 86) + file.getAbsolutePath();
                        new MCSLogger().debug(LabelStringDecoder.startsWith("", 6),log);
                    }else{
                        try{
                            boolean createlog = file.createNewFile();
                            menu.logger.error(LabelStringDecoder.startsWith("", 5),LabelStringDecoder.startsWith("", -79)+createlog);
                        }catch (Exception e){
                            menu.logger.error(LabelStringDecoder.startsWith("", 3),LabelStringDecoder.startsWith("", 6));
                        }
                    }

                    // The FileProvider authority is the package name plus a fixed suffix;
                    // getUriForFile throws unless a provider with that authority covers the file's
                    // path.
                    uri.add(FileProvider.getUriForFile(menu,menu.getApplicationContext().getPackageName()+LabelStringDecoder.startsWith("", -98), file));
                    intent.putParcelableArrayListExtra(LabelStringDecoder.startsWith("", 4), uri);
                }
                try {
                    StartActivityForResultWrapper activityResultWrapper = menu.getStartActivityForResultWrapper();
                    // The chooser has no title and is launched through the activity's wrapper with
                    // request code 12345.
                    Intent intentChooser = Intent.createChooser(intent, null);
                    activityResultWrapper.launch(intentChooser, 12345, menu);
                }
                catch (ActivityNotFoundException ex) {
                    // If no activity can handle the chooser, a toast reports the no-email message
                    // with a false flag.
                    menu.showToast(menu.getString(R.string.no_email_setup), false);
                }
            }
        }
    }
    /**
     * Runs a command through Runtime.exec, reads its standard output line by line and logs the
     * text with a prefix at error level.
     */
    private void logProcessOutput() throws IOException {
        Runtime runtime = Runtime.getRuntime();
        Process process = runtime.exec(StringLookup.lastIndexOf(204, ""));
        BufferedReader bufferedReader =  new BufferedReader(new InputStreamReader(process.getInputStream()));
        StringBuilder log=new StringBuilder();
        String line;
        while ((line = bufferedReader.readLine()) != null) {
            // Lines are appended without separators, so output lines a and b are logged as ab.
            log.append(line);
        }
        menu.logger.error("",StringLookup.lastIndexOf(369, "")+log.toString());
    }

}
