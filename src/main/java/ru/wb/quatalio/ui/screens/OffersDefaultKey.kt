/*
 * Key function that ignores its item and always returns null.
 */
package ru.wb.quatalio.ui.screens

object OffersDefaultKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
