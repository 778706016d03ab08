/*
 * Holds a delivery-info row as a value; its adapter converts task type to and from a stored
 * string.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.model.TaskType

public data class DeliveryInfoTable(
  public val userId: Long,
  public val id: Long,
  public val taskType: TaskType,
  public val isAvia: Boolean,
) {
  public class Adapter(
    public val taskTypeAdapter: ColumnAdapter<TaskType, String>,
  )
}
