/*
 * Abstract base activity that inflates each subclass layout into a shared coordinator layout and
 * adds toolbar, bottom bar, snackbar, progress dialog and full-screen navigation helpers.
 * Subclasses assign appBar, toolbar and bottomNavigationView themselves; the helpers reach them
 * through safe calls, so a view left null makes its helper do nothing. The last ToolbarBuilder and
 * BottomBarBuilder are kept so restoreStateBars can apply them again after recreation. onCreate
 * must run before showSnackBar, because clCoordinator is lateinit and is only set there.
 */
package ru.wb.quatalio._base.activity

import android.animation.ObjectAnimator
import android.animation.StateListAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat

import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.snackbar.Snackbar

import ru.wb.quatalio.R
import ru.wb.quatalio._base.ProgressDialog
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.dpToPixSize
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio._utils.hideSoftInput
import ru.wb.quatalio.features.splash.entity.DataNavigation

abstract class BaseActivity : AppCompatActivity() {

    // region PRIVATE
    private lateinit var clCoordinator: CoordinatorLayout

    /**
     * Created on first use by getProgressDialog and then reused, so show and dismiss act on the
     * same dialog.
     */
    private var progressDialog: ProgressDialog? = null

    /**
     * Assigned by subclasses; while it is null, shadow changes from initToolbar have no effect.
     */
    protected var appBar: AppBarLayout? = null

    protected var toolbar: Toolbar? = null

    protected var bottomNavigationView: BottomNavigationView? = null

    /**
     * Set by initBottomNavigation and read back by restoreStateBars.
     */
    private var bottomBarBuilder: BottomBarBuilder? = null

    private var toolbarBuilder: ToolbarBuilder? = null
    // endregion

    // region ABSTRACT
    @LayoutRes abstract fun getLayoutRes(): Int
    // endregion

