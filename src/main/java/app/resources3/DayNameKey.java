package app.resources3;

import app.locale2.TextTranslations;

/**
 * Texts of dates (the app's WBStringDate set): two-letter weekdays, months in the genitive (they
 * follow a day number, as in "5 мая") and the "today" label. Only the Russian and English texts are
 * known; the other languages show the English one.
 */
public enum DayNameKey implements TextTranslations {
    DayMonday("пн", "Mon"),
    DayTuesday("вт", "Tue"),
    DayWednesday("ср", "Wed"),
    DayThursday("чт", "Thu"),
    DayFriday("пт", "Fri"),
    DaySaturday("сб", "Sat"),
    DaySunday("вс", "Sun"),
    MonthJanuary("января", "January"),
    MonthFebruary("февраля", "February"),
    MonthMarch("марта", "March"),
    MonthApril("апреля", "April"),
    MonthMay("мая", "May"),
    MonthJune("июня", "June"),
    MonthJuly("июля", "July"),
    MonthAugust("августа", "August"),
    MonthSeptember("сентября", "September"),
    MonthOctober("октября", "October"),
    MonthNovember("ноября", "November"),
    MonthDecember("декабря", "December"),
    ToDay("Сегодня", "Today"),
    WeekdaysRange("с %s до %s", "from %s to %s");

    private final String ru;
    private final String en;

    DayNameKey(String ru, String en) {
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
