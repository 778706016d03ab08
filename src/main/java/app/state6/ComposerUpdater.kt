/*
 * Wraps a `Composer` so that equality and hashing follow the composer it holds. The companion's
 * static helpers queue node updates through `composer.apply`. Some run only during insertion, and
 * some run only when the value differs from the one remembered at the current slot. The remaining
 * helpers forward to `runtime.ComposerUpdater`. `run` and `updateKeyHash` both forward to the same
 * `reconcile` call.
 */
package app.state6

import androidx.compose.runtime.Composer

class ComposerUpdater(val composer: Composer) {

    override fun equals(other: Any?): Boolean {
        return other is ComposerUpdater && composer == other.composer
    }

    override fun hashCode(): Int {
        return composer.hashCode()
    }

    override fun toString(): String {
        return "Updater(composer=$composer)"
    }

    companion object {
        @JvmStatic
        fun <T : Any?, V : Any?> scheduleIfInserting(composer: Composer, updater: Int?, value: (T, V) -> Unit) {
            // The update is queued only while new nodes are being inserted; during recomposition
            // the call does nothing.
            if (composer.inserting) {
                @Suppress("UNCHECKED_CAST")
                composer.apply(updater, value as T.(Int?) -> Unit)
            }
        }

        @JvmStatic
        fun <T> scheduleEffect(composer: Composer, block: T.() -> Unit) {
            // The block is recorded with Unit as its value and runs on the node.
            composer.apply<Unit, T>(Unit) { block() }
        }

        @JvmStatic
        fun <T : Any?, V : Any?> setIfChanged(
            composer: Composer,
            updater: (T, V) -> Unit,
            value2: V
        ) {
            // During recomposition, an unchanged value skips both the remembered-value write and
            // the apply. During insertion, both always happen.
            if (!composer.inserting) {
                val previous = composer.rememberedValue()
                if (previous == value2) {
                    return
                }
            }
            composer.updateRememberedValue(value2)
            composer.apply(value2, updater)
        }

        @JvmStatic
        fun <T : Any?, V : Any?> setAndRecord(
            composer: Composer,
            updater: (T, V) -> Unit,
            value2: V
        ) {
            val inserting = composer.inserting
            // Short-circuiting means the remembered value is not read while inserting.
            if (inserting || composer.rememberedValue() != value2) {
                composer.updateRememberedValue(value2)
                // Unlike `setIfChanged`, an inserting pass records the value without applying it,
                // so the update is applied only on a later recomposition that brings a different
                // value.
                if (!inserting) {
                    composer.apply(value2, updater)
                }
            }
        }

        @JvmStatic
        fun <T, V> set(composer: Composer, block: T.(V) -> Unit, value: V) = runtime.ComposerUpdater.set(composer, block, value)

        @JvmStatic
        fun <T> init(composer: Composer, block: T.() -> Unit) = runtime.ComposerUpdater.init(composer, block)

        @JvmStatic
        fun <T> reconcile(composer: Composer, block: T.() -> Unit) = runtime.ComposerUpdater.reconcile(composer, block)

        @JvmStatic
        fun <T> run(composer: Composer, block: T.() -> Unit) = runtime.ComposerUpdater.reconcile(composer, block)

        @JvmStatic
        fun <T> updateKeyHash(composer: Composer, block: T.() -> Unit) = runtime.ComposerUpdater.reconcile(composer, block)
    }


}
