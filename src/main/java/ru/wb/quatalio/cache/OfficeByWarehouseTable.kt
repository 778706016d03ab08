package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.model.TaskType

/**
 * A row of OfficeByWarehouseTable (the offices of a warehouse for one task type), in the column
 * order of its CREATE TABLE; task_type is stored as text through the adapter.
 */
public data class OfficeByWarehouseTable(
  public val userId: Long,
  public val warehouseId: Long,
  public val task_type: TaskType,
  public val officeId: Long,
  public val latitude: Double,
  public val longitude: Double,
  public val address: String?,
  public val boxesCount: Long?,
  public val gate: String,
  public val reward: Double,
  public val reservedBoxes: Long,
  public val priceBox: Long?,
  public val isExpensive: Boolean?,
) {
  public class Adapter(
    public val task_typeAdapter: ColumnAdapter<TaskType, String>,
  )
}
