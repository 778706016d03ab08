/*
 * Shows the detail screen for a saved route: it reads a Favorite from the Bundle, loads that
 * route's detail through the favorites interactor, and publishes the stops, boxes, decoded route
 * line, map markers and totals as one DataResult on setData. The map camera position is kept here,
 * so onResume can replay it as an instant move, while moveCameraPosition sends a one-second smooth
 * move. addToBasket reads the last DataResult, turns each box into an ItemOfficeModel through its
 * matching route point, then clears the tender task, adds those items and asks for a switch to the
 * splash activity.
 */
package ru.wb.quatalio.features.favoriteDetail

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import java.math.BigDecimal
import ru.wb.quatalio._base.BaseViewModel
import ru.wb.quatalio._base.interactors.contract.IFavoritesInteractor
import ru.wb.quatalio._base.interactors.contract.ITenderInteractor
import ru.wb.quatalio._base.interactors.entity.BaseOfficeInfoModel
import ru.wb.quatalio._base.interactors.entity.CoordinateModel
import ru.wb.quatalio._base.interactors.entity.Favorite
import ru.wb.quatalio._base.interactors.entity.ItemOfficeModel
import ru.wb.quatalio._base.navigation.BottomBarBuilder
import ru.wb.quatalio._base.toolbar.ToolbarBuilder
import ru.wb.quatalio._utils.PolyUtil
import ru.wb.quatalio._utils.SingleLiveEvent
import ru.wb.quatalio.features.favoriteDetail.entity.DataResult
import ru.wb.quatalio.features.favoriteDetail.entity.FavoriteMark

