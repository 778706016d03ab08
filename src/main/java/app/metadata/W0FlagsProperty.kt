/*
 * Reflective reference that reads or writes the Int flags of a w0_2.
 */
package app.metadata

import eq.w0_2
import kotlin.reflect.KMutableProperty1

val w0FlagsProperty: KMutableProperty1<w0_2, Int> = w0_2::flags
