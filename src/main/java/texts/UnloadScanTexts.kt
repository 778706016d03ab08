/*
 * Pairs each scan-dialog text with a fixed Russian and English wording held in the constructor;
 * the getRu and getEn overrides of RuEnTranslations hand those strings back unchanged,
 * placeholders included, so filling each %s is left to the caller.
 */
package texts

import app.locale2.RuEnTranslations

/**
 * Texts of the SC-to-PUP unloading scan's dialogs (app/pup/unload2 PupUnloadScanViewModel, which
 * reads them as DialogText, DialogButton, MessageTemplate, TextTemplate and ConfirmButton): plain
 * placeholders in Russian and English. The templates take their arguments through withArgs.
 */
enum class UnloadScanTexts(private val ru: String, private val en: String) : RuEnTranslations {
    Attention("Внимание", "Attention"),
    AttentionThisCodeIsNotForYou("Внимание, этот код не для вас", "Attention, this code is not for you"),
    YouScannedQRGI("Вы отсканировали QR-код WB-GI", "You scanned a WB-GI QR code"),
    AttentionThisCodeIsForReturnableBoxes("Внимание, этот код для возвратной тары", "Attention, this code is for returnable boxes"),
    YouScannedTheQRMPAsNonReturnable("Вы отсканировали QR-код МП как невозвратный", "You scanned the MP QR code as non-returnable"),
    AttentionThisReturnBox("Внимание, это возвратный короб", "Attention, this is a return box"),
    ScanItInReturnBoxesSection("Отсканируйте его в разделе возвратной тары", "Scan it in the return boxes section"),
    ScanAsReturn("Сканировать как возврат", "Scan as a return"),
    Understand("Понятно", "Got it"),
    Yes("Да", "Yes"),
    Cancel("Отмена", "Cancel"),
    Good("Хорошо", "OK"),
    /**
     * In both languages the box number comes first and the pick-up point second, so one argument
     * list fills either wording; the two templates below keep that order too (box, then point or
     * address).
     */
    BoxNotInDelivery("Короба %s нет в доставке в ПВЗ %s. Добавить?", "Box %s is not in the delivery to the pick-up point %s. Add it?"),
    BoxNotInOffice("Короб %s не для ПВЗ %s. Всё равно принять?", "Box %s is not for the pick-up point %s. Take it anyway?"),
    BoxNotInOfficeFullInfo("Короб %s предназначен для ПВЗ по адресу %s", "Box %s is for the pick-up point at %s"),
    EvveLinCode("Код замка", "The lock's code"),
    /**
     * With one argument substituted, Custom's text is that argument alone in both languages.
     */
    Custom("%s", "%s");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
