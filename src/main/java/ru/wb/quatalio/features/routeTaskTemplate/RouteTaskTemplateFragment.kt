/*
 * Shows a map with a placemark for each destination office and one for the source warehouse,
 * redrawn from view model LiveData. Every camera move is sent back to the view model. MapKit is
 * initialized on attach, and both the map view and the MapKit instance are started and stopped
 * along with the fragment. A button click asks the view model to add targets, and the button's
 * title and state come from view model observers.
 */
package ru.wb.quatalio.features.routeTaskTemplate

import android.content.Context
import android.os.Bundle
import android.view.View
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map
import com.yandex.runtime.image.ImageProvider
import ru.wb.quatalio.R
import ru.wb.quatalio._base.BaseFragment
import ru.wb.quatalio._utils.viewBinding
import ru.wb.quatalio.databinding.FragmentRouteTaskBinding
import ru.wb.quatalio.di.ScopeInfo
import ru.wb.quatalio.features.routeTaskTemplate.entity.DataMap

class RouteTaskTemplateFragment :
    BaseFragment<RouteTaskTemplateViewModel>(
        R.layout.fragment_route_task,
        RouteTaskTemplateViewModel::class.java,
        ScopeInfo.TasksMain
    ), CameraListener {

    private val vb: FragmentRouteTaskBinding by viewBinding(FragmentRouteTaskBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // MapKit is set up here, before the map view is used in onViewCreated.
        MapKitFactory.initialize(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The fragment is its own camera listener, so camera changes reach
        // onCameraPositionChanged.
        vb.mapview.map.addCameraListener(this)

        vb.pbDoWorkFromRouteTask.setOnClickListener {
            vm.tryAddTargets()
        }
    }

    override fun onStop() {
        super.onStop()
        // The map view and the MapKit instance are stopped together, mirroring onStart.
        vb.mapview.onStop()
        MapKitFactory.getInstance().onStop()
    }

    override fun onStart() {
        super.onStart()
        vb.mapview.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun initCustomObservers() {
        vm.setData.observe(viewLifecycleOwner) {
            initMarks(it)
        }

        vm.setMoveMapToPoint.observe(viewLifecycleOwner) {
            // The first value is the target camera position and the second is the animation; with
            // a null callback nothing runs when the move ends.
            vb.mapview.map.move(it.first, it.second, null)
        }

        vm.setTitleAction.observe(viewLifecycleOwner) {
            vb.pbDoWorkFromRouteTask.setTitleText(it)
        }

        vm.setStateAction.observe(viewLifecycleOwner) {
            vb.pbDoWorkFromRouteTask.setState(it)
        }
    }

    // отображение офисов назначения и склада отправки на карте
    private fun initMarks(data: DataMap) {
        val points = vb.mapview.map
        val mapObject = points.mapObjects
        // Old placemarks are cleared first, so repeated data emissions don't stack duplicate
        // marks.
        mapObject.clear()

        // Each office gets one placemark; an empty list leaves only the warehouse on the map.
        data.offices.forEach { itemOfficeModel ->
            val destination = mapObject.addPlacemark(
                Point(
                    itemOfficeModel.dstOffice.location.latitude,
                    itemOfficeModel.dstOffice.location.longitude
                )
            )
            destination.setIcon(ImageProvider.fromResource(requireContext(), R.drawable.ic_office_by_route))
        }

        val warehouse = mapObject.addPlacemark(
            Point(
                data.srcOffice.location.latitude,
                data.srcOffice.location.longitude
            )
        )
        warehouse.setIcon(ImageProvider.fromResource(requireContext(), R.drawable.ic_warehouse))
    }

    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        reason: CameraUpdateReason,
        finished: Boolean
    ) {
        // Reason and finished are ignored, so every update is forwarded, including intermediate
        // ones during a gesture.
        vm.setCameraPosition(cameraPosition)
    }
}
