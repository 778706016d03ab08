/*
 * Returns a FileProvider content Uri for a file in the app's external files directory, creating
 * that file when it is absent.
 */
package ru.wb.quatalio._utils

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import ru.wb.quatalio.App

fun Context.getUri(fileDirectory: String, fileName: String): Uri {
    return FileProvider.getUriForFile(this, "${App.get().packageName}.provider",
        File(App.get().getExternalFilesDir(fileDirectory), fileName).apply { createNewFile() })
}
