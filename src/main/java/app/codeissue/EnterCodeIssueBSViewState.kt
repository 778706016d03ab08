package app.codeissue

/**
 * State of the bottom sheet where the driver types the code for a cargo-size issue: the code typed
 * so far and whether the sheet shows it as refused. Clearing the input starts again from ("", false).
 */
data class EnterCodeIssueBSViewState(
    val code: String,
    val isError: Boolean,
)
