/*
 * Holds one stored current-task row as a value; the nested adapter holds the converters that store
 * task type and status as strings.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.TaskType

public data class CurrentTaskTable(
  public val userId: Long,
  public val name: String,
  public val taskType: TaskType,
  public val shipmentId: Long,
  public val timeTravel: String,
  public val totalDistance: Long,
  public val totalReward: Double,
  public val plateNumber: String,
  public val status: Status,
) {
  /**
   * Supplied by the caller; each adapter encodes its value to a string on write and decodes it on
   * read.
   */
  public class Adapter(
    public val taskTypeAdapter: ColumnAdapter<TaskType, String>,
    public val statusAdapter: ColumnAdapter<Status, String>,
  )
}
