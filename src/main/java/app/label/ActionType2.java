/*
 * Constants pair a Russian and an English text of screens, lists and messages, passed to the
 * constructor in that order and read through getRu and getEn. Texts with %s markers are filled by
 * the four varargs methods at the end. All four hand their values unchanged to the same inherited
 * withArgs, so they differ only in name.
 */
package app.label;

import app.locale2.Lesson;
import app.locale2.RuEnTranslations;

/**
 * Texts of screens, lists and messages; Custom shows a text given by the caller.
 */
public enum ActionType2 implements RuEnTranslations {
    Empty("", ""),
    Custom("%s", "%s"),
    AddToBasket("Добавить в корзину", "Add to basket"),
    AddAnother("Добавить ещё", "Add another"),
    RejectTask("Отказаться от задания", "Reject the task"),
    Shipment("Отгрузка", "Shipment"),
    Error("Ошибка", "Error"),
    Delivery("Доставка", "Delivery"),
    /**
     * At takes two values in the same order in both languages: with "Point 3" and "10:00", "%s at
     * %s" gives "Point 3 at 10:00".
     */
    At("%s в %s", "%s at %s"),
    YesLogout("Да, выйти", "Yes, log out"),
    YesDelete("Да, удалить", "Yes, delete"),
    No("Нет", "No"),
    Waypoint("Точка маршрута", "Waypoint"),
    Warehouse("Склад", "Warehouse"),
    MiniWarehouse("Мини-склад", "Mini warehouse"),
    PickUpPoint("Пункт выдачи", "Pick-up point"),
    HowToGetThere("Как добраться", "How to get there"),
    OnlyReturnsCollection("Только сбор возвратов", "Returns collection only"),
    Volume("Объём", "Volume"),
    Loading("Погрузка", "Loading"),
    Unloading("Выгрузка", "Unloading"),
    Freight("Груз", "Freight"),
    /**
     * TaresUnit, PointN, RouteNumber and LoadingNumber each take exactly one value, placed where
     * their single %s stands.
     */
    TaresUnit("%s шт.", "%s pcs"),
    PointN("Точка %s", "Point %s"),
    RouteNumber("Маршрут %s", "Route %s"),
    LoadingNumber("Погрузка %s", "Loading %s"),
    /**
     * IdAndPrileRiaId joins two values with a middle dot and has the same text in both languages.
     */
    IdAndPrileRiaId("%s · %s", "%s · %s"),
    TakePhotoClicking("Сделайте фото, нажав на кнопку", "Take a photo by pressing the button"),
    QrCodeLoadFailed("Не удалось загрузить QR-код", "Could not load the QR code"),
    PutDocuments("Положите документы", "Put the documents in"),
    PhotoNotSent("Фото не отправлено", "The photo was not sent"),
    NoData("Нет данных", "No data"),
    FileNotFound("Файл не найден", "File not found"),
    FileSaved("Файл сохранён", "File saved"),
    ErrorDuringSavingFile("Ошибка при сохранении файла", "Error while saving the file"),
    /**
     * ErrorAccessingTheFile takes two values, filled in the same order in both texts.
     */
    ErrorAccessingTheFile("Ошибка доступа к файлу %s: %s", "Error accessing the file %s: %s"),
    FailedToLoadData("Не удалось загрузить данные", "Failed to load data"),
    EmptyListTitle("Здесь пока пусто", "Nothing here yet"),
    EmptyListSubTitle("Данные появятся здесь", "The data will appear here"),
    CommercialRequest("Коммерческая заявка", "Commercial request");

    private final String ru;
    private final String en;

    ActionType2(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }

    /**
     * The text with its placeholders filled; callers name it by these forms as well (Custom with
     * one value is that value as it stands).
     */
    public Lesson format(Object... values) {
        return withArgs(values);
    }

    /**
     * withText, of and custom pass the array to withArgs exactly as format does, so any of them
     * works for any constant.
     */
    public Lesson withText(Object... values) {
        return withArgs(values);
    }

    public Lesson of(Object... values) {
        return withArgs(values);
    }

    public Lesson custom(Object... values) {
        return withArgs(values);
    }
}
