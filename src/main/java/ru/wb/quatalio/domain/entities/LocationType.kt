/*
 * Distinguishes the user's own location from any other location.
 */
package ru.wb.quatalio.domain.entities

enum class LocationType {
    USER_LOCATION, ANOTHER
}
