/*
 * Shows the supplier profile screen: a list fed by the view model through a row adapter with four
 * delegates, a logout menu action, and reactions to view-model events. The adapter is built once
 * per fragment in onCreate and attached to each new view in onViewCreated. The observers push item
 * lists into it, open the log-file dialog, start the intent that sends the log, and copy a
 * non-empty token to the clipboard.
 */
package ru.wb.quatalio.features.profile.supplier

import android.content.ClipData
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentProfileBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.profile.adapter.adapterProfileRegular1Delegate
import ru.wb.quatalio.features.profile.adapter.adapterProfileRegular2Delegate
import ru.wb.quatalio.features.profile.adapter.adapterProfileRegular3Delegate
import ru.wb.quatalio.features.profile.adapter.adapterProfileRegular4Delegate
import ru.wb.quatalio.features.profile.dialog.SendLogFileDialog

class ProfileSupplierFragment : BaseFragment<ProfileSupplierViewModel>(
    R.layout.fragment_profile,
    ProfileSupplierViewModel::class.java,
    ScopeInfo.Profile
) {

    private val vb: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)

    /**
     * Returns the string resource ids of both request keys, one for choosing the profile update
     * type and one for sending the log file.
     */
    override fun resIdsRequestKey(): List<Int> {
        return listOf(
            R.string.select_type_update_profile_request_key,
            R.string.send_log_file_request_key
        )
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_logout, menu)
        }

        // Returns true only for the logout item, marking it handled; any other item returns false
        // and is left to other handlers.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            var result = false
            if (menuItem.itemId == R.id.logout) {
                result = true
                vm.tryLogout()
            }
            return result
        }
    }

    /**
     * Assigned in onCreate, which runs before onViewCreated and the observers read it; reading it
     * earlier throws.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterProfileRegular1Delegate(),
            adapterProfileRegular2Delegate(),
            adapterProfileRegular3Delegate(),
            adapterProfileRegular4Delegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        // The adapter outlives the view, so it is tied to viewLifecycleOwner here rather than to
        // the fragment.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        vm.items.observe(viewLifecycleOwner) {
            adapter.update(it)
        }
        vm.sendLogFileDialog.observe(viewLifecycleOwner) {
            SendLogFileDialog.openDialog(this, it)
        }
        vm.sendLogFile.observe(viewLifecycleOwner) { intent ->
            startActivity(intent)
        }
        // Empty messages are ignored and nothing is copied.
        vm.fcmToken.observe(viewLifecycleOwner) { message ->
            if (message.isNotEmpty()) {
                // If the fragment has no context or the service is not a ClipboardManager,
                // clipboard is null and the copy is skipped.
                val clipboard =
                    context?.getSystemService(
                        android.content.Context.CLIPBOARD_SERVICE
                    ) as? android.content.ClipboardManager
                val clip = ClipData.newPlainText("fcmToken", message)
                clipboard?.setPrimaryClip(clip)
            }
        }
    }
}
