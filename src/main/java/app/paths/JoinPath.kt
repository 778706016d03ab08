package app.paths

import okio.Path
import okio.Path.Companion.toPath

/** The path of this directory with [parts] appended one after another. */
fun String.joinPath(vararg parts: String): Path = parts.fold(toPath()) { path, part -> path / part }
