/*
 * Binds StaffFinesDetailsScreen to LongPairRouteSerializer under its BalanceNavRoutes serial name,
 * with prileRiaId as the first long and debtId as the second.
 */
package app.navigation3;

/** Serializer of StaffFinesDetailsScreen: prileRiaId (0) and debtId (1), both required. */
public final class StaffFinesDetailsScreenSerializer extends LongPairRouteSerializer<StaffFinesDetailsScreen> {
    public static final StaffFinesDetailsScreenSerializer INSTANCE = new StaffFinesDetailsScreenSerializer();

    private StaffFinesDetailsScreenSerializer() {
        super("ru.wb.quatalio.domain.navigation.BalanceNavRoutes.StaffFinesDetailsScreen", "prileRiaId", "debtId");
    }

    /**
     * Passes the seen value and both longs to the constructor in element order. first and second
     * must return the fields in that same order, or the values swap on a round trip.
     */
    @Override
    protected StaffFinesDetailsScreen create(int seen, long prileRiaId, long debtId) {
        return new StaffFinesDetailsScreen(seen, prileRiaId, debtId);
    }

    @Override
    protected long first(StaffFinesDetailsScreen value) {
        return value.prileRiaId;
    }

    @Override
    protected long second(StaffFinesDetailsScreen value) {
        return value.debtId;
    }
}
