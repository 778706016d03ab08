/*
 * Collects barcode scanner key events from MainActivity into strings and hands each finished line
 * to a single subscriber.
 */
package ru.wb.quatalio.data.platformApi.services

import ru.wb.quatalio.MainActivity

private var callBack: ((String) -> Unit)? = null
private val tmpScannedSymbols = StringBuffer()

/**
 * A newline, a carriage return or code 66 sends the buffer, which is empty if nothing arrived, and
 * then clears it. Codes 29–54 and 7–16 keep their symbol, and any other code is stored as ':'.
 */
private fun handleScannerKeyEvent(symbol: Char, code: Int) {
    if (symbol == '\n' || symbol == '\r' || code == 66) {
        callBack?.invoke(tmpScannedSymbols.toString())
        tmpScannedSymbols.setLength(0)
    } else {
        if (29 <= code && code < 55 || 7 <= code && code < 17) {
            tmpScannedSymbols.append(symbol)
        } else {
            tmpScannedSymbols.append(':')
        }
    }
}

fun subscribeOnScanning(onScan: (String) -> Unit) {
    callBack = onScan
    MainActivity.INSTANCE.setListenerKeyDown(::handleScannerKeyEvent)
}

fun unsubscribeOnScanning() {
    callBack = null
    MainActivity.INSTANCE.setListenerKeyDown(null)
}
