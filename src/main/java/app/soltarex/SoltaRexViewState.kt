package app.soltarex

import app.core.coroutines.ViewState
import app.delivery6.SoltaRexContent

/** The instructions screen: its title, description and button text. */
data class SoltaRexViewState(
    val content: SoltaRexContent,
) : ViewState
