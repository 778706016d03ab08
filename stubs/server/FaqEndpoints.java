/*
 * Stand-in for the CMS backend (cms-bff) whose pages the app's FAQ shows (support, the
 * FAQ), served by BackendStandIn. The back office writes pages into folders (tests add them with
 * addPage: a title, a description and the page's rich text as a JSON document of nodes, the
 * {"type","attrs","content","marks","text"} tree the app reads); the stand-in keeps them and answers:
 *   POST cms-bff/api/v1/public/link/posts/list {"folder_id":..} -> the published pages of that folder,
 *        in the order they were written, without their content: {"posts":[{"id":..,"slug":..,
 *        "title":..,"description":..,"status":"published","folder":{"id":..,"name":..},
 *        "published_at":..}],"meta":{"pagination":{"page":1,"per_page":N,"total_pages":1,
 *        "total_rows":N}}}; no folder_id: 400
 *   GET cms-bff/api/v1/public/link/posts/{id} -> that page with its "content"; an unknown id: 404
 * The CMS answers without the app's envelope, as the post and list responses carry their own meta.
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

public final class FaqEndpoints {
    /** A page of a folder; content is the page's rich-text document as JSON. */
    private static final class Page {
        final String id;
        final String folderId;
        final String folderName;
        final String title;
        final String description;
        final String content;
        final String publishedAt;
        Page(String id, String folderId, String folderName, String title, String description, String content) {
            this.id = id; this.folderId = folderId; this.folderName = folderName; this.title = title;
            this.description = description; this.content = content; this.publishedAt = java.time.Instant.now().toString();
        }
    }

    private static final String PREFIX = "/cms-bff/api/v1/public/link/posts";
    private final List<Page> pages = new CopyOnWriteArrayList<>();
    private static FaqEndpoints last;

    public static FaqEndpoints register(HttpServer http, BackendStandIn standIn) {
        FaqEndpoints endpoints = new FaqEndpoints();
        http.createContext(PREFIX, exchange -> endpoints.posts(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static FaqEndpoints last() {
        return last;
    }

    /** Writes a page into a folder (its rich text [content] a JSON document); answers the page's id. */
    public String addPage(String folderId, String folderName, String title, String description, String content) {
        String id = "post-" + (pages.size() + 1);
        pages.add(new Page(id, folderId, folderName, title, description, content));
        return id;
    }

    private void posts(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("POST".equals(exchange.getRequestMethod()) && path.equals(PREFIX + "/list")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher folder = Pattern.compile("\"folder_id\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(body);
            if (!folder.find()) {
                standIn.answer(exchange, 400, "{\"message\":\"folder_id is required\"}");
                return;
            }
            StringBuilder json = new StringBuilder("{\"posts\":[");
            int count = 0;
            for (Page page : pages) {
                if (!page.folderId.equals(folder.group(1))) continue;
                if (count++ > 0) json.append(',');
                json.append(fields(page)).append('}');
            }
            json.append("],\"meta\":{\"pagination\":{\"page\":1,\"per_page\":").append(count)
                .append(",\"total_pages\":1,\"total_rows\":").append(count).append("}}}");
            standIn.answer(exchange, 200, json.toString());
            return;
        }
        if ("GET".equals(exchange.getRequestMethod()) && path.startsWith(PREFIX + "/")) {
            String id = path.substring(PREFIX.length() + 1);
            for (Page page : pages) {
                if (page.id.equals(id)) {
                    standIn.answer(exchange, 200, fields(page) + ",\"content\":" + page.content + "}");
                    return;
                }
            }
            standIn.answer(exchange, 404, "{\"message\":\"post not found\"}");
            return;
        }
        standIn.answer(exchange, 405, "{\"message\":\"method not allowed\"}");
    }

    /** The page's fields but its content, as an unclosed JSON object. */
    private static String fields(Page page) {
        return "{\"id\":\"" + page.id + "\",\"slug\":\"" + page.id + "\",\"title\":\"" + HelpDeskEndpoints.escape(page.title)
            + "\",\"description\":\"" + HelpDeskEndpoints.escape(page.description) + "\",\"status\":\"published\",\"folder\":{\"id\":\""
            + HelpDeskEndpoints.escape(page.folderId) + "\",\"name\":\"" + HelpDeskEndpoints.escape(page.folderName)
            + "\"},\"published_at\":\"" + page.publishedAt + "\"";
    }
}
