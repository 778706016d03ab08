/*
 * Shows a route task template on a map and adds its targets to the current task. initWithBundle
 * reads the template from the bundle and publishes the toolbar, map data, the initial camera move,
 * the route polyline and a two-row button title. It also keeps isVerifyByGate in step with the
 * current task. tryAddTargets uses that flag to choose between a direct add and a confirmed
 * clean-then-add, and both paths end in updateTask. The button shows Progress while each query
 * runs and Enable when it finishes.
 */
package ru.wb.quatalio.features.routeTaskTemplate

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition

import kotlinx.coroutines.launch

import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.dialogs.AlertDialogBuilder
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.ItemTaskTemplateModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._base.views.ProgressButton
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio._utils.formatMoney
import ru.wb.quatalio._utils.getColorCompat
import ru.wb.quatalio.features.routeTaskTemplate.entity.DataMap

class RouteTaskTemplateViewModel(
    application: Application,
    val interactorTender: ITenderInteractor
) : BaseViewModel(application) {

    /**
     * Holds every target of the template together with the source office of its first target.
     */
    private val _setData = MutableLiveData<DataMap>()
    val setData: LiveData<DataMap> = _setData

    private val _setTitleAction = MutableLiveData<CharSequence>()
    val setTitleAction: LiveData<CharSequence> = _setTitleAction

    /**
     * Set only by initWithBundle, which must run first; any earlier read of data throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ItemTaskTemplateModel

    private val _setStateAction = MutableLiveData<ProgressButton.State>()
    val setStateAction: LiveData<ProgressButton.State> = _setStateAction

    private val _setMoveMapToPoint = SingleLiveEvent<Pair<CameraPosition, Animation>>()
    val setMoveMapToPoint: LiveData<Pair<CameraPosition, Animation>> = _setMoveMapToPoint

    private val _showRoute = MutableLiveData<List<Point>>()
    val showRoute: LiveData<List<Point>> = _showRoute

    /**
     * Stays null until the view reports a position through setCameraPosition, so onResume has
     * nothing to restore on the first resume.
     */
    private var cameraPosition: CameraPosition? = null

    /**
     * Stays false until the current-task flow first emits, so a tap that comes earlier always
     * takes the dialog path.
     */
    private var isVerifyByGate: Boolean = false


    override fun initWithBundle(value: Bundle) {
        // API 33 and above use the typed overload, while older versions cast the untyped result;
        // in both cases !! throws if the key is missing or holds another type.
        data = (if (Build.VERSION.SDK_INT >= 33) {
            value.getParcelable("ROUTE_TASK_TEMPLATE_SCREEN_DATA", ItemTaskTemplateModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            value.getParcelable<Parcelable>("ROUTE_TASK_TEMPLATE_SCREEN_DATA") as? ItemTaskTemplateModel
        })!!

        stateToolbar.value = ToolbarBuilder.newBuilder()
            .isShown(true)
            .hasNavigationIcon(true)
            .setTitle("Маршрут")
            .setSubtitle(data.taskName)
            .build()

        stateBottomBar.value = BottomBarBuilder.newBuilder()
            .isShown(true)
            .build()

        // first() throws NoSuchElementException when the template has no targets, before any of
        // the later firstOrNull checks run.
        val srcOffice = data.targets.first().srcOffice
        val targets = data.targets
        _setData.value = DataMap(
            targets,
            srcOffice
        )

        // Zoom 12 with azimuth 0 and tilt 0, centred on the source office, with a zero-length
        // smooth animation.
        _setMoveMapToPoint.value = Pair(
            CameraPosition(
                Point(
                    srcOffice.location.latitude,
                    srcOffice.location.longitude
                ),
                12.0f, 0.0f, 0.0f
            ),
            Animation(Animation.Type.SMOOTH, 0f)
        )

        _showRoute.value = data.route.map {
            Point(it.latitude, it.longitude)
        }

        // The second row (time, distance, reward) is shown smaller and in a secondary color
        val titleBuilder = StringBuilder()
        titleBuilder.append("Добавить")
        // The index just after the first word (8 for "Добавить"), so both spans cover the newline
        // and the whole second row.
        val actionStart = titleBuilder.length
        titleBuilder.append("\n")
        titleBuilder.append(data.timeTravel)
        titleBuilder.append(", ")
        titleBuilder.append("${data.totalDistance} км")
        titleBuilder.append(", ")
        titleBuilder.append(data.totalReward.formatMoney(withCurrency = true, withFraction = true))
        val actionEnd = titleBuilder.length

        _setTitleAction.value = SpannableString(titleBuilder).apply {
            setSpan(RelativeSizeSpan(0.75f), actionStart, actionEnd, 0)
            setSpan(
                ForegroundColorSpan(getColorCompat(R.color.text_progress_button_double_row)),
                actionStart,
                actionEnd,
                0
            )
        }

        val currentTask = interactorTender.getCurrentTask()
        // The collector lives until the ViewModel is cleared, and each extra call to
        // initWithBundle launches another one.
        viewModelScope.launch {
            currentTask.asFlow().collect {
                // True when the current task is null or empty, or when its first target's gateSpId
                // matches the template's. A null id counts as 0 on each side, so two null ids
                // match and give true.
                isVerifyByGate =
                    it?.targets.isNullOrEmpty() || (it?.targets?.firstOrNull()?.gateSpId
                        ?: 0) == (data.targets.firstOrNull()?.gateSpId ?: 0)
            }
        }
    }

    override fun onResume() {
        if (cameraPosition != null)
            _setMoveMapToPoint.value = Pair(
                cameraPosition!!,
                Animation(Animation.Type.SMOOTH, 0f)
            )
    }


    /**
     * When the flag is false, the user must confirm; only the positive button goes on, to
     * addTargetsWithClean, and the negative button does nothing.
     */
    fun tryAddTargets() {
        if (isVerifyByGate)
            addTargets()
        else {
            stateBase.value =
                BaseViewModel.StateBase.ShowAlertDialog(
                    AlertDialogBuilder.newBuilder()
                        .setTitle("Внимание!")
                        .setMessage("Корзина не пустая.\nПри добавлении маршрута №${data.taskName} будет очищена")
                        .setPositiveButtonText("Да")
                        .setPositiveButtonClickListener {
                            addTargetsWithClean()
                        }
                        .setNegativeButtonText("Отмена")
                        .setNegativeButtonClickListener {

                        }
                        .build()
                )
        }
    }

    fun setCameraPosition(value: CameraPosition) {
        this.cameraPosition = value
    }


    private fun addTargets() {
        // Adds all template targets without touching the existing task, then reloads it through
        // updateTask.
        doQuery(
            query = interactorTender.addTarget(data.targets),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                updateTask()
            },
            onStart = {
                _setStateAction.value = ProgressButton.State.Progress
            },
            onFinish = {
                _setStateAction.value = ProgressButton.State.Enable
            }
        )
    }

    private fun addTargetsWithClean() {
        // flatMap runs addTarget only after cleanTask succeeds, so a failed clean never adds
        // targets.
        doQuery(
            query = interactorTender.cleanTask()
                .flatMap {
                    interactorTender.addTarget(data.targets)
                },
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                updateTask()
            },
            onStart = {
                _setStateAction.value = ProgressButton.State.Progress
            },
            onFinish = {
                _setStateAction.value = ProgressButton.State.Enable
            }
        )
    }

    private fun updateTask() {
        doQuery(
            query = interactorTender.fetchCurrentTask().map { it!! },
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            true,
            onSuccess = {
                if (!isVerifyByGate)
                    interactorTender.clearCashedTasksTemplate()
                showSnackOk(successMessage = "Это готовое задание успешно добавлено в корзину")
                stateBase.value = BaseViewModel.StateBase.ToFinish
            },
            onStart = {
                _setStateAction.value = ProgressButton.State.Progress
            },
            onFinish = {
                _setStateAction.value = ProgressButton.State.Enable
            }
        )
    }
}
