package app.label

import app.locale2.RuEnTranslations

/**
 * Texts of the car selection and car number screens (SelectionCarScreen, InputCarNumber). The
 * "no suitable vehicle" card names NoSuitableVehicle and ContactSupport; the others are plain
 * placeholders in Russian and English (the other languages show the English text).
 */
enum class VehicleMessage(private val ru: String, private val en: String) : RuEnTranslations {
    ChooseCar("Выберите автомобиль", "Choose a vehicle"),
    ChooseTrailer("Выберите прицеп", "Choose a trailer"),
    SearchNumber("Госномер", "Number plate"),
    NoSuitableVehicle("Нет подходящего транспорта", "No suitable vehicle"),
    ContactSupport("Напишите в поддержку, чтобы его добавили", "Write to support to have it added"),
    Continue("Продолжить", "Continue"),
    WithoutTrailer("Без прицепа", "Without a trailer"),
    CarNumberTitle("Номер автомобиля", "Vehicle number"),
    TrailerNumberTitle("Номер прицепа", "Trailer number"),
    Done("Готово", "Done");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
