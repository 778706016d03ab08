/*
 * Builder is an inner class, so its setters write straight into the outer instance that newBuilder
 * creates, and build returns that same instance rather than a copy.
 */
package ru.wb.quatalio._base.navigation

/**
 * Nested Builder
 */
class BottomBarBuilder
private constructor() {
    var isShown: Boolean = true
        private set

    inner class Builder {

        fun isShown(value: Boolean): Builder {
            this@BottomBarBuilder.isShown = value
            return this
        }

        fun build(): BottomBarBuilder {
            return this@BottomBarBuilder
        }
    }

    companion object {

        fun newBuilder(): Builder {
            return BottomBarBuilder().Builder()
        }
    }
}
