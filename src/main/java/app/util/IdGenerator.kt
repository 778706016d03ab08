package app.util

import java.util.UUID

/** Ids for list items that have none of their own (a photo of a slider). */
object IdGenerator {
    fun newId(): String = UUID.randomUUID().toString()
}
