package places

/**
 * A route point kept in the user's route-points snapshot (UserRoutePointsSnapshotStore.points);
 * the store holds them through contextual serializers, so callers name only the type.
 */
interface PlacePoint
