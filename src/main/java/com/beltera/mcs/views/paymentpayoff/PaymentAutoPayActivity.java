package com.beltera.mcs.views.paymentpayoff;

import com.beltera.mcs.model.paymentpayoff.FundingAccountModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The auto-pay set-up's reading of the server's funding accounts, which the payment screens share.
 */
public class PaymentAutoPayActivity {

    /** The response's list of funding accounts. */
    static final String FUNDING_ACCOUNTS_KEY = "fundingAccounts";

    /**
     * @return the funding accounts the get-funding-accounts response lists (none when it has no list)
     */
    public static ArrayList<FundingAccountModel> parseFundingAccounts(Map<String, Object> responseData) {
        ArrayList<FundingAccountModel> accounts = new ArrayList<>();
        if (responseData == null || !(responseData.get(FUNDING_ACCOUNTS_KEY) instanceof List)) {
            return accounts;
        }
        for (Object account : (List<?>) responseData.get(FUNDING_ACCOUNTS_KEY)) {
            if (account instanceof Map) {
                accounts.add(FundingAccountModel.getInstance().processFundingAccounts(new HashMap<>((Map<?, ?>) account)));
            }
        }
        return accounts;
    }
}
