/*
 * Holds one shared GET request description for the bank path, reachable through a static field or
 * its getter.
 */
package app.banks;

import io.ktor.http.HttpMethod;
import app.network.request.ApiRequest;

public abstract class BankEndpoint {
    public static final ApiRequest BANK = new ApiRequest(HttpMethod.Companion.getGet(), "banks/v1/bank", null, null, 28);

    public static ApiRequest getBANK() {
        return BANK;
    }
}
