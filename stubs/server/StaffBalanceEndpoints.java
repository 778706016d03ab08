/*
 * Stand-in for the drivers service's staff balance (balance and payments; the staff
 * driver's Balance tab), served by BackendStandIn. The back office books a staff driver's accrued
 * way sheets, the fines charged on them and the driver's motivation (bonus coefficient, a percent);
 * the service sums them, per user (the user as LoginAndBalanceEndpoints.user reads it):
 *   GET drivers-service/api/v1/wb-drive/drivers/balance-with-details ->
 *        {"accrued_sum":..,"balance_sum":..,"bonus_coef":..,"fines_sum":..,"premium_sum":..,
 *        "subreports_sum":..,"details":{"subreports_fines_details":[{"id":..,"fine_prileria_id":..,
 *        "fine_type_id":..,"fine_type_status_id":..,"sum":..,"dt":..,"comment":..,
 *        "subreport_responsible_fio":..}],"waysheets_details":[{"prileria_id":..,"route_id":..,
 *        "route_name":..,"prileria_create_dt":..,"prileria_close_dt":..,"accrued_sum":..}]}}
 *   accrued_sum is the way sheets' accruals; premium_sum the motivation's percent of them; fines_sum
 *   (and subreports_sum, the fines coming from sub-reports) the fines not cancelled (status 4
 *   cancelled, 5 cancelled with a refund); balance_sum = accrued + premium - fines. Way sheets newest
 *   close date first, fines newest date first. Other methods: 405; an Authorization header without the
 *   access token of a session not ended (LoginAndBalanceEndpoints.signedIn): 401.
 *   GET drivers-service/api/v1/wb-drive/drivers/fines/details?prileria_id=.. (guessed path and
 *        parameter) -> the newest fine of this user charged on that way sheet:
 *        {"debt_id":..,"debt_sum":..,"create_dt":..,"offense_article":<its comment>,"prileria_id":..,
 *        "bill_id":..,"offence_article_number":..,"offense_location":..,"photo_url":[..]} (the
 *        three before the photos as a test describes the fine, else absent; the photos' addresses
 *        as a test photographs it, else none); no such fine: 404; no parameter: 400.
 * Bodies use the app's envelope {"success":..,"data":..}.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StaffBalanceEndpoints {
    private static StaffBalanceEndpoints last;

    /** user -> that user's accrued way sheets, each {id, routeId, routeName, createDt, closeDt, accrued} */
    private final Map<String, List<Object[]>> waySheetsByUser = new ConcurrentHashMap<>();
    /** user -> that user's fines, each {id, prileriaId, typeId, statusId, sum, dt, comment} */
    private final Map<String, List<Object[]>> finesByUser = new ConcurrentHashMap<>();
    /** user -> that user's motivation, a percent of the accruals */
    private final Map<String, Double> bonusByUser = new ConcurrentHashMap<>();

    public static StaffBalanceEndpoints register(HttpServer http, BackendStandIn standIn) {
        StaffBalanceEndpoints endpoints = new StaffBalanceEndpoints();
        http.createContext("/drivers-service/api/v1/wb-drive/drivers/balance-with-details", exchange -> endpoints.balance(exchange, standIn));
        http.createContext("/drivers-service/api/v1/wb-drive/drivers/fines/details", exchange -> endpoints.fineDetails(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static StaffBalanceEndpoints last() {
        return last;
    }

    /** Books an accrued way sheet (dates ISO instants) on the staff balance of this user. */
    public void addWaySheet(String user, long id, long routeId, String routeName, String createDt, String closeDt, double accrued) {
        waySheetsByUser.computeIfAbsent(user, key -> new ArrayList<>()).add(new Object[] {id, routeId, routeName, createDt, closeDt, accrued});
    }

    /** Books a fine charged on a way sheet (type 1-4, status 1-5 as the back office codes them). */
    public void addFine(String user, long id, long prileriaId, int typeId, int statusId, double sum, String dt, String comment) {
        finesByUser.computeIfAbsent(user, key -> new ArrayList<>()).add(new Object[] {id, prileriaId, typeId, statusId, sum, dt, comment});
    }

    /** fine id -> {billId, articleNumber, offenseLocation} that a test described */
    private final Map<Long, String[]> descriptions = new ConcurrentHashMap<>();

    /** Describes a booked fine: its ruling number, the article's number and the place of the offence. */
    public void describeFine(long fineId, String billId, String articleNumber, String offenseLocation) {
        descriptions.put(fineId, new String[] {billId, articleNumber, offenseLocation});
    }

    /** fine id -> the addresses of its photos that a test gave it */
    private final Map<Long, List<String>> photos = new ConcurrentHashMap<>();

    /** Gives a booked fine its photos, each the address the app fetches it from. */
    public void photographFine(long fineId, String... urls) {
        photos.put(fineId, List.of(urls));
    }

    /** Sets this user's motivation, a percent of the accruals paid on top. */
    public void setBonusCoef(String user, double percent) {
        bonusByUser.put(user, percent);
    }

    private void balance(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        if (!LoginAndBalanceEndpoints.signedIn(exchange)) {
            standIn.answer(exchange, 401, "{\"success\":false,\"message\":\"unauthorized\"}");
            return;
        }
        String header = LoginAndBalanceEndpoints.user(exchange);
        String user = header == null ? "" : header;
        List<Object[]> waySheets = new ArrayList<>(waySheetsByUser.getOrDefault(user, List.of()));
        List<Object[]> fines = new ArrayList<>(finesByUser.getOrDefault(user, List.of()));
        waySheets.sort(Comparator.comparing((Object[] w) -> (String) w[4]).reversed());
        fines.sort(Comparator.comparing((Object[] f) -> (String) f[5]).reversed());
        double accrued = 0;
        StringBuilder sheetsJson = new StringBuilder();
        for (Object[] w : waySheets) {
            accrued += (Double) w[5];
            sheetsJson.append(sheetsJson.length() == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"prileria_id\":%d,\"route_id\":%d,\"route_name\":\"%s\",\"prileria_create_dt\":\"%s\",\"prileria_close_dt\":\"%s\",\"accrued_sum\":%s}",
                    w[0], w[1], w[2], w[3], w[4], w[5]));
        }
        double fined = 0;
        StringBuilder finesJson = new StringBuilder();
        for (Object[] f : fines) {
            int status = (Integer) f[3];
            if (status != 4 && status != 5) {
                fined += (Double) f[4];
            }
            finesJson.append(finesJson.length() == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"id\":%d,\"fine_prileria_id\":%d,\"fine_type_id\":%d,\"fine_type_status_id\":%d,\"sum\":%s,\"dt\":\"%s\",\"comment\":\"%s\",\"subreport_responsible_fio\":\"\"}",
                    f[0], f[1], f[2], f[3], f[4], f[5], f[6]));
        }
        double bonus = bonusByUser.getOrDefault(user, 0.0);
        double premium = accrued * bonus / 100;
        standIn.answer(exchange, 200, String.format(Locale.ROOT,
                "{\"success\":true,\"data\":{\"accrued_sum\":%s,\"balance_sum\":%s,\"bonus_coef\":%s,\"fines_sum\":%s,\"premium_sum\":%s,\"subreports_sum\":%s,"
                        + "\"details\":{\"subreports_fines_details\":[%s],\"waysheets_details\":[%s]}}}",
                accrued, accrued + premium - fined, bonus, fined, premium, fined, finesJson, sheetsJson));
    }

    private void fineDetails(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        Long prileriaId = null;
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("prileria_id=") && pair.substring(12).matches("\\d+")) {
                prileriaId = Long.parseLong(pair.substring(12));
            }
        }
        if (prileriaId == null) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"prileria_id required\"}");
            return;
        }
        String header = LoginAndBalanceEndpoints.user(exchange);
        Object[] newest = null;
        for (Object[] f : finesByUser.getOrDefault(header == null ? "" : header, List.of())) {
            if (((Long) f[1]).longValue() == prileriaId && (newest == null || ((String) f[5]).compareTo((String) newest[5]) > 0)) {
                newest = f;
            }
        }
        if (newest == null) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"fine not found\"}");
            return;
        }
        String[] d = descriptions.get((Long) newest[0]);
        String described = d == null ? "" : String.format(Locale.ROOT,
                ",\"bill_id\":\"%s\",\"offence_article_number\":\"%s\",\"offense_location\":\"%s\"", d[0], d[1], d[2]);
        StringBuilder photoJson = new StringBuilder();
        for (String url : photos.getOrDefault((Long) newest[0], List.of())) {
            photoJson.append(photoJson.length() == 0 ? "\"" : ",\"").append(url).append('"');
        }
        standIn.answer(exchange, 200, String.format(Locale.ROOT,
                "{\"success\":true,\"data\":{\"debt_id\":%d,\"debt_sum\":%s,\"create_dt\":\"%s\",\"offense_article\":\"%s\",\"prileria_id\":%d%s,\"photo_url\":[%s]}}",
                newest[0], newest[4], newest[5], newest[6], newest[1], described, photoJson));
    }
}
