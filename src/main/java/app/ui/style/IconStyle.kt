/*
 * Gives the variant type app.variant.Variant the name IconStyle for style code.
 */
package app.ui.style

typealias IconStyle = app.variant.Variant
