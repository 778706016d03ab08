/*
 * Main screen that builds its bottom navigation tabs from the DataNavigation extra, one tab per
 * menu entry, each with its own nav graph. The tab helper returns a LiveData of the shown tab's
 * NavController, and its observer wires the action bar and moves the screen-view logging listener
 * onto that controller. On first creation, onCreate runs setupUINavigation. On recreation,
 * onCreate skips it and onRestoreInstanceState runs it and then restoreStateBars. While a key
 * listener is set, key events go to it in place of normal dispatch.
 */
package ru.wb.quatalio._base.activity

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyCharacterMap
import android.view.KeyEvent

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupActionBarWithNavController

import com.google.firebase.analytics.FirebaseAnalytics

import ru.wb.quatalio.App
import ru.wb.quatalio.R
import ru.wb.quatalio._utils.setupWithNavController
import ru.wb.quatalio.features.splash.entity.DataNavigation

class MainActivity : BaseActivity() {

    // region PRIVATE
    private var clContainer: ConstraintLayout? = null

    /**
     * While non-null, dispatchKeyEvent consumes key events and does not pass them to super.
     */
    private var listenerKeyDown: ((Char, Int) -> Unit)? = null

    private var host: NavHostFragment? = null

    /**
     * onSupportNavigateUp reads this; with no value yet, Up returns false.
     */
    private var currentNavController: LiveData<NavController>? = null

    /**
     * Records which controller holds screenLoggingListener, so the listener can be removed when
     * the tab changes.
     */
    private var loggedNavController: NavController? = null

    /**
     * Logs SCREEN_VIEW through the application context, with the destination's displayName as the
     * screen class.
     */
    private val screenLoggingListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            FirebaseAnalytics.getInstance(App.get()).logEvent(
                FirebaseAnalytics.Event.SCREEN_VIEW, bundleOf(
                    FirebaseAnalytics.Param.SCREEN_CLASS to destination.displayName
                )
            )
        }

    private val layoutRes: Int = R.layout.activity_main

    /**
     * Maps a key code plus meta state to a character, e.g. KEYCODE_A with no meta gives 'a'.
     */
    private val keyCharacterMap = KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD)

    /**
     * These keys are consumed but never reach the listener.
     */
    private val missKeyCodes = listOf(
        KeyEvent.KEYCODE_TAB,
        KeyEvent.KEYCODE_ALT_LEFT,
        KeyEvent.KEYCODE_SHIFT_LEFT,
        KeyEvent.KEYCODE_SHIFT_RIGHT,
        KeyEvent.KEYCODE_ALT_RIGHT
    )
    // endregion

    // region INIT
    override fun getLayoutRes(): Int = layoutRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the base-class views before setSupportActionBar and any initToolbar call use them.
        appBar = findViewById(R.id.appBar)
        toolbar = findViewById(R.id.toolbar)
        clContainer = findViewById(R.id.clContainer)
        // Without a NavHostFragment, onCreate returns early, with no action bar and no tabs.
        host = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
            ?: return
        setSupportActionBar(toolbar)
        // Skipped on recreation because onRestoreInstanceState does this work.
        if (savedInstanceState == null) setupUINavigation()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupUINavigation()
        restoreStateBars()
    }

    override fun onSupportNavigateUp(): Boolean = currentNavController?.value?.navigateUp() ?: false

    private fun setupUINavigation() {
        bottomNavigationView = findViewById(R.id.bnvBottomView)
        // Clearing first keeps a second run from adding the tabs twice.
        bottomNavigationView?.menu?.clear()
        val dataNavigation =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(DATA_NAVIGATION, DataNavigation::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(DATA_NAVIGATION) as? DataNavigation
            })!!
        // graphIds and the menu items are filled in the same order, so tab i uses graph i. The
        // item id is extraId.
        val graphIds = ArrayList<Int>()
        val menu = bottomNavigationView?.menu!!
        dataNavigation.menus.forEach {
            graphIds.add(it.navId)
            menu.add(0, it.extraId, 0, it.title).setIcon(it.icon)
        }
        val controller = bottomNavigationView?.setupWithNavController(
            navGraphIds = graphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment,
            intent = intent
        )
        controller?.observe(this) { navController ->
            setupActionBarWithNavController(navController)
            // The logging listener moves to the controller of the tab that is now shown.
            loggingCurrentScreen(navController)
        }
        currentNavController = controller
    }

    private fun loggingCurrentScreen(navController: NavController) {
        // Without this removal, controllers of earlier tabs would keep logging their screens too.
        loggedNavController?.removeOnDestinationChangedListener(screenLoggingListener)
        navController.addOnDestinationChangedListener(screenLoggingListener)
        loggedNavController = navController
    }

    // endregion
    // region PUBLIC
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return listenerKeyDown?.let {
            event ?: return@let false
            // Events that are not key-down return false without calling super, so they are not
            // passed on.
            if (event.action != KeyEvent.ACTION_DOWN) return@let false
            if (!missKeyCodes.contains(event.keyCode)) {
                val char = keyCharacterMap.get(event.keyCode, event.metaState).toChar()
                it.invoke(char, event.keyCode)
            }
            // Key-down events are consumed even when they are in missKeyCodes and the listener is
            // not called.
            return@let true
        } ?: super.dispatchKeyEvent(event)
    }

    /**
     * Passing null brings back normal key dispatch.
     */
    fun setListenerKeyDown(listenerKeyDown: ((Char, Int) -> Unit)?) {
        this.listenerKeyDown = listenerKeyDown
    }
    // endregion

    companion object {
        const val DATA_NAVIGATION = "DATA_NAVIGATION"
    }
}