class FavoriteDetailViewModel(
    application: Application,
    private val interactorFavorites: IFavoritesInteractor,
    private val interactorTender: ITenderInteractor
) : BaseViewModel(application) {

    private val _setInfo = MutableLiveData<String>()
    val setInfo: LiveData<String> = _setInfo

    internal val _setData = MutableLiveData<DataResult>()
    val setData: LiveData<DataResult> = _setData

    private val _setCameraPosition = MutableLiveData<CameraPosition?>()
    val setCameraPosition: LiveData<CameraPosition?> = _setCameraPosition

    /**
     * Map moves are sent through a SingleLiveEvent, separate from the _setCameraPosition LiveData,
     * which this class never writes.
     */
    private val _setMoveMapToPoint = SingleLiveEvent<Pair<CameraPosition, Animation>>()
    val setMoveMapToPoint: LiveData<Pair<CameraPosition, Animation>> = _setMoveMapToPoint

    /**
     * Last known camera position, written by setCameraPosition (which sends nothing) and by
     * moveCameraPosition; while it is null, onResume sends no move.
     */
    private var cameraPosition: CameraPosition? = null
    var isInitialZoom = false

    init {
        stateBottomBar.value = BottomBarBuilder.newBuilder().isShown(true).build()
    }

    override fun initWithBundle(value: Bundle) {
        // From API 33 the typed getParcelable is used; older versions read an untyped Parcelable
        // and cast it with as?, so a value of another type becomes null.
        val favorite = if (Build.VERSION.SDK_INT >= 33) {
            value.getParcelable("FAVORITE", Favorite::class.java)
        } else {
            @Suppress("DEPRECATION")
            value.getParcelable<Parcelable>("FAVORITE") as? Favorite
        }
        // Without a Favorite, nothing is loaded and the toolbar state is left unchanged.
        if (favorite != null) {
            getData(favorite)
            stateToolbar.value = ToolbarBuilder.newBuilder()
                    .isShown(true)
                    .hasNavigationIcon(true)
                    .setTitle("Маршрут")
                    .setSubtitle(favorite.routeName ?: "")
                    .build()
        }
    }

    override fun onResume() {
        if (cameraPosition != null) {
            // A duration of 0f restores the saved position at once rather than animating it.
            _setMoveMapToPoint.value = Pair(cameraPosition!!, Animation(Animation.Type.SMOOTH, 0f))
        }
    }

    fun getData(favorite: Favorite) {
        // A null routeId is sent as an empty string rather than skipping the request.
        doQuery(
            interactorFavorites.getDetail(favorite.routeId ?: ""),
            BaseViewModel.ExceptionStrategy.ErrorSnackBar,
            onSuccess = { data ->
                if (data.data != null) {
                    // Missing geometry gives an empty route, and filterNotNull drops null entries
                    // from the decoded list before they are turned into map Points.
                    val decodedRoute = (data.data!!.geometry?.let { PolyUtil.decode(it) } ?: listOf()).filterNotNull()
                    val route = decodedRoute.map { Point(it.lat, it.long) }

                    val listPoint = mutableListOf<FavoriteMark>()
                    // Only the first point adds a source marker, while every point adds a
                    // destination marker, so stops A→B and B→C give markers A (source), B and C,
                    // and B appears only once.
                    favorite.points?.forEachIndexed { index, point ->
                        if (index == 0) {
                            point.srcPoint?.let {
                                // A coordinate of exactly 0.0 counts as missing, so such a stop
                                // gets no marker.
                                if (it.latitude != null && it.latitude != 0.0
                                    && it.longitude != null && it.longitude != 0.0
                                ) {
                                    listPoint.add(
                                        FavoriteMark(
                                            Point(it.latitude!!, it.longitude!!),
                                            isSrc = true
                                        )
                                    )
                                }
                            }
                        }

                        point.dstPoint?.let {
                            if (it.latitude != null && it.latitude != 0.0
                                && it.longitude != null && it.longitude != 0.0
                            ) {
                                listPoint.add(
                                    FavoriteMark(
                                        Point(it.latitude!!, it.longitude!!),
                                        isSrc = false
                                    )
                                )
                            }
                        }
                    }

                    // The route's stops come from the Favorite, and the boxes and totals come from
                    // the response, with empty lists, 0.0 and "" in place of nulls.
                    _setData.value = DataResult(
                        favorite.points ?: listOf(),
                        data.data!!.boxes ?: listOf(),
                        route,
                        listPoint,
                        data.data!!.distance ?: 0.0,
                        data.data!!.reward ?: 0.0,
                        data.data!!.time ?: ""
                    )
                }
            },
            onError = { err, _ ->
                Log.d("", "")
            }
        )
    }

    fun setCameraPosition(cameraPosition: CameraPosition) {
        this.cameraPosition = cameraPosition
    }

    fun moveCameraPosition(cameraPosition: CameraPosition) {
        this.cameraPosition = cameraPosition
        // Unlike onResume, this move animates over 1f.
        _setMoveMapToPoint.value = Pair(cameraPosition, Animation(Animation.Type.SMOOTH, 1f))
    }

    fun addToBasket() {
        // Does nothing if no DataResult has been loaded yet.
        _setData.value?.apply {
            // mapNotNull drops each box whose matched point lacks a source or a destination. Null
            // ids compare as 0, so a box with a null dstOfficeId matches the first point whose
            // destination id is null or 0.
            val items = boxes.mapNotNull { box ->
                // route point whose destination office matches the box destination
                val point = points.firstOrNull { (it.dstPoint?.id ?: 0) == (box.dstOfficeId ?: 0) }

                if (point?.dstPoint != null && point.srcPoint != null) {
                    // The box count fills both count fields. Both offices get empty strings for
                    // their last two text fields, and the remaining numeric fields start at zero.
                    ItemOfficeModel(
                        box.boxCount ?: 0,
                        box.boxCount ?: 0,
                        box.gate,
                        null,
                        BaseOfficeInfoModel(
                            CoordinateModel(
                                latitude = point.dstPoint.latitude ?: 0.0,
                                longitude = point.dstPoint.longitude ?: 0.0
                            ),
                            point.dstPoint.address ?: "",
                            point.dstPoint.id ?: 0,
                            "",
                            ""
                        ),
                        BaseOfficeInfoModel(
                            CoordinateModel(
                                latitude = point.srcPoint.latitude ?: 0.0,
                                longitude = point.srcPoint.longitude ?: 0.0
                            ),
                            point.srcPoint.address ?: "",
                            point.srcPoint.id ?: 0,
                            "",
                            ""
                        ),
                        BigDecimal.ZERO,
                        0,
                        0.0,
                        0.0,
                        0.0,
                        null,
                        0.0
                    )
                } else {
                    null
                }
            }
            // cleanTask has to finish before addTarget runs, because flatMap chains them. On
            // success the screen state switches to ToSplashActivity.
            doQuery(
                interactorTender.cleanTask().flatMap { interactorTender.addTarget(items) },
                BaseViewModel.ExceptionStrategy.ErrorSnackBar,
                true,
                onSuccess = {
                    stateBase.value = StateBase.ToSplashActivity
                }
            )
        }
    }
}
