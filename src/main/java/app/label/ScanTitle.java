/*
 * Each constant carries a fixed Russian and English text for the scanning flow; the constructor
 * stores them in final fields, and getRu and getEn return them unchanged. Unlike the Kotlin enums
 * beside it, the class also exposes a kotlinx.serialization EnumSerializer through a cached lazy
 * delegate. The public static Companion instance is created when the class loads.
 */
package app.label;

import app.locale2.RuEnTranslations;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Texts of the scanning screens: timers, loading and unloading titles, the end of a scan and the
 * task dialogs. Only the Russian and English texts are known; the other languages show the
 * English one.
 */
public enum ScanTitle implements RuEnTranslations {
    TitleToWarehouse("Отсканируйте коробки в пунктах выдачи, которые вы повезете в сортировочный центр.", "Scan the boxes at the pick-up points that you will take to the sorting centre."),
    TitleFromWarehouse("Отсканируйте коробки в сортировочном центре, которые вы повезете в пункты выдачи.", "Scan the boxes at the sorting centre that you will take to the pick-up points."),
    TitleTimerBox("До сканирования первой коробки осталось", "Time left to scan the first box"),
    TitleTimerContainer("До сканирования первого контейнера осталось", "Time left to scan the first container"),
    TitleTimerEndScan("До конца сканирования осталось", "Time left until the end of scanning"),
    TimerTitle("Осталось времени", "Time left"),
    RejectTaskDialogTitle("Отменить выполнение задания?", "Cancel the task?"),
    RejectTaskDialogText("Вознаграждение при этом не\u00a0начисляется. Вы\u00a0будете перенаправлены на страницу выбора задания", "No reward is paid for it. You will be taken to the task selection page"),
    NoRewardWillBeAwarded("Вознаграждение не будет начислено", "No reward will be awarded"),
    GateReserveTimeOut("Время резерва ворот заканчивается", "The gate reservation is running out"),
    PlaceTheCarForLoading("Поставьте машину под погрузку", "Place the vehicle for loading"),
    TimeIsUpTitle("Время вышло", "Time is up"),
    RedirectToMainScreenSubtitle("Вы будете перенаправлены на главный экран", "You will be taken to the main screen"),
    ScanCompleteTitle("Сканирование завершено", "Scanning complete"),
    ScanComplete("Завершить сканирование", "Finish scanning"),
    AfterBusinessHoursTitle("Пункт выдачи закрыт", "The pick-up point is closed"),
    AfterBusinessHoursSubtitle("Сканирование доступно в часы работы пункта выдачи", "Scanning is available during the pick-up point's business hours"),
    PUP("ПВЗ", "PUP"),
    /**
     * BoxesParam and ShipmentSector each hold one %s in both languages, so one value fills either
     * form.
     */
    BoxesParam("Коробок: %s", "Boxes: %s"),
    ShipmentSector("Сектор отгрузки %s", "Shipment sector %s"),
    StatusBanned("Задание заблокировано", "The task is blocked"),
    UnknownStatusHint("Неизвестный статус задания", "Unknown task status"),
    // The SC-to-PUP loading scan (app.emit.ScanLoadingViewModel): texts guessed from the names.
    BoxTypeNotSupport("Этот тип тары не поддерживается", "This box type is not supported"),
    WBMPAndWBGIScanningForbidden("Сканирование WBMP и WB-GI запрещено", "Scanning WBMP and WB-GI codes is not allowed");

    /**
     * PUBLICATION lets several threads run the initializer at once but keeps only the first
     * result, so every caller sees one serializer. Its element names come from the constant names,
     * so renaming a constant changes its serialized form.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("app.label.ScanTitle", values()));
    public static final TransferSerializer Companion = new TransferSerializer();

    private final String ru;
    private final String en;

    ScanTitle(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
    }

    /**
     * Returns the stored Russian text; nothing is translated at call time.
     */
    public String getRu() {
        return ru;
    }

    public String getEn() {
        return en;
    }
}
