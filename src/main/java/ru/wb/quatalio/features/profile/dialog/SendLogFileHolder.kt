/*
 * A row item that pairs a log file with the callback run when it is chosen.
 */
package ru.wb.quatalio.features.profile.dialog

import ru.wb.quatalio._base.adapter.BaseRowHolder
import java.io.File

internal class SendLogFileHolder(
    val file: File,
    val toSelect: (File) -> Unit
) : BaseRowHolder()
