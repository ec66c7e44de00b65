/*
 * Opens and manages one SQLCipher-encrypted database for the app through a lazily created
 * singleton built on the application context. Every readable or writable open passes the key from
 * getDbIdentifier, which decrypts a string resource once and caches it, and a hook runs one SQL
 * statement right after the key is applied. On creation the statements from DatabaseQueryConstants
 * run in order; on upgrade one statement runs per OndotTables value, a shared-preferences file is
 * cleared and the schema is created again. Each lifecycle step logs through an MCSLogger.
 */
package com.beltera.mcs.database;

import android.content.Context;
import android.content.res.Resources;

import com.beltera.mcs.R;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.logger.MCSLogger;
import com.beltera.mcs.utils.OnDotCryptoUtils;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteDatabaseHook;
import net.sqlcipher.database.SQLiteOpenHelper;

public class DBHandler extends SQLiteOpenHelper {
	/**
	 * Application context from getInstance, used for resources in getDbIdentifier and for shared
	 * preferences in onUpgrade.
	 */
	private Context context;
	/**
	 * Cached database key; null until the first getDbIdentifier call, then reused for every open.
	 */
	private String dbIdentifier;
	/**
	 * Shared instance, set by the first getInstance call and returned to every later caller.
	 */
	private static DBHandler instance;
	private MCSLogger logger = new MCSLogger();

    private DBHandler(Context context){
    	
    	// The cursor factory is null, so the default is used; the version comes from
    	// R.integer.app_dbVersion_value, and comparing it with the stored version decides whether
    	// onCreate or onUpgrade runs on open.
    	super(context, databaseName(),
    		null, context.getResources().getInteger(R.integer.app_dbVersion_value), 
    		new SQLiteDatabaseHook(){							
				@Override
				public void preKey(SQLiteDatabase database) {
				}
				// Runs after the key is applied on each open and executes one statement whose text
				// is built by LabelStringDecoder.startsWith.
				@Override
				public void postKey(SQLiteDatabase database) {
					// When this check value is nonzero and times five does not overflow, check * 5
					// % check is 0, so the empty string and 5 are passed to startsWith.
					int postKeyCheck = LabelStringDecoder.startsWith();
					database.execSQL(LabelStringDecoder.startsWith(postKeyCheck * 5 % postKeyCheck != 0
							? StringLookup.lastIndexOf(105, "")
							: "", 5));
				}
    		});
    	
    	// Kept only after super returns; databaseName and the hook cannot use it.
    	this.context = context;
    	int tagCheck = LabelStringDecoder.startsWith();
    	String tag = LabelStringDecoder.startsWith(tagCheck * 4 % tagCheck == 0 ? ""
    			: StringLookup.lastIndexOf(77, ""), 5);
    	int messageCheck = LabelStringDecoder.startsWith();
    	logger.debug(tag, 
    			LabelStringDecoder.startsWith(messageCheck * 3 % messageCheck == 0 ? ""
    			: LabelStringDecoder.startsWith("", 48), 130));
    }
    
    // Resolved before the superclass constructor runs
    private static String databaseName(){
    	int nameCheck = LabelStringDecoder.startsWith();
    	return LabelStringDecoder.startsWith(nameCheck * 4 % nameCheck != 0
    			? LabelStringDecoder.startsWith("", 81)
    			: "", 65);
    }
    
    /**
     * The application context is stored, so the singleton outlives any Activity; later calls
     * ignore their argument and return the existing instance.
     */
    public static DBHandler getInstance(Context context){
        
    	if(instance == null){
            instance = new DBHandler(context.getApplicationContext());
        }
    	
        return instance;
    
    }    

    /**
     * Runs each query from DatabaseQueryConstants in array order; an exception from execSQL stops
     * the loop and propagates to the caller.
     */
    public void createdDB(SQLiteDatabase database){
    	
    	DatabaseQueryConstants databaseQueryConstants = new DatabaseQueryConstants();
		String[] skQueries = databaseQueryConstants.getQueries();
		
		for (int skRowCount = 0; skRowCount < skQueries.length; skRowCount++){
			database.execSQL(skQueries[skRowCount]);
		}
    }
    
