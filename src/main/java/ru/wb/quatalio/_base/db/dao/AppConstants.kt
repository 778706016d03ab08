package ru.wb.quatalio._base.db.dao

/**
 * Constants the dao queries of this package name.
 */
object AppConstants {
    // Количество точек, отправляемых за раз (as the G1 location dao's LIMIT 100)
    const val MAX_SEND_POINT_COUNT = 100
}
