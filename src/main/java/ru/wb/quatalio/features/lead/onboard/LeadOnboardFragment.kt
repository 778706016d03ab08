/*
 * The lead onboarding screen colours part of the header and underlines part of the offer line. It
 * sends the request, offer and close taps to the view model as navigation calls. The conditions
 * button opens LeadConditionsDialog directly instead. That dialog's request key is returned from
 * resIdsRequestKey, and a confirmed dialog ends in the same toRequest navigation as the request
 * button.
 */
package ru.wb.quatalio.features.lead.onboard

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentLandingOnboardBinding
import ru.wb.quatalio.di.ScopeInfo

class LeadOnboardFragment :
    BaseFragment<LeadOnboardViewModel>(
        R.layout.fragment_landing_onboard,
        LeadOnboardViewModel::class.java,
        ScopeInfo.Lead
    ) {


    private val vb by viewBinding(FragmentLandingOnboardBinding::bind)


    override fun initCustomObservers() {

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hStr = "Расширяем\nсобственный автопарк\nWildberries!"
        // indexOf returns -1 if the substring is absent, and setSpan would then throw for a
        // negative start. Here the word starts at 31 (10 + 21 characters for the first two lines),
        // so the span covers 31 to 43, which is the end of the string.
        val hFrom = hStr.indexOf("Wildberries!")
        val sHeader = SpannableString(hStr).apply {
            setSpan(
                ForegroundColorSpan(requireContext().getColorCompat(R.color.colorPrimary)),
                hFrom,
                hFrom + "Wildberries!".length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        vb.tvHeader.text = sHeader

        val oStr = "Оставляя заявку, вы соглашаетесь с условиями оферты"
        // Index 35 here, so the underline covers characters 35 to 51, which is the tail of the
        // sentence.
        val oFrom = oStr.indexOf("условиями оферты")
        val sOffer = SpannableString(oStr).apply {
            setSpan(
                UnderlineSpan(),
                oFrom,
                oFrom + "условиями оферты".length,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        vb.tvOffer.text = sOffer



        vb.pbSendRequest.setOnClickListener {
            vm.toRequest()
        }
        // The whole text view is clickable, not only the underlined part.
        vb.tvOffer.setOnClickListener {
            vm.toPolicy()
        }
        vb.btClose.setOnClickListener {
            vm.toCancel()
        }

        vb.btConditions.setOnClickListener {
            LeadConditionsDialog.openDialog(this)
        }

    }


    /**
     * This is the same key LeadConditionsDialog writes its result under.
     */
    override fun resIdsRequestKey() = listOf(
        R.string.dialog_lead_conditions_key
    )

}
