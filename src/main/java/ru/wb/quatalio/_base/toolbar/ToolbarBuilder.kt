/*
 * Holds toolbar display settings whose setters are private, so they can be changed only through
 * the inner Builder. newBuilder creates a fresh outer instance and returns a Builder bound to it.
 * Each Builder call writes straight into that outer instance and returns the same Builder for
 * chaining.
 */
package ru.wb.quatalio._base.toolbar

import ru.wb.quatalio.R

@Suppress("UNUSED")
class ToolbarBuilder private constructor() {

    var isShown: Boolean = true
        private set
    var hasShadow: Boolean = false
        private set
    var title: String? = null
        private set
    var subtitle: String? = null
        private set
    /**
     * Nullable, so a caller can leave this unset as a third state besides true and false.
     */
    var hasNavigationIcon: Boolean? = null
        private set
    var navigationIconId: Int = R.drawable.ic_arrow_back_black
        private set
    var customView: Any? = null
        private set

    companion object {
        fun newBuilder() = ToolbarBuilder().Builder()
    }

    inner class Builder {
        fun isShown(value: Boolean): Builder {
            isShown = value
            return this
        }

        fun hasShadow(value: Boolean): Builder {
            hasShadow = value
            return this
        }

        fun setCustomView(value: Any?): Builder {
            customView = value
            return this
        }

        fun setTitle(value: String?): Builder {
            title = value
            return this
        }

        fun setSubtitle(value: String?): Builder {
            subtitle = value
            return this
        }

        fun hasNavigationIcon(value: Boolean?): Builder {
            hasNavigationIcon = value
            return this
        }

        fun setNavigationIconId(value: Int): Builder {
            navigationIconId = value
            return this
        }

        fun build(): ToolbarBuilder {
            // Returns the outer instance itself rather than a copy, so setter calls on the Builder
            // after build still change the returned object.
            return this@ToolbarBuilder
        }
    }
}
