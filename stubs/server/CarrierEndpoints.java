/*
 * Stand-in for the customers service's carrier of a driver (profile, offers; the
 * profile's Carrier, SupplierScreen), served by BackendStandIn. It keeps the signed-in driver's
 * carrier (the supplier the driver drives for: id, name, phone number, INN) and the carriers'
 * other offers to the driver, each answer an envelope {"success":..,"data":..}:
 *   GET customers/v1/user/supplier/info -> the driver's carrier {"name","phone_number"}; no data
 *        while the driver has none
 *   GET customers/v1/drivers/offers -> the offers to the driver [{"supplier_id","supplier_name",
 *        "supplier_phone","supplier_inn"}]: the carriers set with addOffer
 *   POST customers/v1/drivers/offers/reject {"driver_id","supplier_id"} (the path is a guess) ->
 *        the driver leaves that carrier: from then on the driver has none (supplier/info answers
 *        no data, the driver group of StartupEndpoints no supplier_id); 404 when the driver
 *        (StartupEndpoints' account) has no carrier of that id, 400 without both ids
 * The driver group (StartupEndpoints, drivers-groups/by-user-account) names the carrier as its
 * supplier_id. Tests set the carrier with setCarrier; by default the driver has none.
 * A signed-in carrier's team, from the drivers of the exchange and the carrier's offers that tests
 * set (addExchangeDriver, addSupplierOffer):
 *   POST customers/v1/exchange/drivers {"page_size","page_start":{"driver_id","update_dt"},"filter"}
 *        (the method is a guess) -> {"drivers":[{"driver_id","driver_name","phone_number","is_work",
 *        "update_dt"}],"page_finish":{"driver_id","update_dt"}}: those whose phone number holds the
 *        filter, page_size of them after the driver page_start names (from the first without
 *        one); the page's end is its last driver while more follow, else both null
 *   POST customers/v1/suppliers/offers/create {"driver_id"} -> the offer to that driver of the
 *        exchange, kept (offersCreated) and among the carrier's offers from then on; 404 for a
 *        driver not on the exchange
 *   GET customers/v1/suppliers/offers -> the carrier's offers [{"driver_id","driver_name",
 *        "phone_number"}], each field as set (null where none)
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CarrierEndpoints {
    private static CarrierEndpoints last;

    /** The driver's carrier {id, name, phone, inn}, or null. */
    private volatile Object[] carrier;
    /** The carriers' other offers, each {id, name, phone, inn}. */
    private final List<Object[]> offers = new CopyOnWriteArrayList<>();
    /** The offers rejected, as "driver id:supplier id", in order. */
    private final List<String> rejections = new CopyOnWriteArrayList<>();
    /** The exchange's drivers, each {id, name, phone, working, update time}, in the order of their pages. */
    private final List<Object[]> exchangeDrivers = new CopyOnWriteArrayList<>();
    /** The carrier's offers, each {driver id, name, phone}, any of them null. */
    private final List<Object[]> supplierOffers = new CopyOnWriteArrayList<>();
    /** The drivers the carrier made an offer to, in order. */
    private final List<Long> offersCreated = new CopyOnWriteArrayList<>();

    public static CarrierEndpoints register(HttpServer http, BackendStandIn standIn) {
        CarrierEndpoints endpoints = new CarrierEndpoints();
        http.createContext("/customers/v1/user/supplier/info", exchange -> endpoints.supplierInfo(exchange, standIn));
        http.createContext("/customers/v1/drivers/offers/reject", exchange -> endpoints.reject(exchange, standIn));
        http.createContext("/customers/v1/drivers/offers", exchange -> endpoints.offers(exchange, standIn));
        http.createContext("/customers/v1/exchange/drivers", exchange -> endpoints.exchangeDrivers(exchange, standIn));
        http.createContext("/customers/v1/suppliers/offers/create", exchange -> endpoints.createOffer(exchange, standIn));
        http.createContext("/customers/v1/suppliers/offers", exchange -> endpoints.supplierOffers(exchange, standIn));
        last = endpoints;
        return endpoints;
    }

    public static CarrierEndpoints last() {
        return last;
    }

    /** Makes the driver drive for this carrier. */
    public void setCarrier(long id, String name, String phone, String inn) {
        carrier = new Object[] {id, name, phone, inn};
    }

    /** Adds a carrier's offer to the driver. */
    public void addOffer(long id, String name, String phone, String inn) {
        offers.add(new Object[] {id, name, phone, inn});
    }

    /** Puts a driver on the exchange, after those already there. */
    public void addExchangeDriver(long id, String name, String phone, boolean working, String updateDt) {
        exchangeDrivers.add(new Object[] {id, name, phone, working, updateDt});
    }

    /** Adds a carrier's offer to a driver; any field may be null. */
    public void addSupplierOffer(Long driverId, String name, String phone) {
        supplierOffers.add(new Object[] {driverId, name, phone});
    }

    /** The drivers the carrier made an offer to. */
    public List<Long> offersCreated() {
        return offersCreated;
    }

    /** The driver's carrier's id, or null. */
    public Long carrierId() {
        Object[] current = carrier;
        return current == null ? null : (Long) current[0];
    }

    /** The offers rejected, as "driver id:supplier id". */
    public List<String> rejections() {
        return rejections;
    }

    private void supplierInfo(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        Object[] current = carrier;
        standIn.answer(exchange, 200, current == null ? "{\"success\":true}"
                : "{\"success\":true,\"data\":{\"name\":\"" + current[1] + "\",\"phone_number\":\"" + current[2] + "\"}}");
    }

    private void offers(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        StringBuilder list = new StringBuilder();
        for (Object[] offer : offers) {
            if (list.length() > 0) list.append(',');
            list.append("{\"supplier_id\":").append(offer[0]).append(",\"supplier_name\":\"").append(offer[1])
                    .append("\",\"supplier_phone\":\"").append(offer[2]).append("\",\"supplier_inn\":\"").append(offer[3]).append("\"}");
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + list + "]}");
    }

    private void reject(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Matcher driver = Pattern.compile("\"driver_id\"\\s*:\\s*(\\d+)").matcher(body);
        Matcher supplier = Pattern.compile("\"supplier_id\"\\s*:\\s*(\\d+)").matcher(body);
        if (!driver.find() || !supplier.find()) {
            standIn.answer(exchange, 400, "{\"success\":false,\"message\":\"driver_id and supplier_id are required\"}");
            return;
        }
        long driverId = Long.parseLong(driver.group(1));
        long supplierId = Long.parseLong(supplier.group(1));
        Long account = StartupEndpoints.last() == null ? null : StartupEndpoints.last().driverId();
        Long current = carrierId();
        if (account == null || account != driverId || current == null || current != supplierId) {
            standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no such offer\"}");
            return;
        }
        carrier = null;
        rejections.add(driverId + ":" + supplierId);
        standIn.answer(exchange, 200, "{\"success\":true}");
    }

    private void exchangeDrivers(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String size = LoginAndBalanceEndpoints.field(body, "page_size");
        String start = LoginAndBalanceEndpoints.field(body, "driver_id");
        String filter = LoginAndBalanceEndpoints.field(body, "filter");
        List<Object[]> matching = new ArrayList<>();
        for (Object[] driver : exchangeDrivers) {
            if (filter == null || ((String) driver[2]).contains(filter)) matching.add(driver);
        }
        int from = 0;
        for (int i = 0; start != null && i < matching.size(); i++) {
            if (matching.get(i)[0].toString().equals(start)) from = i + 1;
        }
        int to = Math.min(matching.size(), from + (size == null ? 50 : Integer.parseInt(size)));
        StringBuilder list = new StringBuilder();
        for (Object[] driver : matching.subList(from, to)) {
            if (list.length() > 0) list.append(',');
            list.append("{\"driver_id\":").append(driver[0]).append(",\"driver_name\":\"").append(driver[1])
                    .append("\",\"phone_number\":\"").append(driver[2]).append("\",\"is_work\":").append(driver[3])
                    .append(",\"update_dt\":\"").append(driver[4]).append("\"}");
        }
        Object[] last = to < matching.size() ? matching.get(to - 1) : null;
        String finish = last == null ? "{\"driver_id\":null,\"update_dt\":null}"
                : "{\"driver_id\":" + last[0] + ",\"update_dt\":\"" + last[4] + "\"}";
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":{\"drivers\":[" + list + "],\"page_finish\":" + finish + "}}");
    }

    private void createOffer(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        String driverId = LoginAndBalanceEndpoints.field(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), "driver_id");
        for (Object[] driver : exchangeDrivers) {
            if (driver[0].toString().equals(driverId)) {
                offersCreated.add((Long) driver[0]);
                supplierOffers.add(new Object[] {driver[0], driver[1], driver[2]});
                standIn.answer(exchange, 200, "{\"success\":true}");
                return;
            }
        }
        standIn.answer(exchange, 404, "{\"success\":false,\"message\":\"no such driver on the exchange\"}");
    }

    private void supplierOffers(HttpExchange exchange, BackendStandIn standIn) throws IOException {
        if (!"GET".equals(exchange.getRequestMethod())) {
            standIn.answer(exchange, 405, "{\"success\":false,\"message\":\"method not allowed\"}");
            return;
        }
        StringBuilder list = new StringBuilder();
        for (Object[] offer : supplierOffers) {
            if (list.length() > 0) list.append(',');
            list.append("{\"driver_id\":").append(offer[0]).append(",\"driver_name\":").append(quoted(offer[1]))
                    .append(",\"phone_number\":").append(quoted(offer[2])).append('}');
        }
        standIn.answer(exchange, 200, "{\"success\":true,\"data\":[" + list + "]}");
    }

    private static String quoted(Object value) {
        return value == null ? "null" : "\"" + value + "\"";
    }
}
