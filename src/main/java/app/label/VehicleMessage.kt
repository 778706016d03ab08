package app.label

import app.locale2.TextTranslations

/**
 * Texts of the car selection and car number screens (SelectionCarScreen, InputCarNumber). The
 * "no suitable vehicle" card names NoSuitableVehicle and ContactSupport; the others are plain
 * placeholders in Russian and English (the other languages show the English text).
 */
enum class VehicleMessage(private val ruText: String, private val enText: String) : TextTranslations {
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

    override fun getRu(): String = ruText
    override fun getEn(): String = enText
    override fun getHy(): String = enText
    override fun getKa(): String = enText
    override fun getKk(): String = enText
    override fun getTr(): String = enText
    override fun getTj(): String = enText
    override fun getUz(): String = enText
    override fun getKy(): String = enText
}
