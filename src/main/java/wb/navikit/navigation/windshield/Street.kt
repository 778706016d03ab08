/*
 * Immutable windshield state carrying only a street name.
 */
package wb.navikit.navigation.windshield

import androidx.compose.runtime.Immutable

@Immutable
data class Street(val streetName: String): WindshieldState
