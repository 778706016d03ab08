package app.items

import app.core.api.NoArgFunction

/**
 * Row model whose click action is the supplied no-argument function.
 */
data class NotificationItemViewState(
	val title: String,
	val subtitle: String,
	val buttonText: String,
	val isOptional: Boolean,
	val onClick: NoArgFunction
)
