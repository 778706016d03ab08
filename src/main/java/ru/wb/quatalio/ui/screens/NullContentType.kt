/*
 * Gives a content type function that ignores its argument and always returns null.
 */
package ru.wb.quatalio.ui.screens

private object NullContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
