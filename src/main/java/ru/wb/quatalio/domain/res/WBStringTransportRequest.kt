/*
 * Groups the Russian UI strings for the transport-request screens as subclasses of one sealed
 * type, each carrying its text in the `ru` property required by WBString. Every class sets that
 * text as a constructor default, so `Title().ru` yields the built-in phrase, while passing an
 * argument replaces it for that one instance.
 */
package ru.wb.quatalio.domain.res

/**
 * Because the class is sealed, its subclasses are all known at compile time, so a `when` over them
 * can be exhaustive without an else branch.
 */
sealed class WBStringTransportRequest : WBString {
    class Title(override val ru: String = "Транспортные заявки"): WBStringTransportRequest()
    class SingleTitle(override val ru: String = "Транспортная заявка"): WBStringTransportRequest()
    class Empty(override val ru: String = "Нет доступных транспортных заявок"):  WBStringTransportRequest()
    class Route(override val ru: String = "Маршрут"): WBStringTransportRequest()
    /**
     * The `%s` slot must be filled before display, e.g. `String.format(SmallCarSize().ru, "20")`
     * gives the sentence ending in "20 м3".
     */
    class SmallCarSize(override val ru: String = "Для данной заявки минимальная кубатура транспорта %s м3"):  WBStringTransportRequest()

    class GetStarted(override val ru: String = "Приступить"):  WBStringTransportRequest()
    class InfoAboutTransport(override val ru: String = "Информация о транспорте"):  WBStringTransportRequest()
    class InfoAboutTransportSubtitle(override val ru: String = "Кубатура машины не может быть меньше, чем\u00a0в\u00a0заявке"):  WBStringTransportRequest()
    class InputCarNumberTitle(override val ru: String = "Ввод номера машины"):  WBStringTransportRequest()
    class ErrorTakeCarNumber(override val ru: String = "Укажите номер вашего автомобиля"):  WBStringTransportRequest()
    class NumberTrailer(override val ru: String = "Номер прицепа"):  WBStringTransportRequest()
    class ErrorTakeTrailerNumber(override val ru: String = "Укажите номер вашего прицепа"):  WBStringTransportRequest()
    class CubatureCarLabel(override val ru: String = "Кубатура автомобиля, м3"):  WBStringTransportRequest()
    class ErrorTakeCubatureCar(override val ru: String = "Укажите кубатуру вашего автомобиля"):  WBStringTransportRequest()
    class HaveTrailer(override val ru: String = "Есть прицеп"):  WBStringTransportRequest()
    class InputTrailerNumberTitle(override val ru: String = "Ввод номера прицепа"):  WBStringTransportRequest()
    class NumberCar(override val ru: String = "Номер автомобиля"):  WBStringTransportRequest()
    /**
     * This, ErrorTakeAllCar and ErrorTakeAll each report two missing fields at once, alongside the
     * single-field errors.
     */
    class ErrorTakeAllTrailer(override val ru: String = "Укажите номер вашего прицепа и его кубатуру"):  WBStringTransportRequest()
    class ErrorTakeAllCar(override val ru: String = "Укажите номер вашего автомобиля и его кубатуру"):  WBStringTransportRequest()
    class ErrorTakeCubatureTrailer(override val ru: String = "Укажите кубатуру вашего прицепа"):  WBStringTransportRequest()
    class ErrorTakeAll(override val ru: String = "Укажите данные по автомобилю и прицепу"):  WBStringTransportRequest()
    class NotSpecified(override val ru: String = "Не указан"):  WBStringTransportRequest()
    /**
     * Uses the same cubic-metre unit as CubatureCarLabel and SmallCarSize.
     */
    class CubatureTrailerLabel(override val ru: String = "Кубатура прицепа, м3"):  WBStringTransportRequest()
}
