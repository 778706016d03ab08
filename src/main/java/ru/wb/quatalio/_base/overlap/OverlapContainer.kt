/*
 * A FrameLayout tagged with a fixed tag that reads one boolean flag from its XML attributes when
 * inflated.
 */
package ru.wb.quatalio._base.overlap

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import ru.wb.quatalio.R

class OverlapContainer : FrameLayout {
    companion object {
        const val TAG = "OverlapContainer"
    }

    val isAlwaysUseContainer: Boolean

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {

        tag = TAG
        val attributeArray = context.obtainStyledAttributes(attributeSet, R.styleable.OverlapContainer)
        // Index 0 is the first attribute of the OverlapContainer styleable, and the flag is false
        // when the XML omits it.
        isAlwaysUseContainer = attributeArray.getBoolean(0, false)
        attributeArray.recycle()
    }
}
