/*
 * Shows a delivery QR code and a hint, and redraws them whenever the view model's qr or hint
 * values change.
 */
package ru.wb.quatalio.features.deliveryQr

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentDeliveryQrBinding
import ru.wb.quatalio.di.ScopeInfo

class DeliveryQrFragment :
    BaseFragment<DeliveryQrViewModel>(R.layout.fragment_delivery_qr, DeliveryQrViewModel::class.java, ScopeInfo.Delivery) {

    private val vb: FragmentDeliveryQrBinding by viewBinding(FragmentDeliveryQrBinding::bind)

    /**
     * Both observers are tied to viewLifecycleOwner, so they stop once the view is destroyed and
     * the binding is no longer touched.
     */
    override fun initCustomObservers() {
        vm.qr.observe(viewLifecycleOwner) {
            vb.ivQrCode.setImageBitmap(it)
        }
        vm.hint.observe(viewLifecycleOwner) {
            vb.tvHint.setText(it)
        }
    }
}
