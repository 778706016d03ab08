/*
 * Turns the packages of one route point into list rows and writes them into the screen state. It
 * picks the point by args.routePointId, filters its packages by office type and counts scanned
 * route points per point id. It then walks the packages in order and puts a group header before
 * the first package of each multi-package group. Last, it loads the latest current point, starts
 * onPointOpened in the background when args.isCurrent is set, and stores everything in one state
 * update.
 */
package app.packages

import app.cart.model.LoadOperation
import app.cart.model.OfficeType
import app.cart.model.Point2
import app.cart.model.RoutePoint
import app.common.state.LoadState
import app.photo3.PackageItemViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Собирает элементы списка посылок для текущей точки маршрута и обновляет состояние экрана.
 */
internal suspend fun PackagesViewModel.buildRouteItems(
    currentPoint: Point2?,
    points: List<RoutePoint>,
    cachedUnloadingItems: LoadState,
) {
    // A missing route or unmatched id gives a null point, so the list is empty.
    val routePoint = currentPoint?.route?.points?.firstOrNull { it.id == args.routePointId }
    val allPackages = routePoint?.packages ?: emptyList()
    // В зависимости от типа офиса оставляем только выгрузку или только погрузку
    val packages = when (routePoint?.office?.type) {
        OfficeType.WAREHOUSE -> allPackages.filter { it.operation == LoadOperation.UNLOAD }
        // Any other office type, or a null route point, keeps every package.
        OfficeType.PICKUP_POINT -> allPackages.filter { it.operation == LoadOperation.LOAD }
        else -> allPackages
    }

    // Only points with an actionCode count; a null pointId is counted under "". Two such points
    // with id "p1" give scannedCounts["p1"] = 2.
    val scannedCounts = points
        .asSequence()
        .filter { it.actionCode != null }
        .groupingBy { it.pointId.orEmpty() }
        .eachCount()
    // Keyed by the nullable groupId, whereas the maps below fold null into "".
    val groupSizes = packages.groupingBy { it.groupId }.eachCount()
    val groupPositions = LinkedHashMap<String, Int>()
    val groups = packages.groupBy { it.groupId ?: "" }
    val groupItemCounts = groups.mapValues { (_, group) -> group.sumOf { (it.items ?: emptyList()).size } }
    val groupScannedCounts = groups.mapValues { (_, group) -> group.sumOf { scannedCounts[it.pointId] ?: 0 } }

    val items = ArrayList<PackageItemViewState>()
    val shownGroups = LinkedHashSet<String>()
    packages.forEachIndexed { _, pkg ->
        val groupId = pkg.groupId
        // A groupId used by a single package is shown as a plain row.
        val isGrouped = groupId != null && (groupSizes[groupId] ?: 1) > 1
        if (isGrouped) {
            val key = groupId ?: ""
            // Incremented before the row is built, so positions within a group start at 1 in list
            // order.
            groupPositions[key] = (groupPositions[key] ?: 0) + 1
        }
        val hasComment = pkg.comment.isNotBlank()
        val packageItems = pkg.items ?: emptyList()
        // Example: 3 items and 2 scanned points give a count of 5.
        val totalCount = packageItems.size + (scannedCounts[pkg.pointId] ?: 0)
        when {
            // Первая посылка группы: перед ней добавляем заголовок группы
            isGrouped && shownGroups.add(groupId ?: "") -> {
                // Header row at position 0, keyed "group:" plus the first package's pointId. Its
                // count is the group's item total plus its scanned total: packages with 2 and 3
                // items and 1 scan give 6.
                items += PackageItemViewState(
                    pkg.number, pkg.title ?: "", pkg.pointId, pkg.actionType, pkg.status, hasComment, packageItems,
                    true, true, 0,
                    key = "group:${pkg.pointId}",
                    count = (groupItemCounts[groupId ?: ""] ?: 0) + (groupScannedCounts[groupId ?: ""] ?: 0),
                    isMarked = pkg.isMarked,
                    groupName = groupId ?: "",
                )
                // The first package itself follows its header.
                items += PackageItemViewState(
                    pkg.number, pkg.title ?: "", pkg.pointId, pkg.actionType, pkg.status, hasComment, packageItems,
                    false, true, groupPositions[groupId ?: ""] ?: 1,
                    key = pkg.pointId,
                    count = totalCount,
                    isMarked = pkg.isMarked,
                    groupName = groupId ?: "",
                )
            }
            // Later packages of a group already shown get only their own row.
            isGrouped -> {
                items += PackageItemViewState(
                    pkg.number, pkg.title ?: "", pkg.pointId, pkg.actionType, pkg.status, hasComment, packageItems,
                    false, true, groupPositions[groupId ?: ""] ?: 1,
                    key = pkg.pointId,
                    count = totalCount,
                    isMarked = pkg.isMarked,
                    groupName = groupId ?: "",
                )
            }
            else -> {
                items += PackageItemViewState(
                    pkg.number, pkg.title ?: "", pkg.pointId, pkg.actionType, pkg.status, hasComment, packageItems,
                    false, false,
                    key = pkg.pointId,
                    count = totalCount,
                    isMarked = pkg.isMarked,
                    groupName = groupId ?: "",
                )
            }
        }
    }

    val isCurrent = args.isCurrent
    // The latest point id is stored even when the screen is not for the current point.
    val latestPoint = action2.loadCurrentPoint()
    val latestPointId = latestPoint?.id
    if (isCurrent) {
        // Runs in a new scope and is not awaited, so the state update below does not wait for it.
        CoroutineScope(ioDispatcher).launch { onPointOpened(latestPoint, latestPointId) }
    }
    updateState { state ->
        state.copy(
            loadState = cachedUnloadingItems,
            routePoint = routePoint,
            packages = packages,
            currentPointId = latestPointId,
            items = items,
            isCurrent = isCurrent,
        )
    }
}
