/*
 * No-argument callback whose behaviour depends on id; each case casts the two untyped fields to
 * its own input types. Id 0 picks one of two callbacks by flag, and id 1 writes into a
 * MutableState. Any other id sends a partnership event to a view model. Every case returns Unit.
 */
package app.ui.compose2;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import partnerships.PartnershipEvent;
import partnerships.PartnershipItemView;

import app.core.coroutines.BaseViewModel;

import collections.BasketSession;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import java.util.List;

public final class DispatchLambda implements Function0 {
    public final int id;
    public final boolean flag;
    public final Object typeRecord;
    public final Object fieldIndex;

    /**
     * The id is the last argument. typeRecord and fieldIndex must hold the types the chosen case
     * casts them to, or invoke throws ClassCastException.
     */
    public DispatchLambda(boolean flag, Object obj, Object obj2, int i) {
        this.id = i;
        this.flag = flag;
        this.typeRecord = obj;
        this.fieldIndex = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                Function0 if_flag;
                Function0 if_not_flag;
                if_flag = (Function0) this.typeRecord;
                if_not_flag = (Function0) this.fieldIndex;
                if (this.flag) {
                    if_flag.invoke();
                } else {
                    if_not_flag.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                List param;
                MutableState typeRecord;
                param = (List) this.typeRecord;
                typeRecord = (MutableState) this.fieldIndex;
                // When flag is false, the state receives a new list built by toList from param.
                // Later changes to param therefore do not reach the state.
                typeRecord.setValue(this.flag ? BasketSession.EMPTY : CollectionsKt.toList((Iterable) param));
                return Unit.INSTANCE;
            default:
                BaseViewModel view = (BaseViewModel) this.typeRecord;
                PartnershipItemView model = (PartnershipItemView) this.fieldIndex;

                // model is read only inside this check. It is not touched when flag is true or
                // view is null.
                if (!this.flag && view != null) {
                    view.sendEvent(new PartnershipEvent(model.getPartnershipId(), model.getCompanyId()));
                }
                return Unit.INSTANCE;
        }
    }
}
