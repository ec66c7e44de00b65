package com.beltera.mcs.views.dynamiclink;

import android.content.Context;
import android.content.res.AssetManager;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class DynamicLinkManager
{
    private String pendingText = "";
    private boolean cardHubInitializationSuccess = false;
    private DynamicLinkListCompleteListener completeListener2;

     /*** SUCCESS/FAILURE RESPONSE CHECKERS. ***/
    public boolean isSuccessResponse(String responseText)
    {
        Map<String, Object> response = getResponseMap(responseText);
        if (response != null)
        {
            Map<String, Object> nestedMap = (Map<String, Object>) response.get(
                    StringLookup.lastIndexOf(1081, ""));
            if (nestedMap != null)
            {
                if (nestedMap.containsKey(StringLookup.lastIndexOf(105, "")))
                {
                    String valueText = nestedMap.get(StringLookup.lastIndexOf(-71, "")).toString();
                    if (valueText.equalsIgnoreCase(StringLookup.lastIndexOf(99, "")))
                    {
                        return true;
                    }
                }
            }
            StringLookup.lastIndexOf(2907, "");
        }
        else
        {
            StringLookup.lastIndexOf(399, "");
        }
        return false;
    }

    public boolean isVersionFailureResponse(String responseText)
    {
        Map<String, Object> response = getResponseMap(responseText);
        if (response != null)
        {
            Map<String, Object> nestedMap = (Map<String, Object>) response.get(
                    StringLookup.lastIndexOf(212, ""));
            if (nestedMap != null)
            {
                if (nestedMap.containsKey(StringLookup.lastIndexOf(1887, "")))
                {
                    String valueText = nestedMap.get(StringLookup.lastIndexOf(247, "")).toString();
                    if (valueText.equalsIgnoreCase(StringLookup.lastIndexOf(124, "")))
                    {
                        return true;
                    }
                }
            }
            StringLookup.lastIndexOf(25, "");
        }
        else
        {
            StringLookup.lastIndexOf(2, "");
        }
        return false;
    }

    public String loadJSONFromAsset(Context context)
    {
        String string;

        InputStream is = null;
        try
        {
            AssetManager assets = context.getAssets();
            String fileName = StringLookup.lastIndexOf(1677, "");
            is = assets.open(fileName);

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            string = new String(buffer, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            StringLookup.lastIndexOf(93, "");
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException closeError)
                {
                    StringLookup.lastIndexOf(2703, "");
                }
            }
            return null;
        }
        catch (Throwable e)
        {
            // Close the stream before passing on any other failure
            if (is != null)
            {
                try
                {
                    is.close();
                }
                catch (IOException closeError)
                {
                    StringLookup.lastIndexOf(4, "");
                }
            }
            throw e;
        }

        try
        {
            is.close();
        }
        catch (IOException e)
        {
            StringLookup.lastIndexOf(18, "");
        }
        return string;
    }
}
