/*
 * Screen state for notices: a progress flag plus the list shown.
 */
package app.notices

import app.core.coroutines.ViewState

data class FnsNoticesViewState(
    val isProgress: Boolean,
    val notices: List<Notice>,
) : ViewState
