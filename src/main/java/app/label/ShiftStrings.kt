package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the shift screens; only those the built code names stand here: the title and the
 * description of each of the three pages of the rent-car onboarding shown before the SC-to-SC
 * task selection (placeholders in Russian and English).
 */
enum class ShiftStrings(private val ru: String, private val en: String) : RuEnTranslations {
    WhyOnlyMagistralAvailable("Почему доступна только магистраль", "Why only mainline tasks are available"),
    YouWorkOnRentAndAssignedToForwarder("Вы работаете на арендованном автомобиле и закреплены за экспедитором", "You work on a rented car and are assigned to a forwarder"),
    ShiftDurationInContractWithTC("Длительность смены указана в договоре с ТК", "The shift duration is set in your contract with the transport company"),
    RoutesArriveOnlyDuringWorkingHours("Маршруты приходят только в рабочее время", "Routes arrive only during working hours"),
    BreakRule("Правило отдыха", "Rest rule"),
    RestAfterShiftRequired("После смены нужен отдых", "A rest is required after a shift");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
