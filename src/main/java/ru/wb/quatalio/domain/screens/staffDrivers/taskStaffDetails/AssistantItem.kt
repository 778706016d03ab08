/*
 * Holds an assistant's id, name and phone; defaults give a blank AssistantItem().
 */
package ru.wb.quatalio.domain.screens.staffDrivers.taskStaffDetails

data class AssistantItem(
    val id: Int = 0,
    val name: String = "",
    val phone: String = "",
)
