package ru.wb.quatalio._utils

import android.content.Intent
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * One back stack per bottom tab (MainActivity): each graph of navGraphIds gets its own
 * NavHostFragment in containerId, tagged by its index; the menu item whose id is the graph's id
 * shows that host and hides the others. The first graph is the start tab. The controller of the
 * shown tab is posted to the returned LiveData.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var firstGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) firstGraphId = graphId
        graphIdToTag.put(graphId, tag)
        if (selectedItemId == graphId) {
            selectedNavController.value = host.navController
            fragmentManager.beginTransaction().attach(host).setPrimaryNavigationFragment(host).commitNow()
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
    }

    var selectedTag = graphIdToTag[selectedItemId]
    setOnItemSelectedListener { item ->
        val newTag = graphIdToTag[item.itemId] ?: return@setOnItemSelectedListener false
        if (newTag != selectedTag) {
            val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
            val transaction = fragmentManager.beginTransaction().attach(selected)
                .setPrimaryNavigationFragment(selected)
            graphIdToTag.forEachValue { tag ->
                if (tag != newTag) fragmentManager.findFragmentByTag(tag)?.let { transaction.detach(it) }
            }
            transaction.setReorderingAllowed(true).commit()
            selectedTag = newTag
            selectedNavController.value = selected.navController
        }
        true
    }
    // Reselecting a tab returns it to its start destination.
    setOnItemReselectedListener { item ->
        val host = fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment?
        host?.navController?.let { it.popBackStack(it.graph.startDestinationId, false) }
    }

    // A deep link in the launch intent opens the tab whose graph handles it.
    navGraphIds.forEachIndexed { index, navGraphId ->
        val host = obtainNavHostFragment(fragmentManager, "bottomNavigation#$index", navGraphId, containerId)
        if (host.navController.handleDeepLink(intent) && selectedItemId != host.navController.graph.id) {
            selectedItemId = host.navController.graph.id
        }
    }
    if (selectedTag == null && firstGraphId != 0) selectedItemId = firstGraphId
    return selectedNavController
}

private inline fun SparseArray<String>.forEachValue(action: (String) -> Unit) {
    for (i in 0 until size()) action(valueAt(i))
}

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as NavHostFragment?)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}
