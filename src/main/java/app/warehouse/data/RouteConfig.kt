package app.warehouse.data

/** A point that can stand in a map route: a [Warehouse], a [MiniWarehouse] or a [Pup]. */
interface RouteConfig
