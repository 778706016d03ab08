package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the driver's shift; only those the built code names stand here (placeholders in
 * Russian and English).
 */
enum class ShiftPhase(private val ru: String, private val en: String) : RuEnTranslations {
    CannotStartShiftWaitUntilRestPeriodEnds("Смену можно начать после окончания отдыха", "You can start a shift once the rest period ends"),
    LogisticianDidNotConfirmClosureShiftMustContinue("Логист не подтвердил закрытие смены, смена продолжается", "The logistician did not confirm the closure: the shift goes on"),
    ShiftCloseRequestSent("Запрос на закрытие смены отправлен", "The request to close the shift is sent"),
    ProblemOnShift("Проблема на смене", "A problem on the shift"),
    LeaveShift("Завершить смену", "Leave the shift");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
