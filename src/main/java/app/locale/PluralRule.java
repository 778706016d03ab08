package app.locale;

import app.locale2.TextTranslations;

/**
 * Texts of the balance screens (the app's WBStringBalance set); only the keys the built code names
 * stand here. Only the Russian texts are known (G3's WBStringBalance); the English ones are
 * written from them and the other languages show the English one.
 */
public enum PluralRule implements TextTranslations {
    PrileRiaStatusCharge("НАЧИСЛЕНИЯ", "CHARGES"),
    PrileRiaStatusSubtract("ВЫЧЕТЫ", "DEDUCTIONS"),
    PrileRiaStatusReturn("ВОЗВРАТЫ", "RETURNS"),
    // The write-off that has begun (auto-debit list and details); both texts are a guess.
    Debiting("Списание", "Debiting"),
    // The bids list's tab filters, compared with a bid's status name (G3's texts; English written from them).
    BidTabInProgress("В обработке", "In progress"),
    BidTabDone("Выполненные", "Completed"),
    Rejected("Отклонено", "Rejected");

    private final String ru;
    private final String en;

    PluralRule(String ru, String en) {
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
