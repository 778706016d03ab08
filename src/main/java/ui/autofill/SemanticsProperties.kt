@file:JvmName("SemanticsProperties")

package ui.autofill

// Extension properties backed by the Android-specific semantics keys
val SemanticsPropertyReceiver.testTagsAsResourceId: Boolean by AndroidSemanticsKeys.testTagsAsResourceId

/**
 * Reads go through the key's delegate; there is no backing field.
 */
val SemanticsPropertyReceiver.accessibilityClassName: String by AndroidSemanticsKeys.accessibilityClassName
