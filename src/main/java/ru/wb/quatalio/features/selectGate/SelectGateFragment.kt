/*
 * Screen for picking a shipment gate and showing the QR code that comes back for it, with its
 * behaviour driven by the shared SelectGateViewModel in the Shipment scope. Button taps forward to
 * the view model or open the gate list dialog. Observers render the gate label, the decoded QR
 * image and a waiting hint.
 */
package ru.wb.quatalio.features.selectGate

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.graphics.BitmapFactory

import androidx.core.view.isVisible

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentSelectGateBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.shipment.dialog.SelectGateDialog

class SelectGateFragment : BaseFragment<SelectGateViewModel>(
    R.layout.fragment_select_gate,
    SelectGateViewModel::class.java,
    ScopeInfo.Shipment
) {

    private val vb: FragmentSelectGateBinding by viewBinding(FragmentSelectGateBinding::bind)

    /**
     * Supplies the base class with two request keys, the shipment scanner key first and then the
     * gate selection key.
     */
    override fun resIdsRequestKey() = listOf(R.string.shipment_scanner_request_key, R.string.select_gate_request_key)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.btGate.setOnClickListener {
            // With no gates loaded, the tap does nothing.
            if (vm.gates.isNotEmpty()) {
                SelectGateDialog.openDialog(this, vm.gates)
            }
        }

        vb.btAction.setOnClickListener {
            vm.nextAction()
        }
    }

    override fun initCustomObservers() {
        vm.setGate.observe(viewLifecycleOwner) { gate ->
            vb.tvGateName.text = "Ворота $gate"
            // The colour is applied only while the fragment is attached; an empty gate gets the
            // comment colour, leaving just the "Ворота" prefix.
            context?.let {
                vb.tvGateName.setTextColor(
                    it.getColorCompat(if (gate.isNotEmpty()) R.color.text_primary else R.color.text_comment)
                )
            }
        }

        vm.setQr.observe(viewLifecycleOwner) { qr ->
            runCatching {
                val imageBytes = Base64.decode(qr, Base64.DEFAULT)
                val decodedImage = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                // decodeByteArray returns null for bytes that are not an image, and then nothing
                // is shown. Only a successful decode enables the action button.
                if (decodedImage != null) {
                    vb.ivQrCode.setImageBitmap(decodedImage)
                    vb.btAction.isEnabled = true
                }
            }
        }

        vm.setProgressHint.observe(viewLifecycleOwner) { isWaitQr ->
            vb.tvProgress.isVisible = isWaitQr
        }
    }
}
