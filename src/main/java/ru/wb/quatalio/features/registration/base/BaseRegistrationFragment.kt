/*
 * Base for registration screens. In onCreate it switches the host activity to the registration
 * theme. Once the view exists it adds a menu with a logout item, whose selection goes to the view
 * model's tryLogout.
 */
package ru.wb.quatalio.features.registration.base

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.activity.BaseActivity
import ru.wb.quatalio.di.ScopeInfo

abstract class BaseRegistrationFragment<T : BaseRegistrationViewModel>(
    val layoutResId: Int,
    viewModelClass: Class<T>,
    scopeInfoName: ScopeInfo? = null
) : BaseFragment<T>(layoutResId, viewModelClass, scopeInfoName) {

    /**
     * The host must be a BaseActivity, because the cast throws otherwise. The theme is set before
     * the view is created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).setTheme(R.style.Theme_Registration)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is added only after the view exists, once for each view creation.
        addMenuProvider(menuProvider)
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_registration, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Returning false for other items leaves them to the rest of the menu handling.
            return when (menuItem.itemId) {
                R.id.logout -> {
                    vm.tryLogout()
                    true
                }

                else -> false
            }
        }
    }
}
