package ru.wb.quatalio.domain.screens.registration.supplier

import ru.wb.quatalio.domain.screens.base.ViewIntent

/**
 * User actions on the supplier registration screen; the when over them is exhaustive, so a new
 * action must be handled wherever they are matched.
 */
sealed class RegistrationSupplierViewIntent : ViewIntent() {

    /**
     * Действие при нажатии на кнопку выхода
     */
    object OnClickLogout : RegistrationSupplierViewIntent()


    /**
     * изменения данных поля ввода
     * @param value новое значение
     * @param typeTextField тип поля
     */
    data class OnChangeText(
        val value: String,
        val typeTextField: TextField,
    ) : RegistrationSupplierViewIntent()

    /**
     * изменения данных в поле ввода (поле даты)
     * @param value новое значение
     * @param typeTextField тип поля
     */
    data class OnChangeDate(
        val value: Long?,
        val typeTextField: TextField
    ) : RegistrationSupplierViewIntent()

    /**
     * выбор типа лица
     * @param index порядковый номер выбранного таба
     * @param typeLegal выбраный тип лица
     */
    data class OnChangeTabLegal(
        val index: Int,
        val typeLegal: TypeLegal
    ) : RegistrationSupplierViewIntent()

    /**
     * выбор типа НДС
     * @param index порядковый номер выбранного таба
     * @param typeNDS выбраный тип НДС
     */
    data class OnChangeTabTypeNDS(
        val index: Int,
        val typeNDS: TypeNDS
    ) : RegistrationSupplierViewIntent()

    /**
     * открыть пользовательское соглашение
     */
    object OnClickPrivacyPolicy : RegistrationSupplierViewIntent()

    /**
     * включение свича в пользовательском соглашении
     */
    object OnCheckSwitchPrivacyPolicy : RegistrationSupplierViewIntent()

}
