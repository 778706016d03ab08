package loadingstrings

import app.locale2.RuEnTranslations

/**
 * Texts of the seller's loading screens (the kept-out app/dispatch3 LoadingScreensKt draws them as
 * string resources); only those the plain seller loading body shows: placeholders in Russian and
 * English (the package sizes' texts: CargoSpacesIdentical, Length, Width, Height, Send; the code
 * confirmation's: CodeConfirmation, SellerCode; the scanner's: Scanning, BidAndLoadingNumbers; the cargo spaces check's:
 * CheckingCargoSpaces, CargoPlace, DeclaredBySeller, IsMatchWithActualCargoSpaces, IsMatches,
 * IsNotMatch, ActualQuantity; the unloading at the sorting centre's: UnloadingNumber, StartUnloading,
 * QueuePosition, AwaitGateCall, GateNumber, ApproachTheGate, UnloadingFinished, FreeTheGates).
 */
enum class LoadingStrings(private val ru: String, private val en: String) : RuEnTranslations {
    AllLoadingPoints("Все точки загрузки", "All loading points"),
    CargoCount("Грузомест: %s", "Cargo spaces: %s"),
    CargoSpacesIdentical("Грузоместа одинаковые", "The cargo spaces are identical"),
    Length("Длина, см", "Length, cm"),
    Width("Ширина, см", "Width, cm"),
    Height("Высота, см", "Height, cm"),
    Send("Отправить", "Send"),
    CodeConfirmation("Подтверждение кодом", "Code confirmation"),
    SellerCode("Код продавца", "The seller's code"),
    CheckingLocation("Проверка местоположения", "Checking the location"),
    OnSiteStatus("Вы на месте", "You are on site"),
    Scanning("Сканирование", "Scanning"),
    BidAndLoadingNumbers("Заявка %s, загрузка %s", "Request %s, loading %s"),
    CheckingCargoSpaces("Проверка грузомест", "Checking the cargo spaces"),
    CargoPlace("%s грузомест", "%s cargo spaces"),
    DeclaredBySeller("Заявлено продавцом", "Declared by the seller"),
    IsMatchWithActualCargoSpaces("Совпадает с фактическим количеством грузомест?", "Does it match the actual cargo spaces?"),
    IsMatches("Совпадает", "It matches"),
    IsNotMatch("Не совпадает", "It does not match"),
    ActualQuantity("Фактическое количество", "Actual quantity"),
    UnloadingNumber("Выгрузка %s", "Unloading %s"),
    StartUnloading("Начать выгрузку", "Start unloading"),
    QueuePosition("Ваше место в очереди: %s", "Your place in the queue: %s"),
    AwaitGateCall("Ожидайте вызова к воротам", "Await the call to the gate"),
    GateNumber("Ворота %s", "Gate %s"),
    ApproachTheGate("Подъезжайте к воротам", "Drive up to the gate"),
    UnloadingFinished("Выгрузка завершена", "The unloading is finished"),
    FreeTheGates("Освободите ворота", "Free the gate");

    override fun getRu(): String = ru

    override fun getEn(): String = en
}
