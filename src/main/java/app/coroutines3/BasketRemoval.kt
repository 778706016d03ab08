package app.coroutines3

import app.basket.RouteBasket

/**
 * Takes a ready route out of the basket (the PUP-to-SC ready routes pass its task name): the
 * stored task's offices of that route, or all of them when the stored task bears that name (the
 * stand-in names a formed task by its route; guess). Then [onError] and [onDone] run (the caller
 * passes the reset of the error and of the tapped route's mark).
 */
suspend operator fun DependencyHolder.invoke(taskName: String, onError: suspend () -> Unit, onDone: suspend () -> Unit) {
    val task = catalog.fetchItem()
    val offices = if (task?.name == taskName) task.offices else task?.offices.orEmpty().filter { it.routeId == taskName }
    RouteBasket.remove(schedule, catalog, offices)
    onError()
    onDone()
}

/** Takes the pick-up point [officeId] out of the basket (its target in the stored task). */
suspend operator fun DispatchDependencies.invoke(officeId: Long) {
    RouteBasket.remove(repository, mapper, mapper.fetchItem()?.offices.orEmpty().filter { it.officeId == officeId })
}
