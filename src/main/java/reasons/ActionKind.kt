package reasons

import app.locale2.RuEnTranslations

/**
 * The label under a rejected return on the confirmation sheet: the reason picked for it (the
 * return reject reasons PackageCheckResult.MISMATCH and BAD_PACKAGE, in the order the reason picker
 * lists them).
 */
enum class ActionKind(private val ru: String, private val en: String) : RuEnTranslations {
    Defective("Брак", "Defective"),
    ProductConditionNotPreserved("Товарный вид не сохранён", "Product condition not preserved");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}
