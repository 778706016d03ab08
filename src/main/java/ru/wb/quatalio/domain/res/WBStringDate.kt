/*
 * Russian date words passed to ru: two-letter weekday abbreviations, month names and "Сегодня"
 * (today). Entries are sorted by English name, not in calendar order.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringDate(override val ru: String) : WBString {
    class DayFriday : WBStringDate("пт")
    class DayMonday : WBStringDate("пн")
    class DaySaturday : WBStringDate("сб")
    class DaySunday : WBStringDate("вс")
    class DayThursday : WBStringDate("чт")
    class DayTuesday : WBStringDate("вт")
    class DayWednesday : WBStringDate("ср")
    /**
     * Months are in the genitive case, the form that follows a day number, as in "5 марта".
     */
    class MonthApril : WBStringDate("апреля")
    class MonthAugust : WBStringDate("августа")
    class MonthDecember : WBStringDate("декабря")
    class MonthFebruary : WBStringDate("февраля")
    class MonthJanuary : WBStringDate("января")
    class MonthJuly : WBStringDate("июля")
    class MonthJune : WBStringDate("июня")
    class MonthMarch : WBStringDate("марта")
    class MonthMay : WBStringDate("мая")
    class MonthNovember : WBStringDate("ноября")
    class MonthOctober : WBStringDate("октября")
    class MonthSeptember : WBStringDate("сентября")
    class ToDay : WBStringDate("Сегодня")
}
