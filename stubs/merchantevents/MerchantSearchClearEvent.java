/*
 * Stand-in for the bill-pay vendor SDK's MerchantSearchClearEvent (package `merchantevents`,
 * served by no registry): the search text was cleared.
 */
package merchantevents;

public class MerchantSearchClearEvent {
}
