package app.naming

import app.filecache.DocumentFileStore
import diagnostics.DiagnosticTarget

/**
 * The file name the camera writes a box photo to, in the store's images folder: [prefix], the
 * package's id and ".jpg". Where a file of that name is already stored (an earlier visit of the
 * screen numbered its photos the same way), a number is added so that no stored photo is overwritten.
 */
fun formatPhotoName(prefix: String, packageId: String, store: DocumentFileStore): String {
    val base = "${prefix}_$packageId"
    var name = "$base.jpg"
    var n = 1
    while (store.fileExists(name, DiagnosticTarget.IMAGES) == true) {
        name = "${base}_${n++}.jpg"
    }
    return name
}
