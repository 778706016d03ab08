package app.resources

import app.locale2.RuEnTranslations

/**
 * Texts of the supplier balance's messages. BalanceEmptyTitle is G3's WBStringBalance.BalanceEmptyTitle;
 * the reopen confirmation's texts stand in no file of the tree and are written from their names.
 */
enum class BalanceStrings(private val ru: String, private val en: String) : RuEnTranslations {
    BalanceEmptyTitle("Начислений по путевым\nлистам пока нет", "No way sheet accruals yet"),
    ConfirmReopenTaskTitle("Переоткрыть путевой лист?", "Reopen the way sheet?"),
    ConfirmReopenTask("Путевой лист снова станет активным", "The way sheet will become active again");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
