/*
 * Two display modes, map and list, each carrying its Russian screen title.
 */
package ru.wb.quatalio.features.tasksMain.entity

enum class ModeTotal(val title: String) {
    MAP("Карта"),
    LIST("Список")
}
