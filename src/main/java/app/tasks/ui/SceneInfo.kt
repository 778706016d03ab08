/*
 * Wraps one MetadataEntry with value semantics. Equality requires exactly the SceneInfo class, not
 * a subclass, plus equal scenes, and hashCode is the scene's own hash.
 */
package app.tasks.ui

/**
 * Holds information about a [MetadataEntry].
 */
internal class SceneInfo(val scene: MetadataEntry) : CachedVectorC() {
    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else if (other != null && SceneInfo::class.java == other.javaClass) {
            scene == (other as SceneInfo).scene
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return scene.hashCode()
    }

    override fun toString(): String {
        return "SceneInfo(scene=$scene)"
    }
}
