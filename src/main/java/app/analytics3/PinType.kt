package app.analytics3

/** The kind of map pin tapped on the departure map, sent as w2w_departure_map_pin_click's pin_type. */
enum class PinType {
    CLUSTER,
    WAREHOUSE,
}
