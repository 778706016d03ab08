/*
 * Defines fifteen plain enum constants with no fields or methods; their ordinals follow
 * declaration order.
 */
package ru.wb.quatalio.di

enum class Qualifiers {
    GENERATE_TOKEN,
    WAREHOUSE,
    REGISTRATION,
    CUSTOMERS,
    TENDER,
    OL_BACKEND,
    FAVORITES,
    BALANCE,
    WAYBILLS,
    NORVIFEN,
    E_LOCK,
    OFFICES,
    HIRING_EVENT,
    NEWS_FEED,
    PUSH_NOTIFICATIONS
}
