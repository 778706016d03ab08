package app.ui.waybill

import app.locale2.RuEnTranslations

/**
 * Texts of the waybill screens' first commit bodies (app/dispatch8 WaybillScreens) that no file
 * held: the vehicle acceptance certificate (its headers with the vehicle types and its status, its
 * sections and dialog), the waybill's closing, the equipment screen with its quantity sheet, and
 * the photo viewer's page count, the waybill with its dialogs. Plain placeholders in Russian and English (guesses).
 */
enum class WaybillStrings(private val ru: String, private val en: String) : RuEnTranslations {
    VehicleAcceptanceCertificate("Акт приёма-передачи ТС", "Vehicle acceptance certificate"),
    UnderReview("На проверке", "Under review"),
    VehiclePhotos("Фото ТС", "Vehicle photos"),
    Driver("Водитель", "Driver"),
    Inspector("Проверяющий", "Inspector"),
    Sign("Подписать", "Sign"),
    Confirm("Подтвердить", "Confirm"),
    Cancel("Отмена", "Cancel"),
    WaybillClosing("Закрытие путевого листа", "Closing the waybill"),
    ClosingHintTitle("Укажите тип ТС", "Specify the vehicle type"),
    ClosingHintText("Выберите тип транспортного средства, на котором выполнялся рейс", "Choose the type of the vehicle the trip was made on"),
    VehicleType("Тип ТС", "Vehicle type"),
    TractorTruck("Тягач", "Tractor truck"),
    Trailer("Прицеп", "Trailer"),
    SemiTrailer("Полуприцеп", "Semi-trailer"),
    Van("Фургон", "Van"),
    Equipment("Оборудование", "Equipment"),
    Save("Сохранить", "Save"),
    QuantityOf("%s из %s", "%s of %s"),
    XOfY("%s из %s", "%s of %s"),
    Waybill("Путевой лист", "Waybill"),
    StartTask("Начать задание", "Start the task"),
    PendingReview("Путевой лист отправлен на проверку повторно", "The waybill was sent for review again"),
    Comment("Комментарий", "Comment"),
    MalfunctionsEliminated("Неисправности устранены", "The malfunctions are eliminated"),
    WaybillIsOpened("Путевой лист открыт", "The waybill is opened"),
    Retry("Повторить", "Retry"),
    Ok("Понятно", "Got it"),
    CreatingWaybill("Создание путевого листа", "Creating a waybill"),
    HowToTakeTaskIntoWork("Как взять задание в работу", "How to take a task into work"),
    WhyIsItNeeded("Зачем это нужно?", "Why is it needed?"),
    FineForAbsence("За работу без путевого листа положен штраф", "Working without a waybill is fined"),
    Create("Создать", "Create"),
    Departure("Откуда", "From"),
    Destination("Куда", "To"),
    Instruction("Выберите ТС и маршрут, затем нажмите «Создать»", "Choose the vehicle and the route, then press Create"),
    Delete("Удалить", "Delete"),
    AddPhoto("Добавить фото", "Add a photo"),
    LeaveAct("Выйти? Заполненный акт не сохранится", "Leave? The act filled in will not be kept");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
