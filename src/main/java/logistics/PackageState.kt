package logistics

import app.cart.model.LoadOperation
import app.cart.model.PackageCheckResult
import app.cart.model.RoutePackage
import app.cart.model.TaskStatus

/** Where a client's return stands once its result was sent. */
enum class PackageState { Returned, RejectedReturn }

/**
 * A return (a package to load at the client's point) the backend holds as rejected has a reject
 * reason; one it holds as taken back is done without one. Any other package has no state here.
 */
val RoutePackage.state: PackageState?
    get() = when {
        action != LoadOperation.LOAD -> null
        returnRejectReason != PackageCheckResult.UNSPECIFIED -> PackageState.RejectedReturn
        actionStatus == TaskStatus.DONE -> PackageState.Returned
        else -> null
    }
