package app.state5

import app.core.coroutines.UiAction
import app.core.coroutines.ViewState
import app.error2.Author
import app.error2.AuthorPlaceholder

/**
 * The profile being created (CreatingProfileScreen): the account's state, whether its status is
 * loading, and whether the wait has been long enough to offer writing to support.
 */
data class CreatingProfileViewState(
    val creatingProfileStatus: CreationState = CreationState.CREATING,
    val screenState: Author = AuthorPlaceholder,
    val isCreatingMoreHour: Boolean = false,
) : ViewState

/** The screen's one button (review the created profile's documents, or write to support). */
sealed interface CreatingProfileEvent : UiAction {
    object Dismiss : CreatingProfileEvent
}

/** Texts of the screen (placeholders: the app's own texts stand in no file). */
enum class CreatingProfileTexts(private val ru: String, private val en: String) : app.locale2.RuEnTranslations {
    Creating("Проверяем ваши данные", "We are checking your data"),
    Created("Профиль создан", "Your profile is ready"),
    Denied("Профиль не прошёл проверку", "Your profile was not approved"),
    ReviewButton("Продолжить", "Continue"),
    WriteToSupport("Написать в поддержку", "Write to support");

    override fun getRu(): String = ru
    override fun getEn(): String = en
}
