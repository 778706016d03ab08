/*
 * Stand-in for the user-management service's registration data (registration and
 * onboarding), served by BackendStandIn:
 *   GET user-management/api/v2/public/countries-of-work
 *        -> {"success":true,"data":{"countries_of_work":["ru","by",...]}}, the two-letter codes of
 *        the countries the user can work in, in the order the service keeps them (tests: setCountries;
 *        by default every country the app knows but Georgia, as CountryHelper.getAvailableCountries
 *        offers them). Another method: 405; while the service is down (tests: setDown): 503
 *   GET user-management/api/v2/public/legal-types?country_of_work=ru (the path and parameter are
 *        guessed: no file of the app names them)
 *        -> {"success":true,"data":{"legal_types":[{"legal_type":{"name":"ООО","value":"ooo"}},...]}},
 *        the legal forms a carrier can register as in that country, by the codes the account status
 *        uses (tests: setLegalTypes; by default the entity forms of the country and "ip"). No
 *        country_of_work: 400. Another method: 405; while down: 503
 *   GET user-management/api/v2/public/vats?country_of_work=ru (the path and parameter are guessed:
 *        no file of the app names them; the answer is the app's VatListResponse)
 *        -> {"success":true,"data":{"vats":[{"vat":"no_nds"},{"vat":"20"},...]}}, the VAT values a
 *        supplier can choose in that country, "no_nds" for none (tests: setVats; by default the
 *        country's rates, none for a country it keeps none of). No country_of_work: 400. Another
 *        method: 405; while down: 503
 *   GET banks/v1/bank?bic=044525225 (the bank directory's BIC lookup, as G3's OlBackendApi names it)
 *        -> {"success":true,"data":[{"id","name","bic","correspondentAccount"}]}, the banks of that
 *        BIC ([] for none); no bic: 400
 *   GET banks/v1/banks?country=ru (guessed: the directory of a country) -> the banks it keeps for
 *        that country, in the same form
 *        (tests: addBank(country, id, name, bic, correspondentAccount); by default none)
 *   POST user-management/api/v2/public/document (guessed body: the registration data the app keeps,
 *        a JSON object) -> {"success":true,"data":null}, the data kept (tests: registration()); a
 *        body that is no JSON object: 400
 *   POST user-management/api/v2/public/photo/upload (multipart, the image as the part "file" with
 *        its file name, e.g. passport_main.jpg) -> {"success":true,"data":null}, the photo kept under
 *        its file name (tests: photo(name)); no file or an empty one: 400
 *   Both: another method 405; while down 503.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RegistrationEndpoints {
    private static RegistrationEndpoints last;

    private volatile List<String> countries = List.of("ru", "by", "am", "kg", "tj", "uz", "az", "kz");

    public static RegistrationEndpoints register(HttpServer http, BackendStandIn standIn) {
        RegistrationEndpoints endpoints = new RegistrationEndpoints();
        http.createContext("/user-management/api/v2/public/countries-of-work", exchange -> endpoints.countries(exchange, standIn));
        http.createContext("/user-management/api/v2/public/legal-types", exchange -> endpoints.legalTypes(exchange, standIn));
        http.createContext("/user-management/api/v2/public/vats", exchange -> endpoints.vats(exchange, standIn));
        http.createContext("/banks/v1/bank", exchange -> endpoints.bank(exchange, standIn));
        http.createContext("/banks/v1/banks", exchange -> endpoints.banks(exchange, standIn));
        http.createContext("/user-management/api/v2/public/document", exchange -> endpoints.registration(exchange, standIn));
        http.createContext("/user-management/api/v2/public/photo/upload", exchange -> endpoints.photoUpload(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static RegistrationEndpoints last() {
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

    private final Map<String, List<String>> legalTypes = new ConcurrentHashMap<>(Map.of(
            "ru", List.of("ooo", "ao", "pao", "ip"),
            "by", List.of("odo", "chup", "ip"),
            "kz", List.of("too", "ip"),
            "kg", List.of("osoo", "ip")));

    private static final Map<String, String> NAMES = Map.ofEntries(
            Map.entry("ooo", "ООО"), Map.entry("ao", "АО"), Map.entry("pao", "ПАО"), Map.entry("ip", "ИП"),
            Map.entry("odo", "ОДО"), Map.entry("chup", "ЧУП"), Map.entry("too", "ТОО"), Map.entry("osoo", "ОсОО"));

    /** The legal form codes a carrier can register as in the country of this two-letter code. */
    public void setLegalTypes(String country, List<String> codes) {
        legalTypes.put(country, new ArrayList<>(codes));
    }

    private void legalTypes(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        standIn.requests.add(exchange.getRequestURI().getPath());
        if (down) {
            standIn.answer(exchange, 503, "{\"success\":false,\"message\":\"service unavailable\"}");
            return;
        }
        String country = null;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("country_of_work=")) {
                country = pair.substring("country_of_work=".length());
            }
        }
        if (country == null || country.isEmpty()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"country_of_work is required\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":{\"legal_types\":[");
        List<String> codes = legalTypes.getOrDefault(country, List.of("ooo", "ip"));
        for (int i = 0; i < codes.size(); i++) {
            String code = codes.get(i);
            json.append(i == 0 ? "" : ",").append("{\"legal_type\":{\"name\":\"").append(NAMES.getOrDefault(code, code))
                    .append("\",\"value\":\"").append(code).append("\"}}");
        }
        standIn.answer(exchange, 200, json.append("]}}").toString());
    }

    private final Map<String, List<String>> vats = new ConcurrentHashMap<>(Map.of(
            "ru", List.of("no_nds", "0", "5", "7", "10", "20"),
            "by", List.of("no_nds", "0", "10", "20"),
            "kz", List.of("no_nds", "0", "12"),
            "kg", List.of("no_nds", "0", "12")));

    /** The VAT values a supplier can choose in the country of this two-letter code, in this order. */
    public void setVats(String country, List<String> values) {
        vats.put(country, new ArrayList<>(values));
    }

    private void vats(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        if (down) {
            standIn.answer(exchange, 503, "{\"success\":false,\"message\":\"service unavailable\"}");
            return;
        }
        String country = query(exchange, "country_of_work");
        if (country == null || country.isEmpty()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"country_of_work is required\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":{\"vats\":[");
        List<String> values = vats.getOrDefault(country, List.of());
        for (int i = 0; i < values.size(); i++) {
            json.append(i == 0 ? "" : ",").append("{\"vat\":\"").append(values.get(i)).append("\"}");
        }
        standIn.answer(exchange, 200, json.append("]}}").toString());
    }

    private final List<String[]> banks = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A bank of the directory: the country's two-letter code, its id, name, BIC and correspondent account. */
    public void addBank(String country, long id, String name, String bic, String correspondentAccount) {
        banks.add(new String[]{country, Long.toString(id), name, bic, correspondentAccount});
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    private void bank(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        answerBanks(exchange, standIn, 3, query(exchange, "bic"));
    }

    private void banks(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        answerBanks(exchange, standIn, 0, query(exchange, "country"));
    }

    /** The banks whose field [field] (0 the country, 3 the BIC) is [value]. */
    private void answerBanks(HttpExchange exchange, BackendStandIn standIn, int field, String value) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        if (down) {
            standIn.answer(exchange, 503, "{\"success\":false,\"message\":\"service unavailable\"}");
            return;
        }
        if (value == null || value.isEmpty()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"a parameter is required\"}");
            return;
        }
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
        boolean first = true;
        for (String[] bank : banks) {
            if (!value.equals(bank[field])) {
                continue;
            }
            json.append(first ? "" : ",").append("{\"id\":").append(bank[1]).append(",\"name\":\"").append(bank[2])
                    .append("\",\"bic\":\"").append(bank[3]).append("\",\"correspondentAccount\":\"").append(bank[4]).append("\"}");
            first = false;
        }
        standIn.answer(exchange, 200, json.append("]}").toString());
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

    private volatile String registration;
    private final Map<String, byte[]> photos = new ConcurrentHashMap<>();

    /** The registration data the app sent last (its JSON), or null. */
    public String registration() {
        return registration;
    }

    /** The photo kept under this file name, or null. */
    public byte[] photo(String fileName) {
        return photos.get(fileName);
    }

    /** Whether the request may go on (POST, service up); else answered. */
    private boolean accept(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return false;
        }
        standIn.requests.add(exchange.getRequestURI().getPath());
        if (down) {
            standIn.answer(exchange, 503, "{\"success\":false,\"message\":\"service unavailable\"}");
            return false;
        }
        return true;
    }

    private void registration(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!accept(exchange, standIn)) {
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).trim();
        if (!body.startsWith("{") || !body.endsWith("}")) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"registration data expected\"}");
            return;
        }
        registration = body;
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":null}");
    }

    /** Keeps the multipart request's part "file" under its file name. */
    private void photoUpload(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!accept(exchange, standIn)) {
            return;
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        String text = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
        String name = null;
        byte[] bytes = null;
        if (at >= 0) {
            String boundary = "--" + type.substring(at + "boundary=".length()).replace("\"", "").trim();
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                if (split < 0 || !java.util.regex.Pattern.compile("(^|[;\\s])name=\"?file\"?(\\s|;|$)", java.util.regex.Pattern.MULTILINE).matcher(part.substring(0, split)).find()) {
                    continue;
                }
                java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, split));
                name = file.find() ? file.group(1) : null;
                String content = part.substring(split + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                bytes = content.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
            }
        }
        if (name == null || name.isEmpty() || bytes == null || bytes.length == 0) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"file is required\"}");
            return;
        }
        photos.put(name, bytes);
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":null}");
    }
}
