/*
 * Holds an assistant's id, name and phone, with zero and empty strings as defaults.
 */
package app.assistant.task

data class AssistantItem(
    val id: Long = 0,
    val name: String = "",
    val phone: String = ""
)
