/*
 * Reflective reference that reads or writes the Int flags of an r0_2.
 */
package app.metadata

import eq.r0_2
import kotlin.reflect.KMutableProperty1

val r0FlagsProperty: KMutableProperty1<r0_2, Int> = r0_2::flags
