package app.ui.layout

import app.core.api.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

abstract class LambdaHolder(block: Function2<*, *, *>) {
    /**
     * Throws ClassCastException unless block is a FunctionReferenceImpl.
     */
    val function = block as FunctionReferenceImpl
}
