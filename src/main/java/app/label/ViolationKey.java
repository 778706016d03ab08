/*
 * Each constant pairs a Russian and an English text, kept in final fields and returned by getRu
 * and getEn. Like ScanTitle, the enum offers a lazily created EnumSerializer named after its
 * constants, plus a public static companion. Many texts are %s templates, and format and withArg
 * both pass their arguments straight to withArgs, so either name gives the same result.
 */
package app.label;

import app.locale2.Lesson;
import app.locale2.RuEnTranslations;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Texts of violations and disputable situations: the tabs, the details, the comment and its
 * files, and the time left to answer. Only the Russian and English texts are known; the other
 * languages show the English one.
 */
public enum ViolationKey implements RuEnTranslations {
    DisputableSituations("Спорные ситуации", "Disputable situations"),
    HasViolations("У вас есть нарушения", "You have violations"),
    LeaveCommentAndQuateVel("Оставьте комментарий, чтобы оспорить", "Leave a comment to dispute them"),
    WatchButton("Посмотреть", "View"),
    InTrips("В рейсах", "In trips"),
    OutsideTrips("Вне рейсов", "Outside trips"),
    RecordedViolations("Зафиксированные нарушения", "Recorded violations"),
    RequiresYourResponseSingular("Требует вашего ответа", "Requires your response"),
    TimeLeftForComment("Осталось времени на комментарий", "Time left for a comment"),
    ResponseReceived("Ответ получен", "Response received"),
    UnderReview("На рассмотрении", "Under review"),
    Speeding("Превышение скорости", "Speeding"),
    FuelDrain("Слив топлива", "Fuel drain"),
    FuelShortage("Недостача топлива", "Fuel shortage"),
    RecordedSpeed("Зафиксированная скорость", "Recorded speed"),
    /**
     * Takes one value, the number shown before the unit; 90 gives "90 km/h" in English.
     */
    RecordedSpeedValue("%s км/ч", "%s km/h"),
    Details("Подробности", "Details"),
    DateAndTime("Дата и время", "Date and time"),
    Duration("Продолжительность", "Duration"),
    Address("Адрес", "Address"),
    RouteLabel("Маршрут", "Route"),
    DriverFullNames("ФИО водителя", "Driver's full name"),
    /**
     * The slot sits in different places in the two languages: the value comes after the word in
     * Russian and before it in English.
     */
    VehicleNumberWithType("Номер %s", "%s number"),
    WaybillNumber("Номер путевого листа", "Waybill number"),
    TransportationTaskNumber("Номер транспортного задания", "Transportation task number"),
    TransportationTaskPeriod("Период транспортного задания", "Transportation task period"),
    YourComment("Ваш комментарий", "Your comment"),
    CommentPlaceholder("Опишите ситуацию", "Describe the situation"),
    CommentLengthExceeded("Превышена длина комментария", "The comment is too long"),
    CommentCanBeLeftWithin48Hours("Комментарий можно оставить в течение 48 часов", "A comment can be left within 48 hours"),
    /**
     * Takes two values in order; 120 and 500 give "120/500".
     */
    CharacterCount("%s/%s", "%s/%s"),
    AttachFile("Прикрепить файл", "Attach a file"),
    AttachFiles("Прикрепить файлы", "Attach files"),
    AttachFilesDescription("Фото, видео или документы, которые подтверждают ваш комментарий", "Photos, videos or documents that support your comment"),
    /**
     * Takes two values, the file count first and the size in MB second; 5 and 10 read "Up to 5
     * files, at most 10 MB each".
     */
    AttachedFilesLimits("До %s файлов, не больше %s МБ каждый", "Up to %s files, at most %s MB each"),
    FileSizeMbMask("%s МБ", "%s MB"),
    Files("Файлы", "Files"),
    /**
     * DaysHours and HoursMinutes each need two values, the larger unit first; 1 and 3 give "1 d 3
     * h".
     */
    DaysHours("%s д %s ч", "%s d %s h"),
    Retry("Повторить", "Retry"),
    HoursMinutes("%s ч %s мин", "%s h %s min"),
    Minutes("%s мин", "%s min"),
    SecondsShort("%s с", "%s s");

    /**
     * As in ScanTitle, PUBLICATION may run the initializer on several threads but keeps the first
     * result, and renaming a constant changes its serialized name.
     */
    private static final Lazy cachedSerializerDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("app.label.ViolationKey", values()));
    public static final ViolationKeyCompanion Companion = new ViolationKeyCompanion();

    private final String ru;
    private final String en;

    ViolationKey(String ru, String en) {
        this.ru = ru;
        this.en = en;
    }

    public static final Lazy getCachedSerializer() {
        return cachedSerializerDelegate;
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

    /**
     * Delegates the same way as format; called with no arguments, it passes an empty array, not
     * null.
     */
    public Lesson withArg(Object... values) {
        return withArgs(values);
    }
}
