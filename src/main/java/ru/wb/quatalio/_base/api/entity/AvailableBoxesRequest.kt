/*
 * Request body sending office ids as a JSON array under "offices".
 */
package ru.wb.quatalio._base.api.entity

class AvailableBoxesRequest(
    val offices: List<Int>,
)
