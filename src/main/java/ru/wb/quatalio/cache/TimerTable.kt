/*
 * One TimerTable row: a non-null userId plus three nullable timer columns.
 */
package ru.wb.quatalio.cache

public data class TimerTable(
  public val userId: Long,
  public val started: Boolean?,
  public val currentValue: Long?,
  public val localTimeWhenTimerWillBeEnd: Long?,
)
