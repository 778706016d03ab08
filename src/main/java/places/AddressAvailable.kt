package places

/**
 * An address kept in the user's route-points snapshot (UserRoutePointsSnapshotStore.addresses);
 * the store holds them through contextual serializers, so callers name only the type.
 */
interface AddressAvailable
