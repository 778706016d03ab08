/*
 * Reflective reference that reads or writes the Int flags of an x0_2.
 */
package app.metadata

import eq.x0_2
import kotlin.reflect.KMutableProperty1

val x0FlagsProperty: KMutableProperty1<x0_2, Int> = x0_2::flags
