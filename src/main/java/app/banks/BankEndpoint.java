package app.banks;

import app.network.HttpVerb;
import app.network.request.ApiRequest;

/**
 * Holds the request definition for the bank lookup as a single shared constant.
 */
public abstract class BankEndpoint {
    public static final ApiRequest BANK = new ApiRequest(HttpVerb.GET, "banks/v1/bank", null, null, 28);

    public static ApiRequest getBANK() {
        return BANK;
    }
}
