/*
 * Stand-in for the bill-pay vendor SDK's ErrorEvent (package `searchevents`, served by no
 * registry): a failed call, of one kind, and which response it concerns.
 */
package searchevents;

import com.di.mobilesdk.bp.addpayee.dataobjs.ErrorType;

public class ErrorEvent extends BaseEvent {
    private final ErrorType errorType;

    public ErrorEvent(EventType type, ErrorType errorType) {
        super(type);
        this.errorType = errorType;
    }

    public ErrorType getErrorType() {
        return errorType;
    }
}
