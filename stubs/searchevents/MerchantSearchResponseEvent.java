/*
 * Stand-in for the bill-pay vendor SDK's MerchantSearchResponseEvent (package `searchevents`,
 * served by no registry): the merchants the server found for a search text.
 */
package searchevents;

import com.di.mobilesdk.bp.addpayee.dataobjs.MerchantTag;

import java.util.List;

public class MerchantSearchResponseEvent extends BaseEvent {
    private final String query;
    private final List<MerchantTag> merchants;

    public MerchantSearchResponseEvent(String query, List<MerchantTag> merchants) {
        super(EventType.MERCHANT_SEARCH_SERVER);
        this.query = query;
        this.merchants = merchants;
    }

    public String getQuery() {
        return query;
    }

    public List<MerchantTag> getMerchants() {
        return merchants;
    }
}
