/*
 * Shows the role-choice step of registration. Three cards each pass the tap to a different
 * navigation method, and a toolbar menu offers logout. The registration theme is applied in
 * onCreate, before the view exists. The menu provider and click listeners are attached once the
 * view is created, and no LiveData is observed here.
 */
package ru.wb.quatalio.features.registration.selectRole

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.activity.BaseActivity
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentRegistrationSelectRoleBinding
import ru.wb.quatalio.di.ScopeInfo

class RegistrationSelectRoleFragment :
    BaseFragment<RegistrationSelectRoleViewModel>(
        resId = R.layout.fragment_registration_select_role,
        viewModel = RegistrationSelectRoleViewModel::class.java,
        scopeName = ScopeInfo.Registration,
    ) {

    private val vb by viewBinding { FragmentRegistrationSelectRoleBinding.bind(it) }

    /**
     * Returns true only for the logout item, so any other item is reported as not handled.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_registration, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return if (menuItem.itemId == R.id.logout) {
                vm.tryLogout()
                true
            } else false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setTheme(R.style.Theme_Registration)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        vb.cvDriver.setOnClickListener { vm.toRegistrationDriver() }
        vb.cvSupplier.setOnClickListener { vm.toRegistrationSupplier() }
        vb.cvSelfEmployed.setOnClickListener { vm.toSelfEmployed() }
    }

    override fun initCustomObservers() {
    }
}
