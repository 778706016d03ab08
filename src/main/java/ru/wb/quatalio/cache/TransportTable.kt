/*
 * One TransportTable row; every column except userId may be null.
 */
package ru.wb.quatalio.cache

public data class TransportTable(
    public val userId: Long,
    public val carName: String?,
    public val carNumber: String?,
    public val towedName: String?,
    public val towedNumber: String?,
    public val towedVolume: String?,
)
