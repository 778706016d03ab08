/*
 * Reflective reference that reads or writes the Int flags of a v0_2.
 */
package app.metadata

import eq.v0_2
import kotlin.reflect.KMutableProperty1

val v0FlagsProperty: KMutableProperty1<v0_2, Int> = v0_2::flags
