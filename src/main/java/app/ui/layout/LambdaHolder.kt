/*
 * Stores a two-argument block, which must be a function reference, or the cast throws.
 */
package app.ui.layout

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

abstract class LambdaHolder(block: Function2<*, *, *>) {
    val function = block as FunctionReferenceImpl
}
