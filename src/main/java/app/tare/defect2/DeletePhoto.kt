/*
 * A UI action that carries one photo's file name; the tare-defect view model passes that name to
 * its repository, and equality and hashing use it alone.
 */
package app.tare.defect2

import app.core.coroutines.UiAction

class DeletePhoto(
    val fileName: String
) : UiAction {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletePhoto) return false

        if (fileName != other.fileName) return false

        return true
    }

    override fun hashCode(): Int {
        return fileName.hashCode()
    }

    override fun toString(): String {
        return "DeletePhoto(fileName=$fileName)"
    }
}
