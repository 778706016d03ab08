/*
 * Connection states, each carrying a Russian label in its text field.
 */
package ru.wb.quatalio.domain.entities.model

enum class ConnectedState(val text: String) {
    CONNECTED("Подключено"),
    CONNECTING("Соединение"),
    DISCONNECTING("Отключается"),
    DISCONNECTED("Отключено")
}
