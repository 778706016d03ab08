package app.repository;

public final class ContinuationH extends xo.c_2 {
    public String key;
    public Object result;
    public int label;
    public final StoreRepository repository;

    public ContinuationH(StoreRepository storeRepository, xo.c_2 completion) {
        super(completion);
        this.repository = storeRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit on label marks a resumption; getRecordsFor then reads its key from this
        // frame.
        return this.repository.getRecordsFor(null, this);
    }
}
