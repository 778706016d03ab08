package app.files

/** What kind of file the ticket form asks the screen's picker for. */
enum class FileType {
    Image,
    File,
}
