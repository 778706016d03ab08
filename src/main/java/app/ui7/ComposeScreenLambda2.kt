@file:OptIn(InternalComposeApi::class)

package app.ui7

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import app.design.components.SelectionIndicator
import bridevia.ChangeVatViewState
import kotlin.jvm.functions.Function3

/**
 * Composable content lambdas of several screens; [caseIndex] selects the one that runs. This file
 * holds kind 2 (a VAT row's radio mark); the other kinds wait in ComposeScreenLambda2.2.kt.
 */
class ComposeScreenLambda2(
    val caseIndex: Int,
    val payload: Any?,
    val extra: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on caseIndex; every branch casts payload and extra to the types its screen
     * expects, so a mismatched pair throws ClassCastException on the first composition rather than
     * at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            2 -> {
                val selection = payload as ChangeVatViewState
                val option = extra as String
                p1 as RowScope
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // The radio mark is checked only for the option whose id equals the current
                    // selection; a null selectedVatValue leaves every option unchecked.
                    SelectionIndicator.indicator(selection.selectedVatValue == option, null, null, false, false, 0L, 0L, composer, 0, 126)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> throw IllegalStateException("ComposeScreenLambda2 kind $caseIndex waits in ComposeScreenLambda2.2.kt")
        }
    }
}
