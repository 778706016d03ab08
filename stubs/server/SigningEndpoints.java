/*
 * Stand-in for the user-management service's personal-data consent (profile, documents,
 * offers and signing), served by BackendStandIn. The back office publishes the consent's PDF by
 * version (tests: publishPersonalData); the user reads it and signs it:
 *   GET user-management/api/v1/public/personal-data/content/{version} -> the PDF (application/pdf);
 *        a version not published: 404
 *   POST user-management/api/v1/public/personal-data/sign {"signed_date":"<ISO instant>","version":n}
 *        -> {"success":true,"data":{"signed_date":..,"version":n}}; the account's documents then count
 *        as signed (StartupEndpoints' document status). A signed_date that is no ISO instant, or no
 *        version: 400; a version not published, or older than the latest published: 409
 *   POST user-management/api/v1/public/offer/sign {"signed_date":"<ISO instant>","version":n} -> the
 *        same answer for the offer, whose PDF PlatformEndpoints publishes (publishOffer); the account's
 *        documents then count as signed. No ISO signed_date or no version: 400; an offer version
 *        not published: 409
 *   GET files/public/{name} -> a public document of the files host (the profile's instruction and
 *        offer agreement lie there; tests point the document's address here and publish it with
 *        publishFile), application/pdf; a name not published: 404
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SigningEndpoints {
    private static final String CONTENT = "/user-management/api/v1/public/personal-data/content/";
    private static final String FILES = "/files/public/";
    private static SigningEndpoints last;

    /** version -> the consent's PDF */
    private final Map<Integer, byte[]> consents = new ConcurrentHashMap<>();
    /** name -> a public document of the files host */
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** The signatures taken, as {document ("personal-data" or "offer"), version, signed_date}. */
    private final List<String[]> signatures = new CopyOnWriteArrayList<>();

    public static SigningEndpoints register(HttpServer http, BackendStandIn standIn) {
        SigningEndpoints endpoints = new SigningEndpoints();
        http.createContext(CONTENT, exchange -> endpoints.content(exchange, standIn));
        http.createContext(FILES, exchange -> endpoints.file(exchange, standIn));
        http.createContext("/user-management/api/v1/public/personal-data/sign", exchange -> endpoints.sign(exchange, standIn, false));
        http.createContext("/user-management/api/v1/public/offer/sign", exchange -> endpoints.sign(exchange, standIn, true));
        last = endpoints;
        return endpoints;
    }

    public static SigningEndpoints last() {
        return last;
    }

    /** Publishes the personal-data consent's PDF under its version. */
    public void publishPersonalData(int version, byte[] pdf) {
        consents.put(version, pdf);
    }

    /** Puts a public document on the files host, at files/public/{name}. */
    public void publishFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    /** The signatures taken, in order, each {document ("personal-data" or "offer"), version, signed_date}. */
    public List<String[]> signatures() {
        return signatures;
    }

    private void content(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String version = exchange.getRequestURI().getPath().substring(CONTENT.length());
        byte[] pdf = version.matches("\\d+") ? consents.get(Integer.parseInt(version)) : null;
        if (pdf == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"personal data consent not found\"}");
            return;
        }
        sendPdf(exchange, standIn, pdf);
    }

    private void file(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        byte[] pdf = files.get(exchange.getRequestURI().getPath().substring(FILES.length()));
        if (pdf == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"file not found\"}");
            return;
        }
        sendPdf(exchange, standIn, pdf);
    }

    /** Answers with the PDF, the request's path kept among the stand-in's requests. */
    private static void sendPdf(HttpExchange exchange, BackendStandIn standIn, byte[] pdf) throws IOException {
        standIn.requests.add(exchange.getRequestURI().getPath());
        exchange.getResponseHeaders().set("Content-Type", "application/pdf");
        exchange.sendResponseHeaders(200, pdf.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(pdf);
        }
    }

    private void sign(HttpExchange exchange, BackendStandIn standIn, boolean offer) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher date = Pattern.compile("\"signed_date\"\\s*:\\s*\"([^\"]*)\"").matcher(body);
        Matcher version = Pattern.compile("\"version\"\\s*:\\s*(\\d+)").matcher(body);
        if (!date.find() || !version.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"signed_date and version are required\"}");
            return;
        }
        try {
            Instant.parse(date.group(1));
        } catch (DateTimeParseException e) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"signed_date is no date\"}");
            return;
        }
        int signed = Integer.parseInt(version.group(1));
        int latest = consents.keySet().stream().mapToInt(Integer::intValue).max().orElse(-1);
        boolean current = offer ? PlatformEndpoints.last().isOfferPublished(String.valueOf(signed)) : consents.containsKey(signed) && signed >= latest;
        if (!current) {
            standIn.answer(exchange, 409, "{\"success\":false,\"message\":\"" + (offer ? "offer" : "personal data consent")
                    + " version " + signed + " is not the current one\"}");
            return;
        }
        signatures.add(new String[] {offer ? "offer" : "personal-data", String.valueOf(signed), date.group(1)});
        StartupEndpoints.last().setDocumentsSigned(true);
        if (offer) StartupEndpoints.last().setOfferSigned(true);
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"signed_date\":\"" + date.group(1) + "\",\"version\":" + signed + "}}");
    }
}
