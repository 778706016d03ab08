/*
 * Defines a sealed set of offer-screen texts in Russian, where each nested class passes its fixed
 * string to the constructor that supplies WBString's ru property.
 */
package ru.wb.quatalio.domain.res

sealed class WBStringOffers(override val ru: String) : WBString {
    class ButtonChoose : WBStringOffers("Выбрать")
    class LaborExchange : WBStringOffers("Биржа труда")
    class PhoneHidden : WBStringOffers("Телефон скрыт")

    class StateAccepted : WBStringOffers("принятый")
    class StateActive : WBStringOffers("действующий")
    class StateBlocked : WBStringOffers("заблокирован")
    class StateDeleted : WBStringOffers("удалён")
    class StateUnknown : WBStringOffers("статус неизвестен")
}
