/*
 * Russian texts for the car number entry flow (its title, the country selection prompt, the number
 * mask step and the confirm caption), each set through ru.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringCarNumber(override val ru: String) : WBString {
    class Confirm : WBStringCarNumber("Подтвердить")
    class MaskSubtitle : WBStringCarNumber("Если в выбранной стране несколько госномеров")
    class MaskTitle : WBStringCarNumber("Маска номера")
    class SelectCountrySubtitle : WBStringCarNumber("Где зарегистрированы номера вашей машины")
    class SelectCountryTitle : WBStringCarNumber("Выберите страну")
    class Title : WBStringCarNumber("Ввод номера машины")
}
