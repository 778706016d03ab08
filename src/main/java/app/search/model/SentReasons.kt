/*
 * Holds chosen reason keys as a Set, so duplicates collapse, plus a comment.
 */
package app.search.model

import app.core.coroutines.UiAction

data class SentReasons(val reasons: Set<Int>, val comment: String) : UiAction
