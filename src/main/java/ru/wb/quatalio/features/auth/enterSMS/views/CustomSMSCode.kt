/*
 * A six-slot code entry view: one EditText takes the input, and six positions each show either a
 * typed character (TextView) or a placeholder image (ImageView). Every change to the EditText's
 * text is passed whole to toChangeCode. The view never redraws its own slots, so the caller must
 * pass the code back to initPoints to update them. setState is separate from that: it only enables
 * or disables the EditText and recolors the six TextViews, leaving the images and visibility
 * alone.
 */
package ru.wb.quatalio.features.auth.enterSMS.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.wb.quatalio.R
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.showSoftInput

/**
 * The constructor requires a non-null AttributeSet and matches the two-argument form that
 * LayoutInflater calls, so the view is meant to be declared in XML; creating it in code needs an
 * attribute set.
 */
class CustomSMSCode(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    /**
     * Holds all the entered text; the slot views below only display what the caller passes to
     * initPoints.
     */
    private lateinit var etCode: EditText

    /**
     * Slot n shows the character at index n-1 of the string given to initPoints; the text is set
     * only when the slot becomes visible.
     */
    private lateinit var tvNumber1: TextView
    private lateinit var tvNumber2: TextView
    private lateinit var tvNumber3: TextView
    private lateinit var tvNumber4: TextView
    private lateinit var tvNumber5: TextView
    private lateinit var tvNumber6: TextView

    /**
     * Placeholder for slot n; in every initPoints branch it is visible exactly when tvNumber n is
     * invisible.
     */
    private lateinit var ivNumber1: ImageView
    private lateinit var ivNumber2: ImageView
    private lateinit var ivNumber3: ImageView
    private lateinit var ivNumber4: ImageView
    private lateinit var ivNumber5: ImageView
    private lateinit var ivNumber6: ImageView

    /**
     * Receives the whole current text after each change, not just the changed character; while
     * null, edits are ignored.
     */
    var toChangeCode:((code: String) -> Unit)? = null

    init {
        // Passing this as root attaches the layout's children to this FrameLayout, and the
        // findViewById lookups below search them, so every id must exist in that layout.
        inflate(context, R.layout.view_custom_sms_code, this)

        etCode = findViewById(R.id.etCode)

        tvNumber1 = findViewById(R.id.tvNumber1)
        tvNumber2 = findViewById(R.id.tvNumber2)
        tvNumber3 = findViewById(R.id.tvNumber3)
        tvNumber4 = findViewById(R.id.tvNumber4)
        tvNumber5 = findViewById(R.id.tvNumber5)
        tvNumber6 = findViewById(R.id.tvNumber6)

        ivNumber1 = findViewById(R.id.ivNumber1)
        ivNumber2 = findViewById(R.id.ivNumber2)
        ivNumber3 = findViewById(R.id.ivNumber3)
        ivNumber4 = findViewById(R.id.ivNumber4)
        ivNumber5 = findViewById(R.id.ivNumber5)
        ivNumber6 = findViewById(R.id.ivNumber6)

        // Registered once in init and fires on any change to etCode's text, whether typed or set
        // in code; only afterTextChanged does anything.
        etCode.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // s is nullable and Kotlin's toString on a null receiver yields the text "null",
                // so the callback always gets a non-null String.
                toChangeCode?.invoke(s.toString())
            }
        })
    }

    /**
     * Focus is requested first so that showSoftInput is called on a field that already holds
     * focus.
     */
    fun requestFocusByEditText(){
        etCode.requestFocus()
        etCode.showSoftInput()
    }

    /**
     * Shows the first n characters in slots 1..n and placeholders in slots n+1..6, where n is
     * value.length. For example, "482" gives tvNumber1..3 = "4", "8", "2" visible, ivNumber1..3
     * invisible and ivNumber4..6 visible. A length above 6 matches no branch, so the views keep
     * their previous state. The characters are not checked to be digits.
     */
    fun initPoints(value: String){
        when(value.length){
            0 -> {
                // INVISIBLE rather than GONE keeps each slot's space, so the row doesn't shift as
                // characters appear; stale text stays in the hidden TextViews and is overwritten
                // when the slot is shown again.
                tvNumber1.visibility = View.INVISIBLE
                tvNumber2.visibility = View.INVISIBLE
                tvNumber3.visibility = View.INVISIBLE
                tvNumber4.visibility = View.INVISIBLE
                tvNumber5.visibility = View.INVISIBLE
                tvNumber6.visibility = View.INVISIBLE

                ivNumber1.visibility = View.VISIBLE
                ivNumber2.visibility = View.VISIBLE
                ivNumber3.visibility = View.VISIBLE
                ivNumber4.visibility = View.VISIBLE
                ivNumber5.visibility = View.VISIBLE
                ivNumber6.visibility = View.VISIBLE
            }
            // Each branch n sets text only for slots 1..n. Indexing value[n-1] is in range because
            // the branch is chosen by that same length.
            1 -> {
                tvNumber1.visibility = View.VISIBLE
                tvNumber1.text = value[0].toString()
                tvNumber2.visibility = View.INVISIBLE
                tvNumber3.visibility = View.INVISIBLE
                tvNumber4.visibility = View.INVISIBLE
                tvNumber5.visibility = View.INVISIBLE
                tvNumber6.visibility = View.INVISIBLE

                ivNumber1.visibility = View.INVISIBLE
                ivNumber2.visibility = View.VISIBLE
                ivNumber3.visibility = View.VISIBLE
                ivNumber4.visibility = View.VISIBLE
                ivNumber5.visibility = View.VISIBLE
                ivNumber6.visibility = View.VISIBLE
            }
            2 -> {
                tvNumber1.visibility = View.VISIBLE
                tvNumber1.text = value[0].toString()
                tvNumber2.visibility = View.VISIBLE
                tvNumber2.text = value[1].toString()
                tvNumber3.visibility = View.INVISIBLE
                tvNumber4.visibility = View.INVISIBLE
                tvNumber5.visibility = View.INVISIBLE
                tvNumber6.visibility = View.INVISIBLE

                ivNumber1.visibility = View.INVISIBLE
                ivNumber2.visibility = View.INVISIBLE
                ivNumber3.visibility = View.VISIBLE
                ivNumber4.visibility = View.VISIBLE
                ivNumber5.visibility = View.VISIBLE
                ivNumber6.visibility = View.VISIBLE
            }
            3 -> {
                tvNumber1.visibility = View.VISIBLE
                tvNumber1.text = value[0].toString()
                tvNumber2.visibility = View.VISIBLE
                tvNumber2.text = value[1].toString()
                tvNumber3.visibility = View.VISIBLE
                tvNumber3.text = value[2].toString()
                tvNumber4.visibility = View.INVISIBLE
                tvNumber5.visibility = View.INVISIBLE
                tvNumber6.visibility = View.INVISIBLE

                ivNumber1.visibility = View.INVISIBLE
                ivNumber2.visibility = View.INVISIBLE
                ivNumber3.visibility = View.INVISIBLE
                ivNumber4.visibility = View.VISIBLE
                ivNumber5.visibility = View.VISIBLE
                ivNumber6.visibility = View.VISIBLE
            }
            4 -> {
                tvNumber1.visibility = View.VISIBLE
                tvNumber1.text = value[0].toString()
                tvNumber2.visibility = View.VISIBLE
                tvNumber2.text = value[1].toString()
                tvNumber3.visibility = View.VISIBLE
                tvNumber3.text = value[2].toString()
                tvNumber4.visibility = View.VISIBLE
                tvNumber4.text = value[3].toString()
                tvNumber5.visibility = View.INVISIBLE
                tvNumber6.visibility = View.INVISIBLE

                ivNumber1.visibility = View.INVISIBLE
                ivNumber2.visibility = View.INVISIBLE
                ivNumber3.visibility = View.INVISIBLE
                ivNumber4.visibility = View.INVISIBLE
                ivNumber5.visibility = View.VISIBLE
                ivNumber6.visibility = View.VISIBLE
            }
            5 -> {
                tvNumber1.visibility = View.VISIBLE
                tvNumber1.text = value[0].toString()
                tvNumber2.visibility = View.VISIBLE
                tvNumber2.text = value[1].toString()
                tvNumber3.visibility = View.VISIBLE
                tvNumber3.text = value[2].toString()
                tvNumber4.visibility = View.VISIBLE
                tvNumber4.text = value[3].toString()
                tvNumber5.visibility = View.VISIBLE
                tvNumber5.text = value[4].toString()
                tvNumber6.visibility = View.INVISIBLE

                ivNumber1.visibility = View.INVISIBLE
                ivNumber2.visibility = View.INVISIBLE
                ivNumber3.visibility = View.INVISIBLE
                ivNumber4.visibility = View.INVISIBLE
                ivNumber5.visibility = View.INVISIBLE
                ivNumber6.visibility = View.VISIBLE
            }
            // Full six-character code: every slot shows a character and all placeholders are
            // hidden.
            6 -> {
                tvNumber1.visibility = View.VISIBLE
                tvNumber1.text = value[0].toString()
                tvNumber2.visibility = View.VISIBLE
                tvNumber2.text = value[1].toString()
                tvNumber3.visibility = View.VISIBLE
                tvNumber3.text = value[2].toString()
                tvNumber4.visibility = View.VISIBLE
                tvNumber4.text = value[3].toString()
                tvNumber5.visibility = View.VISIBLE
                tvNumber5.text = value[4].toString()
                tvNumber6.visibility = View.VISIBLE
                tvNumber6.text = value[5].toString()

                ivNumber1.visibility = View.INVISIBLE
                ivNumber2.visibility = View.INVISIBLE
                ivNumber3.visibility = View.INVISIBLE
                ivNumber4.visibility = View.INVISIBLE
                ivNumber5.visibility = View.INVISIBLE
                ivNumber6.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Changes only etCode's enabled flag and the six text colors; what is displayed and which
     * slots are visible stay as the last initPoints call left them.
     */
    fun setState(value: State){
        when(value){
            State.REGULAR -> {
                // Input is re-enabled here because PROGRESS disables it; returning to REGULAR is
                // what lets typing, and so toChangeCode, resume.
                etCode.isEnabled = true

                tvNumber1.setTextColor(context.getColorCompat(R.color.text_primary))
                tvNumber2.setTextColor(context.getColorCompat(R.color.text_primary))
                tvNumber3.setTextColor(context.getColorCompat(R.color.text_primary))
                tvNumber4.setTextColor(context.getColorCompat(R.color.text_primary))
                tvNumber5.setTextColor(context.getColorCompat(R.color.text_primary))
                tvNumber6.setTextColor(context.getColorCompat(R.color.text_primary))

            }
            // Disabling etCode stops further typing, and so stops new callbacks from typing, while
            // this state holds; the digits turn to the placeholder color.
            State.PROGRESS -> {
                etCode.isEnabled = false

                tvNumber1.setTextColor(context.getColorCompat(R.color.text_placeholder))
                tvNumber2.setTextColor(context.getColorCompat(R.color.text_placeholder))
                tvNumber3.setTextColor(context.getColorCompat(R.color.text_placeholder))
                tvNumber4.setTextColor(context.getColorCompat(R.color.text_placeholder))
                tvNumber5.setTextColor(context.getColorCompat(R.color.text_placeholder))
                tvNumber6.setTextColor(context.getColorCompat(R.color.text_placeholder))
            }
            State.ERROR -> {
                // Input stays enabled in ERROR and the text is not cleared, so the user can edit
                // the entered code; the digits are recolored to the danger color.
                etCode.isEnabled = true

                tvNumber1.setTextColor(context.getColorCompat(R.color.text_danger))
                tvNumber2.setTextColor(context.getColorCompat(R.color.text_danger))
                tvNumber3.setTextColor(context.getColorCompat(R.color.text_danger))
                tvNumber4.setTextColor(context.getColorCompat(R.color.text_danger))
                tvNumber5.setTextColor(context.getColorCompat(R.color.text_danger))
                tvNumber6.setTextColor(context.getColorCompat(R.color.text_danger))
            }
        }
    }

    /**
     * The three display modes setState handles; each one sets both the enabled flag and the text
     * color.
     */
    enum class State{
        REGULAR,
        PROGRESS,
        ERROR
    }
}
