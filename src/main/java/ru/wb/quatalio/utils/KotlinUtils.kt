package ru.wb.quatalio.utils

/**
 * Replaces the first match at its position, or removes it when update returns null. The receiver
 * is left unchanged.
 */
fun <T> List<T>.modify(
    condition: (T) -> Boolean,
    update: (T) -> T?,
): List<T> {
    val new = this.toMutableList()
    // The element is expected to be present; without a match removeAt gets -1 and throws
    @Suppress("UNCHECKED_CAST")
    val foundElement = this.firstOrNull(condition) as T
    val updatedElement = update(foundElement)
    val indexOfFirst = new.indexOf(foundElement)
    new.removeAt(indexOfFirst)
    updatedElement?.let { newElement ->
        new.add(indexOfFirst, newElement)
    }
    return new.toList()
}
