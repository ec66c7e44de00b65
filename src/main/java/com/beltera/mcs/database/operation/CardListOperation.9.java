package com.beltera.mcs.database.operation;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.beltera.mcs.api.connector.ConnectorResponseListener;
import com.beltera.mcs.database.AccountProvider;
import com.beltera.mcs.database.CardAccountMappingProvider;
import com.beltera.mcs.database.CardAttributeProvider;
import com.beltera.mcs.database.InsertionCount;
import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.model.MCSUserModel;
import com.beltera.mcs.views.creditwellness.program.StringLookup;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CardListOperation extends OndotDatabaseAsync
{
    private boolean accountExists(Context context, Object card_account_number)
    {
        boolean accountExists = false;
        
        if (card_account_number != null)
        {
            // check that it exists in the database already
            String[] projection = new String[1];
            String resolverFlag = "0";
            int projectionIndex;
            String[] projectionTarget;
            int columnKey;
            if (Integer.parseInt("0") != 0)
            {
                projectionIndex = 1;
                projectionTarget = null;
                columnKey = 0;
            }
            else
            {
                columnKey = 111;
                projectionIndex = 0;
                projectionTarget = projection;
            }
            columnKey -= 71;
            int check = StringLookup.lastIndexOf();
            String projectionColumn = StringLookup.lastIndexOf(columnKey, check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 38));
            int builderFlag = Integer.parseInt("0");
            String uriFlag = "0";
            StringBuilder uriBuilder;
            int step;
            String stepFlag;
            if (builderFlag != 0)
            {
                step = 6;
                stepFlag = "0";
                uriBuilder = null;
                projection = null;
            }
            else
            {
                projectionTarget[projectionIndex] = projectionColumn;
                uriBuilder = new StringBuilder();
                step = 2;
                stepFlag = "0";
            }
            // the account row URI is the provider URI followed by the account number
            String uriPart;
            if (step != 0)
            {
                uriBuilder.append(AccountProvider.CONTENT_URI);
                uriPart = "";
                step = 0;
                stepFlag = "0";
            }
            else
            {
                step += 11;
                uriPart = null;
            }
            if (Integer.parseInt(stepFlag) != 0)
            {
                step += 15;
                uriFlag = stepFlag;
            }
            else
            {
                uriBuilder.append(uriPart);
                uriPart = card_account_number.toString();
                step += 15;
            }
            Uri accountUri;
            if (step != 0)
            {
                accountUri = Uri.parse(uriBuilder.append(uriPart).toString());
            }
            else
            {
                accountUri = null;
                resolverFlag = uriFlag;
            }
            ContentResolver accountResolver;
            if (Integer.parseInt(resolverFlag) != 0)
            {
                accountResolver = null;
                accountUri = null;
            }
            else
            {
                accountResolver = context.getContentResolver();
            }
            Cursor accountCursor = accountResolver.query(accountUri, projection, null, null, null);
           
           if (accountCursor != null)
           {
               accountExists = accountCursor.moveToNext();
               if(!accountCursor.isClosed())
               {
                   accountCursor.close();
               }
           }
        }

            
        return accountExists;
    }
    
    /** Public constructor
     * 
     * @param apiName name stored as the operation id
     * @param params parameters of the operation
     * @param data data of the operation
     * @param listener listener of the operation
     */
    public CardListOperation(String apiName, Map<String, Object> params, Map<String, Object> data, ConnectorResponseListener listener)
    {
        this.params = params;
        this.data = data;
        this.listener = listener;
        this.operationId = apiName;
        
        InsertionCount.getInstance().resetValues();
    }
    
    /** Builds one row per card attribute and bulk inserts them into the card attribute provider.
     * 
     */
    private void insertCardAttributes(Context context, List<Object> cardAttributes, String cardAccountNumber)
    {
        if (cardAttributes != null && !cardAttributes.isEmpty())
        {
            List<ContentValues> cardAttributeValues = new ArrayList<ContentValues>();
            for (Object localCardAttribute : cardAttributes)
            {
                Map<String, Object> cardAttribute = null;
                if (Integer.parseInt("0") == 0) {
                    cardAttribute = (Map) localCardAttribute;
                }
                ContentValues cardAttributeContentValues = new ContentValues();
                int check = LabelStringDecoder.startsWith();
                cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 5 % check != 0 ? StringLookup.lastIndexOf(8, "") : "", 3), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                if (cardAccountNumber != null) {
                    check = LabelStringDecoder.startsWith();
                    cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(18, ""), 3), cardAccountNumber);
                }
                check = LabelStringDecoder.startsWith();
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : StringLookup.lastIndexOf(56, ""), 5))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(66, ""), 47)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 3 % check != 0 ? StringLookup.lastIndexOf(44, "") : "", 129);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(120, ""), 75)).toString());
                    }
                }
                check = LabelStringDecoder.startsWith();
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 9), 162))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(50, ""), 67)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 2 % check != 0 ? StringLookup.lastIndexOf(70, "") : "", 413);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 120), 6)).toString());
                    }
                }
                check = LabelStringDecoder.startsWith();
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 4 % check != 0 ? StringLookup.lastIndexOf(116, "") : "", 6))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(15, ""), -106)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 27) : "", 1927);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : LabelStringDecoder.startsWith("", 18), 88)).toString());
                    } else {
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 33) : "", 172), String.valueOf(true));
                    }
                } else {
                    check = LabelStringDecoder.startsWith();
                    cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 5 % check != 0 ? LabelStringDecoder.startsWith("", 33) : "", 172), String.valueOf(true));
                }
                check = LabelStringDecoder.startsWith();
                if (cardAttribute.containsKey(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : StringLookup.lastIndexOf(68, ""), 164))) {
                    check = LabelStringDecoder.startsWith();
                    if (!(cardAttribute.get(LabelStringDecoder.startsWith(check * 5 % check != 0 ? StringLookup.lastIndexOf(9, "") : "", -121)) == null)) {
                        check = LabelStringDecoder.startsWith();
                        String column = LabelStringDecoder.startsWith(check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 3) : "", -25);
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(column, cardAttribute.get(LabelStringDecoder.startsWith(check * 3 % check != 0 ? LabelStringDecoder.startsWith("", 81) : "", 2961)).toString());
                    } else {
                        check = LabelStringDecoder.startsWith();
                        cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 38), 6), Long.valueOf(new Date().getTime()));
                    }
                } else {
                    check = LabelStringDecoder.startsWith();
                    cardAttributeContentValues.put(LabelStringDecoder.startsWith(check * 4 % check == 0 ? "" : LabelStringDecoder.startsWith("", 38), 6), Long.valueOf(new Date().getTime()));
                }
                cardAttributeValues.add(cardAttributeContentValues);
            }
            ContentValues[] arrayOfValues;
            ContentResolver cardAttributeResolver;
            if (Integer.parseInt("0") != 0) {
                arrayOfValues = null;
                cardAttributeResolver = null;
            } else {
                arrayOfValues = new ContentValues[cardAttributeValues.size()];
                cardAttributeResolver = context.getContentResolver();
            }
            cardAttributeResolver.bulkInsert(CardAttributeProvider.CONTENT_URI, cardAttributeValues.toArray(arrayOfValues));
        }
    }
    
    /** Inserts a card account mapping row for each mapping whose account already exists.
     * 
     */
    private void insertCardAccountMappings(Context context, List<Object> cardAccountMappings, String cardAccountNumber)
    {
        if (cardAccountMappings != null && !cardAccountMappings.isEmpty())
        {
            for (Object localCardAccountMapping : cardAccountMappings)
            {
                ContentValues cardAccountMappingContentValues;
                if (Integer.parseInt("0") != 0) {
                    localCardAccountMapping = null;
                    cardAccountMappingContentValues = null;
                } else {
                    cardAccountMappingContentValues = new ContentValues();
                }
                
                HashMap<String, Object> cardAccountMapping = (HashMap)localCardAccountMapping;
                
                int check = LabelStringDecoder.startsWith();
                cardAccountMappingContentValues.put(LabelStringDecoder.startsWith(check * 2 % check != 0 ? StringLookup.lastIndexOf(98, "") : "", 27), MCSUserModel.getSharedInstance(context).getUniqueSubscriberCredentials());
                check = LabelStringDecoder.startsWith();
                if(cardAccountMapping.get(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 119), 549)) != null)
                {
                    check = LabelStringDecoder.startsWith();
                    String column = LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : StringLookup.lastIndexOf(77, ""), 148);
                    check = LabelStringDecoder.startsWith();
                    cardAccountMappingContentValues.put(column, cardAccountMapping.get(LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(23, ""), -48)).toString());
                }
                if (cardAccountNumber != null) {
                    check = LabelStringDecoder.startsWith();
                    cardAccountMappingContentValues.put(LabelStringDecoder.startsWith(check * 3 % check != 0 ? StringLookup.lastIndexOf(1, "") : "", 6), cardAccountNumber);
                }
                check = LabelStringDecoder.startsWith();
                if (cardAccountMapping.get(LabelStringDecoder.startsWith(check * 5 % check == 0 ? "" : LabelStringDecoder.startsWith("", 30), -48)) != null) {
                    check = LabelStringDecoder.startsWith();
                    String column = LabelStringDecoder.startsWith(check * 3 % check == 0 ? "" : StringLookup.lastIndexOf(125, ""), 531);
                    check = LabelStringDecoder.startsWith();
                    cardAccountMappingContentValues.put(column, cardAccountMapping.get(LabelStringDecoder.startsWith(check * 4 % check != 0 ? StringLookup.lastIndexOf(94, "") : "", 54)).toString());
                }
                check = LabelStringDecoder.startsWith();
                cardAccountMappingContentValues.put(LabelStringDecoder.startsWith(check * 2 % check == 0 ? "" : LabelStringDecoder.startsWith("", 69), 14), Long.valueOf(new Date().getTime()));
                check = LabelStringDecoder.startsWith();
                if (accountExists(context, cardAccountMapping.get(LabelStringDecoder.startsWith(check * 2 % check != 0 ? LabelStringDecoder.startsWith("", 21) : "", -41))))
                {
                    context.getContentResolver().insert(CardAccountMappingProvider.CONTENT_URI, cardAccountMappingContentValues);
                }
            }
        }
    }
}
