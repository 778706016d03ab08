/*
 * Shows the driver profile as a list built from four row delegates and adds a logout menu item. It
 * reacts to view model LiveData by refreshing the list, opening the send-log dialog, starting the
 * log-sending intent and copying the FCM token to the clipboard. Before each of these actions it
 * sets the same Crashlytics custom key to a text naming the step, so a crash report shows the last
 * action attempted. The adapter is built in onCreate, and observers and the list are attached to
 * the view lifecycle.
 */
package ru.wb.quatalio.features.profile.driver

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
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

class ProfileDriverFragment :
    BaseFragment<ProfileDriverViewModel>(
        R.layout.fragment_profile,
        ProfileDriverViewModel::class.java,
        ScopeInfo.Profile
    ) {

    private val vb: FragmentProfileBinding by viewBinding(FragmentProfileBinding::bind)
    /**
     * Assigned in onCreate, which runs before onViewCreated and before the observers fire, so
     * later uses find it initialised.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_logout, menu)
        }

        // Returning true marks the logout item as handled; any other id returns false so other
        // menu handlers can still receive it.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
            R.id.logout -> {
                vm.tryLogout();true
            }

            else -> false
        }
    }

    private val firebaseCrashlytics = FirebaseCrashlytics.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created once per fragment instance rather than per view, so the same adapter is reused
        // if the view is recreated.
        adapter = BaseRowHolderAdapter(
            adapterProfileRegular1Delegate(),
            adapterProfileRegular2Delegate(),
            adapterProfileRegular3Delegate(),
            adapterProfileRegular4Delegate(),
        )
    }

    override fun resIdsRequestKey(): List<Int> = listOf(R.string.send_log_file_request_key)

    override fun initCustomObservers() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // adapter.update never runs against a dead view.
        vm.items.observe(viewLifecycleOwner) {
            firebaseCrashlytics.setCustomKey(
                "last_fragment_method",
                "ProfileDriverFragment try update adapter"
            )
            adapter.update(it)
        }
        vm.sendLogFileDialog.observe(viewLifecycleOwner) {
            firebaseCrashlytics.setCustomKey(
                "last_fragment_method",
                "ProfileDriverFragment try send open SendLogFileDialog"
            )
            SendLogFileDialog.openDialog(this, it)
        }
        vm.sendLogFile.observe(viewLifecycleOwner) {
            // Any exception from startActivity, such as no app able to handle the intent, is
            // swallowed, so the fragment does not crash.
            kotlin.runCatching {
                firebaseCrashlytics.setCustomKey(
                    "last_fragment_method",
                    "ProfileDriverFragment try send log file"
                )
                startActivity(it)
            }
        }
        vm.fcmToken.observe(viewLifecycleOwner) {
            // An empty token is skipped, so the clipboard is never overwritten with empty text.
            if (it.isNotEmpty()) {
                firebaseCrashlytics.setCustomKey(
                    "last_fragment_method",
                    "ProfileDriverFragment try copy FcmToken to Clipboard"
                )
                // If the fragment has no context or the service is not a ClipboardManager, the
                // result is null and the copy is silently skipped.
                val clipboard =
                    context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
                clipboard?.setPrimaryClip(ClipData.newPlainText("fcmToken", it))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        // Attaches the adapter made in onCreate to the list, tied to the view lifecycle rather
        // than the fragment's.
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }
}
