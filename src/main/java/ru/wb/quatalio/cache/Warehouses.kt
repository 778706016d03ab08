/*
 * Holds one warehouse row for a user, with a TaskType instead of a text task name; Adapter carries
 * the ColumnAdapter that converts TaskType to and from its stored String.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.model.TaskType

public data class Warehouses(
  public val userId: Long,
  public val id: Long,
  public val taskType: TaskType,
  public val address: String,
  public val latitude: Double,
  public val longitude: Double,
  public val availableBoxes: Long,
  public val availableOffices: Long,
) {
  public class Adapter(
    public val taskTypeAdapter: ColumnAdapter<TaskType, String>,
  )
}
