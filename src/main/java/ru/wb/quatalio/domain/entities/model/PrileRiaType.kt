/*
 * Closed set of four prileRia kinds, by warehouse direction or transport request.
 */
package ru.wb.quatalio.domain.entities.model

enum class PrileRiaType {
    FROM_WAREHOUSE,
    TO_WAREHOUSE,
    WAREHOUSE_TO_WAREHOUSE,
    TRANSPORT_REQUEST
}
