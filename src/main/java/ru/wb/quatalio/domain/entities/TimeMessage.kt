package ru.wb.quatalio.domain.entities

/**
 * Длительность показов.
 * @property time - количество милисекунд
 * */
enum class TimeMessage(val time: Long) {
    /** Длительное показывание  */
    LONG(4000),

    /** Короткое показывание  */
    SHORT(1500),
}
