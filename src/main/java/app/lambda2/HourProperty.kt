/*
 * Exposes TimeSelection's hour property as a reference that can be passed around as a getter
 * function.
 */
package app.lambda2

val hourProperty = TimeSelection::hour
