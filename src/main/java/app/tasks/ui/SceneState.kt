/*
 * Bundles entries, overlay scenes, the current scene and earlier scenes into one value compared
 * field by field. The ArrayLists are held as given, so changing them later changes equality and
 * hash.
 */
package app.tasks.ui

internal class SceneState(
    val entries: ArrayList<Any?>,
    val overlayScenes: ArrayList<Any?>,
    val currentScene: MetadataEntry,
    val previousScenes: ArrayList<Any?>
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other != null && SceneState::class.java == other.javaClass) {
            val state = other as SceneState
            entries == state.entries && overlayScenes == state.overlayScenes && currentScene == state.currentScene && previousScenes == state.previousScenes
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        // Folds in each field as its hash times 31 plus the running total. For example, field
        // hashes 1, 2, 3 and 4 give 31, 93, 186 and then 310.
        var i = entries.hashCode() * 31
        i = (overlayScenes.hashCode() * 31 + i)
        i = (currentScene.hashCode() * 31 + i)
        i = previousScenes.hashCode() * 31 + i
        return i
    }

    override fun toString(): String {
        return "SceneState(entries=$entries, overlayScenes=$overlayScenes, currentScene=$currentScene, previousScenes=$previousScenes)"
    }
}
