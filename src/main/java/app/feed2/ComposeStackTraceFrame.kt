/*
 * Immutable frame record holding a group key, optional AppUtils source info and an optional group
 * offset.
 */
package app.feed2

import app.tax.util.AppUtils

data class ComposeStackTraceFrame(val groupKey: Int, val sourceInfo: AppUtils?, val groupOffset: Int?)
