/*
 * Binds ScToScUnloadingReserveScreen to LongPairRouteSerializer under its serial name. This class
 * only builds the route from the two decoded longs and reads them back for writing.
 */
package app.navigation3;

/** Serializer of ScToScUnloadingReserveScreen: timeLeft (0) and reserveScId (1), both required. */
public final class ScToScUnloadingReserveScreenSerializer extends LongPairRouteSerializer<ScToScUnloadingReserveScreen> {
    public static final ScToScUnloadingReserveScreenSerializer INSTANCE = new ScToScUnloadingReserveScreenSerializer();

    /**
     * The constructor is private, so INSTANCE is the only instance. The two names given to super
     * are the element keys, timeLeft first and then reserveScId.
     */
    private ScToScUnloadingReserveScreenSerializer() {
        super("ru.wb.quatalio.domain.navigation.ScToScNavRoutes.ScToScUnloadingReserveScreen", "timeLeft", "reserveScId");
    }

    @Override
    protected ScToScUnloadingReserveScreen create(int seen, long timeLeft, long reserveScId) {
        return new ScToScUnloadingReserveScreen(seen, timeLeft, reserveScId);
    }

    @Override
    protected long first(ScToScUnloadingReserveScreen value) {
        return value.timeLeft;
    }

    @Override
    protected long second(ScToScUnloadingReserveScreen value) {
        return value.reserveScId;
    }
}
