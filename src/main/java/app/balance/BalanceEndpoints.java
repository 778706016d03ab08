/*
 * Builds the request descriptors for the balance screens. Five GET requests under balance/api/v1
 * and one staff balance GET are created once when the class loads, then shared through static
 * fields and getters. withdrawEndpoint builds a fresh POST for each supplier id. Every descriptor
 * passes null for its two middle arguments and 28 as its last.
 */
package app.balance;

import app.coroutine5.LayoutUtils;

import app.network.request.ApiRequest;
import io.ktor.http.HttpMethod;

public abstract class BalanceEndpoints {
    public static final ApiRequest bids;

    public static final ApiRequest waybillDetails;

    public static final ApiRequest details;

    public static final ApiRequest payments;

    public static final ApiRequest base;

    /** The staff driver's balance with its way sheets and fines (the drivers service's, not under balance/api/v1). */
    public static final ApiRequest staffBalance;


    static {
        HttpMethod bidsVerb = HttpMethod.Companion.getGet();
        HttpMethod waybillDetailsVerb = HttpMethod.Companion.getGet();
        HttpMethod detailsVerb = HttpMethod.Companion.getGet();
        HttpMethod paymentsVerb = HttpMethod.Companion.getGet();
        HttpMethod baseVerb = HttpMethod.Companion.getGet();
        // This one value feeds all six static requests; withdrawEndpoint writes the literal 28
        // itself, so changing this local does not reach the withdraw request.
        int flags = 28;
        bids = new ApiRequest(bidsVerb, "balance/api/v1/bids", null, null, flags);
        waybillDetails = new ApiRequest(waybillDetailsVerb, "balance/api/v1/waybills/details", null, null, flags);
        details = new ApiRequest(detailsVerb, "balance/api/v1/details", null, null, flags);
        payments = new ApiRequest(paymentsVerb, "balance/api/v1/payments", null, null, flags);
        // base is the bare prefix that the four paths above extend.
        base = new ApiRequest(baseVerb, "balance/api/v1", null, null, flags);
        staffBalance = new ApiRequest(HttpMethod.Companion.getGet(), "drivers-service/api/v1/wb-drive/drivers/balance-with-details", null, null, flags);
    }

    public static ApiRequest getBase() {
        return base;
    }

    public static ApiRequest getBids() {
        return bids;
    }

    public static ApiRequest getDetails() {
        return details;
    }

    public static ApiRequest getPayments() {
        return payments;
    }

    public static ApiRequest getStaffBalance() {
        return staffBalance;
    }

    public static ApiRequest getWaybillDetails() {
        return waybillDetails;
    }

    /**
     * Returns a new POST on every call rather than a shared instance. The path comes from
     * LayoutUtils.concatLongWith, given a financials prefix, the supplier id and a withdraw
     * suffix, so it sits outside balance/api/v1.
     */
    public static ApiRequest withdrawEndpoint(long supplierId) {
        return new ApiRequest(HttpMethod.Companion.getPost(), LayoutUtils.concatLongWith("financials/api/v1/suppliers/", supplierId, "/payments/withdraw"), null, null, 28);
    }

}
