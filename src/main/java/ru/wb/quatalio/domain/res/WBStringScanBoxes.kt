/*
 * Holds the Russian texts of a box-scanning screen: scanner state, camera prompts, repeat and
 * wrong-office scans, and a total. Each nested class fixes one text through the `ru` constructor
 * parameter.
 */
package ru.wb.quatalio.domain.res

/**
 * Being sealed, all subclasses sit in this file, so a `when` can cover every case.
 */
sealed class WBStringScanBoxes(override val ru: String) : WBString {

    class ScanTitle : WBStringScanBoxes(ru = "Сканирование")

    class ScannerDisableTitle : WBStringScanBoxes(ru = "Сканер не подключен")

    class ScannerDisableSubtitle : WBStringScanBoxes(ru = "Подключите сканер")

    class ScannerEnableTitle : WBStringScanBoxes(ru = "Сканер подключен")

    class ScannerEnableSubtitleScan : WBStringScanBoxes(ru = "Отсканируйте коробку")

    class ScannerEnableSubtitleProcessing : WBStringScanBoxes(ru = "Обработка...")

    class CameraScanningSubtitle : WBStringScanBoxes(ru = "Наведите камеру на QR- или штрих-код коробки")

    class CameraSuccessSubtitle : WBStringScanBoxes(ru = "Идёт сканирование...")

    class DoubleScanTitle : WBStringScanBoxes(ru = "Отсканировано повторно")

    class DoubleScanSubtitle : WBStringScanBoxes(ru = "Эта коробка уже есть в списке")

    class ErrorScanTitle : WBStringScanBoxes(ru = "Коробка другого офиса")

    class ErrorScanSubtitle : WBStringScanBoxes(ru = "Попробуйте еще раз")

    /**
     * The text ends with a colon and a space, so anything appended follows after the space.
     */
    class TotalScanned : WBStringScanBoxes(ru = "Всего: ")
}
