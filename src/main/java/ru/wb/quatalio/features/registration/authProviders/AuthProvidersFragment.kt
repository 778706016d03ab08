/*
 * Shows the registration screen's list of sign-in providers. The fragment builds one row adapter,
 * attaches it to the list each time a view is created, and refills it from the view model's
 * `items` LiveData. It also declares the fragment-result key that the view model's
 * `onFragmentResult` matches on.
 */
package ru.wb.quatalio.features.registration.authProviders

import android.os.Bundle
import android.view.View

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentAuthProvidersBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.authProviders.adapter.adapterAuthProvider1Delegate
import ru.wb.quatalio.features.registration.authProviders.adapter.adapterAuthProvider2Delegate

class AuthProvidersFragment : BaseFragment<AuthProvidersViewModel>(R.layout.fragment_auth_providers, AuthProvidersViewModel::class.java, ScopeInfo.Registration) {

    private val vb by viewBinding(FragmentAuthProvidersBinding::bind)
    private lateinit var adapter: BaseRowHolderAdapter

    /**
     * The adapter is built once per fragment instance rather than per view, so the same adapter
     * and its rows are reused when the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
                adapterAuthProvider1Delegate(),
                adapterAuthProvider2Delegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        // Each emission replaces the adapter contents with the full list the view model built from
        // the provider query.
        vm.items.observe(viewLifecycleOwner) { adapter.update(it) }
    }

    /**
     * Declares `auth_provider_result_key` as this screen's result key; the view model branches on
     * that same key when a result arrives.
     */
    override fun resIdsRequestKey(): List<Int> {
        return listOf(
            R.string.auth_provider_result_key
        )
    }
}
