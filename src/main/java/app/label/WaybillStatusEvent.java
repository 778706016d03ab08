package app.label;

import app.locale2.TextTranslations;

/**
 * Texts of the waybill and task status toasts (the toast when the second driver's loading
 * finishes, the one when a gate reservation opens the waybill, the task type selection's
 * waybill and task toasts). Only the Russian and English texts
 * are written; the other languages show the English one.
 */
public enum WaybillStatusEvent implements TextTranslations {
    FinishedSuccess("Задание выполнено", "The task is completed"),
    WaybillIsOpen("Путевой лист открыт", "The waybill is open"),
    WaybillClosed("Путевой лист закрыт", "The waybill is closed"),
    TaskCompletedNext("Задание выполнено, можно брать следующее", "The task is completed, you can take the next one"),
    FinishedWarning("Задание завершено, не все коробки выгружены", "The task is finished, not all boxes are unloaded"),
    // The subtitle of the PUP-to-SC loading's Scanning complete sheet (TabsLoadingViewModel).
    FinishSubtitleBoxes("Проверьте, что все коробки загружены в машину", "Check that all the boxes are loaded into the vehicle");

    private final String ru;
    private final String en;

    WaybillStatusEvent(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    public String getHy() {
        return en;
    }

    public String getKa() {
        return en;
    }

    public String getKk() {
        return en;
    }

    public String getTr() {
        return en;
    }

    public String getTj() {
        return en;
    }

    public String getUz() {
        return en;
    }

    public String getKy() {
        return en;
    }
}
