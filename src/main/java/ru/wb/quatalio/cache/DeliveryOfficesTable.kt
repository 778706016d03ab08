/*
 * Holds one row of DeliveryOfficesTable, with fields in the same order as the columns
 * DeliveryOfficesTableQueries reads by position.
 */
package ru.wb.quatalio.cache

public data class DeliveryOfficesTable(
  public val deliveryId: Long,
  public val officeId: Long,
  public val latitude: Double,
  public val longitude: Double,
  public val address: String,
  public val gate: String,
  public val ttnId: Long,
  public val closeTime: String,
  public val isWarehouse: Boolean,
)