    /**
     * Decrypts R.string.db_identifier with OnDotCryptoUtils.decryptData once per instance and
     * caches the result, so later opens reuse the same key.
     */
    public String getDbIdentifier(){
    	
    	if (dbIdentifier == null){
    	
    		Resources resources;
    		int identifierResId;
    	
    		// Integer.parseInt("0") yields 0, so the else branch runs and takes the resource id of
    		// R.string.db_identifier.
    		if (Integer.parseInt("0") != 0) {
    		    resources = null;
    		    identifierResId = 1;
    		} else {
    		    resources = context.getResources();
    		    identifierResId = R.string.db_identifier;
    		}
    		dbIdentifier = OnDotCryptoUtils.decryptData(resources.getString(identifierResId),
    		        context, true);
    	
    	}
    	    	
    	return dbIdentifier;
    }
    
    /**
     * The password argument is not used; super receives getDbIdentifier(). Locking on this makes
     * readable and writable opens wait for each other, and a DBHandlerException yields null.
     */
    @Override
    public SQLiteDatabase getReadableDatabase(String password) {
        
    	synchronized (this) {
    		
    		SQLiteDatabase decryptedDb = null;
    		
			try {
				decryptedDb = super.getReadableDatabase(getDbIdentifier());
			} catch (DBHandlerException e) {
				return null;
			}    	        
			
	        return decryptedDb;
    	}
    	
    }
    
    /**
     * Same as getReadableDatabase, but opens for writing; callers must handle a null result.
     */
    @Override
    public SQLiteDatabase getWritableDatabase(String password) {
        
    	synchronized (this) {
    		
    		SQLiteDatabase decryptedDb = null;
    		
			try {
				decryptedDb = super.getWritableDatabase(getDbIdentifier());
			} catch (DBHandlerException e) {
				return null;
			}    	
			
	        return decryptedDb;
    	}
    	
    }

