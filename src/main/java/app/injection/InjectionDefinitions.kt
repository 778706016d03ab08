package app.injection

import app.camera4.CameraViewModel
import app.di3.FactoryDispatcher
import app.dispatch.DispatchViewModel
import app.label.LabelViewModel
import app.photos.PhotosViewModel
import app.route.ui.RouteViewModel
import app.surface.AzsViewModel
import app.tasks.MapActionViewModel
import app.vehicle.VehicleViewModel
import app.waybill.ViewWaybillViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition bodies of the module lambdas of app.mapping2.ResponseMapper (kinds 17 and 18); kind
 * picks the instance built. The view models the program's modules already make take the same
 * body: FactoryDispatcher's kinds and DriverApplication's ViewWaybillViewModel factory.
 */
class InjectionDefinitions(@JvmField val kind: Int) : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any = when (kind) {
        3 -> FactoryDispatcher(11).invoke(scope, params)!!
        4 -> VehicleViewModel()
        5 -> MapActionViewModel()
        6 -> CameraViewModel()
        7 -> FactoryDispatcher(7).invoke(scope, params)!!
        8 -> FactoryDispatcher(9).invoke(scope, params)!!
        9 -> ViewWaybillViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
        10 -> FactoryDispatcher(12).invoke(scope, params)!!
        11 -> PhotosViewModel()
        12 -> RouteViewModel()
        13 -> AzsViewModel()
        14 -> LabelViewModel()
        15 -> DispatchViewModel()
        // The other kinds are not written: no module names them.
        else -> throw IllegalStateException("InjectionDefinitions kind $kind is not written")
    }
}
