package ru.wb.quatalio.domain.navigation

import ru.wb.quatalio.domain.entities.LegalType
import ru.wb.quatalio.domain.entities.model.Country
import ru.wb.quatalio.domain.entities.model.Role

/**
 * Each flow is a data object except FillingPersonalData, which carries citizenship, role and legal
 * type, so two values of that type are equal only when all three match.
 */
sealed class NavigationBackStackType {
    /**
     * Авторизация.
     */
    data object Auth : NavigationBackStackType()

    /**
     * Регистрация.
     */
    data object Registration : NavigationBackStackType()

    /**
     * Заполнение персональных данных.
     */
    data class FillingPersonalData(
        val citizenship: Country,
        val role: Role,
        val legalType: LegalType,
    ) : NavigationBackStackType()

    /**
     * Подтверждение паспорта.
     */
    data object PassportConfirm : NavigationBackStackType()

    /**
     * Карта с заданиями.
     */
    data object MapTasks : NavigationBackStackType()

    /**
     * Маршрутные задания (штат).
     */
    data object TasksStaff : NavigationBackStackType()

    /**
     * Приемка со склада.
     */
    data object ShipmentFromSc : NavigationBackStackType()

    /**
     * Приемка в офис.
     */
    data object ShipmentToSc : NavigationBackStackType()

    /**
     * Приемка на ск.
     */
    data object ShipmentScSc : NavigationBackStackType()

    /**
     * Приемка (штат).
     */
    data object ShipmentStaff : NavigationBackStackType()

    /**
     * Доставка на склад.
     */
    data object Delivery : NavigationBackStackType()

    /**
     * Внутрискладская разгрузка.
     */
    data object DeliveryScSc : NavigationBackStackType()

    /**
     *  Доставка на склад (штат).
     */
    data object DeliveryStaff : NavigationBackStackType()
}
