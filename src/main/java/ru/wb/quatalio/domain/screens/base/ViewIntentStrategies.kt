/*
 * The four strategy values an intent can carry; ViewIntent defaults to Sync.
 */
package ru.wb.quatalio.domain.screens.base

enum class ViewIntentStrategies {
    Sync,
    Async,
    Drop,
    DropLast
}
