/*
 * Lets icon code use ClaimsCategory values under the name AppIcon, with no conversion.
 */
package app.ui.icons

typealias AppIcon = app.claims.ClaimsCategory
