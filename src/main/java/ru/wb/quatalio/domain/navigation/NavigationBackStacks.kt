/*
 * Lists the app's back stacks, each opening on a fixed start route and naming a parent stack.
 * MAIN, starting on Splash, is the only root with a null parent. Every other entry points straight
 * to MAIN, so following parent from any stack reaches MAIN in at most one step.
 */
package ru.wb.quatalio.domain.navigation

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization writes an enum entry by its name, not its properties, so renaming an entry
 * breaks decoding of stored values. On decoding, startRoute and parent come from the entry found
 * by that name.
 */
@Serializable
enum class NavigationBackStacks(val startRoute: NavRouts, val parent: NavigationBackStacks?) {

    /** Общий бекстек. */
    MAIN(
        startRoute = NavRouts.Splash,
        parent = null,
    ),

    /** Карта с заданиями (поставщики). */
    MAP_TASKS(
        startRoute = NavRouts.MapTaskScreen,
        parent = MAIN,
    ),

    /** Маршрутные задания (штат). */
    TASKS_STAFF(
        startRoute = NavRouts.TaskStaffMainScreen,
        parent = MAIN,
    ),

    /** Приемка со склада. */
    SHIPMENT_FROM_SC(
        startRoute = NavRouts.ShipmentWarehouseScreen,
        parent = MAIN,
    ),

    /** Приемка в офис. */
    SHIPMENT_TO_SC(
        startRoute = NavRouts.ShipmentOfficeScreen,
        parent = MAIN,
    ),

    /** Приемка на ск. */
    SHIPMENT_SC_SC(
        startRoute = NavRouts.ShipmentScScScreen,
        parent = MAIN,
    ),

    /** Приемка (штат). */
    SHIPMENT_STAFF(
        startRoute = NavRouts.ShipmentStaffDriverScreen,
        parent = MAIN,
    ),

    /** Доставка на склад. */
    DELIVERY(
        startRoute = NavRouts.DeliveryScreen,
        parent = MAIN,
    ),

    /** Внутрискладская разгрузка. */
    DELIVERY_SC_SC(
        startRoute = NavRouts.InterwarehouseUnloadingScreen,
        parent = MAIN,
    ),

    /** Доставка (штат). */
    DELIVERY_STAFF(
        startRoute = NavRouts.DeliveryStaffDriverScreen,
        parent = MAIN,
    ),

    /** Баланс. */
    BALANCE(
        startRoute = NavRouts.SupplierBalanceScreen,
        parent = MAIN,
    ),

    /** Баланс (штат). */
    BALANCE_STAFF(
        startRoute = NavRouts.StaffBalanceScreen,
        parent = MAIN,
    ),

    /** Поддержка. */
    SUPPORT(
        startRoute = NavRouts.SupportScreen,
        parent = MAIN,
    ),

    /** Профиль. */
    PROFILE(
        startRoute = NavRouts.ProfileScreen,
        parent = MAIN,
    ),
}
