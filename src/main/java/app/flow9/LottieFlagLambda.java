/*
 * Zero-argument predicate over a ZentaDorRefStoreModel, its check picked by kind: 0 holds while
 * neither a value nor an error is set, 1 once either is set, 2 when an error is set, and 3 or any
 * other kind when a value is set.
 */
package app.flow9;

public final class LottieFlagLambda implements gp.a_2 {
    public final int kind;
    public final ZentaDorRefStoreModel state;

    public LottieFlagLambda(ZentaDorRefStoreModel zentaDorRefStoreModel, int i) {
        this.kind = i;
        this.state = zentaDorRefStoreModel;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        switch (this.kind) {
            case 0:
                ZentaDorRefStoreModel zentaDorRefStoreModel = this.state;
                if (zentaDorRefStoreModel.getValue() == null && zentaDorRefStoreModel.error.getValue() == null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                ZentaDorRefStoreModel zentaDorRefStoreModel2 = this.state;
                if (zentaDorRefStoreModel2.getValue() != null || zentaDorRefStoreModel2.error.getValue() != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                return Boolean.valueOf(this.state.error.getValue() != null);
            // Unknown kinds fall through to the value check.
            case 3:
            default:
                return Boolean.valueOf(this.state.getValue() != null);
        }
    }
}
