package app.files

/** The size in whole kilobytes (1024 bytes); a missing array has none. */
fun ByteArray?.sizeInKb(): Int = (this?.size ?: 0) / 1024
