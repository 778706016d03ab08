/*
 * String key constants, one per configurable setting. Each value is the key name itself, not a
 * default value, so renaming a value changes which stored entry is read while the Kotlin name
 * stays the same.
 */
package ru.wb.lbs

object Settings {
    const val BATCH_SIZE = "batch_size"
    const val DEBUG = "debug"
    const val APIKEY = "api_key"
    const val GATHER_REPEAT_TIMEOUT = "gather_repeat_timeout"
    const val LBS_ADDRESS = "lbs_address"
    const val USER_ID = "user_id"
    const val MOTION_PROFILE = "motion_profile"
    const val SIGNALS_ARRAY_MAX_SIZE = "signals_array_max_size"
    const val SKIP_LBS_REQUEST = "skip_lbs_request"
    const val HTTP_READ_TIMEOUT = "http_read_timeout"
    const val HTTP_CONNECT_TIMEOUT = "http_connect_timeout"
    const val SEND_LBS_DATA_PERIOD = "send_lbs_data_period"
    const val SIGNALS_DB_MAX_ROW_COUNT = "signals_db_max_row_count"
    const val NO_GPS_RATIO = "no_gps_ratio"
    const val PICK_COORDINATES_MANUAL = "pick_coordinates_manual"
}
