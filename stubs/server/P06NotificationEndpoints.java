/*
 * Stand-in for the backend's user notifications and news (part P06: notification centre and news),
 * served by BackendStandIn. The back office posts notifications and news (tests add them with
 * addNotification and addNews); the stand-in does the work the real service does for these calls:
 *   GET user-notifications/api/v1/public/unread-count -> the notifications the user (the Authorization
 *        header) has not read: {"unreadCount":"N"}
 *   GET news/api/v1/news?page=N[&category=C]           -> a page of 10 news (of that category), newest
 *        first: [{"id":..,"title":..,"body":..,"createdAt":..,"link":..}]; a page that is no number: 400
 * Bodies use the app's envelope {"success":..,"data":..}. The news path is a guess (no endpoint table
 * of the tree holds it).
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class P06NotificationEndpoints {
    /** A notification: the users who read it. */
    private static final class Notification {
        final String title;
        final Set<String> readBy = ConcurrentHashMap.newKeySet();
        Notification(String title) { this.title = title; }
    }

    /** A news item; createdAt is ISO-8601, so later news sort after earlier ones. */
    private static final class News {
        final long id;
        final String title;
        final String category;
        final String createdAt;
        News(long id, String title, String category, String createdAt) {
            this.id = id; this.title = title; this.category = category; this.createdAt = createdAt;
        }
    }

    private final List<Notification> notifications = new CopyOnWriteArrayList<>();
    private final List<News> news = new CopyOnWriteArrayList<>();
    private static P06NotificationEndpoints last;

    public static P06NotificationEndpoints register(HttpServer http, BackendStandIn standIn) {
        P06NotificationEndpoints endpoints = new P06NotificationEndpoints();
        http.createContext("/user-notifications/api/v1/public/unread-count", exchange -> endpoints.unreadCount(exchange, standIn));
        http.createContext("/news/api/v1/news", exchange -> endpoints.news(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static P06NotificationEndpoints last() {
        return last;
    }

    public void addNotification(String title) {
        notifications.add(new Notification(title));
    }

    public void addNews(String title, String category, String createdAt) {
        news.add(new News(news.size() + 1, title, category, createdAt));
    }

    private void unreadCount(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String user = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        long unread = notifications.stream().filter(n -> !n.readBy.contains(user)).count();
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"unreadCount\":\"" + unread + "\"}}");
    }

    private void news(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String page = null;
        String category = null;
        String query = exchange.getRequestURI().getQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals("page") && kv.length == 2) page = kv[1];
            if (kv[0].equals("category") && kv.length == 2) category = kv[1];
        }
        if (!"GET".equals(exchange.getRequestMethod()) || page == null || !page.matches("\\d+")) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"expected GET with a page number\"}");
            return;
        }
        List<News> shown = new ArrayList<>();
        for (News item : news) {
            if (category == null || category.equals(item.category)) shown.add(item);
        }
        shown.sort((a, b) -> b.createdAt.compareTo(a.createdAt));
        int from = Math.min(shown.size(), Integer.parseInt(page) * 10);
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
        for (News item : shown.subList(from, Math.min(shown.size(), from + 10))) {
            if (json.charAt(json.length() - 1) != '[') json.append(',');
            json.append("{\"id\":").append(item.id).append(",\"title\":\"").append(item.title.replace("\"", "\\\""))
                .append("\",\"createdAt\":\"").append(item.createdAt).append("\"}");
        }
        standIn.answer(exchange, 200, json.append("]}").toString());
    }
}
