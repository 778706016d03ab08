package app.driver.request;

import io.ktor.http.HttpMethod;

import app.network.request.ApiRequest;

/**
 * Fixed request descriptors of the driver requests, built once when the class loads and shared by
 * every caller (as auth.api.AuthEndpoints and app.balance.BalanceEndpoints hold theirs).
 */
public abstract class DriverEndpoints {
    public static final ApiRequest payout;

    public static ApiRequest getPayout() {
        return payout;
    }

    static {
        payout = new ApiRequest(HttpMethod.Companion.getGet(), "drivers-service/api/v1/wb-drive/drivers/payout", null, null, 28);
    }
}
