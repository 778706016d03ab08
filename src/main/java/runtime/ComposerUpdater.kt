package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/**
 * Java entry to androidx.compose.runtime.Updater: its members are value-class functions
 * (set-impl, init-impl, ...) that Java source cannot name, so the decompiled Java node code
 * calls them through here.
 */
object ComposerUpdater {
    @JvmStatic
    fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) =
        Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T, V> update(composer: Composer, block: T.(V) -> Unit, value: V) =
        Updater<T>(composer).update(value, block)

    @JvmStatic
    fun <T> init(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).init(block)

    @JvmStatic
    fun <T> reconcile(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).reconcile(block)

    /** Sets the composite key hash [hash] on the node through [block] (Updater.set). */
    @JvmStatic
    fun <T> setCompositeHash(composer: Composer, hash: Int, block: T.(Int) -> Unit) =
        Updater<T>(composer).set(hash, block)

    /** The R8 names of the Updater calls: c = set, b = init, a = set of the composite key hash. */
    @JvmStatic
    fun <T, V> c(composer: Composer, block: T.(V) -> Unit, value: V) = Updater<T>(composer).set(value, block)

    @JvmStatic
    fun <T> b(composer: Composer, block: T.() -> Unit) = Updater<T>(composer).init(block)

    @JvmStatic
    fun <T> a(composer: Composer, hash: Int, block: T.(Int) -> Unit) = Updater<T>(composer).set(hash, block)
}
