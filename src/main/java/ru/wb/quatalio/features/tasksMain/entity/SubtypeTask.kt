/*
 * Three task subtypes, listed in a fixed declaration order.
 */
package ru.wb.quatalio.features.tasksMain.entity

enum class SubtypeTask {
    SELF, TEMPLATES, TRANSPORT_REQUEST
}
