/*
 * Lists the bottom-tab destinations, each pairing a navigation graph and a destination id with a
 * tab title and an icon. DataNavigation parcels these by constant name, so renaming a constant
 * breaks reading parcels written with the old name.
 */
package ru.wb.quatalio.features.splash.entity

import androidx.annotation.DrawableRes
import ru.wb.quatalio.R

/**
 * navId is the navigation graph (in res/xml: the build's aapt has no navigation type) and extraId its
 * destination id; title and icon describe the bottom tab.
 */
enum class MenuOfBottomTab(
    val navId: Int,
    val extraId: Int,
    val title: String,
    @DrawableRes val icon: Int
) {
    /**
     * Titles repeat across constants (TASKS, SHIPMENT, SUPPLIER_LIST and DELIVERY share one), so
     * the title alone does not identify a tab.
     */
    TASKS(R.xml.navigation_tasks, R.id.navigation_tasks, "Работа", R.drawable.ic_home),
    SHIPMENT(R.xml.navigation_shipment, R.id.navigation_shipment, "Работа", R.drawable.ic_home),
    BALANCE(R.xml.navigation_balance, R.id.navigation_balance, "Баланс", R.drawable.ic_wallet),
    AUTH_WITH_PASSWORD(R.xml.navigation_auth_with_password, R.id.navigation_auth_with_password, "Авторизация", R.drawable.ic_home),
    REGISTRATION(R.xml.navigation_registration, R.id.navigation_registration, "Регистрация", R.drawable.ic_home),
    PROFILE_DRIVER(R.xml.navigation_profile_driver, R.id.navigation_profile_driver, "Профиль", R.drawable.ic_profile),
    PROFILE_SUPPLIER(R.xml.navigation_profile_supplier, R.id.navigation_profile_supplier, "Профиль", R.drawable.ic_profile),
    SUPPLIER_LIST(R.xml.navigation_supplier_list, R.id.navigation_supplier_list, "Работа", R.drawable.ic_home),
    DELIVERY(R.xml.navigation_delivery, R.id.navigation_delivery, "Работа", R.drawable.ic_home),
    RE_ENTER(R.xml.navigation_re_enter, R.id.navigation_re_enter, "Разлогин", R.drawable.ic_home),
    REGISTRATION_VERIFY(R.xml.navigation_registration_verify, R.id.navigation_registration_verify, "Регистрация", R.drawable.ic_home),
    /**
     * It has the same graph, destination, title and icon as REGISTRATION_VERIFY, so only the
     * constant name tells the two apart.
     */
    REGISTRATION_ON_MODERATION(R.xml.navigation_registration_verify, R.id.navigation_registration_verify, "Регистрация", R.drawable.ic_home),
    LEAD(R.xml.navigation_lead, R.id.navigation_lead, "Landing", R.drawable.ic_home)
}
