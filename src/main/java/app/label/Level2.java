/*
 * Constants pair a Russian and an English error or warning text, set by the constructor and read
 * by getRu and getEn. For texts with %s markers, getString passes its values unchanged to the
 * inherited withArgs.
 */
package app.label;

import app.locale2.Lesson;
import app.locale2.RuEnTranslations;

/**
 * Texts of errors and warnings.
 */
public enum Level2 implements RuEnTranslations {
    ConnectionError("Ошибка соединения. Проверьте интернет", "Connection error. Check your internet connection"),
    NoDataFromServer("Сервер не вернул данные", "The server returned no data"),
    FileTooLarge("Файл слишком большой", "The file is too large"),
    ServerErrorBody("Ошибка сервера. Попробуйте позже", "Server error. Try again later"),
    FailedToLoadDocument("Не удалось загрузить документ", "Failed to load the document"),
    /**
     * BoxNotInDelivery is the only constant here with markers. It takes two values, the box and
     * then its destination, in the same order in both languages.
     */
    BoxNotInDelivery("Коробка %s не из этой доставки. Адрес назначения: %s", "Box %s is not in this delivery. Destination: %s"),
    WiFiSetupError("Не удалось настроить Wi-Fi", "Could not set up Wi-Fi"),
    WaybillTNLoadError("Не удалось загрузить ТН", "Could not load the waybill"),
    /**
     * SomethingWentWrongTitle and SomethingWentWrongSubtitle form a title and subtitle pair. Error
     * holds the same two texts as ActionType2.Error.
     */
    SomethingWentWrongTitle("Что-то пошло не так", "Something went wrong"),
    SomethingWentWrongSubtitle("Попробуйте ещё раз", "Please try again"),
    SendErrorLog("Отправить журнал ошибок", "Send the error log"),
    OfferLoadError("Не удалось загрузить оферту", "Could not load the offer"),
    NoPhotosAvailable("Нет фотографий", "No photos available"),
    FileIssueTryAgain("Проблема с файлом. Попробуйте ещё раз", "There is a problem with the file. Try again"),
    Error("Ошибка", "Error"),
    CloudStorageFileNotSupported("Файлы из облачного хранилища не поддерживаются", "Files from cloud storage are not supported"),
    CheckLocation("Проверьте геолокацию", "Check your location"),
    AppNotInstalled("Приложение не установлено", "The app is not installed"),
    AgreementTransferConsentLoadError("Не удалось загрузить согласие на передачу данных", "Could not load the data transfer consent");

    private final String ru;
    private final String en;

    Level2(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    /** The text with its placeholders filled (as withArgs). */
    public Lesson getString(Object... values) {
        // getString is this enum's name for the method its sibling enums call format; both hand
        // the array straight to withArgs.
        return withArgs(values);
    }
}
