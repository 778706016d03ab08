/*
 * Shows the first registration step, where the user picks one of three cards. Each card click only
 * calls a view model method, and that method decides where to navigate. At creation the fragment
 * switches the activity to the registration theme. Once its view exists, it binds the card
 * listeners and registers a menu provider that offers a logout item.
 */
package ru.wb.quatalio.features.registration.step1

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
import ru.wb.quatalio.databinding.FragmentRegistrationStep1Binding
import ru.wb.quatalio.di.ScopeInfo

class RegistrationStep1Fragment : BaseFragment<RegistrationStep1ViewModel>(
    R.layout.fragment_registration_step_1,
    RegistrationStep1ViewModel::class.java,
    ScopeInfo.Registration
) {

    private val vb by viewBinding(FragmentRegistrationStep1Binding::bind)

    /**
     * The theme is set here, before the fragment's view is built, so the layout is styled with the
     * registration theme.
     */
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

    override fun initCustomObservers() {}

    /**
     * The fragment instance creates this provider when it is constructed, so it already exists
     * when onViewCreated registers it. Only the logout item returns true, which marks it as
     * handled. Every other item returns false and is left to other handlers.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_registration, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem) =
            when (menuItem.itemId) {
                R.id.logout -> {
                    vm.tryLogout()
                    true
                }
                else -> false
            }
    }
}
