package app.label;

import app.locale2.Lesson;
import app.locale2.RuEnTranslations;

/**
 * Texts of the loading and unloading tasks: numbers, QR codes, lists and the basket. Only the
 * Russian and English texts are known; the other languages show the English one.
 */
public enum MessageKey implements RuEnTranslations {
    TaskTitle("Задание %s", "Task %s"),
    RouteNumber("Маршрут %s", "Route %s"),
    LoadingNumber("Погрузка %s", "Loading %s"),
    UnloadingNumber("Выгрузка %s", "Unloading %s"),
    Unloading("Выгрузка", "Unloading"),
    Returns("Возвраты", "Returns"),
    Containers("Контейнеры: %s из %s", "Containers: %s of %s"),
    ScheduledDateTime("Дата и время по плану", "Scheduled date and time"),
    LoadingInfo("Информация о погрузке", "Loading information"),
    Map("Карта", "Map"),
    PupsList("Список ПВЗ", "Pick-up points"),
    SelectPointMessage("Выберите точку", "Select a point"),
    Unnamed("Без названия", "Unnamed"),
    QRCodeLoading("Загрузка QR-кода", "Loading the QR code"),
    QrCodeLoadFailed("Не удалось загрузить QR-код", "Could not load the QR code"),
    RefreshQrCode("Обновить QR-код", "Refresh the QR code"),
    QrCodeIsShown("QR-код показан", "The QR code is shown"),
    QrCodeIsNotScanned("QR-код не отсканирован", "The QR code has not been scanned"),
    FirstHandshakeQrShow("Показ QR-кода при первом подтверждении", "QR code shown at the first handshake"),
    IsEmptyReadyRoute("Готовых маршрутов нет", "There are no ready routes"),
    IsEmptySubtitle("Здесь появятся доступные маршруты", "Available routes will appear here"),
    ChangeTaskInBasket("Заменить задание", "Replace the task"),
    ChangeTaskInBasketTitle("Заменить задание в корзине?", "Replace the task in the basket?"),
    ChangeTaskInBasketSubtitle("В корзине уже есть задание. Оно будет заменено выбранным", "The basket already holds a task. It will be replaced by the one you chose"),
    AssistantIsAdded("Помощник добавлен", "The assistant has been added");

    private final String ru;
    private final String en;

    MessageKey(String ru, String en) {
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
     * The text with its placeholders filled, in the order of the values; callers name it by these
     * forms.
     */
    public Lesson format(Object... values) {
        return withArgs(values);
    }

    public Lesson toLesson(Object... values) {
        return withArgs(values);
    }
}
