/*
 * Builds display text for kotlinx LocalDateTime values, taking month and weekday names from
 * WBStringDate resources through string(). monthName supplies the month text for the other three
 * formatters. formatDateDivider also checks the value against the current date in the system
 * default time zone. formatDateTime and formatShortDate return an empty string for null.
 */
package ru.wb.quatalio.domain.useCases

import java.time.DayOfWeek
import java.time.Month

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

import ru.wb.quatalio.domain.res.WBStringDate
import ru.wb.quatalio.domain.screens.base.BaseViewModel

fun BaseViewModel<*>.monthName(month: Month) = when (month) {
    Month.JANUARY -> string(WBStringDate.MonthJanuary())
    Month.FEBRUARY -> string(WBStringDate.MonthFebruary())
    Month.MARCH -> string(WBStringDate.MonthMarch())
    Month.APRIL -> string(WBStringDate.MonthApril())
    Month.MAY -> string(WBStringDate.MonthMay())
    Month.JUNE -> string(WBStringDate.MonthJune())
    Month.JULY -> string(WBStringDate.MonthJuly())
    Month.AUGUST -> string(WBStringDate.MonthAugust())
    Month.SEPTEMBER -> string(WBStringDate.MonthSeptember())
    Month.OCTOBER -> string(WBStringDate.MonthOctober())
    Month.NOVEMBER -> string(WBStringDate.MonthNovember())
    Month.DECEMBER -> string(WBStringDate.MonthDecember())
    else -> ""
}

/**
 * Returns either the today text or the day number and month name, each followed by ", " and the
 * weekday name. For example, 5 March falling on a Tuesday that is not today gives "5 <March>,
 * <Tuesday>".
 */
fun BaseViewModel<*>.formatDateDivider(dateTime: LocalDateTime): String {
    val weekDay =
        when (dateTime.dayOfWeek) {
            DayOfWeek.MONDAY -> ", " + string(WBStringDate.DayMonday())
            DayOfWeek.TUESDAY -> ", " + string(WBStringDate.DayTuesday())
            DayOfWeek.WEDNESDAY -> ", " + string(WBStringDate.DayWednesday())
            DayOfWeek.THURSDAY -> ", " + string(WBStringDate.DayThursday())
            DayOfWeek.FRIDAY -> ", " + string(WBStringDate.DayFriday())
            DayOfWeek.SATURDAY -> ", " + string(WBStringDate.DaySaturday())
            DayOfWeek.SUNDAY -> ", " + string(WBStringDate.DaySunday())
            else -> ""
        }
    val date =
        if (dateTime.date == Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date) {
            string(
                WBStringDate.ToDay(),
            ) + weekDay
        } else {
            dateTime.dayOfMonth.toString() + " " + monthName(dateTime.month) + weekDay
        }
    return date
}

fun BaseViewModel<*>.formatDateTime(dateTime: LocalDateTime?): String {
    if (dateTime == null) return ""

    // Hours and minutes are zero-padded by hand, so 9:05 becomes "09:05". The Any type lets each
    // variable hold either the Int or the padded String.
    var hours: Any = dateTime.hour
    if (dateTime.hour < 10) hours = "0$hours"
    var minutes: Any = dateTime.minute
    if (dateTime.minute < 10) minutes = "0$minutes"

    return "${dateTime.dayOfMonth} ${monthName(dateTime.month)}, $hours:$minutes"
}

/**
 * The same as formatDateTime without the time, giving for example "14 <month>".
 */
fun BaseViewModel<*>.formatShortDate(dateTime: LocalDateTime?): String {
    if (dateTime == null) return ""
    return "${dateTime.dayOfMonth} ${monthName(dateTime.month)}"
}
