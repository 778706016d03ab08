/*
 * Reflective reference that reads or writes the Int flags of a c1_2.
 */
package app.metadata

import eq.c1_2
import kotlin.reflect.KMutableProperty1

val c1FlagsProperty: KMutableProperty1<c1_2, Int> = c1_2::flags
