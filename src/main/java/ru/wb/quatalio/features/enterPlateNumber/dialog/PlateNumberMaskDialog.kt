/*
 * Shows a bottom sheet for picking a plate number mask and hands the chosen PlateNumber back
 * through the fragment result API. openDialog stores the enum names of the allowed masks in the
 * arguments, and onCreate turns them back into templates. initUIContent shows only the country
 * chips that have at least one template. Tapping a country either returns its only mask at once or
 * fills masksGroup with one chip per mask. Either path sets a result under the key string
 * resource, with the PlateNumber under the data string resource, and then dismisses the sheet.
 */
package ru.wb.quatalio.features.enterPlateNumber.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ru.wb.quatalio.R
import ru.wb.quatalio._base.dialogs.BaseBottomSheetDialog
import ru.wb.quatalio._base.interactors.entity.Country
import ru.wb.quatalio._base.interactors.entity.PlateNumber
import ru.wb.quatalio._utils.dpToPixSize
import ru.wb.quatalio._utils.getColorCompat

class PlateNumberMaskDialog : BaseBottomSheetDialog() {

    /**
     * Assigned in initUIContent; onSelectCountry clears it and fills it, so it needs the layout to
     * be inflated first.
     */
    private lateinit var masksGroup: ChipGroup
    /**
     * The masks this dialog offers. It is set in onCreate and read by both the chip visibility
     * checks and onSelectCountry.
     */
    private lateinit var templates: List<PlateNumber>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing list becomes empty, which leaves templates empty and every country chip
        // hidden.
        val data = requireArguments().getStringArrayList(DATA).orEmpty()
        // Filtering the enum keeps declaration order and drops unknown or repeated names. For
        // example, passing ["B", "A", "A"] yields A then B if A is declared first.
        templates = PlateNumber.values().filter { data.contains(it.name) }
    }

    override fun initUIContent(rootScroll: NestedScrollView) {
        val content = LayoutInflater.from(context).inflate(
            R.layout.dialog_plate_number_mask,
            rootScroll,
            true
        )

        // The !! throws if the inflated layout lacks this id.
        masksGroup = content.findViewById(R.id.cgMasks)!!
        content.findViewById<View>(R.id.ivClose)!!.setOnClickListener {
            dismiss()
        }

        content.findViewById<View>(R.id.chRussia)!!.apply {
            // The chip is hidden when no template belongs to this country, so only countries with
            // masks can be tapped.
            isVisible = templates.any { it.country == Country.RUSSIA }

            setOnClickListener {
                onSelectCountry(Country.RUSSIA)
            }
        }

        content.findViewById<View>(R.id.chBelarus)!!.apply {
            isVisible = templates.any { it.country == Country.BELARUS }

            setOnClickListener {
                onSelectCountry(Country.BELARUS)
            }
        }

        content.findViewById<View>(R.id.chArmenia)!!.apply {
            isVisible = templates.any { it.country == Country.ARMENIA }

            setOnClickListener {
                onSelectCountry(Country.ARMENIA)
            }
        }

        content.findViewById<View>(R.id.chKazakhstan)!!.apply {
            isVisible = templates.any { it.country == Country.KAZAKHSTAN }

            setOnClickListener {
                onSelectCountry(Country.KAZAKHSTAN)
            }
        }

        content.findViewById<View>(R.id.chKyrgyzstan)!!.apply {
            isVisible = templates.any { it.country == Country.KYRGYZSTAN }

            setOnClickListener {
                onSelectCountry(Country.KYRGYZSTAN)
            }
        }

        content.findViewById<View>(R.id.chUzbekistan)!!.apply {
            isVisible = templates.any { it.country == Country.UZBEKISTAN }

            setOnClickListener {
                onSelectCountry(Country.UZBEKISTAN)
            }
        }

        content.findViewById<View>(R.id.chAzerbaijan)!!.apply {
            isVisible = templates.any { it.country == Country.AZERBAIJAN }

            setOnClickListener {
                onSelectCountry(Country.AZERBAIJAN)
            }
        }

        content.findViewById<View>(R.id.chTajikistan)!!.apply {
            isVisible = templates.any { it.country == Country.TAJIKISTAN }

            setOnClickListener {
                onSelectCountry(Country.TAJIKISTAN)
            }
        }

        content.findViewById<View>(R.id.chGeorgia)!!.apply {
            isVisible = templates.any { it.country == Country.GEORGIA }

            setOnClickListener {
                onSelectCountry(Country.GEORGIA)
            }
        }
    }

    private fun onSelectCountry(selectCountry: Country) {
        // Clears chips left from a previously tapped country, so switching countries replaces the
        // mask list instead of adding to it.
        masksGroup.removeAllViews()
        val masks = templates.filter { it.country == selectCountry }
        // With no masks for the country, the dialog closes without setting any result.
        if (masks.isEmpty()) {
            dismiss()
        } else if (masks.size == 1) {
            // A single mask is returned right away without offering a choice
            setFragmentResult(
                getString(R.string.dialog_plate_number_mask_key),
                bundleOf(
                    getString(R.string.dialog_plate_number_mask_data) to masks.first()
                )
            )
            dismiss()
        } else {
            // The masksGroup context is used for colors and dp sizes, while the chip itself is
            // built from the fragment's context.
            val context = masksGroup.context

            for (mask in masks) {
                val chip = Chip(getContext()).apply {
                    text = mask.title
                    setTextColor(context.getColorCompat(R.color.chips_text_default_off))
                    setChipBackgroundColor(
                        ColorStateList.valueOf(
                            context.getColorCompat(R.color.btn_secondary)
                        )
                    )

                    // Twelve dp of padding on each side and a 14 dp corner radius are passed
                    // through dpToPixSize and then converted to Float, which the chip properties
                    // need.
                    chipStartPadding = context.dpToPixSize(12f).toFloat()
                    chipEndPadding = context.dpToPixSize(12f).toFloat()
                    chipCornerRadius = context.dpToPixSize(14f).toFloat()

                    // Each listener captures its own loop value, so tapping a chip returns exactly
                    // that PlateNumber.
                    setOnClickListener {
                        setFragmentResult(
                            getString(R.string.dialog_plate_number_mask_key),
                            bundleOf(
                                getString(R.string.dialog_plate_number_mask_data) to mask
                            )
                        )
                        dismiss()
                    }
                }

                masksGroup.addView(chip)
            }
        }
    }

    companion object {

        /**
         * The argument key that openDialog writes and onCreate reads.
         */
        private const val DATA = "DATA"

        /**
         * The names are stored instead of the enums themselves. The sheet is shown on parent's
         * parentFragmentManager, which is where setFragmentResult delivers, so the caller's result
         * listener must be registered there under the same key.
         */
        fun openDialog(parent: Fragment, masks: List<PlateNumber>): PlateNumberMaskDialog {
            val dialog = PlateNumberMaskDialog()
            dialog.arguments = bundleOf(
                DATA to masks.map { it.name }
            )
            dialog.show(parent.parentFragmentManager, null)
            return dialog
        }
    }
}
