package ru.wb.quatalio.utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * A content URI for sharing the file, through the app's FileProvider (authority
 * "<package>.fileprovider", as the manifest declares it and the program's other shares use it).
 */
fun Context.getFilePathUri(file: File): Uri =
    FileProvider.getUriForFile(this, "$packageName.fileprovider", file)
