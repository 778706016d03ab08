/*
 * View state holding an shkId; ScannerViewState keeps it as a nullable field.
 */
package app.scan2

data class StickerNumberBSViewState(
    val shkId: String
)
