/*
 * Holds the screen title, the barcode text and whether BLE scanner mode is on.
 */
package app.scanner.state

data class ScannerConnectByShkBSViewState(
    val title: String,
    val barcode: String,
    val isBleScannerMode: Boolean,
)
