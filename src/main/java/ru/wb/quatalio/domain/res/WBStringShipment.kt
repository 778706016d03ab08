package ru.wb.quatalio.domain.res

/**
 * Groups shipment-screen texts as subclasses of WBString. Each nested class overrides ru with a
 * Russian default, and a caller may pass other text through the constructor, so `Title()` and
 * `Title("…")` are the same type with different wording.
 */
abstract class WBStringShipment: WBString {
    class Title(override val ru: String = "Задание в работе"): WBStringShipment()
    class AboutYouGate(override val ru: String = "У каких ворот вы стоите?"): WBStringShipment()
    class SelectGateSubtitle(override val ru: String = "Выберите ворота для начала погрузки. После\u00a0этого будет сгенерирован QR-код — покажите его сотруднику склада"): WBStringShipment()
    class GateNotSelected(override val ru: String = "Ворота не выбраны"): WBStringShipment()
    class TextSubmitQrCode(override val ru: String = "Код показан, начать погрузку"): WBStringShipment()
    class TitleFromWarehouse(override val ru: String = "Отсканируйте коробки в сортировочном центре, которые вы повезете в пункты выдачи."): WBStringShipment()
    class TitleToWarehouse(override val ru: String = "Отсканируйте коробки в пунктах выдачи, которые вы повезете в сортировочный центр."): WBStringShipment()
    class TitleScSc(override val ru: String = "Отсканируйте контейнеры на складе отправления."): WBStringShipment()
    /**
     * These three timer captions end with "осталось" ("remaining") and carry no time value, so the
     * remaining time has to be shown next to the text.
     */
    class TitleTimerBox(override val ru: String = "До сканирования первой коробки осталось"): WBStringShipment()
    class TitleTimerEndScan(override val ru: String = "До конца сканирования осталось"): WBStringShipment()
    class TitleTimerContainer(override val ru: String = "До сканирования первого контейнера осталось"): WBStringShipment()
    /**
     * Dialog strings come in Title/Text pairs; RejectTask puts its title first.
     */
    class RejectTaskDialogTitle(override val ru: String = "Отменить выполнение задания?"): WBStringShipment()
    /**
     * Non-breaking spaces keep "не" with "начисляется" and "Вы" with "будете" when the line wraps.
     */
    class RejectTaskDialogText(override val ru: String = "Вознаграждение при этом не\u00a0начисляется. Вы\u00a0будете перенаправлены на страницу выбора задания"): WBStringShipment()
    class TextDialogBanned(override val ru: String = "Вы заблокированы для работы с заданиями. Попробуйте позже"): WBStringShipment()
    class TitleDialogBanned(override val ru: String = "Вы заблокированы"): WBStringShipment()
    /**
     * In the TimerEnd, UnknownStatus and ErrorRejectTask pairs the Text class is declared before
     * its Title.
     */
    class TextDialogTimerEnd(override val ru: String = "Мы автоматически перенесем вас на экран разгрузки."): WBStringShipment()
    class TitleDialogTimerEnd(override val ru: String = "Время закончилось"): WBStringShipment()
    class TextDialogUnknownStatus(override val ru: String = "Неизвестный статус по работе с заданием. Попробуйте позже"): WBStringShipment()
    class TitleDialogUnknownStatus(override val ru: String = "Неизвестный статус"): WBStringShipment()
    class ScanFirstBoxAlert(override val ru: String = "Для сканирования первой коробки при погрузке необходим доступ к интернету"): WBStringShipment()
    class ErrorRejectTaskText(override val ru: String = "Отгрузка уже началась. В текущем статусе нельзя завершить задание"): WBStringShipment()
    class ErrorRejectTaskTitle(override val ru: String = "Ошибка отмены задания!"): WBStringShipment()
}
