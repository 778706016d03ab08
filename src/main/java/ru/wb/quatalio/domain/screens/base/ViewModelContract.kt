/*
 * Screen models expose their current state as a StateFlow and their actions as a SharedFlow, and
 * take input as pushed intents.
 */
package ru.wb.quatalio.domain.screens.base

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface ViewModelContract<VS : ViewState> {
    val viewState: StateFlow<VS>
    val viewAction: SharedFlow<ViewAction>

    fun pushIntent(intent: ViewIntent)
    fun pushIntentForTextField(intent: ViewIntent)

    fun back()
}
