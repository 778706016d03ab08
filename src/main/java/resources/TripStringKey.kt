package resources

import app.locale2.RuEnTranslations

/**
 * Texts of the trip's completion (the odometer screen) that no file holds: the first commit's body
 * reads TripCompletion, OdometerValue, TrackTripsControlFuelBuildRoutes and EnterReadings; the
 * overrun field's, the survey's and the odometer photo's texts stood in its pieces that no file holds. Placeholders in
 * Russian and English.
 */
enum class TripStringKey(private val ru: String, private val en: String) : RuEnTranslations {
    TripCompletion("Завершение рейса", "Trip completion"),
    OdometerValue("Показания одометра", "Odometer reading"),
    TrackTripsControlFuelBuildRoutes("Показания нужны, чтобы учитывать рейсы, контролировать топливо и строить маршруты", "The reading lets us count trips, control fuel and build routes"),
    EnterReadings("Введите показания", "Enter the reading"),
    OverrunExplanation("Объясните перепробег", "Explain the overrun"),
    SurveyTitle("Оцените поездку", "Rate the trip"),
    SurveyClose("Закрыть", "Close"),
    TakeSurvey("Пройти опрос", "Take the survey"),
    OdometerPhoto("Фото одометра", "Odometer photo"),
    TakePhoto("Сфотографировать", "Take a photo"),
    DeletePhoto("Удалить фото", "Delete photo");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
