/*
 * Lists the scope identifiers as a closed set, and their name strings key Koin scopes, as the
 * shipment module does with Shipment.
 */
package ru.wb.quatalio.di

/**
 * None of the listed objects passes linkedScopes, so each keeps the empty default.
 */
sealed class ScopeInfo(
    val name: String,
    val linkedScopes: List<String> = emptyList()
) {
    object Auth : ScopeInfo("Auth")
    object Registration : ScopeInfo("Registration")
    object Splash : ScopeInfo("Splash")
    object NewsFeed : ScopeInfo("NewsFeed")
    object Delivery : ScopeInfo("Delivery")
    object Shipment : ScopeInfo("Shipment")
    object Lead: ScopeInfo("Lead")
    object TasksMain: ScopeInfo("TasksMain")
    object Profile: ScopeInfo("Profile")
    object Balance: ScopeInfo("Balance")
}
