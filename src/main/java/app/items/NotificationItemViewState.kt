/*
 * Notification row state; the click handler is stored as a plain no-argument function.
 */
package app.items


data class NotificationItemViewState(
	val title: String,
	val subtitle: String,
	val buttonText: String,
	val isOptional: Boolean,
	val onClick: Function0<Any?>
)
