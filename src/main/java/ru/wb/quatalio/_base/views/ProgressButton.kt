/*
 * MaterialButton that switches between a spinner state and enabled or disabled states. It keeps
 * the caption in sText so the caption can be restored after the spinner clears the text. On API 23
 * and above the spinner is the foreground drawable; below that, CustomCircularProgress temporarily
 * replaces the background, which is saved and then restored. Detaching from the window stops the
 * spinner.
 */
package ru.wb.quatalio._base.views

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.util.AttributeSet

import androidx.annotation.RequiresApi
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

import com.google.android.material.button.MaterialButton

import ru.wb.quatalio.R
import ru.wb.quatalio._utils.dpToPixSize
import ru.wb.quatalio._utils.getColorCompat

@SuppressLint("AppCompatCustomView")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class ProgressButton(
    context: Context,
    attrs: AttributeSet
) : MaterialButton(context, attrs) {

    companion object {
        private const val PROGRESS_STROKE_WIDTH_DP = 2F
    }

    sealed class State {
        object Progress : State()
        object Enable : State()
        object Disable : State()
    }

    private var sText: CharSequence? = null
    private var cpdProgress: CircularProgressDrawable? = null
    private var currentBackground = background

    override fun onDetachedFromWindow() {
        destroyProgress()
        super.onDetachedFromWindow()
    }

    fun setState(value: State) {

        if (value is State.Progress) {
            // Only non-empty text is saved. A second Progress call therefore keeps the caption
            // instead of overwriting it with the empty text set by the first call.
            if (text.toString().isNotEmpty()) sText = text.toString()

            text = ""
            isEnabled = false
            initProgress()
        } else if (value is State.Enable) {
            sText?.let { text = it }

            isEnabled = true
            destroyProgress()
        } else if (value is State.Disable) {
            sText?.let { text = it }

            isEnabled = false
            destroyProgress()
        }

    }

    fun setTitleText(text: CharSequence) {
        sText = text
        setText(text)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun initProgress() {

        if (cpdProgress?.isRunning == true) destroyProgress()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cpdProgress = CircularProgressDrawable(context)
            foreground = cpdProgress
        } else {
            cpdProgress = CustomCircularProgress(context)
            // A running spinner was already stopped and its background restored just above, so
            // this saves the button's own background for destroyProgress to put back.
            currentBackground = background
            background = cpdProgress
        }

        cpdProgress?.apply {
            colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(context.getColorCompat(R.color.theme_primary), BlendModeCompat.SRC_IN)
            strokeWidth = context.dpToPixSize(PROGRESS_STROKE_WIDTH_DP).toFloat()
            // The radius is a quarter of the height, e.g. a 48 px button gives 12 px. Before
            // layout the height is 0, so the 30 px fallback is used.
            centerRadius = (height / 4).takeIf { it != 0 }?.toFloat() ?: 30f
            start()
        }
    }

    private fun destroyProgress() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            background = currentBackground
        }
        cpdProgress?.stop()
    }
}
