package returns.readytoget

/**
 * What the ready-to-get returns screen sends its view model: an answer picked, or the confirm
 * button pressed.
 */
object ReadyToGetReturnsScreenContract {
    sealed interface UiAction : app.core.coroutines.UiAction {
        data class SelectAnswer(val answer: ReadyToGetAnswers) : UiAction

        data object CommonAction : UiAction
    }
}
