/*
 * Looks up the authority that the installed package declares for a given content provider class,
 * and returns an empty string when no such provider is registered.
 */
package com.beltera.mcs.database;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;

public final class ContentProviderUtility {
    
	private ContentProviderUtility() {
		// Do not instantiate class. Static Methods Only      
	}
    
	/**
	 * Grab the authority.
	 * 
	 * @param context Context
	 * @param contentProviderClass Content Provider Class
	 * @return Authority for the content provider
	 */
	public static String getAuthority(Context context, Class<?> contentProviderClass) {
		PackageManager packageManager = context.getPackageManager();
		ProviderInfo providerInfo = null;
		
		try {
			// The component pairs the context's own package with the given class, so it resolves
			// only providers declared in that package; GET_META_DATA also loads the provider's
			// meta-data bundle.
			providerInfo = packageManager.getProviderInfo(new ComponentName(context, contentProviderClass), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			MCSLogger mcsLogger = new MCSLogger();
			int seed;
			int factor;
			int divisor;
			if (Integer.parseInt("0") != 0) {
				seed = 1;
				factor = 1;
				divisor = 1;
			} else {
				seed = LabelStringDecoder.decode();
				factor = 4;
				divisor = seed;
			}
			// Only the exception message is logged, at debug level, and the failure is not
			// rethrown.
			mcsLogger.debug(LabelStringDecoder.decode(seed * factor % divisor == 0 ? "" : LabelStringDecoder.decode("", 21), -100), e.getMessage());
		}
		
		// providerInfo stays null after a NameNotFoundException, which yields the empty-string
		// result.
		return (providerInfo != null) ? providerInfo.authority : "";
	}
}
