/*
 * Shows the registration country list. The adapter is built once in onCreate and attached to the
 * RecyclerView each time a view is created. It is refilled from the view model's countries
 * LiveData, and each row carries its own click callback into the view model.
 */
package ru.wb.quatalio.features.registration.selectCountry

import android.os.Bundle
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentRegistrationSelectCountryBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.registration.base.BaseRegistrationFragment

class SelectCountryFragment :
    BaseRegistrationFragment<SelectCountryViewModel>(
        R.layout.fragment_registration_select_country,
        SelectCountryViewModel::class.java,
        ScopeInfo.Registration
    ) {

    private val vb by viewBinding(FragmentRegistrationSelectCountryBinding::bind)
    private lateinit var adapterCountries: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here rather than in onViewCreated, so one instance outlives view
        // recreation. The lifecycle order guarantees it exists before onViewCreated attaches it.
        adapterCountries = BaseRowHolderAdapter(adapterSelectCountryHolderDelegate())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvCountries.setAdapterUntilDestroyed(viewLifecycleOwner, adapterCountries)
    }

    override fun initCustomObservers() {
        with(vm) {
            countries.observe(viewLifecycleOwner) {
                // Observing with viewLifecycleOwner stops updates once the view is destroyed, and
                // a recreated view receives the latest list again.
                adapterCountries.update(it)
            }
        }
    }
}