    /**
     * Runs the schema for a non-null db and logs success; a failure is logged with its message and
     * rethrown. The closing log after the if runs in both cases, and a null db is appended as
     * text.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    	StringBuilder builder = null;
    	int builderState = 13;
    	int messageKey = 5;
    	int factor = 3;
    	String parseInput = "0";
    	int checkKey = 1;
    	if(db != null){
    	try{
    			createdDB(db);
    			int tagKey;
    			MCSLogger successLogger;
    			int state;
    			// Because parseInt("0") is 0, the else branch runs: this.logger, state 3 and
    			// tagKey 61, and the next block lowers tagKey by 31 to 30.
    			if (Integer.parseInt("0") != 0) {
    				tagKey = 0;
    				successLogger = null;
    				state = 13;
    			} else {
    				successLogger = this.logger;
    				state = 3;
    				tagKey = 61;
    			}
    			int tagCheck;
    			if (state != 0) {
    				tagKey -= 31;
    				tagCheck = StringLookup.lastIndexOf();
    			} else {
    				tagKey = 1;
    				tagCheck = 1;
    			}
    			String tag = StringLookup.lastIndexOf(tagKey,
    					tagCheck * 3 % tagCheck == 0 ? ""
    					: LabelStringDecoder.startsWith("", 98));
    			int messageState;
    			int successKey;
    			if (Integer.parseInt("0") != 0) {
    				messageState = 15;
    				successKey = 1;
    			} else {
    				// Gives successKey 82 and messageState 8, so the next block uses factor 3 with
    				// the looked-up check as divisor.
    				successKey = 82;
    				messageState = 8;
    			}
    			int messageCheck;
    			int messageFactor;
    			int messageDivisor;
    			if (messageState != 0) {
    				messageCheck = StringLookup.lastIndexOf();
    				messageFactor = 3;
    				messageDivisor = messageCheck;
    			} else {
    				messageCheck = 1;
    				messageDivisor = 1;
    				messageFactor = 1;
    			}
    			successLogger.debug(tag, StringLookup.lastIndexOf(successKey,
    					messageCheck * messageFactor % messageDivisor != 0
    					? StringLookup.lastIndexOf(56, "")
    					: ""));	
    		}    		
    		catch(Exception ex){
    			MCSLogger errorLogger = new MCSLogger();
    			int state;
    			int errorKey;
    			if (Integer.parseInt("0") != 0) {
    				state = 14;
    				errorKey = 1;
    			} else {
    				state = 5;
    				errorKey = 3;
    			}
    			int errorCheck;
    			int errorFactor;
    			int errorDivisor;
    			if (state != 0) {
    				errorCheck = StringLookup.lastIndexOf();
    				errorFactor = 3;
    				errorDivisor = errorCheck;
    			} else {
    				errorCheck = 1;
    				errorDivisor = 1;
    				errorFactor = 1;
    			}
    			errorLogger.error(StringLookup.lastIndexOf(errorKey,
    					errorCheck * errorFactor % errorDivisor != 0
    					? LabelStringDecoder.startsWith("", 40) : ""), ex.getMessage());
    			// Rethrown so the failure reaches the code that opened the database.
    			throw ex;
    		}
		}
    	MCSLogger creationLogger = this.logger;
    	int parsed = Integer.parseInt("0");
    	int divisorFactor = 4;
    	int tagKey;
    	int state;
    	if (parsed != 0) {
    		tagKey = 1;
    		state = 4;
    	} else {
    		// With parsed 0, tagKey is -28 and state 2, so tagCheck comes from StringLookup and
    		// factor stays 3.
    		tagKey = -28;
    		state = 2;
    	}
    	int tagCheck;
    	if (state != 0) {
    		tagCheck = StringLookup.lastIndexOf();
    	} else {
    		factor = 1;
    		tagCheck = 1;
    	}
    	String tag = StringLookup.lastIndexOf(tagKey,
    			tagCheck * factor % tagCheck != 0
    			? LabelStringDecoder.startsWith("", 126) : "");
    	String emptyText;
    	if (Integer.parseInt("0") != 0) {
    		emptyText = "0";
    	} else {
    		// The builder is created only on this branch and builderState becomes 10, not 0, so
    		// messageKey stays 5 and parseInput stays "0".
    		builder = new StringBuilder();
    		builderState = 10;
    		emptyText = "0";
    	}
    	if (builderState == 0) {
    		messageKey = 1;
    		parseInput = emptyText;
    	}
    	int messageDivisor;
    	if (Integer.parseInt(parseInput) != 0) {
    		messageDivisor = 1;
    		divisorFactor = 1;
    	} else {
    		// parseInput parses to 0, so checkKey and messageDivisor both take the looked-up value
    		// and divisorFactor stays 4.
    		checkKey = StringLookup.lastIndexOf();
    		messageDivisor = checkKey;
    	}
    	creationLogger.debug(tag, 
    			builder.append(StringLookup.lastIndexOf(messageKey,
    			checkKey * divisorFactor % messageDivisor == 0 ? ""
    			: StringLookup.lastIndexOf(37, ""))).append(db).toString());
    }
    
    @Override
    public void onOpen(SQLiteDatabase db) {
    	// super.onOpen runs first, then one statement built from StringLookup key -41 is executed
    	// on every open.
    	super.onOpen(db);    	
    	int pragmaCheck = StringLookup.lastIndexOf();
    	db.execSQL(StringLookup.lastIndexOf(-41,
    			pragmaCheck * 4 % pragmaCheck != 0
    			? LabelStringDecoder.startsWith("", 42)
    			: ""));
    	int parsed = Integer.parseInt("0");
    	StringBuilder builder = null;
    	int state;
    	String parseInput;
    	int tagKey;
    	MCSLogger openLogger;
    	if (parsed != 0) {
    		state = 5;
    		parseInput = "0";
    		tagKey = 0;
    		openLogger = null;
    	} else {
    		// With parsed 0 this branch sets tagKey 98; state 9 is nonzero, so the next block
    		// raises it to 130.
    		openLogger = logger;
    		parseInput = "0";
    		state = 9;
    		tagKey = 98;
    	}
    	int checkKey = 1;
    	if (state != 0) {
    		tagKey += 32;
    		parseInput = "0";
    	} else {
    		tagKey = 1;
    	}
    	int parsedInput = Integer.parseInt(parseInput);
    	int factor = 2;
    	int tagCheck;
    	int tagDivisor;
    	int tagFactor;
    	if (parsedInput != 0) {
    		tagCheck = 1;
    		tagDivisor = 1;
    		tagFactor = 1;
    	} else {
    		tagCheck = StringLookup.lastIndexOf();
    		tagDivisor = tagCheck;
    		tagFactor = 2;
    	}
    	String tag = StringLookup.lastIndexOf(tagKey,
    			tagCheck * tagFactor % tagDivisor != 0 ? LabelStringDecoder.startsWith("", 46) : "");
    	if (Integer.parseInt("0") == 0) {
    		builder = new StringBuilder();
    	}
    	int messageDivisor;
    	if (Integer.parseInt("0") != 0) {
    		messageDivisor = 1;
    		factor = 1;
    	} else {
    		checkKey = StringLookup.lastIndexOf();
    		messageDivisor = checkKey;
    	}
        // The message is the text for key 171 followed by the database's string form.
        openLogger.debug(tag, 
        		builder.append(StringLookup.lastIndexOf(171,
        		checkKey * factor % messageDivisor == 0 ? ""
        		: StringLookup.lastIndexOf(84, ""))).append(db).toString());
    }    
    
    /**
     * oldVersion and newVersion do not change the steps: the same sequence runs for any version
     * change.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    	// For each OndotTables constant, executes the startsWith text for key 6 followed by the
    	// constant's string form.
    	for(OndotTables table : OndotTables.values()){
    		StringBuilder builder = new StringBuilder();
    		int tableCheck = LabelStringDecoder.startsWith();
    		db.execSQL(builder.append(LabelStringDecoder.startsWith(tableCheck * 5 % tableCheck != 0
    				? StringLookup.lastIndexOf(32, "")
    				: "", 6)).append(table).toString());	
    	}    
    	
    	Context appContext = context;
    	int parsed = Integer.parseInt("0");
    	int errorCheck = 1;
    	int prefsCheck;
    	int prefsDivisor;
    	int prefsFactor;
    	if (parsed != 0) {
    		prefsCheck = 1;
    		prefsDivisor = 1;
    		prefsFactor = 1;
    	} else {
    		prefsCheck = LabelStringDecoder.startsWith();
    		prefsDivisor = prefsCheck;
    		prefsFactor = 2;
    	}
    	String prefsName;
    	if (prefsCheck * prefsFactor % prefsDivisor == 0) {
    		prefsName = "";
    	} else {
    		prefsName = LabelStringDecoder.startsWith("", 42);
    	}
    	// Clears every entry of the private preferences file named by startsWith(prefsName, 84);
    	// commit writes the change before the schema is rebuilt.
    	appContext.getSharedPreferences(Integer.parseInt("0") == 0 ? LabelStringDecoder.startsWith(prefsName, 84) : prefsName, Context.MODE_PRIVATE).edit().clear().commit();
    	  
        try{
            // Builds the schema again after the per-table statements; a failure is logged and
            // rethrown.
            createdDB(db);
        }catch(Exception ex){
        	MCSLogger errorLogger;
        	if (Integer.parseInt("0") != 0) {
        		errorLogger = null;
        	} else {
        		errorLogger = logger;
        		errorCheck = LabelStringDecoder.startsWith();
        	}
        	errorLogger.error(LabelStringDecoder.startsWith(errorCheck * 2 % errorCheck != 0
        			? StringLookup.lastIndexOf(28, "")
        			: "", 53), ex.getMessage());
        	throw ex;
        }
        
    }
}
