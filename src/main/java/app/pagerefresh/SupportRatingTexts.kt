package app.pagerefresh

import app.locale2.RuEnTranslations

/** Texts of the support rating screen: the name of each star count and the thanks once it is sent. */
enum class SupportRatingTexts(private val ru: String, private val en: String) : RuEnTranslations {
    MinRating("Плохо", "Bad"),
    AverageRating("Нормально", "Okay"),
    RatingFour("Хорошо", "Good"),
    MaxRating("Отлично", "Excellent"),
    ThankForRating("Спасибо за оценку", "Thank you for your rating");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
