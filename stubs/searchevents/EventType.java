/*
 * Stand-in for the bill-pay vendor SDK's search event kinds (package `searchevents`, served by no
 * registry): what a BaseEvent posted on the event bus carries.
 */
package searchevents;

public enum EventType {
    /** The server's answer to a merchant search. */
    MERCHANT_SEARCH_SERVER,
    /** An answer that could not be parsed. */
    PARSER_ERROR_EVENT,
    /** The server answered with an error. */
    CROSSTALK_ERROR_EVENT,
    /** The server did not answer in time. */
    TIMEOUT_ERROR_EVENT
}
