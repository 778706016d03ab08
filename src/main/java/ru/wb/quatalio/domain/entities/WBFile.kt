/*
 * Wraps a java.io.File and exposes its name as fileName, read on each access.
 */
package ru.wb.quatalio.domain.entities

import java.io.File

class WBFile(
    val file: File
) {
    val fileName: String get() = file.name
}
