/*
 * Selects which plate field, car or towed unit, receives keyboard input.
 */
package ru.wb.quatalio.features.tasksTransportRequest.carFullInfo

enum class InputNumberFiled {
    CAR,
    TOWED
}
