package app.state.update

import app.core.coroutines.UiAction

/**
 * The courier's comment to the rejection, replacing the text typed before.
 */
data class OnChangeCommentText(val comment: String) : UiAction
