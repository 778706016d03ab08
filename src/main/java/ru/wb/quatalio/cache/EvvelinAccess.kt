package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.model.EvveLinAccessType

/**
 * Cached access data for one office and user; code, link, ssid and passcode may each be null.
 */
data class EvvelinAccess(
    val officeId: Long,
    val userId: Long,
    val type: EvveLinAccessType,
    val code: String?,
    val link: String?,
    val ssid: String?,
    val passcode: String?,
) {
    /**
     * typeAdapter converts EvveLinAccessType to and from the stored String column.
     */
    public class Adapter(
        public val typeAdapter: ColumnAdapter<EvveLinAccessType, String>,
    )
}
