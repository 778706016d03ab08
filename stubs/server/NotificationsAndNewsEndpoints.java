/*
 * Stand-in for the backend's user notifications and news feed (notification centre and
 * news), served by BackendStandIn. The back office posts notifications and news (tests add them with
 * addNotification and addNews); the stand-in keeps what each user (LoginAndBalanceEndpoints.user) has read
 * or been shown and does the work the real services do for these calls:
 *   GET user-notifications/api/v1/public/unread-count -> the notifications the user has not read,
 *        in the app's envelope: {"success":true,"data":{"unreadCount":"N"}}
 *   GET user-notifications/api/v1/public/messages      -> the user's notifications, newest first, in the
 *        envelope: {"success":true,"data":[{"id":..,"title":..,"content":..,"createdAt":..,"updatedAt":..,
 *        "categoryId":..,"categoryName":..,"url":null,"readAt":null or when the user read it}]}
 *   POST user-notifications/api/v1/public/messages/batch-read {"messageIds":[..]} -> those of the user's
 *        notifications count as read from now: {"success":true,"data":null}; no messageIds list: 400
 *   GET news-feed-api/public/v1/feed/status            -> the news no feed page has shown the user:
 *        {"remaining_count":N}
 *   GET news-feed-api/public/v1/feed?limit=L&offset=O  -> that page of the news, newest first, which
 *        now count as shown: [{"id":..,"title":..,"body":..,"created_at":..,"link":..}]; a limit or
 *        offset that is no number: 400
 * The news feed answers without the envelope, as the older generation's NewsFeedService reads it.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationsAndNewsEndpoints {
    /** A notification: the users who read it (and when). createdAt is ISO-8601. */
    private static final class Notification {
        final long id;
        final String title;
        final String content;
        final String categoryName;
        final String createdAt;
        final Map<String, String> readBy = new ConcurrentHashMap<>();
        Notification(long id, String title, String content, String categoryName, String createdAt) {
            this.id = id; this.title = title; this.content = content; this.categoryName = categoryName; this.createdAt = createdAt;
        }
    }

    /** A news item; createdAt is ISO-8601, so later news sort after earlier ones. */
    private static final class News {
        final long id;
        final String title;
        final String body;
        final String createdAt;
        final Set<String> shownTo = ConcurrentHashMap.newKeySet();
        News(long id, String title, String body, String createdAt) {
            this.id = id; this.title = title; this.body = body; this.createdAt = createdAt;
        }
    }

    private final List<Notification> notifications = new CopyOnWriteArrayList<>();
    private final List<News> news = new CopyOnWriteArrayList<>();
    private static NotificationsAndNewsEndpoints last;

    public static NotificationsAndNewsEndpoints register(HttpServer http, BackendStandIn standIn) {
        NotificationsAndNewsEndpoints endpoints = new NotificationsAndNewsEndpoints();
        http.createContext("/user-notifications/api/v1/public/unread-count", exchange -> endpoints.unreadCount(exchange, standIn));
        http.createContext("/user-notifications/api/v1/public/messages", exchange -> endpoints.messages(exchange, standIn));
        http.createContext("/news-feed-api/public/v1/feed", exchange -> endpoints.feed(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static NotificationsAndNewsEndpoints last() {
        return last;
    }

    public void addNotification(String title) {
        addNotification(title, "", null, java.time.Instant.now().toString());
    }

    /** A notification of a category (its name; null: none) posted at createdAt (ISO-8601). */
    public void addNotification(String title, String content, String categoryName, String createdAt) {
        notifications.add(new Notification(notifications.size() + 1, title, content, categoryName, createdAt));
    }

    public void addNews(String title, String body, String createdAt) {
        news.add(new News(news.size() + 1, title, body, createdAt));
    }

    private static String user(HttpExchange exchange) {
        return String.valueOf(LoginAndBalanceEndpoints.user(exchange));
    }

    private void unreadCount(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String user = user(exchange);
        long unread = notifications.stream().filter(n -> !n.readBy.containsKey(user)).count();
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"unreadCount\":\"" + unread + "\"}}");
    }

    private void messages(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if ("POST".equals(exchange.getRequestMethod()) && exchange.getRequestURI().getPath().endsWith("/messages/batch-read")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            java.util.regex.Matcher ids = java.util.regex.Pattern.compile("\"messageIds\"\\s*:\\s*\\[([0-9,\\s]*)]").matcher(body);
            if (!ids.find()) {
                standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"messageIds is required\"}");
                return;
            }
            String user = user(exchange);
            String now = java.time.Instant.now().toString();
            for (String id : ids.group(1).split(",")) {
                for (Notification n : notifications) {
                    if (!id.isBlank() && n.id == Long.parseLong(id.trim())) n.readBy.putIfAbsent(user, now);
                }
            }
            standIn.answer(exchange, 200, "{\"success\":true,\"data\":null}");
            return;
        }
        if (!"GET".equals(exchange.getRequestMethod()) || !exchange.getRequestURI().getPath().endsWith("/messages")) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String user = user(exchange);
        List<Notification> shown = new ArrayList<>(notifications);
        shown.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
        for (Notification n : shown) {
            if (json.charAt(json.length() - 1) != '[') json.append(',');
            String readAt = n.readBy.get(user);
            json.append("{\"id\":").append(n.id).append(",\"title\":\"").append(HelpDeskEndpoints.escape(n.title))
                .append("\",\"content\":\"").append(HelpDeskEndpoints.escape(n.content))
                .append("\",\"createdAt\":\"").append(n.createdAt).append("\",\"updatedAt\":\"").append(n.createdAt)
                .append("\",\"categoryId\":").append(n.categoryName == null ? "null" : "\"" + HelpDeskEndpoints.escape(n.categoryName.toLowerCase().replace(' ', '-')) + "\"")
                .append(",\"categoryName\":").append(n.categoryName == null ? "null" : "\"" + HelpDeskEndpoints.escape(n.categoryName) + "\"")
                .append(",\"url\":null,\"readAt\":").append(readAt == null ? "null" : "\"" + readAt + "\"").append('}');
        }
        standIn.answer(exchange, 200, json.append("]}").toString());
    }

    private void feed(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
            return;
        }
        String user = user(exchange);
        if (exchange.getRequestURI().getPath().endsWith("/feed/status")) {
            long remaining = news.stream().filter(n -> !n.shownTo.contains(user)).count();
            standIn.answer(exchange, 200, "{\"remaining_count\":" + remaining + "}");
            return;
        }
        Map<String, String> query = new ConcurrentHashMap<>();
        String raw = exchange.getRequestURI().getQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) query.put(kv[0], kv[1]);
        }
        String limit = query.getOrDefault("limit", "");
        String offset = query.getOrDefault("offset", "");
        if (!limit.matches("\\d+") || !offset.matches("\\d+")) {
            standIn.answer(exchange, 400, "{\"message\":\"limit and offset must be numbers\"}");
            return;
        }
        List<News> shown = new ArrayList<>(news);
        shown.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        int from = Math.min(shown.size(), Integer.parseInt(offset));
        StringBuilder json = new StringBuilder("[");
        for (News item : shown.subList(from, Math.min(shown.size(), from + Integer.parseInt(limit)))) {
            item.shownTo.add(user);
            if (json.length() > 1) json.append(',');
            json.append("{\"id\":").append(item.id).append(",\"title\":\"").append(HelpDeskEndpoints.escape(item.title))
                .append("\",\"body\":\"").append(HelpDeskEndpoints.escape(item.body)).append("\",\"created_at\":\"").append(item.createdAt)
                .append("\",\"link\":\"\"}");
        }
        standIn.answer(exchange, 200, json.append("]").toString());
    }
}
