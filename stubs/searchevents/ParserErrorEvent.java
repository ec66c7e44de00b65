/*
 * Stand-in for the bill-pay vendor SDK's ParserErrorEvent (package `searchevents`, served by no
 * registry): a response that could not be parsed.
 */
package searchevents;

import com.di.mobilesdk.bp.addpayee.dataobjs.ErrorType;

public class ParserErrorEvent extends ErrorEvent {

    public ParserErrorEvent(ErrorType errorType) {
        super(EventType.PARSER_ERROR_EVENT, errorType);
    }
}
