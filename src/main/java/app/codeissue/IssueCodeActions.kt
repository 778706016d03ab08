package app.codeissue

import app.core.coroutines.UiAction

/** The driver changed the code typed in the issue-code sheet. */
data class ChangeIssueCode(val value: String) : UiAction

/** The driver confirmed the typed issue code. */
object ConfirmIssueCode : UiAction

/** The driver closed the issue-code sheet. */
object DeleteAction : UiAction
