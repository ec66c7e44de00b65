/*
 * Stand-in for the bill-pay vendor SDK's MerchantSearchRequestEvent (package `merchantevents`,
 * served by no registry): a merchant search was asked for with this text.
 */
package merchantevents;

public class MerchantSearchRequestEvent {
    private final String query;

    public MerchantSearchRequestEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