    // region onCreate
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base layout goes in first, and the subclass layout is then inflated into its
        // coordinator, so every screen shares that coordinator as the snackbar anchor.
        setContentView(R.layout.activity_base)
        // Throws if activity_base has no view with this id.
        clCoordinator = findViewById<CoordinatorLayout>(R.id.clCoordinator)!!
        // Passing clCoordinator as root attaches the inflated layout to it directly.
        LayoutInflater.from(this).inflate(getLayoutRes(), clCoordinator)
    }

    // A touch outside the focused EditText drops its focus and hides the keyboard
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus is EditText) {
                val outRect = Rect()
                currentFocus.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    currentFocus.clearFocus()
                    currentFocus.hideSoftInput()
                }
            }
        }
        // The event is always passed on, so the tap that cleared focus still reaches the view
        // under it.
        return super.dispatchTouchEvent(event)
    }
    // endregion

    protected fun restoreStateBars() {
        // Only builders set earlier are applied again; if none were ever set, nothing changes.
        bottomBarBuilder?.let { initBottomNavigation(it) }
        toolbarBuilder?.let { initToolbar(it) }
    }

    fun toMainActivity(dataNavigation: DataNavigation) {
        startActivity(getIntentMain(this, dataNavigation))
        // Zero animation ids turn off the transition animation. The intent flags clear the old
        // task.
        overridePendingTransition(0, 0)
    }

    fun toSplashActivity() {
        startActivity(getIntentSplash(this))
        overridePendingTransition(0, 0)
    }

    fun showSnackBar(msg: String, @ColorRes colorId: Int) {
        // Snackbar anchored to the coordinator and shown for LENGTH_LONG.
        val snack = Snackbar.make(clCoordinator, msg, Snackbar.LENGTH_LONG).apply {
            view.setBackgroundColor(this@BaseActivity.getColorCompat(colorId))
            view.findViewById<TextView>(R.id.snackbar_text)!!.apply {
                // Raises the line limit so long messages are not cut off.
                maxLines = 100
                // 14 dp is converted to pixels and set in px units, so the size follows screen
                // density but not the user's font scale.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, this@BaseActivity.dpToPixSize(14f).toFloat())
                typeface = ResourcesCompat.getFont(this@BaseActivity, R.font.roboto_regular)
                setTextColor(this@BaseActivity.getColorCompat(R.color.wbWhite))
            }
            (view.layoutParams as CoordinatorLayout.LayoutParams).apply {
                gravity = Gravity.TOP
                view.layoutParams = this
            }
        }
        snack.show()
    }

    // region NAV BAR
    fun initBottomNavigation(builder: BottomBarBuilder) {
        this.bottomBarBuilder = builder
        bottomNavigationView?.apply {
            visibility = if (builder.isShown) View.VISIBLE else View.GONE
        }
    }

    fun initToolbar(builder: ToolbarBuilder) {
        this.toolbarBuilder = builder
        // A null hasNavigationIcon counts as true: null or true sets navigationIconId, and only
        // false clears the icon.
        builder.hasNavigationIcon?.let {
            if (it) setNavigationIcon(builder.navigationIconId)
            else hideNavigationIcon()
        } ?: setNavigationIcon(builder.navigationIconId)
        stateToolbar(builder.isShown)
        stateShadowOfToolbar(builder.hasShadow)
        stateCustomViewOfToolbar(builder.customView)
        // A null title hides the title, and a null subtitle sets an empty subtitle, so values from
        // an earlier builder do not remain.
        builder.title?.let {
            setTitleToolbar(builder.title)
        } ?: supportActionBar?.setDisplayShowTitleEnabled(false)
        builder.subtitle?.let {
            setToolbarSubtitle(builder.subtitle)
        } ?: supportActionBar?.setSubtitle("")
    }

    private fun setToolbarSubtitle(subtitle: String?) {
        supportActionBar?.subtitle = subtitle
    }

    private fun stateShadowOfToolbar(hasShadow: Boolean) {
        if (hasShadow)
            setElevationAppBar(4f)
        else setElevationAppBar(0f)
    }

    private fun setElevationAppBar(newElevation: Float) {
        appBar?.run {
            // The animator's single state uses an empty state set, which matches every view state,
            // so elevation is held at newElevation (4f with shadow, 0f without) in place of the
            // AppBarLayout's own animator.
            stateListAnimator = StateListAnimator().apply {
                addState(IntArray(0), ObjectAnimator.ofFloat(this@run, "elevation", newElevation))
            }
        }
    }

    private fun stateCustomViewOfToolbar(customView: Any? = null) {
        when (customView) {
            // Null removes the view tagged earlier by addViewToToolbar.
            null -> toolbar?.removeView(toolbar?.findViewWithTag(TOOLBAR_CUSTOM_VIEW))
            is Int -> {
                // Inflating with a null parent drops the layout params declared on the XML root.
                LayoutInflater.from(this).inflate(customView, null).run { addViewToToolbar(this) }
            }
            is View -> addViewToToolbar(customView)
            else -> throw RuntimeException("Требуется для setCustomView указывать либо resId, либо view")
        }
    }

    private fun addViewToToolbar(customView: View) {
        // This tag is what lets the null case find the view and remove it.
        customView.tag = TOOLBAR_CUSTOM_VIEW
        toolbar?.addView(customView)
    }

    private fun stateToolbar(isShown: Boolean) {
        if (isShown)
            supportActionBar?.show()
        else supportActionBar?.hide()
    }

    private fun setTitleToolbar(title: String?) {
        if (title == null)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        else setToolbarTitle(title)
    }

    private fun setToolbarTitle(title: String?) {
        supportActionBar?.setDisplayShowTitleEnabled(true)
        supportActionBar?.title = title
    }

    private fun hideNavigationIcon() {
        toolbar?.navigationIcon = null
    }

    private fun setNavigationIcon(@DrawableRes id: Int) {
        toolbar?.setNavigationIcon(id)
    }

    fun showUpdateLocationProgress() {
        getProgressDialog().show()
    }

    fun hideUpdateLocationProgress() {
        getProgressDialog().dismiss()
    }

    private fun getProgressDialog(): ProgressDialog {
        progressDialog = progressDialog ?: ProgressDialog(this@BaseActivity)
        return progressDialog!!
    }
    // endregion

    companion object {

        // region LOCAL INTENT
        fun getIntentSplash(context: Context): Intent =
            Intent(context, SplashActivity::class.java).apply {
                // CLEAR_TASK together with NEW_TASK ends the current task, so the splash screen
                // becomes the only activity and Back cannot return here.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }

        fun getIntentMain(context: Context, dataNavigation: DataNavigation): Intent =
            Intent(context, MainActivity::class.java)
                .apply {
                    // MainActivity.setupUINavigation reads this extra back out under the same key.
                    putExtra(MainActivity.DATA_NAVIGATION, dataNavigation)
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
        // endregion

        private const val TOOLBAR_CUSTOM_VIEW = "TOOLBAR_CUSTOM_VIEW"
    }
}
