/*
 * Shows a balance screen with a four-delegate row list, pull-to-refresh, a swipe-to-withdraw
 * button and a menu item whose title is the sum price. LiveData from the view model drives the
 * rows, the refresh spinner, the button's visibility and the menu title, and user actions call
 * back into the view model. The menu item is captured in onCreateMenu, and showSumPrice runs from
 * both the menu callback and the sumPrice observer, so the title is set whichever of the two
 * happens first.
 */
package ru.wb.quatalio.features.balance

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._base.interactors.entity.Role
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentBalanceBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.balance.adapter.adapterBalanceRegular1Delegate
import ru.wb.quatalio.features.balance.adapter.adapterBalanceRegular2Delegate
import ru.wb.quatalio.features.balance.adapter.adapterBalanceRegular3Delegate
import ru.wb.quatalio.features.balance.adapter.adapterBalanceRegular4Delegate

class BalanceFragment : BaseFragment<BalanceViewModel>(
    R.layout.fragment_balance,
    BalanceViewModel::class.java,
    ScopeInfo.Balance
) {
    private val vb: FragmentBalanceBinding by viewBinding(FragmentBalanceBinding::bind)

    /**
     * Built in onCreate rather than per view, so one adapter survives view recreation and is
     * reattached to each new list in onViewCreated.
     */
    private lateinit var adapter: BaseRowHolderAdapter
    /**
     * Stays null until onCreateMenu runs, and showSumPrice does nothing while it is null.
     */
    private var menuItemSumPrice: MenuItem? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterBalanceRegular1Delegate(),
            adapterBalanceRegular2Delegate(),
            adapterBalanceRegular3Delegate(),
            adapterBalanceRegular4Delegate()
        )
    }

    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_balance, menu)
            menuItemSumPrice = menu.findItem(R.id.balanceSumPrice)
            // The observer may have fired before the menu existed, so the current value is applied
            // here, falling back to an empty title when there is none yet.
            showSumPrice(vm.sumPrice.value ?: "")
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            return when (menuItem.itemId) {
                R.id.balanceSumPrice -> {
                    // Only suppliers can open the balance details
                    if (vm.userRole.value == Role.SUPPLIER) {
                        navigateTo(R.id.BalanceDetailFragment)
                    }
                    // Returns true even for other roles, so the click is consumed without
                    // navigating.
                    true
                }
                else -> false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addMenuProvider(menuProvider)
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
        vb.srlRefresh.setOnRefreshListener { vm.getData(true) }
        vb.btPaymentsWithdraw.setOnSwipeCompleteListener {
            vm.tryPaymentsWithdraw()
        }
    }

    override fun initCustomObservers() {
        vm.items.observe(viewLifecycleOwner) { items -> adapter.update(items) }
        // This observer is what stops the spinner started by the swipe-to-refresh gesture.
        vm.setRefreshing.observe(viewLifecycleOwner) { vb.srlRefresh.isRefreshing = it }
        vm.sumPrice.observe(viewLifecycleOwner) { showSumPrice(it) }
        vm.paymentsWithdrawButtonShow.observe(viewLifecycleOwner) {
            vb.btPaymentsWithdraw.isVisible = it
        }
    }

    private fun showSumPrice(sumPrice: String) {
        // Returns early while the fragment is detached, because the accent color lookup needs a
        // context.
        val context = context ?: return
        menuItemSumPrice?.let { menuItem ->
            val title = SpannableString(sumPrice).apply {
                // Both spans cover the whole string, so a five-character sum gets color and bold
                // from 0 to 5.
                setSpan(
                    ForegroundColorSpan(
                        context.getColorCompat(
                            R.color.colorAccent
                        )
                    ),
                    0,
                    sumPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    sumPrice.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // A fresh SpannableString replaces the title on each call, so older spans never pile
            // up.
            menuItem.title = title
        }
    }
}
