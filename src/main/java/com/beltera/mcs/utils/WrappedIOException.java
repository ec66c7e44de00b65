/*
 * Builds IOExceptions that wrap another throwable. The message joins the given text, a
 * runtime-decoded string and the cause's message. The result carries the cause's stack trace and
 * cause, so logs point at the first failure. The class cannot be instantiated; wrap delegates to
 * createWithMessage.
 */
package com.beltera.mcs.utils;

import com.beltera.mcs.dynamicworkflow.views.creator.labels.LabelStringDecoder;
import com.beltera.mcs.views.creditwellness.program.StringLookup;

import java.io.IOException;

public class WrappedIOException extends Exception {

    // Disabled
    private WrappedIOException() {
        // Throws even when the private constructor is reached by reflection, so no instance can
        // exist.
        throw new IllegalStateException(LabelStringDecoder.startsWith(LabelStringDecoder.startsWith()*3%LabelStringDecoder.startsWith()!=0?StringLookup.lastIndexOf(83, ""):"", 3));
    }

    public static IOException createWithMessage(String message, Throwable cause) {
    	try{
    		 IOException e = new IOException(message + StringLookup.lastIndexOf(5, (StringLookup.lastIndexOf()*5%StringLookup.lastIndexOf()!=0?LabelStringDecoder.startsWith("", 109 ):"")) + cause.getMessage() + "");
    	        if(Integer.parseInt("0")!=0)
    	            e = null;
    	        else
    	            e.setStackTrace(cause.getStackTrace());
    	        // Linking the cause makes getCause() return the wrapped throwable.
    	        e.initCause(cause);
    	        return e;
    	}catch(WrappedNullPointerException npe){
    		return null;
    	}
       
    }
    /**
     * Creates an instance and adds cause's stack of the original exception
     */
    public static IOException wrap(Throwable cause) {
        try{
        	// The cause's own message becomes the leading text, so it appears twice in the result.
        	return createWithMessage(cause.getMessage(), cause);
        }catch(WrappedNullPointerException npe){
        	return null;
        }
        
    }
}
