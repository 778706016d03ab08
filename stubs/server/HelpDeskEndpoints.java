/*
 * Stand-in for the backend's help-desk endpoints (support tickets and chat), served by
 * BackendStandIn. It keeps each user's tickets (the user as LoginAndBalanceEndpoints.user reads it)
 * and does the work the real service does for these calls:
 *   GET  helpdesk-api/public/v2/tickets?offset=N                      -> a page of the user's tickets,
 *        newest first: {"tickets":[..],"offset":N,"count":..,"total":..}
 *   POST helpdesk-api/public/v1/commands/create-ticket-from-review {"rating":..,"message":..,"metadata":{..}}
 *        -> a new open MOBILE_APP_REVIEW ticket whose first message is the review; a rating outside
 *        1..5 is a 400
 *   POST helpdesk-api/public/v2/commands/create-ticket {"category":..,"subcategory":..,"theme":..,"message":..,
 *        "attachment":{"filename":..,"content_type":..,"payload_b64":..}|null,"attributes":{..}|null}
 *        -> a new open ticket of that category (the ticket type of its slug: "general-carriages" is
 *        GENERAL_CARRIAGES, "e-locks" E_LOCK; a slug of no type is UNKNOWN) whose first message is the message; a
 *        missing category or subcategory or an empty message is a 400, an attachment that is no
 *        base64 a 400, one over 10 MB a 413
 *   POST helpdesk-api/public/v1/commands/create-ticket-comment {"message":..,"ticket_id":..}
 *        -> the message is appended to the ticket's messages; an empty message is a 400, an unknown
 *        ticket a 404
 *   POST helpdesk-api/public/v1/commands/edit-ticket-comment {"message":..,"comment_id":..,"ticket_id":..}
 *        -> the user's comment gets a new text (a "ticket-comment-edited" event); an empty message is a
 *        400, an unknown ticket or comment a 404
 *   POST helpdesk-api/public/v1/commands/delete-ticket-comment {"comment_id":..,"ticket_id":..}
 *        -> the user's comment is deleted (a "ticket-comment-deleted" event); an unknown ticket, or a
 *        comment it does not have or has deleted already, is a 404
 *   POST helpdesk-api/public/v1/commands/delete-ticket-attachment {"file_path":..,"ticket_id":..}
 *        -> the ticket's file at that path is deleted (a "ticket-attachment-deleted" event); an
 *        unknown ticket, or a file it does not have or has deleted already, is a 404
 *   POST helpdesk-api/public/v1/commands/reopen-ticket {"ticket_id":..} -> a done, completed or
 *        closed ticket is open again; an unknown ticket is a 404, one still open a 409
 *   POST helpdesk-api/public/v1/commands/confirm-ticket-done {"ticket_id":..,"rating":..,"comment":..} -> the
 *        user confirms a done ticket with a rating: it is completed and rated; a rating outside 1..5 is
 *        a 400, an unknown ticket a 404, a ticket that is not done a 409
 *   POST helpdesk-api/public/v1/commands/rate-ticket {"ticket_id":..,"rating":..,"comment":..} -> a
 *        completed or closed ticket is rated; a rating outside 1..5 is a 400, an unknown ticket a 404,
 *        a ticket still being worked on a 409
 *   GET  helpdesk-api/public/v2/tickets/creation-check?category=..&subcategory=..[&theme=..] -> whether the user
 *        may file such a ticket now: {"is_allowed":..,"blocking_ticket_id":..}; a ticket of the same category and
 *        subcategory that is not yet done, completed or closed blocks it; a missing category or subcategory is a 400
 *   GET  helpdesk-api/public/v2/categories                               -> the ticket categories the service
 *        offers, with their subcategories and themes: {"data":[{"slug":..,"name":..,"deprecated":..,
 *        "subcategories":[{"slug":..,"deprecated":..,"name":..,"input_placeholder":..,"themes":[{"slug":..,
 *        "name":..}]}],"is_group_alias":..}],"offset":0,"count":..,"total":..} (a fixed reference table)
 *   GET  helpdesk-api/public/v2/events?ticket_id=N&offset=M            -> a page of the ticket's events,
 *        oldest first: its creation ("ticket-created", with the first message), then one
 *        "ticket-comment-created" per message added (comment_id: its place, 1 for the first added),
 *        then one "ticket-comment-edited" per edit, the file attached at creation ("ticket-attachment-created",
 *        file_path "<ticket>/<file name>"), one "ticket-comment-deleted" per deleted comment and one
 *        "ticket-attachment-deleted" per deleted file: {"data":[{"kind":..,"created_at":..,"created_by":..,
 *        "details":{..},"issuer":{"um_id":..}}],"offset":M,"count":..,"total":..}; an unknown ticket is a 404
 * Bodies use the app's envelope {"success":..,"data":..}.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HelpDeskEndpoints {
    private static final int PAGE_SIZE = 20;
    private static final String BASE = "/helpdesk-api/public/";
    private final AtomicLong nextId = new AtomicLong(1);
    /** user (Authorization header) -> that user's tickets, oldest first */
    private final Map<String, List<Ticket>> ticketsByUser = new ConcurrentHashMap<>();

    private static HelpDeskEndpoints last;

    /** A stored ticket: its fields as the app reads them, and its messages in order. */
    public static final class Ticket {
        public final long id;
        public final String category;
        public final String firstMessage;
        public final String createdAt;
        public volatile String status = "OPEN";
        public volatile String subcategory;
        public volatile boolean rated;
        public volatile int rating;
        public volatile String ratingComment;
        public volatile String updatedAt;
        public final List<String> messages = new ArrayList<>();
        /** The edits of the user's comments in order: {comment_id, new text, when}. */
        public final List<String[]> edits = new ArrayList<>();
        /** The files attached to the ticket: {file_path, file name, content type, size, when}. */
        public final List<String[]> attachments = new ArrayList<>();
        /** The deleted comments and files in order: {"comment" or "attachment", comment_id or file_path, when}. */
        public final List<String[]> deletions = new ArrayList<>();

        Ticket(long id, String category, String firstMessage) {
            this.id = id;
            this.category = category;
            this.firstMessage = firstMessage;
            this.createdAt = Instant.now().toString();
            this.updatedAt = createdAt;
            messages.add(firstMessage);
        }
    }

    public static HelpDeskEndpoints register(HttpServer http, BackendStandIn standIn) {
        HelpDeskEndpoints endpoints = new HelpDeskEndpoints();
        http.createContext(BASE + "v2/tickets", exchange -> endpoints.handle(exchange, standIn, "GET", endpoints::tickets));
        http.createContext(BASE + "v1/commands/create-ticket-from-review", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::fromReview));
        http.createContext(BASE + "v2/commands/create-ticket", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::create));
        http.createContext(BASE + "v1/commands/create-ticket-comment", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::comment));
        http.createContext(BASE + "v1/commands/edit-ticket-comment", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::editComment));
        http.createContext(BASE + "v1/commands/delete-ticket-comment", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::deleteComment));
        http.createContext(BASE + "v1/commands/delete-ticket-attachment", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::deleteAttachment));
        http.createContext(BASE + "v1/commands/reopen-ticket", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::reopen));
        http.createContext(BASE + "v1/commands/confirm-ticket-done", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::confirmDone));
        http.createContext(BASE + "v1/commands/rate-ticket", exchange -> endpoints.handle(exchange, standIn, "POST", endpoints::rate));
        http.createContext(BASE + "v2/tickets/creation-check", exchange -> endpoints.handle(exchange, standIn, "GET", endpoints::creationCheck));
        http.createContext(BASE + "v2/categories", exchange -> endpoints.handle(exchange, standIn, "GET", endpoints::categories));
        http.createContext(BASE + "v2/events", exchange -> endpoints.handle(exchange, standIn, "GET", endpoints::events));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static HelpDeskEndpoints last() {
        return last;
    }

    /** The tickets the user with this Authorization header has, oldest first. */
    public List<Ticket> tickets(String user) {
        return ticketsByUser.computeIfAbsent(user == null ? "" : user, key -> new ArrayList<>());
    }

    /** The ticket [id] of whichever user has it (tests use it as the service's staff would), or null. */
    public Ticket ticket(long id) {
        for (List<Ticket> tickets : ticketsByUser.values()) {
            Ticket ticket = find(tickets, Long.toString(id));
            if (ticket != null) return ticket;
        }
        return null;
    }

    private interface Handler {
        Answer handle(List<Ticket> tickets, String query, String body);
    }

    private static final class Answer {
        final int status;
        final String json;

        Answer(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private Answer tickets(List<Ticket> tickets, String query, String body) {
        Matcher m = Pattern.compile("(?:^|&)offset=(\\d+)").matcher(query == null ? "" : query);
        int offset = m.find() ? Integer.parseInt(m.group(1)) : 0;
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":{\"tickets\":[");
        int count = 0;
        synchronized (tickets) {
            for (int i = tickets.size() - 1 - offset; i >= 0 && count < PAGE_SIZE; i--, count++) {
                if (count > 0) json.append(',');
                json.append(ticketJson(tickets.get(i)));
            }
            json.append("],\"offset\":").append(offset).append(",\"count\":").append(count)
                    .append(",\"total\":").append(tickets.size()).append("}}");
        }
        return new Answer(200, json.toString());
    }

    private Answer fromReview(List<Ticket> tickets, String query, String body) {
        String rating = field(body, "rating");
        String message = field(body, "message");
        if (rating == null || Integer.parseInt(rating) < 1 || Integer.parseInt(rating) > 5) {
            return error(400, "rating must be 1 to 5");
        }
        Ticket ticket = new Ticket(nextId.getAndIncrement(), "MOBILE_APP_REVIEW", message == null ? "" : message);
        synchronized (tickets) {
            tickets.add(ticket);
        }
        return new Answer(200, "{\"success\":true,\"data\":{\"ticket_id\":" + ticket.id + "}}");
    }

    /** category slug -> ticket type, as the service names them */
    private static final Map<String, String> TICKET_TYPES = Map.ofEntries(Map.entry("e-locks", "E_LOCK"),
            Map.entry("last-mile", "LAST_MILE"), Map.entry("inter-warehouse", "INTER_WAREHOUSE"),
            Map.entry("corruption", "CORRUPTION"), Map.entry("pup-code", "PUP_CODE"), Map.entry("document-flow", "DOCUMENT_FLOW"),
            Map.entry("courier-delivery", "COURIER_DELIVERY"), Map.entry("sgt", "SGT"), Map.entry("access-request", "ACCESS_REQUEST"),
            Map.entry("carriages", "CARRIAGES"), Map.entry("general-carriages", "GENERAL_CARRIAGES"),
            Map.entry("mobile-app-review", "MOBILE_APP_REVIEW"), Map.entry("support-message", "SUPPORT_MESSAGE"));
    private static final int MAX_ATTACHMENT_BYTES = 10 * 1024 * 1024;

    private Answer create(List<Ticket> tickets, String query, String body) {
        String category = field(body, "category");
        String subcategory = field(body, "subcategory");
        String message = field(body, "message");
        if (category == null || category.isBlank() || subcategory == null || subcategory.isBlank()) {
            return error(400, "category and subcategory are required");
        }
        if (message == null || message.isBlank()) {
            return error(400, "empty message");
        }
        String payload = field(body, "payload_b64");
        byte[] file = null;
        if (payload != null) {
            try {
                file = java.util.Base64.getDecoder().decode(payload);
            } catch (IllegalArgumentException e) {
                return error(400, "attachment is no base64");
            }
            if (file.length > MAX_ATTACHMENT_BYTES) {
                return error(413, "attachment over 10 MB");
            }
        }
        Ticket ticket = new Ticket(nextId.getAndIncrement(), TICKET_TYPES.getOrDefault(category, "UNKNOWN"), message);
        ticket.subcategory = subcategory;
        if (file != null) {
            String name = java.util.Objects.toString(field(body, "filename"), "file");
            String type = java.util.Objects.toString(field(body, "content_type"), "application/octet-stream");
            ticket.attachments.add(new String[] {ticket.id + "/" + name, name, type, Integer.toString(file.length), ticket.createdAt});
        }
        synchronized (tickets) {
            tickets.add(ticket);
        }
        return new Answer(200, "{\"success\":true,\"data\":{\"ticket_id\":" + ticket.id + "}}");
    }

    private Answer comment(List<Ticket> tickets, String query, String body) {
        String message = field(body, "message");
        if (message == null || message.isBlank()) {
            return error(400, "empty message");
        }
        Ticket ticket = find(tickets, field(body, "ticket_id"));
        if (ticket == null) {
            return error(404, "unknown ticket");
        }
        synchronized (ticket.messages) {
            ticket.messages.add(message);
        }
        ticket.updatedAt = Instant.now().toString();
        return new Answer(200, "{\"success\":true}");
    }

    private Answer editComment(List<Ticket> tickets, String query, String body) {
        String message = field(body, "message");
        if (message == null || message.isBlank()) {
            return error(400, "empty message");
        }
        Ticket ticket = find(tickets, field(body, "ticket_id"));
        String commentId = field(body, "comment_id");
        if (ticket == null) {
            return error(404, "unknown ticket");
        }
        synchronized (ticket.messages) {
            if (commentId == null || !commentId.matches("[0-9]+") || Integer.parseInt(commentId) < 1
                    || Integer.parseInt(commentId) >= ticket.messages.size()) {
                return error(404, "unknown comment");
            }
            ticket.edits.add(new String[] {commentId, message, Instant.now().toString()});
        }
        return new Answer(200, "{\"success\":true}");
    }

    private Answer deleteComment(List<Ticket> tickets, String query, String body) {
        Ticket ticket = find(tickets, field(body, "ticket_id"));
        String commentId = field(body, "comment_id");
        if (ticket == null) {
            return error(404, "unknown ticket");
        }
        synchronized (ticket.messages) {
            if (commentId == null || !commentId.matches("[0-9]+") || Integer.parseInt(commentId) < 1
                    || Integer.parseInt(commentId) >= ticket.messages.size() || deleted(ticket, "comment", commentId)) {
                return error(404, "unknown comment");
            }
            ticket.deletions.add(new String[] {"comment", commentId, Instant.now().toString()});
        }
        return new Answer(200, "{\"success\":true}");
    }

    private Answer deleteAttachment(List<Ticket> tickets, String query, String body) {
        Ticket ticket = find(tickets, field(body, "ticket_id"));
        String filePath = field(body, "file_path");
        if (ticket == null) {
            return error(404, "unknown ticket");
        }
        synchronized (ticket.messages) {
            if (ticket.attachments.stream().noneMatch(a -> a[0].equals(filePath)) || deleted(ticket, "attachment", filePath)) {
                return error(404, "unknown file");
            }
            ticket.deletions.add(new String[] {"attachment", filePath, Instant.now().toString()});
        }
        return new Answer(200, "{\"success\":true}");
    }

    private static boolean deleted(Ticket ticket, String what, String id) {
        return ticket.deletions.stream().anyMatch(d -> d[0].equals(what) && d[1].equals(id));
    }

    private Answer reopen(List<Ticket> tickets, String query, String body) {
        Ticket ticket = find(tickets, field(body, "ticket_id"));
        if (ticket == null) {
            return error(404, "unknown ticket");
        }
        if (!"DONE".equals(ticket.status) && !"COMPLETED".equals(ticket.status) && !"CLOSED".equals(ticket.status)) {
            return error(409, "ticket is open");
        }
        ticket.status = "OPEN";
        ticket.updatedAt = Instant.now().toString();
        return new Answer(200, "{\"success\":true}");
    }

    private Answer confirmDone(List<Ticket> tickets, String query, String body) {
        return rateTicket(tickets, body, "DONE");
    }

    private Answer rate(List<Ticket> tickets, String query, String body) {
        return rateTicket(tickets, body, null);
    }

    /** Rates the ticket of the body; [fromStatus] DONE: only a done ticket, which is then completed. */
    private static Answer rateTicket(List<Ticket> tickets, String body, String fromStatus) {
        String rating = field(body, "rating");
        if (rating == null || Integer.parseInt(rating) < 1 || Integer.parseInt(rating) > 5) {
            return error(400, "rating must be 1 to 5");
        }
        Ticket ticket = find(tickets, field(body, "ticket_id"));
        if (ticket == null) {
            return error(404, "unknown ticket");
        }
        if (fromStatus != null ? !fromStatus.equals(ticket.status)
                : !"COMPLETED".equals(ticket.status) && !"CLOSED".equals(ticket.status)) {
            return error(409, "ticket is " + ticket.status);
        }
        if (fromStatus != null) {
            ticket.status = "COMPLETED";
        }
        ticket.rating = Integer.parseInt(rating);
        ticket.ratingComment = field(body, "comment");
        ticket.rated = true;
        ticket.updatedAt = Instant.now().toString();
        return new Answer(200, "{\"success\":true}");
    }

    private Answer creationCheck(List<Ticket> tickets, String query, String body) {
        Matcher category = Pattern.compile("(?:^|&)category=([^&]+)").matcher(query == null ? "" : query);
        Matcher subcategory = Pattern.compile("(?:^|&)subcategory=([^&]+)").matcher(query == null ? "" : query);
        if (!category.find() || !subcategory.find()) {
            return error(400, "category and subcategory are required");
        }
        String type = TICKET_TYPES.getOrDefault(category.group(1), "UNKNOWN");
        Ticket blocking = null;
        synchronized (tickets) {
            for (Ticket ticket : tickets) {
                if (ticket.category.equals(type) && subcategory.group(1).equals(ticket.subcategory)
                        && !List.of("DONE", "COMPLETED", "CLOSED").contains(ticket.status)) {
                    blocking = ticket;
                }
            }
        }
        return new Answer(200, "{\"success\":true,\"data\":{\"is_allowed\":" + (blocking == null)
                + ",\"blocking_ticket_id\":" + (blocking == null ? "null" : Long.toString(blocking.id)) + "}}");
    }

    /** The service's category reference: slug, name, then per subcategory {slug, name, themes "slug=name;.."}. */
    private static final String[][][] CATEGORIES = {
            {{"general-carriages", "General carriages"}, {"registration", "Registration", ""}, {"route", "Route", "no-route=No route;wrong-address=Wrong address"}},
            {{"e-locks", "E-locks"}, {"lock-not-opening", "The lock does not open", ""}},
    };

    private Answer categories(List<Ticket> tickets, String query, String body) {
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":{\"data\":[");
        for (int c = 0; c < CATEGORIES.length; c++) {
            String[][] category = CATEGORIES[c];
            json.append(c > 0 ? "," : "").append("{\"slug\":\"").append(category[0][0]).append("\",\"name\":\"").append(category[0][1])
                    .append("\",\"deprecated\":false,\"is_group_alias\":false,\"subcategories\":[");
            for (int i = 1; i < category.length; i++) {
                json.append(i > 1 ? "," : "").append("{\"slug\":\"").append(category[i][0]).append("\",\"deprecated\":false,\"name\":\"")
                        .append(category[i][1]).append("\",\"input_placeholder\":\"Describe the problem\",\"themes\":[");
                String[] themes = category[i][2].isEmpty() ? new String[0] : category[i][2].split(";");
                for (int t = 0; t < themes.length; t++) {
                    String[] theme = themes[t].split("=");
                    json.append(t > 0 ? "," : "").append("{\"slug\":\"").append(theme[0]).append("\",\"name\":\"").append(theme[1]).append("\"}");
                }
                json.append("]}");
            }
            json.append("]}");
        }
        json.append("],\"offset\":0,\"count\":").append(CATEGORIES.length).append(",\"total\":").append(CATEGORIES.length).append("}}");
        return new Answer(200, json.toString());
    }

    private Answer events(List<Ticket> tickets, String query, String body) {
        Matcher id = Pattern.compile("(?:^|&)ticket_id=(\\d+)").matcher(query == null ? "" : query);
        Ticket ticket = find(tickets, id.find() ? id.group(1) : null);
        if (ticket == null) {
            return error(404, "unknown ticket");
        }
        Matcher m = Pattern.compile("(?:^|&)offset=(\\d+)").matcher(query);
        int offset = m.find() ? Integer.parseInt(m.group(1)) : 0;
        String slug = TICKET_TYPES.entrySet().stream().filter(e -> e.getValue().equals(ticket.category))
                .map(Map.Entry::getKey).findFirst().orElse("unknown");
        String author = "{\"um_id\":\"user\"}";
        List<String> all = new ArrayList<>();
        synchronized (ticket.messages) {
            for (int i = 0; i < ticket.messages.size(); i++) {
                String message = "\"message\":\"" + escape(ticket.messages.get(i)) + "\",\"ticket_id\":" + ticket.id + ",\"author\":" + author;
                String details = i == 0
                        ? "{\"category\":\"" + slug + "\",\"subcategory\":\"" + escape(ticket.subcategory == null ? "" : ticket.subcategory) + "\"," + message + "}"
                        : "{\"category\":\"" + slug + "\",\"comment_id\":\"" + i + "\"," + message + "}";
                all.add(event(i == 0 ? "ticket-created" : "ticket-comment-created", i == 0 ? ticket.createdAt : ticket.updatedAt, details, author));
            }
            for (String[] edit : ticket.edits) {
                all.add(event("ticket-comment-edited", edit[2], "{\"category\":\"" + slug + "\",\"comment_id\":\"" + edit[0]
                        + "\",\"message\":\"" + escape(edit[1]) + "\",\"ticket_id\":" + ticket.id + "}", author));
            }
            for (String[] file : ticket.attachments) {
                all.add(event("ticket-attachment-created", file[4], "{\"expires_at\":\"\",\"category\":\"" + slug + "\",\"file_name\":\""
                        + escape(file[1]) + "\",\"file_path\":\"" + escape(file[0]) + "\",\"content_type\":\"" + escape(file[2])
                        + "\",\"ticket_id\":" + ticket.id + ",\"file_size\":" + file[3] + ",\"owner\":" + author + "}", author));
            }
            for (String[] deletion : ticket.deletions) {
                all.add("comment".equals(deletion[0])
                        ? event("ticket-comment-deleted", deletion[2], "{\"category\":\"" + slug + "\",\"comment_id\":\"" + deletion[1]
                                + "\",\"ticket_id\":" + ticket.id + "}", author)
                        : event("ticket-attachment-deleted", deletion[2], "{\"file_path\":\"" + escape(deletion[1]) + "\",\"category\":\""
                                + slug + "\",\"ticket_id\":" + ticket.id + "}", author));
            }
        }
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":{\"data\":[");
        int count = 0;
        for (int i = offset; i < all.size() && count < PAGE_SIZE; i++, count++) {
            if (count > 0) json.append(',');
            json.append(all.get(i));
        }
        json.append("],\"offset\":").append(offset).append(",\"count\":").append(count)
                .append(",\"total\":").append(all.size()).append("}}");
        return new Answer(200, json.toString());
    }

    /** One event of a ticket's chat, as the events page lists it. */
    private static String event(String kind, String createdAt, String details, String issuer) {
        return "{\"kind\":\"" + kind + "\",\"created_at\":\"" + createdAt + "\",\"created_by\":\"user\",\"details\":" + details
                + ",\"issuer\":" + issuer + "}";
    }

    private static Ticket find(List<Ticket> tickets, String id) {
        if (id == null) {
            return null;
        }
        synchronized (tickets) {
            for (Ticket ticket : tickets) {
                if (Long.toString(ticket.id).equals(id)) return ticket;
            }
        }
        return null;
    }

    private static String ticketJson(Ticket t) {
        return "{\"id\":" + t.id + ",\"category\":\"" + t.category + "\",\"subcategory\":" + (t.subcategory == null ? "null" : "\"" + escape(t.subcategory) + "\"")
                + ",\"firstMessage\":\""
                + escape(t.firstMessage) + "\",\"status\":\"" + t.status + "\",\"createdBy\":\"user\","
                + "\"supportTicketAssignments\":[],\"isRated\":" + t.rated + ",\"readByEmployeeAt\":\"\",\"readByUserAt\":\"\","
                + "\"createdAt\":\"" + t.createdAt + "\",\"updatedAt\":\"" + t.updatedAt + "\"}";
    }

    /** The text as the inside of a JSON string (backslash, quote and newline escaped). */
    static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n");
    }

    private static Answer error(int status, String message) {
        return new Answer(status, "{\"success\":false,\"message\":\"" + message + "\"}");
    }

    /** A top-level string or number field of a JSON object, or null where it is absent (plain runs between escapes: no recursion a character, see FeedbackEndpoints.field). */
    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"([^\"\\\\]*(?:\\\\.[^\"\\\\]*)*)\"|-?[0-9]+)").matcher(json);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2).replace("\\\"", "\"").replace("\\n", "\n").replace("\\\\", "\\") : m.group(1);
    }

    private void handle(HttpExchange exchange, BackendStandIn standIn, String method, Handler handler) throws IOException {
        Answer answer;
        if (!method.equals(exchange.getRequestMethod())) {
            answer = error(405, "method not allowed");
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            List<Ticket> tickets = tickets(LoginAndBalanceEndpoints.user(exchange));
            answer = handler.handle(tickets, exchange.getRequestURI().getRawQuery(), body);
        }
        standIn.answer(exchange, answer.status, answer.json);
    }
}
