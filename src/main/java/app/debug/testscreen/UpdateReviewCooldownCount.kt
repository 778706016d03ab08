/*
 * A UI action carrying the review cooldown count as an unparsed String.
 */
package app.debug.testscreen

import app.core.coroutines.UiAction

data class UpdateReviewCooldownCount(val data: String) : UiAction
