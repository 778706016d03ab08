package ru.wb.quatalio._base.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * A sheet laid out in the screen's CoordinatorLayout with a BottomSheetBehavior; subclasses
 * hear its state changes through [onStateChanged] once [initBottomSheetCallback] has run.
 */
abstract class BaseBottomSheetBehaviorDialog(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    abstract val onStateChanged: (Int) -> Unit

    private val behavior: BottomSheetBehavior<View>
        get() = BottomSheetBehavior.from(this)

    /** Passes the sheet's state changes to [onStateChanged]; the view must be laid out in its CoordinatorLayout. */
    fun initBottomSheetCallback() {
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@BaseBottomSheetBehaviorDialog.onStateChanged(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /** Moves the sheet to a BottomSheetBehavior state (STATE_EXPANDED, STATE_HIDDEN, ...). */
    fun setState(state: Int) {
        behavior.state = state
    }
}
