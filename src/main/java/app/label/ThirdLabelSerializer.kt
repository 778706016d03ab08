package app.label

import app.locale2.RuEnTranslations

/** Texts of the refuel banner; only those the built code names stand here (placeholders in Russian and English). */
enum class ThirdLabelSerializer(private val ru: String, private val en: String) : RuEnTranslations {
    NeedToRefuelSrc("Заправьтесь перед выездом", "Refuel before departure"),
    NeedToRefuel("Нужно заправиться", "You need to refuel"),
    NeedToRefuelLiterSub("Заправьте нужное количество литров", "Refuel the required number of litres"),
    NeedToRefuelSub("Заправьтесь по пути", "Refuel on the way");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
