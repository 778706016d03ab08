/*
 * Lists the three checkin states an office can be in.
 */
package ru.wb.quatalio.domain.screens.delivery_staff_driver

enum class OfficeState {
    NOT_CHECKINS,

    CHECKINS_CAN_LOAD,

    CHECKINS_ONLY_UPLOAD
}
