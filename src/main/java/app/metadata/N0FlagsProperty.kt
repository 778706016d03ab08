/*
 * Reflective reference that reads or writes the Int flags of an n0_2.
 */
package app.metadata

import eq.n0_2
import kotlin.reflect.KMutableProperty1

val n0FlagsProperty: KMutableProperty1<n0_2, Int> = n0_2::flags
