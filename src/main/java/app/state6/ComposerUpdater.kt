package app.state6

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
            // The effect is recorded only while inserting.
            if (composer.inserting) {
                composer.recordEffect(value, updater)
            }
        }

        @JvmStatic
        fun scheduleEffect(composer: Composer, block: (Unit) -> Unit) {
            // The block is wrapped as ActionLambda kind 2 and recorded with Unit as its value.
            composer.recordEffect(ActionLambda(2, block), Unit)
        }

        @JvmStatic
        fun <T : Any?, V : Any?> setIfChanged(
            composer: Composer,
            updater: (T, V) -> Unit,
            value2: V
        ) {
            // While inserting, the value is always written and recorded. Otherwise, an unchanged
            // value is skipped.
            if (!composer.inserting) {
                val previous = composer.nextValue()
                if (previous == value2) {
                    return
                }
            }
            composer.updateValue(value2)
            composer.recordEffect(updater, value2)
        }

        @JvmStatic
        fun <T : Any?, V : Any?> setAndRecord(
            composer: Composer,
            updater: (T, V) -> Unit,
            value2: V
        ) {
            val inserting = composer.inserting
            // Short-circuiting means nextValue is not read while inserting.
            if (inserting || composer.nextValue() != value2) {
                composer.updateValue(value2)
                // Unlike setIfChanged, the effect is recorded only outside insertion. During
                // insertion, only the value is written.
                if (!inserting) {
                    composer.recordEffect(updater, value2)
                }
            }
        }
    }


}
