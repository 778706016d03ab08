package app.instruction

import app.claims.ClaimsCategory
import app.locale2.TextTranslations
import app.ui.common2.UiHelper

/**
 * Instructions shown to the driver as a snackbar. Only the Russian and English texts are
 * written; the other languages show the English one.
 */
enum class Instruction(private val ru: String, private val en: String) : TextTranslations {
    ScanWBBarcodeInstruction("Отсканируйте штрихкод WB-GI", "Scan the WB-GI barcode");

    override fun getRu(): String = ru
    override fun getEn(): String = en
    override fun getHy(): String = en
    override fun getKa(): String = en
    override fun getKk(): String = en
    override fun getTr(): String = en
    override fun getTj(): String = en
    override fun getUz(): String = en
    override fun getKy(): String = en
}

/** Shows [instruction] as a snackbar with the icon [section] (UiHelper.postToastMessage). */
fun openInstruction(instruction: Instruction, section: ClaimsCategory) =
    UiHelper.postToastMessage(message = instruction, icon = section)
