/*
 * Each constant keeps a fixed Russian and English text, stored by the constructor and returned
 * unchanged by getRu and getEn.
 */
package statuses;

import app.locale2.RuEnTranslations;

/**
 * Status texts of a courier's delivery point (client list) and of a warehouse on the route.
 */
public enum DeliveryStatus implements RuEnTranslations {
    WAITING_DELIVERY("Ожидает доставки", "Awaiting delivery"),
    CALL_FAILED("Не дозвонились", "Call failed"),
    /**
     * The only texts with a %s placeholder, in both languages, so one argument must be filled in
     * before display.
     */
    TRANSFER_DELIVERY("Перенос доставки на %s", "Delivery moved to %s"),
    REJECT_DELIVERY("Отказ от доставки", "Delivery refused"),
    DELIVERY_CONFIRMED("Доставка подтверждена", "Delivery confirmed"),
    WAREHOUSE_UNAVAILABLE("Склад недоступен", "Warehouse unavailable"),
    WAREHOUSE_WAIT_LOADING("Ожидает погрузки", "Awaiting loading"),
    WAREHOUSE_WAIT_UNLOADING("Ожидает выгрузки", "Awaiting unloading");

    private final String ru;
    private final String en;

    DeliveryStatus(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }
}
