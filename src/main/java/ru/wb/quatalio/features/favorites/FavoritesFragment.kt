/*
 * Shows the favorites list. The adapter is built once in onCreate and attached to the RecyclerView
 * in onViewCreated. It is then given every list that the view model's items LiveData emits.
 */
package ru.wb.quatalio.features.favorites

import android.os.Bundle
import android.view.View
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._base.adapter.BaseRowHolderAdapter
import ru.wb.quatalio._utils.setAdapterUntilDestroyed
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentFavoritesBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.favorites.adapter.adapterFavoriteDelegate

class FavoritesFragment : BaseFragment<FavoritesViewModel>(
    R.layout.fragment_favorites,
    FavoritesViewModel::class.java,
    ScopeInfo.Profile
) {

    private val vb: FragmentFavoritesBinding by viewBinding(FragmentFavoritesBinding::bind)

    /**
     * Set in onCreate, so it lives as long as the fragment rather than its view. Being lateinit,
     * it must not be read before onCreate.
     */
    private lateinit var adapter: BaseRowHolderAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = BaseRowHolderAdapter(
            adapterFavoriteDelegate()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vb.rvList.setAdapterUntilDestroyed(viewLifecycleOwner, adapter)
    }

    override fun initCustomObservers() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so no stale
        // binding is touched.
        vm.items.observe(viewLifecycleOwner) { adapter.update(it) }
    }
}
