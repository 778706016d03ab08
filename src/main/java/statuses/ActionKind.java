/*
 * Each constant keeps one fixed Russian and one English text, stored by the constructor and
 * returned unchanged by getRu and getEn.
 */
package statuses;

import app.locale2.RuEnTranslations;

/**
 * Texts of the step a courier's delivery point is at (client list badges).
 */
public enum ActionKind implements RuEnTranslations {
    /**
     * No text here takes a placeholder, so each reads the same wherever it is shown.
     */
    Scanning("Сканирование", "Scanning"),
    GoodsIssuance("Выдача товаров", "Goods issuance"),
    Confirm("Подтверждено", "Confirmed"),
    CollectReturn("Забрать возвраты", "Collect returns"),
    RejectReturns("Отказ от возвратов", "Returns refused"),
    MoveToClient("Едет к клиенту", "Moving to the client");

    private final String ru;
    private final String en;

    ActionKind(String ru, String en) {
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
