/*
 * Stand-in for the user-management service's registration data (part P06: registration and
 * onboarding), served by BackendStandIn:
 *   GET user-management/api/v2/public/countries-of-work
 *        -> {"success":true,"data":{"countries_of_work":["ru","by",...]}}, the two-letter codes of
 *        the countries the user can work in, in the order the service keeps them (tests: setCountries;
 *        by default every country the app knows but Georgia, as CountryHelper.getAvailableCountries
 *        offers them). Another method: 405; while the service is down (tests: setDown): 503
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class P06RegistrationEndpoints {
    private static P06RegistrationEndpoints last;

    private volatile List<String> countries = List.of("ru", "by", "am", "kg", "tj", "uz", "az", "kz");

    public static P06RegistrationEndpoints register(HttpServer http, BackendStandIn standIn) {
        P06RegistrationEndpoints endpoints = new P06RegistrationEndpoints();
        http.createContext("/user-management/api/v2/public/countries-of-work", exchange -> endpoints.countries(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static P06RegistrationEndpoints last() {
        return last;
    }

    private volatile boolean down;

    /** While down, the countries request answers 503. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** The countries of work the service offers, by their two-letter codes, in this order. */
    public void setCountries(List<String> codes) {
        countries = new ArrayList<>(codes);
    }

    private void countries(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        standIn.requests.add(exchange.getRequestURI().getPath());
        if (down) {
            standIn.answer(exchange, 503, "{\"success\":false,\"message\":\"service unavailable\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":{\"countries_of_work\":[");
        List<String> codes = countries;
        for (int i = 0; i < codes.size(); i++) {
            json.append(i == 0 ? "" : ",").append('"').append(codes.get(i)).append('"');
        }
        standIn.answer(exchange, 200, json.append("]}}").toString());
    }
}
