/*
 * Declares a two-constant enum with the values SELF and TEMPLATES.
 */
package ru.wb.quatalio.features.tasksMain.entity

enum class TypeTaskFromWarehouse {
    SELF,
    TEMPLATES
}
