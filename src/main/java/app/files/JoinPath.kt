package app.files

import okio.Path
import okio.Path.Companion.toPath

/** The path of [child] inside the folder [parent]. */
fun joinPath(parent: String, child: String): Path = parent.toPath() / child
