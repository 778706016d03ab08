/*
 * Stand-in for the drive feedback service that takes a guest's support ticket (support,
 * the feedback form without a session), served by BackendStandIn. The path is a guess: no file of
 * the tree names it (the body is the driveFeedback API's CreateUnauthorizedTicketRequest).
 *   POST drive-feedback/api/v1/tickets {"name":..,"phone":..,"email":..,"message":..,
 *        "attachment":null|{"filename":..,"content_type":..,"payload_b64":..}}
 *        -> {"success":true,"data":{"ticket_id":n}}; the ticket is kept (tickets()) with the
 *        attached file's name and size. A blank name, phone or message, an email without "@", a
 *        missing "attachment" key or a file that is no base64: 400 {"success":false,"message":..};
 *        a file over 10 MB: 413.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FeedbackEndpoints {
    private static final int MAX_ATTACHMENT_BYTES = 10 * 1024 * 1024;

    /** A guest's ticket as the service received it; fileName and fileSize stay null/0 without a file. */
    public static final class GuestTicket {
        public final long id;
        public final String name;
        public final String phone;
        public final String email;
        public final String message;
        public final String fileName;
        public final int fileSize;
        GuestTicket(long id, String name, String phone, String email, String message, String fileName, int fileSize) {
            this.id = id; this.name = name; this.phone = phone; this.email = email; this.message = message;
            this.fileName = fileName; this.fileSize = fileSize;
        }
    }

    private final List<GuestTicket> tickets = new CopyOnWriteArrayList<>();
    private static FeedbackEndpoints last;

    public static FeedbackEndpoints register(HttpServer http, BackendStandIn standIn) {
        FeedbackEndpoints endpoints = new FeedbackEndpoints();
        http.createContext("/drive-feedback/api/v1/tickets", exchange -> endpoints.create(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static FeedbackEndpoints last() {
        return last;
    }

    /** The guests' tickets received, oldest first. */
    public List<GuestTicket> tickets() {
        return tickets;
    }

    private void create(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, error("method not allowed"));
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String name = field(body, "name");
        String phone = field(body, "phone");
        String email = field(body, "email");
        String message = field(body, "message");
        if (blank(name) || blank(phone) || blank(message)) {
            standIn.answer(exchange, 400, error("name, phone and message are required"));
            return;
        }
        if (email == null || !email.contains("@")) {
            standIn.answer(exchange, 400, error("invalid email"));
            return;
        }
        if (!body.contains("\"attachment\"")) {
            standIn.answer(exchange, 400, error("attachment is required"));
            return;
        }
        String payload = field(body, "payload_b64");
        String fileName = null;
        int fileSize = 0;
        if (payload != null) {
            byte[] file;
            try {
                file = java.util.Base64.getDecoder().decode(payload);
            } catch (IllegalArgumentException e) {
                standIn.answer(exchange, 400, error("attachment is no base64"));
                return;
            }
            if (file.length > MAX_ATTACHMENT_BYTES) {
                standIn.answer(exchange, 413, error("attachment over 10 MB"));
                return;
            }
            fileName = java.util.Objects.toString(field(body, "filename"), "file");
            fileSize = file.length;
        }
        GuestTicket ticket = new GuestTicket(tickets.size() + 1, name, phone, email, message, fileName, fileSize);
        tickets.add(ticket);
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"ticket_id\":" + ticket.id + "}}");
    }

    private static boolean blank(String value) {
        return value == null || value.isBlank();
    }

    private static String error(String message) {
        return "{\"success\":false,\"message\":\"" + message + "\"}";
    }

    /**
     * A top-level string field of a JSON object, or null where it is absent. The value is matched
     * as runs of plain characters between escapes, so a long value (a file's base64) takes no
     * recursion per character in Java's regex engine.
     */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*\"([^\"\\\\]*(?:\\\\.[^\"\\\\]*)*)\"").matcher(json);
        return m.find() ? m.group(1).replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\") : null;
    }
}
