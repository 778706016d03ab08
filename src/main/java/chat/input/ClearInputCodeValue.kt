package chat.input

import app.account.model.ActionRequest

/**
 * Clearing the code input (VerifyCargoSizeScreenViewModel opens the issue-code sheet again from
 * an empty code); no file held it. It carries nothing, as its siblings ChangeInputValue and
 * SendInputValue carry only the field's value.
 */
data object ClearInputCodeValue : ActionRequest
