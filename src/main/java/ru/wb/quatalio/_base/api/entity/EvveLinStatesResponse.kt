/*
 * Holds an optional list of per-office states under a data key.
 */
package ru.wb.quatalio._base.api.entity

class EvveLinStatesResponse(
    val data: List<EvveLinStateOfficeResponse>? = null,
)
