/*
 * Stand-in for the backend's login and balance endpoints (log in by phone and SMS code;
 * the supplier balance), served by BackendStandIn. It does the work the real service does for these calls:
 *   POST auth/public/v1/authv3/code    {"phone":..}              -> a sticker for a new 6-digit code
 *        ("SMS": tests read it with smsCode(phone)); an empty or non-digit phone is a 400
 *   POST auth/public/v1/authv3/auth    {"sticker":..,"code":..}  -> access and refresh tokens, the
 *        access token a JWT whose payload's "id" is the account's user id (userId(phone)); a wrong
 *        code or an unknown sticker is a 401
 *   POST auth/public/v1/authv3/refresh {"refresh_token":..}      -> new tokens; an unknown token is a 401
 *   POST auth/public/v1/user/logout    {"refresh_token":..}      -> the tokens stop being valid
 *   (a session's tokens also run out: tests let them with expire(phone, ..))
 * and the supplier balance, kept per user (the user is the phone of the session whose access token the
 * app's Authorization header carries; another header, an expired or logged-out token, is a 401); its
 * way sheet lines come from the back office (tests add them with addWaySheet):
 *   GET balance/api/v1         -> the balance's sums over the user's lines: {"sum_price":..,"sum_fine":..,
 *        "sum_fine_back":..}
 *   GET balance/api/v1/details -> the user's lines, newest open date first: [{"prileria_ext_id":..,
 *        "open_dt":..,"close_dt":..,"way_type_id":..,"driver_name":..,"sum_price":..,"sum_fine":..,
 *        "sum_fine_back":..,"total_price":..,"routecar_id":..,"routecar_name":..,"can_reopen":..}]
 *        (can_reopen: the back office lets the driver reopen that way sheet; tests allow it with allowReopen)
 *   POST client-gateway/api/v1/waysheets/reopen {"prileria_id":..,"comment":..} -> reopens one of the
 *        user's way sheets that may be reopened, keeping the comment (reopenComment); it may not be
 *        reopened again. A way sheet the user has not, or may not reopen, or an empty comment is a 400
 *   GET balance/api/v1/bids    -> the user's payout bids (tests add them with addBid), newest first:
 *        [{"rop_id":..,"create_dt":..,"approved_price":..,"rop_status_name":..,"supplier_name":..}]
 *   GET balance/api/v1/payments?rop_id=ID -> the way sheet lines paid in one of the user's bids (tests
 *        put them in with addBidPayment), in the order put in: [{"prileria_ext_id":..,"open_dt":..,"close_dt":..,
 *        "total_price":..,"fine_sum":..,"driver_name":..,"freelancer_id":..,"plan_mileage":..,"src_office_name":..}];
 *        a bid the user has not is a 404
 *   GET balance/api/v1/waybills/details?prileria_ext_id=ID -> one of the user's way sheets with its route
 *        and points (tests add them with addWaySheetPoint): {"routecar_id":..,"routecar_name":..,"open_dt":..,
 *        "total_price":..,"points":[{"office_name":..,"sum_office":..,"sum_bonus":..,"fine_sum":..,
 *        "norm_time":..,"boxes":[{"dt":..,"item_type":..}]}]}; a way sheet the user has not is a 404
 *   POST financials/api/v1/suppliers/{supplier id}/payments/withdraw -> pays the user's whole balance out:
 *        a new bid "В обработке" of the balance's sum (its lines' sum_price) whose payments are the balance's way sheet lines, which
 *        leave the balance; an empty or negative balance is a 400
 * and, for the supplier balance's account (per user, set by tests; the paths and the tax account's
 * JSON names are guesses, see FnsRequestClient and ObjectFactory):
 *   GET tares/api/v1/public/lost-and-fine -> the user's auto-debits (addAutoDebit), oldest first:
 *        [{"prileria_id":..,"open_dt":..,"src_office_id":..,"src_office_name":..,"timer_seconds":..,
 *        "fine_dt":..,"tares":[{"tare_id":..,"dst_office_id":..,"price":..}]}]
 *   GET fns/api/v1/account -> a self-employed user's tax account (setFnsAccount): {"unpaid_amount":..,
 *        "debt_amount":..,"bonus_amount":..}; a user without one gets no data
 *   GET fns/api/v1/notices -> the tax service's notices to the user (addFnsNotice), newest first:
 *        [{"id":..,"title":..,"message":..,"created_at":..,"status":"NEW" or "ACKNOWLEDGED"}]
 *   POST fns/api/v1/notices/acknowledge {"ids":[..]} -> those of the user's notices count as seen
 *        (ACKNOWLEDGED) from now; no ids list is a 400
 *   GET user-management/api/v1/public/user/profile -> the profile's bank account (setBankAccount):
 *        {"bank_account":{"account":..,"bank_id":..,"bank_name":..,"bik":..,"corr_account":..}}, none
 *        where the user has not given one
 *   GET norvifen/v1/public/norvifen?from=yyyy-MM-dd&to=yyyy-MM-dd -> the supplier's claims (addClaim)
 *        created on those days, oldest first: [{"pretension_id":..,"shk_id":..,"create_dt":..,
 *        "amount":..,"comment":..,"is_deleted":false,"pretension_type":..,"rop_id":null}] (JSON names
 *        of logistics.entities.NorvifenResponseItemSerializer); a missing or malformed date is a 400
 *   PUT user-management/api/v1/public/document {"vat":{"vat":"20"}} -> the user's VAT changes to that
 *        value (vat(user)); a body without a VAT value is a 400, another method a 405
 *   GET user-management/api/v1/public/document/status -> the user's documents' verification statuses
 *        (addDocumentStatus), in the order added: [{"type":..,"verification_status":..,"comment":..}]
 *        (JSON names of api.dto.DocumentsStatusResponse)
 * Bodies use the app's envelope {"success":..,"data":..}.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class LoginAndBalanceEndpoints {
    private static final long CODE_TTL_SECONDS = 60;
    private final SecureRandom random = new SecureRandom();
    /** sticker -> {phone, code} of a code sent and not yet used */
    private final Map<String, String[]> pendingCodes = new ConcurrentHashMap<>();
    /** the last code sent to each phone, as the SMS would carry it */
    private final Map<String, String> smsByPhone = new ConcurrentHashMap<>();
    /** refresh token -> phone, and access token -> phone, of sessions not logged out */
    private final Map<String, String> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, String> accessTokens = new ConcurrentHashMap<>();
    /** phone -> the user id of its account */
    private final Map<String, Long> userIds = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that user's way sheet lines on the balance */
    private final Map<String, List<WaySheet>> waySheetsByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) + " " + way sheet id -> {route id, route name, points as JSON objects} */
    private final Map<String, List<String>> waySheetPointsByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that user's way sheet lines paid out in a bid */
    private final Map<String, List<WaySheet>> paidWaySheetsByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) + " " + bid id -> the ids of the way sheets paid in that bid */
    private final Map<String, List<Long>> bidPaymentsByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that user's payout bids */
    private final Map<String, List<String[]>> bidsByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that user's auto-debits, as JSON objects */
    private final Map<String, List<String>> autoDebitsByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that user's tax account, as a JSON object */
    private final Map<String, String> fnsAccountByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that user's FNS notices, each {id, title, message, createdAt, status} */
    private final Map<String, List<String[]>> fnsNoticesByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that supplier's claims, each {id, shk id, create_dt, amount, comment, type} */
    private final Map<String, List<String[]>> claimsByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) -> that user's bank account, as a JSON object */
    private final Map<String, String> bankAccountByUser = new ConcurrentHashMap<>();

    /** user (Authorization header) + " " + way sheet id -> "" while it may be reopened, then the reopen's comment */
    private final Map<String, String> reopenByUser = new ConcurrentHashMap<>();
    /** The VAT value each user (Authorization header) last changed to. */
    private final Map<String, String> vatByUser = new ConcurrentHashMap<>();
    /** Each user's (Authorization header) documents' verification statuses, as JSON objects. */
    private final Map<String, List<String>> documentStatusesByUser = new ConcurrentHashMap<>();

    private static LoginAndBalanceEndpoints last;

    /** A way sheet line of a balance: its sums as the back office booked them. */
    private static final class WaySheet {
        final long id;
        final String openDt;
        final int wayTypeId;
        final double sumPrice;
        final double sumFine;
        final double sumFineBack;

        WaySheet(long id, String openDt, int wayTypeId, double sumPrice, double sumFine, double sumFineBack) {
            this.id = id;
            this.openDt = openDt;
            this.wayTypeId = wayTypeId;
            this.sumPrice = sumPrice;
            this.sumFine = sumFine;
            this.sumFineBack = sumFineBack;
        }
    }

    public static LoginAndBalanceEndpoints register(HttpServer http, BackendStandIn standIn) {
        LoginAndBalanceEndpoints endpoints = new LoginAndBalanceEndpoints();
        http.createContext("/auth/public/v1/authv3/code", exchange -> endpoints.handle(exchange, standIn, endpoints::code));
        http.createContext("/auth/public/v1/authv3/auth", exchange -> endpoints.handle(exchange, standIn, endpoints::auth));
        http.createContext("/auth/public/v1/authv3/refresh", exchange -> endpoints.handle(exchange, standIn, endpoints::refresh));
        http.createContext("/auth/public/v1/user/logout", exchange -> endpoints.handle(exchange, standIn, endpoints::logout));
        http.createContext("/balance/api/v1", exchange -> endpoints.balance(exchange, standIn));
        http.createContext("/financials/api/v1/suppliers/", exchange -> endpoints.withdraw(exchange, standIn));
        http.createContext("/tares/api/v1/public/lost-and-fine", exchange ->
                endpoints.get(exchange, standIn, user -> "[" + String.join(",", endpoints.autoDebitsByUser.getOrDefault(user, List.of())) + "]"));
        http.createContext("/fns/api/v1/account", exchange ->
                endpoints.get(exchange, standIn, user -> endpoints.fnsAccountByUser.getOrDefault(user, "null")));
        http.createContext("/fns/api/v1/notices", exchange -> endpoints.fnsNotices(exchange, standIn));
        http.createContext("/user-management/api/v1/public/user/profile", exchange ->
                endpoints.get(exchange, standIn, user -> "{\"bank_account\":" + endpoints.bankAccountByUser.getOrDefault(user, "null") + "}"));
        http.createContext("/client-gateway/api/v1/waysheets/reopen", exchange -> endpoints.reopen(exchange, standIn));
        http.createContext("/norvifen/v1/public/norvifen", exchange -> endpoints.claims(exchange, standIn));
        http.createContext("/user-management/api/v1/public/document", exchange -> endpoints.document(exchange, standIn));
        http.createContext("/user-management/api/v1/public/document/status", exchange ->
                endpoints.get(exchange, standIn, user -> "[" + String.join(",", endpoints.documentStatusesByUser.getOrDefault(user, List.of())) + "]"));
        last = endpoints;
        return endpoints;
    }

    /** The endpoints of the stand-in started last. */
    public static LoginAndBalanceEndpoints last() {
        return last;
    }

    /** The code the last SMS to this phone carried, or null where none was sent. */
    public String smsCode(String phone) {
        return smsByPhone.get(phone);
    }

    /** Starts a session for this phone as a log-in does: {access token, refresh token}. */
    public String[] session(String phone) {
        String json = tokens(phone).json;
        return new String[] {field(json, "access_token"), field(json, "refresh_token")};
    }

    /** The user id of the account of this phone (the access token's "id"), or null before its first log-in. */
    public Long userId(String phone) {
        return userIds.get(phone);
    }

    /**
     * The user a request comes from: the phone of the session whose access token its Authorization
     * header carries, else the header itself (null without one).
     */
    static String user(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        LoginAndBalanceEndpoints logIn = last;
        String phone = header == null || logIn == null || !header.startsWith("Bearer ") ? null : logIn.accessTokens.get(header.substring(7));
        return phone != null ? phone : header;
    }

    /**
     * The access tokens of this phone's sessions run out, as their expires_in passes; with
     * refreshTokens its refresh tokens too, so the session is over.
     */
    public void expire(String phone, boolean refreshTokens) {
        accessTokens.values().removeIf(phone::equals);
        if (refreshTokens) {
            this.refreshTokens.values().removeIf(phone::equals);
        }
    }

    /** Takes the sessions (tokens and accounts) of the stand-in that ran before, as a backend restarted keeps them. */
    public void keepSessions(LoginAndBalanceEndpoints before) {
        accessTokens.putAll(before.accessTokens);
        refreshTokens.putAll(before.refreshTokens);
        userIds.putAll(before.userIds);
    }

    /** True where the request's Authorization header carries an access token of a session not ended. */
    static boolean signedIn(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        return header != null && header.startsWith("Bearer ") && last != null && last.isValidAccessToken(header.substring(7));
    }

    /** True while the access token belongs to a session that has not logged out. */
    public boolean isValidAccessToken(String token) {
        return accessTokens.containsKey(token);
    }

    /**
     * Books a way sheet line on the balance of the user with this Authorization header, as the back
     * office does when a way sheet closes (openDt an ISO instant; way type 1 to the warehouse, 2
     * warehouse to warehouse, 5 and 6 transport requests, others from the warehouse).
     */
    public void addWaySheet(String user, long id, String openDt, int wayTypeId, double sumPrice, double sumFine, double sumFineBack) {
        waySheetsByUser.computeIfAbsent(user == null ? "" : user, key -> new ArrayList<>())
                .add(new WaySheet(id, openDt, wayTypeId, sumPrice, sumFine, sumFineBack));
    }

    /** Pays a way sheet line of the user with this Authorization header in one of the user's bids. */
    public void addBidPayment(String user, int ropId, long wayId) {
        bidPaymentsByUser.computeIfAbsent((user == null ? "" : user) + " " + ropId, key -> new ArrayList<>()).add(wayId);
    }

    /**
     * Books a point of a way sheet of the user with this Authorization header (an office its route
     * passed, on route routeCarId named routeCarName): the office's sums, its norm time in minutes and
     * the items taken there (one type each: 0 WB_GI, 1 box, 2 container, as the back office numbers them).
     */
    public void addWaySheetPoint(String user, long wayId, int routeCarId, String routeCarName, String officeName,
                                 double sumOffice, double sumBonus, double fineSum, int normTime, int[] itemTypes) {
        List<String> sheet = waySheetPointsByUser.computeIfAbsent((user == null ? "" : user) + " " + wayId, key -> new ArrayList<>());
        if (sheet.isEmpty()) {
            sheet.add(String.valueOf(routeCarId));
            sheet.add(routeCarName);
        }
        StringBuilder json = new StringBuilder(String.format(Locale.ROOT,
                "{\"office_name\":\"%s\",\"sum_office\":%s,\"sum_bonus\":%s,\"fine_sum\":%s,\"norm_time\":%d,\"boxes\":[",
                officeName, sumOffice, sumBonus, fineSum, normTime));
        for (int i = 0; i < itemTypes.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"dt\":\"2026-03-02T10:00:00Z\",\"item_type\":").append(itemTypes[i]).append("}");
        }
        sheet.add(json.append("]}").toString());
    }

    /**
     * Books a payout bid of the user with this Authorization header as the back office keeps it
     * (createDt an ISO instant; the status name as the back office writes it).
     */
    public void addBid(String user, int ropId, String createDt, double approvedPrice, String statusName, String supplierName) {
        bidsByUser.computeIfAbsent(user == null ? "" : user, key -> new ArrayList<>())
                .add(new String[] {String.valueOf(ropId), createDt, String.valueOf(approvedPrice), statusName, supplierName});
    }

    /**
     * Gives the user (the phone of an account that logs in, or an Authorization header) a document of this type (e.g. "ru_inn",
     * "driver_license") in this verification status (e.g. "denied") with the reviewer's comment.
     */
    public void addDocumentStatus(String user, String type, String verificationStatus, String comment) {
        documentStatusesByUser.computeIfAbsent(user == null ? "" : user, key -> new ArrayList<>()).add(String.format(Locale.ROOT,
                "{\"type\":\"%s\",\"verification_status\":\"%s\",\"comment\":\"%s\"}", type, verificationStatus, comment.replace("\"", "\\\"")));
    }

    /**
     * Books an auto-debit on the account of the user with this Authorization header: the way sheet
     * whose lost tares (each {tareId, dstOfficeId, price}) are debited once timerSeconds have passed.
     */
    public void addAutoDebit(String user, long prileriaId, String openDt, long srcOfficeId, String srcOfficeName, int timerSeconds, double[][] tares) {
        StringBuilder json = new StringBuilder(String.format(Locale.ROOT,
                "{\"prileria_id\":%d,\"open_dt\":\"%s\",\"src_office_id\":%d,\"src_office_name\":\"%s\",\"timer_seconds\":%d,\"fine_dt\":null,\"tares\":[",
                prileriaId, openDt, srcOfficeId, srcOfficeName, timerSeconds));
        for (int i = 0; i < tares.length; i++) {
            json.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"tare_id\":%d,\"dst_office_id\":%d,\"price\":%s}", (long) tares[i][0], (long) tares[i][1], tares[i][2]));
        }
        autoDebitsByUser.computeIfAbsent(user == null ? "" : user, key -> new ArrayList<>()).add(json.append("]}").toString());
    }

    /** Sets the tax account of the self-employed user with this Authorization header. */
    public void setFnsAccount(String user, double unpaid, double debt, double bonus) {
        fnsAccountByUser.put(user == null ? "" : user, String.format(Locale.ROOT,
                "{\"unpaid_amount\":%s,\"debt_amount\":%s,\"bonus_amount\":%s}", unpaid, debt, bonus));
    }

    /** Sends the self-employed user with this Authorization header a notice of the tax service (createdAt an ISO instant), new. */
    public void addFnsNotice(String user, String id, String title, String message, String createdAt) {
        fnsNoticesByUser.computeIfAbsent(user == null ? "" : user, key -> new CopyOnWriteArrayList<>())
                .add(new String[] {id, title, message, createdAt, "NEW"});
    }

    /** The status of one of the user's FNS notices (NEW or ACKNOWLEDGED), or null where the user has no such notice. */
    public String fnsNoticeStatus(String user, String id) {
        for (String[] notice : fnsNoticesByUser.getOrDefault(user == null ? "" : user, List.of())) {
            if (notice[0].equals(id)) return notice[4];
        }
        return null;
    }

    /** The user's FNS notices (GET, newest first) or their acknowledgement (POST .../acknowledge {"ids":[..]}). */
    private void fnsNotices(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String user = user(exchange);
        List<String[]> notices = fnsNoticesByUser.getOrDefault(user == null ? "" : user, List.of());
        String path = exchange.getRequestURI().getPath();
        Answer answer;
        if ("GET".equals(exchange.getRequestMethod()) && path.equals("/fns/api/v1/notices")) {
            List<String[]> newestFirst = new ArrayList<>(notices);
            newestFirst.sort(Comparator.comparing((String[] notice) -> notice[3]).reversed());
            StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
            for (int i = 0; i < newestFirst.size(); i++) {
                String[] notice = newestFirst.get(i);
                json.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT,
                        "{\"id\":\"%s\",\"title\":\"%s\",\"message\":\"%s\",\"created_at\":\"%s\",\"status\":\"%s\"}",
                        notice[0], notice[1], notice[2], notice[3], notice[4]));
            }
            answer = new Answer(200, json.append("]}").toString());
        } else if ("POST".equals(exchange.getRequestMethod()) && path.equals("/fns/api/v1/notices/acknowledge")) {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Matcher ids = Pattern.compile("\"ids\"\\s*:\\s*\\[([^\\]]*)\\]").matcher(body);
            if (!ids.find()) {
                answer = error(400, "ids are required");
            } else {
                Matcher id = Pattern.compile("\"((?:[^\"\\\\]|\\\\.)*)\"").matcher(ids.group(1));
                while (id.find()) {
                    for (String[] notice : notices) {
                        if (notice[0].equals(id.group(1))) notice[4] = "ACKNOWLEDGED";
                    }
                }
                answer = new Answer(200, "{\"success\":true,\"data\":null}");
            }
        } else {
            answer = error(404, "not found");
        }
        standIn.answer(exchange, answer.status, answer.json);
    }

    /** Books a claim against the supplier with this Authorization header (createDt an ISO instant). */
    public void addClaim(String user, long id, long shkId, String createDt, double amount, String comment, int type) {
        claimsByUser.computeIfAbsent(user == null ? "" : user, key -> new CopyOnWriteArrayList<>())
                .add(new String[] {String.valueOf(id), String.valueOf(shkId), createDt, String.valueOf(amount), comment, String.valueOf(type)});
    }

    /** The supplier's claims created from the day "from" to the day "to" (both yyyy-MM-dd, UTC days), oldest first. */
    private void claims(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String user = user(exchange);
        String query = exchange.getRequestURI().getQuery();
        Matcher from = Pattern.compile("(?:^|&)from=(\\d{4}-\\d{2}-\\d{2})(?:&|$)").matcher(query == null ? "" : query);
        Matcher to = Pattern.compile("(?:^|&)to=(\\d{4}-\\d{2}-\\d{2})(?:&|$)").matcher(query == null ? "" : query);
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        if (!from.find() || !to.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"from and to are required (yyyy-MM-dd)\"}");
            return;
        }
        List<String[]> inRange = new ArrayList<>();
        for (String[] claim : claimsByUser.getOrDefault(user == null ? "" : user, List.of())) {
            String day = claim[2].substring(0, 10);
            if (day.compareTo(from.group(1)) >= 0 && day.compareTo(to.group(1)) <= 0) inRange.add(claim);
        }
        inRange.sort(Comparator.comparing((String[] claim) -> claim[2]));
        StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
        for (int i = 0; i < inRange.size(); i++) {
            String[] claim = inRange.get(i);
            json.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT,
                    "{\"pretension_id\":%s,\"shk_id\":%s,\"create_dt\":\"%s\",\"amount\":%s,\"comment\":\"%s\",\"is_deleted\":false,\"pretension_type\":%s,\"rop_id\":null}",
                    claim[0], claim[1], claim[2], claim[3], claim[4], claim[5]));
        }
        standIn.answer(exchange, 200, json.append("]}").toString());
    }

    /** Sets the bank account the profile of the user with this Authorization header gives. */
    public void setBankAccount(String user, String account, long bankId, String bankName, String bic, String corrAccount) {
        bankAccountByUser.put(user == null ? "" : user, String.format(Locale.ROOT,
                "{\"account\":\"%s\",\"bank_id\":%d,\"bank_name\":\"%s\",\"bik\":\"%s\",\"corr_account\":\"%s\"}",
                account, bankId, bankName, bic, corrAccount));
    }

    /** The VAT value the user with this Authorization header changed to, or null where never changed. */
    public String vat(String user) {
        return vatByUser.get(user == null ? "" : user);
    }

    /** The VAT change of the form of activity: the user's VAT is kept. */
    private void document(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String user = user(exchange);
        boolean put = "PUT".equals(exchange.getRequestMethod());
        String vat = put ? field(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "vat") : null;
        Answer answer = !put ? error(405, "method not allowed")
                : vat == null || vat.isBlank() ? error(400, "vat is required")
                : new Answer(200, "{\"success\":true,\"data\":null}");
        if (answer.status == 200) vatByUser.put(user == null ? "" : user, vat);
        standIn.answer(exchange, answer.status, answer.json);
    }

    /** Lets the user with this Authorization header reopen one of their way sheets, as the back office does. */
    public void allowReopen(String user, long wayId) {
        reopenByUser.put((user == null ? "" : user) + " " + wayId, "");
    }

    /** The comment the user with this Authorization header reopened this way sheet with, or null where not reopened. */
    public String reopenComment(String user, long wayId) {
        String comment = reopenByUser.get((user == null ? "" : user) + " " + wayId);
        return comment == null || comment.isEmpty() ? null : comment;
    }

    /** A way sheet reopened: its comment is kept and it may not be reopened again. */
    private void reopen(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String user = user(exchange);
        Answer answer;
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer = error(405, "method not allowed");
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String id = field(body, "prileria_id");
            String comment = field(body, "comment");
            String key = (user == null ? "" : user) + " " + id;
            if (comment == null || comment.isBlank()) {
                answer = error(400, "comment is required");
            } else if (id == null || !reopenByUser.replace(key, "", comment)) {
                answer = error(400, "the way sheet cannot be reopened");
            } else {
                answer = new Answer(200, "{\"success\":true,\"data\":null}");
            }
        }
        standIn.answer(exchange, answer.status, answer.json);
    }

    /** Answers a GET with the data [data] gives for the user of its Authorization header. */
    private void get(HttpExchange exchange, BackendStandIn standIn, java.util.function.Function<String, String> data) throws IOException {
        String user = user(exchange);
        Answer answer = "GET".equals(exchange.getRequestMethod())
                ? new Answer(200, "{\"success\":true,\"data\":" + data.apply(user == null ? "" : user) + "}")
                : error(405, "method not allowed");
        standIn.answer(exchange, answer.status, answer.json);
    }

    /** A payout of the whole balance: the lines move into a new bid of their sum. */
    private void withdraw(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String user = user(exchange);
        String key = user == null ? "" : user;
        Answer answer;
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer = error(405, "method not allowed");
        } else if (!exchange.getRequestURI().getPath().matches("/financials/api/v1/suppliers/\\d+/payments/withdraw")) {
            answer = error(404, "not found");
        } else {
            synchronized (this) {
                List<WaySheet> lines = waySheetsByUser.getOrDefault(key, List.of());
                double sum = 0;
                for (WaySheet line : lines) sum += line.sumPrice;
                if (sum <= 0) {
                    answer = error(400, "nothing to withdraw");
                } else {
                    int ropId = 1000 + bidsByUser.getOrDefault(key, List.of()).size();
                    addBid(user, ropId, java.time.Instant.now().toString(), sum, "В обработке", "");
                    for (WaySheet line : lines) addBidPayment(user, ropId, line.id);
                    paidWaySheetsByUser.computeIfAbsent(key, k -> new ArrayList<>()).addAll(lines);
                    waySheetsByUser.remove(key);
                    answer = new Answer(200, "{\"success\":true,\"data\":null}");
                }
            }
        }
        standIn.answer(exchange, answer.status, answer.json);
    }

    private void balance(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        String user = user(exchange);
        List<WaySheet> lines = new ArrayList<>(waySheetsByUser.getOrDefault(user == null ? "" : user, List.of()));
        String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
        Answer answer;
        if (!"GET".equals(exchange.getRequestMethod())) {
            answer = error(405, "method not allowed");
        } else if (!signedIn(exchange)) {
            answer = error(401, "unauthorized");
        } else if (path.equals("/balance/api/v1")) {
            double price = 0, fine = 0, fineBack = 0;
            for (WaySheet line : lines) {
                price += line.sumPrice;
                fine += line.sumFine;
                fineBack += line.sumFineBack;
            }
            answer = new Answer(200, String.format(Locale.ROOT,
                    "{\"success\":true,\"data\":{\"sum_price\":%s,\"sum_fine\":%s,\"sum_fine_back\":%s}}", price, fine, fineBack));
        } else if (path.equals("/balance/api/v1/details")) {
            lines.sort(Comparator.comparing((WaySheet line) -> line.openDt).reversed());
            StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
            for (int i = 0; i < lines.size(); i++) {
                WaySheet line = lines.get(i);
                json.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT,
                        "{\"prileria_ext_id\":%d,\"open_dt\":\"%s\",\"close_dt\":\"%s\",\"way_type_id\":%d,"
                                + "\"driver_name\":\"\",\"sum_price\":%s,\"sum_fine\":%s,\"sum_fine_back\":%s,"
                                + "\"total_price\":%s,\"routecar_id\":0,\"routecar_name\":\"\",\"can_reopen\":%s}",
                        line.id, line.openDt, line.openDt, line.wayTypeId, line.sumPrice, line.sumFine, line.sumFineBack,
                        line.sumPrice - line.sumFine + line.sumFineBack,
                        "".equals(reopenByUser.get((user == null ? "" : user) + " " + line.id))));
            }
            answer = new Answer(200, json.append("]}").toString());
        } else if (path.equals("/balance/api/v1/payments")) {
            String query = exchange.getRequestURI().getQuery();
            Matcher ropId = Pattern.compile("(?:^|&)rop_id=(\\d+)").matcher(query == null ? "" : query);
            boolean known = false;
            if (ropId.find()) {
                for (String[] bid : bidsByUser.getOrDefault(user == null ? "" : user, List.of())) known |= bid[0].equals(ropId.group(1));
            }
            if (!known) {
                answer = error(404, "bid not found");
            } else {
                StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
                int count = 0;
                List<WaySheet> sheets = new ArrayList<>(lines);
                sheets.addAll(paidWaySheetsByUser.getOrDefault(user == null ? "" : user, List.of()));
                for (long wayId : bidPaymentsByUser.getOrDefault((user == null ? "" : user) + " " + ropId.group(1), List.of())) {
                    for (WaySheet line : sheets) {
                        if (line.id != wayId) continue;
                        json.append(count++ == 0 ? "" : ",").append(String.format(Locale.ROOT,
                                "{\"prileria_ext_id\":%d,\"open_dt\":\"%s\",\"close_dt\":\"%s\",\"total_price\":%s,\"fine_sum\":%s,"
                                        + "\"driver_name\":\"\",\"freelancer_id\":0,\"plan_mileage\":0,\"src_office_name\":\"\"}",
                                line.id, line.openDt, line.openDt, line.sumPrice - line.sumFine + line.sumFineBack, line.sumFine));
                    }
                }
                answer = new Answer(200, json.append("]}").toString());
            }
        } else if (path.equals("/balance/api/v1/waybills/details")) {
            String query = exchange.getRequestURI().getQuery();
            Matcher id = Pattern.compile("(?:^|&)prileria_ext_id=(\\d+)").matcher(query == null ? "" : query);
            WaySheet sheet = null;
            for (WaySheet line : lines) {
                if (id.find(0) && line.id == Long.parseLong(id.group(1))) sheet = line;
            }
            List<String> points = sheet == null ? null : waySheetPointsByUser.get((user == null ? "" : user) + " " + sheet.id);
            if (sheet == null) {
                answer = error(404, "way sheet not found");
            } else {
                answer = new Answer(200, String.format(Locale.ROOT,
                        "{\"success\":true,\"data\":{\"routecar_id\":%s,\"routecar_name\":\"%s\",\"open_dt\":\"%s\",\"total_price\":%s,\"points\":[%s]}}",
                        points == null ? "0" : points.get(0), points == null ? "" : points.get(1), sheet.openDt, sheet.sumPrice,
                        points == null ? "" : String.join(",", points.subList(2, points.size()))));
            }
        } else if (path.equals("/balance/api/v1/bids")) {
            List<String[]> bids = new ArrayList<>(bidsByUser.getOrDefault(user == null ? "" : user, List.of()));
            bids.sort(Comparator.comparing((String[] bid) -> bid[1]).reversed());
            StringBuilder json = new StringBuilder("{\"success\":true,\"data\":[");
            for (int i = 0; i < bids.size(); i++) {
                String[] bid = bids.get(i);
                json.append(i == 0 ? "" : ",").append(String.format(Locale.ROOT,
                        "{\"rop_id\":%s,\"create_dt\":\"%s\",\"approved_price\":%s,\"rop_status_name\":\"%s\",\"supplier_name\":\"%s\"}",
                        bid[0], bid[1], bid[2], bid[3], bid[4]));
            }
            answer = new Answer(200, json.append("]}").toString());
        } else {
            answer = error(404, "not found");
        }
        standIn.answer(exchange, answer.status, answer.json);
    }

    private interface Handler {
        Answer handle(String body);
    }

    private static final class Answer {
        final int status;
        final String json;

        Answer(int status, String json) {
            this.status = status;
            this.json = json;
        }
    }

    private Answer code(String body) {
        String phone = field(body, "phone");
        if (phone == null || phone.isEmpty() || !phone.chars().allMatch(Character::isDigit)) {
            return error(400, "invalid phone");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        String sticker = UUID.randomUUID().toString();
        pendingCodes.put(sticker, new String[] {phone, code});
        smsByPhone.put(phone, code);
        return new Answer(200, "{\"success\":true,\"data\":{\"sticker\":\"" + sticker + "\",\"ttl\":"
                + CODE_TTL_SECONDS + ",\"auth_method\":\"sms\"}}");
    }

    private Answer auth(String body) {
        String sticker = field(body, "sticker");
        String code = field(body, "code");
        String[] pending = sticker == null ? null : pendingCodes.get(sticker);
        if (pending == null) {
            return error(401, "unknown sticker");
        }
        if (code == null || Long.parseLong("0" + code.replaceAll("\\D", "")) != Long.parseLong(pending[1])) {
            return error(401, "wrong code");
        }
        pendingCodes.remove(sticker);
        return tokens(pending[0]);
    }

    private Answer refresh(String body) {
        String refreshToken = field(body, "refresh_token");
        String phone = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (phone == null) {
            return error(401, "unknown refresh token");
        }
        accessTokens.values().removeIf(phone::equals);
        return tokens(phone);
    }

    private Answer logout(String body) {
        String refreshToken = field(body, "refresh_token");
        String phone = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        if (phone != null) {
            accessTokens.values().removeIf(phone::equals);
        }
        return new Answer(200, "{\"success\":true}");
    }

    private Answer tokens(String phone) {
        // A JWT whose payload names the account's user id (a new phone's id is the next free one),
        // signed with nothing the app checks.
        long id = userIds.computeIfAbsent(phone, key -> 1001L + userIds.size());
        java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
        String access = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(("{\"id\":" + id + ",\"jti\":\"" + UUID.randomUUID() + "\"}").getBytes(StandardCharsets.UTF_8)) + ".";
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, phone);
        refreshTokens.put(refresh, phone);
        return new Answer(200, "{\"success\":true,\"data\":{\"access_token\":\"" + access + "\",\"refresh_token\":\""
                + refresh + "\",\"token_type\":\"Bearer\",\"expires_in\":3600}}");
    }

    private static Answer error(int status, String message) {
        return new Answer(status, "{\"success\":false,\"message\":\"" + message + "\"}");
    }

    /** A top-level string or number field of a flat JSON object, or null where it is absent (plain runs between escapes: no recursion a character, see FeedbackEndpoints.field). */
    static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + Pattern.quote(name) + "\"\\s*:\\s*(\"([^\"\\\\]*(?:\\\\.[^\"\\\\]*)*)\"|-?[0-9]+)").matcher(json);
        if (!m.find()) {
            return null;
        }
        return m.group(2) != null ? m.group(2) : m.group(1);
    }

    private void handle(HttpExchange exchange, BackendStandIn standIn, Handler handler) throws IOException {
        Answer answer;
        if (!"POST".equals(exchange.getRequestMethod())) {
            answer = error(405, "method not allowed");
        } else {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = handler.handle(body);
        }
        standIn.answer(exchange, answer.status, answer.json);
    }
}
