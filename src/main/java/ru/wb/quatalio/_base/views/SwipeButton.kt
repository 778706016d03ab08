/*
 * Slide-to-confirm control: a knob ImageView is added in code at the left, over an inflated title
 * and subtitle, and dragged by a touch listener on the whole layout. Once the knob's right edge is
 * within half a margin of the end, the listener fires once per touch and the knob animates back.
 * Releasing short of the end also animates it back. The title and subtitle fade as the knob
 * advances.
 */
package ru.wb.quatalio._base.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import kotlin.math.ceil

import ru.wb.quatalio.R

@Suppress("UNUSED")
class SwipeButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private val slideButton = ImageView(context)
    private lateinit var title: TextView
    private lateinit var subTitle: TextView

    /**
     * This is 8 dp in pixels, rounded up (e.g. 22 at density 2.75). It serves as the knob's side
     * margin, its resting x and the inset of the end limit.
     */
    private val horMargin = ceil((8 * resources.displayMetrics.density)).toFloat()
    /**
     * The first MOVE replaces this with the knob's actual x. It is reread only while it still
     * equals horMargin.
     */
    private var initialX = horMargin

    private var listener: (() -> Unit)? = null
    private var listenerInvoked = false

    private val touchListener = OnTouchListener { _, event ->
        var returnValue = true
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                listenerInvoked = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (initialX == horMargin) {
                    initialX = slideButton.x
                }

                val end = width - horMargin

                // The knob stays centred under the finger only while the finger is past initialX
                // plus half a knob and the knob's right edge stays before end. For example, with
                // width 1000 and a 100 px knob at x 400, alpha becomes 1 − 500/1000 = 0.5.
                if (event.x > initialX + (slideButton.width / 2) && (event.x + slideButton.width / 2) < end) {
                    slideButton.x = event.x - (slideButton.width / 2)
                    title.alpha = 1 - ((slideButton.x + slideButton.width) / width)
                    subTitle.alpha = 1 - ((slideButton.x + slideButton.width) / width)
                }

                // When the finger overshoots end, the knob is snapped flush against it.
                if (event.x + slideButton.width / 2 > end && slideButton.x + slideButton.width / 2 < end)
                    slideButton.x = end - slideButton.width

                // If the finger is within half a knob of the left edge, the knob jumps back to its
                // resting x.
                if (event.x < slideButton.width / 2 && slideButton.x > 0)
                    slideButton.x = horMargin

                // Completion fires within half a margin of end. listenerInvoked blocks another
                // completion until the next touch starts, and the knob then animates back.
                if (slideButton.x + slideButton.width >= end - horMargin / 2) {
                    val currentListener = listener
                    if (currentListener != null && !listenerInvoked) {
                        listenerInvoked = true
                        currentListener.invoke()
                        returnAnimation()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // For example, with width 1000 and margin 22, a release with the knob's right edge
                // at 967 or less returns the knob and rearms the listener. A release beyond that
                // leaves the knob in place until refreshState is called.
                if (slideButton.x + slideButton.width <= width - (1.5 * horMargin)) {
                    returnAnimation()
                    listenerInvoked = false
                }
            }
            else -> returnValue = false
        }
        return@OnTouchListener returnValue
    }

    private fun returnAnimation() {
        ValueAnimator.ofFloat(slideButton.x, horMargin).apply {
            addUpdateListener {
                slideButton.x = it.animatedValue as Float
                title.alpha = 1 - ((slideButton.x + slideButton.width) / width)
                subTitle.alpha = 1 - ((slideButton.x + slideButton.width) / width)
            }
            start()
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.view_swipe_button, this, true)
        title = view.findViewById<TextView>(R.id.title)!!
        subTitle = view.findViewById<TextView>(R.id.subTitle)!!

        // runCatching swallows any failure while reading the attributes. In that case, or when the
        // value is empty, the title from the layout is kept. Index 0 is the first attribute of the
        // SwipeButton styleable.
        attrs?.runCatching {
            val a = context.obtainStyledAttributes(this, R.styleable.SwipeButton)
            val text = a.getString(0)
            a.recycle()

            if (!text.isNullOrEmpty()) title.text = text
        }

        slideButton.setImageResource(R.drawable.ic_swipe_confirm)
        val slideButtonParam = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        )

        slideButtonParam.setMargins(horMargin.toInt(), 0, horMargin.toInt(), 0)
        slideButtonParam.addRule(CENTER_VERTICAL, TRUE)
        slideButtonParam.addRule(ALIGN_PARENT_LEFT, TRUE)

        addView(slideButton, slideButtonParam)

        setOnTouchListener(touchListener)
    }

    fun setOnSwipeCompleteListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    /**
     * This lets callers reset a knob left near the end after a release past the return threshold,
     * and it rearms the listener.
     */
    fun refreshState() {
        returnAnimation()
        listenerInvoked = false
    }

    fun setTitle(value: String) {
        title.text = value
    }
}
