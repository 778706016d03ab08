package app.error2

/**
 * What a screen shows as a whole, beside its own data: nothing asked yet (idle), a request running
 * (pending), finished (done), nothing to show (empty) or an Error. View states keep it in their
 * screenState field.
 */
sealed interface ScreenState {
    companion object {
        // A fresh screen.
        val Idle: ScreenState get() = IdleScreenState
    }
}

// The view states name the screen state also Author.
typealias Author = ScreenState

object IdleScreenState : ScreenState

object PendingScreenState : ScreenState

object DoneScreenState : ScreenState

object EmptyScreenState : ScreenState

// The error screen state is Error (title, message, icon, update button).
typealias ErrorViewState = Error

// Names the view states give their starting screen state.
typealias DefaultAuthor = IdleScreenState

typealias AuthorPlaceholder = IdleScreenState

typealias AuthorEmpty = EmptyScreenState

object AuthorDefaults {
    val DEFAULT: ScreenState = IdleScreenState
}
