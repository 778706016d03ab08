/*
 * Renders the delivery gate reservation screen by binding the view model's LiveData streams to
 * views and sending two button taps back to the view model. The view model holds all state; the
 * fragment only reflects it. Observers are registered with viewLifecycleOwner, so updates stop
 * when the fragment's view is destroyed. Each observer toggles the visibility, text or colors of
 * its own views independently of the others.
 */
package ru.wb.quatalio.features.deliveryReserveGate

import android.os.Bundle
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentDeliveryReserveGateBinding
import ru.wb.quatalio.di.ScopeInfo

class DeliveryReserveGateFragment :
    BaseFragment<DeliveryReserveGateViewModel>(
        R.layout.fragment_delivery_reserve_gate,
        DeliveryReserveGateViewModel::class.java,
        ScopeInfo.Delivery
    ) {

    /**
     * vb is bound to the inflated layout, so it should only be used once the view exists, as in
     * onViewCreated and the observers.
     */
    private val vb by viewBinding { FragmentDeliveryReserveGateBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.pbCheckState.setOnClickListener {
            vm.checkDeliveryState()
        }

        //повтор резервации
        vb.pbUpdateState.setOnClickListener {
            vm.updateState()
        }
    }

    override fun initCustomObservers() {

        vm.isReserveProcessing.observe(viewLifecycleOwner) {
            // During reservation the skeleton placeholder is shown. isInvisible hides the name
            // card but keeps its layout space, so the screen does not shift.
            vb.vGateNameSceleton.isVisible = it
            vb.cvGateName.isInvisible = it
        }

        vm.reserveActionState.observe(viewLifecycleOwner) {
            vb.pbUpdateState.setState(it)
        }

        vm.gateName.observe(viewLifecycleOwner) {
            vb.tvGateName.text = it
        }

        // An active gate uses the primary and comment colors. When active is false, both the gate
        // name and the expiry hint are dimmed.
        vm.isGateNameActive.observe(viewLifecycleOwner) { active ->
            vb.tvGateName.setTextColor(
                requireContext().getColorCompat(
                    if (active) R.color.text_primary else R.color.text_secondary_new
                )
            )
            vb.tvExpireHint.setTextColor(
                requireContext().getColorCompat(
                    if (active) R.color.text_comment else R.color.text_tertiary
                )
            )
        }

        vm.expireHint.observe(viewLifecycleOwner) {
            vb.tvExpireHint.text = it
        }

        vm.expireSecond.observe(viewLifecycleOwner) {
            vb.tvExpireSecond.text = it
        }

        vm.isAllReservedShow.observe(viewLifecycleOwner) {
            vb.llAllReserved.isVisible = it
        }

        vm.qrCodeShow.observe(viewLifecycleOwner) {
            vb.flQrCode.isVisible = it
        }

        vm.isQrCodeProcessing.observe(viewLifecycleOwner) {
            // Resource 0 removes the skeleton background once QR processing ends.
            vb.flQrCode.setBackgroundResource(if (it) R.drawable.background_sceleton_round_r16 else 0)
            vb.pbQrCode.isVisible = it
        }

        vm.qrCodeData.observe(viewLifecycleOwner) {
            vb.ivQrCode.setImageBitmap(it)
        }

        vm.checkActionState.observe(viewLifecycleOwner) {
            vb.pbCheckState.setState(it)
        }

        vm.updateSecond.observe(viewLifecycleOwner) {
            // An empty string hides the timer instead of leaving a blank label.
            vb.tvUpdateTimer.isVisible = it.isNotEmpty()
            vb.tvUpdateTimer.text = it
        }

        vm.isUpdateButtonShow.observe(viewLifecycleOwner) {
            vb.pbUpdateState.isVisible = it
        }
    }
}
