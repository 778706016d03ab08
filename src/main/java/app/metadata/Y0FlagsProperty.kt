/*
 * Reflective reference that reads or writes the Int flags of a y0_2.
 */
package app.metadata

import eq.y0_2
import kotlin.reflect.KMutableProperty1

val y0FlagsProperty: KMutableProperty1<y0_2, Int> = y0_2::flags
