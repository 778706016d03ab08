package navigator.azs

/**
 * The bottom sheet the fuel station map shows: the fuel filter, the card of the tapped station,
 * or the onboarding shown on first entry.
 */
enum class NavigatorAzsSheet {
    FILTER,
    STATION_CARD,
    ONBOARDING,
}
