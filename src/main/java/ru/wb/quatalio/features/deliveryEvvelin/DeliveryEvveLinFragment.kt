/*
 * Fragment that forwards a swipe button and two click buttons to view-model actions, and renders
 * the view model's LiveData into the layout. Input goes from the listeners set in onViewCreated to
 * vm methods. State comes back through observers registered in initCustomObservers. Each observer
 * is tied to viewLifecycleOwner, so updates stop once the view is destroyed. A lock-error event
 * opens EvveLinLockDialog, and resIdsRequestKey returns that dialog's key string id.
 */
package ru.wb.quatalio.features.deliveryEvvelin

import android.os.Bundle
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentDeliveryEvvelinBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.deliveryEvvelin.dialog.EvveLinLockDialog

class DeliveryEvveLinFragment :
    BaseFragment<DeliveryEvveLinViewModel>(
        R.layout.fragment_delivery_evvelin,
        DeliveryEvveLinViewModel::class.java,
        ScopeInfo.Delivery
    ) {

    /**
     * Uses the generated bind function, so it wraps the already inflated layout instead of
     * inflating its own.
     */
    private val vb by viewBinding(FragmentDeliveryEvvelinBinding::bind)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the swipe-complete callback calls vm.action(); this button gets no click listener.
        vb.btEvveLin.setOnSwipeCompleteListener {

                vm.action()

        }
        vb.btToScan.setOnClickListener {
            vm.toScanBoxesByDelivery()
        }
        vb.btGetCode.setOnClickListener {
            vm.getCode()
        }
    }

    override fun initCustomObservers() {
        vm.evveLinIcon.observe(viewLifecycleOwner) { res ->
            vb.ivStatus.setImageResource(res)
        }

        vm.evveLinText.observe(viewLifecycleOwner) { text ->
            vb.tvStatus.text = text
        }

        vm.evveLinHintVisible.observe(viewLifecycleOwner) { visible ->
            vb.tvHint.visibility = if (visible) View.VISIBLE else View.GONE
        }

        vm.evveLinButtonText.observe(viewLifecycleOwner) { text ->
            vb.btEvveLin.setTitle(text)
        }

        vm.evveLinButtonEnabled.observe(viewLifecycleOwner) { enabled ->
            vb.btEvveLin.isEnabled = enabled
        }

        vm.evveLinButtonVisible.observe(viewLifecycleOwner) { visible ->
            vb.btEvveLin.visibility = if (visible) View.VISIBLE else View.GONE

        }

        vm.evveLinToScanEnabled.observe(viewLifecycleOwner) { enabled ->
            vb.btToScan.isEnabled = enabled
        }
        // The emitted value is ignored; each emission opens the dialog.
        vm.showLockErrorDialog.observe(viewLifecycleOwner) {
            EvveLinLockDialog.openDialog(this)

        }
        vm.showGetCodeButton.observe(viewLifecycleOwner) { visible ->
            vb.btGetCode.visibility = if (visible) View.VISIBLE else View.GONE

        }
    }

    /**
     * Returns one string resource id, the lock dialog's key; the trailing comma lets more ids be
     * appended.
     */
    override fun resIdsRequestKey(): List<Int> {
        return listOf(
            R.string.dialog_evvelin_lock_key,
        )
    }
}
