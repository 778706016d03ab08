/*
 * Event carrying new search text; empty text clears the results.
 */
package app.seconddriver

import app.flow2.FlowAction

data class OnSearch(
    val search: String,
) : FlowAction()
