package app.store2

// Names the file a store keeps its value in (see toJsonFileName).
interface FileNameProvider {
    val fileName: String
}
