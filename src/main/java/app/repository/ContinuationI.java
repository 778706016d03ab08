package app.repository;

public final class ContinuationI extends xo.c_2 {
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationI(StoreRepository storeRepository, xo.c_2 completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label tells getAllItems it is resuming and should reuse this frame.
        return this.repository.getAllItems(this);
    }
}
