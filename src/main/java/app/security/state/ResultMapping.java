/*
 * Coroutine body that folds a loaded list into an immutable view state and returns the new copy.
 * $r8$classId picks the state type. Variant 0 puts the list into a FineDetailsState, and variant 1
 * turns ScheduleItem entries into AutoDebitItem rows of a SupplierBalanceViewState. Variant 2
 * stores the list in a NorvifenViewState, and variant 3 wraps it as the StationList of an
 * AzsViewState. create stores the incoming state in L$0 on a fresh instance, and invoke runs that
 * instance's body at once with Unit, so the caller gets the updated state as the result.
 */
package app.security.state;

import kotlin.jvm.functions.Function2;
import app.core.collections.CollectionUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.core.results.ResultUtils;
import app.locale.PluralRule;
import app.locale2.Translations;
import app.lostfound.ScheduleItem;
import app.lostfound.TareItem;
import app.model3.AutoDebitItem;
import app.norvifen.NorvifenViewState;
import app.supplier.balance.SupplierBalanceViewState;

import navigator.azs.AzsViewState;
import navigator.azs.DetailsTarget;
import navigator.azs.StationList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ResultMapping extends SuspendLambda implements Function2 {
    /**
     * The current state captured by create; invokeSuspend casts it to the type that belongs to the
     * variant.
     */
    public Object L$0;
    public final int $r8$classId;
    public final List $value;

    /**
     * i selects the variant; values 0 to 2 pick their own case, and any other value is handled as
     * variant 3.
     */
    public ResultMapping(int i, List list, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = i;
        this.$value = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                ResultMapping n8Var = new ResultMapping(0, this.$value, continuation);
                n8Var.L$0 = obj;
                return n8Var;
            case 1:
                ResultMapping n8Var2 = new ResultMapping(1, this.$value, continuation);
                n8Var2.L$0 = obj;
                return n8Var2;
            case 2:
                ResultMapping n8Var3 = new ResultMapping(2, this.$value, continuation);
                n8Var3.L$0 = obj;
                return n8Var3;
            default:
                ResultMapping n8Var4 = new ResultMapping(3, this.$value, continuation);
                n8Var4.L$0 = obj;
                return n8Var4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The cast fixes the state type that each variant expects; a state of the wrong
                // type throws ClassCastException here.
                return ((ResultMapping) create((FineDetailsState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ResultMapping) create((SupplierBalanceViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ResultMapping) create((NorvifenViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ResultMapping) create((AzsViewState) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.$value;
        switch (this.$r8$classId) {
            case 0: {
                FineDetailsState fineDetailsState = (FineDetailsState) this.L$0;
                // Rethrows a failed resume value before building the new state; the same check
                // opens every variant.
                ResultUtils.throwIfFailed(obj);
                // Returns a copy made through copy$default, with $value given as the list
                // argument.
                return FineDetailsState.copy$default(fineDetailsState, null, false, null, null, null, null, null, null, this.$value, null, null, 7679);
            }
            case 1: {
                SupplierBalanceViewState supplierBalanceViewState = (SupplierBalanceViewState) this.L$0;
                ResultUtils.throwIfFailed(obj);
                List<ScheduleItem> list3 = list;
                ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list3, 10));
                // Each schedule item becomes one row holding its id, a translated Debiting title,
                // the number of tares and their summed amount; e.g. tares of 10.5 and 4.5 give a
                // count of 2 and a total of 15.0, and an item with no tares gives 0 and 0.0.
                for (ScheduleItem scheduleItem : list3) {
                    long id = scheduleItem.id;
                    List<TareItem> tares = scheduleItem.tares;
                    String title = Translations.translate(PluralRule.Debiting);
                    int size = tares.size();
                    double total = 0.0;
                    for (TareItem tareItem : tares) {
                        total += tareItem.amount;
                    }
                    // The last field of each row is always an empty string.
                    arrayList.add(new AutoDebitItem(id, title, size, new Double(total), ""));
                }
                // The built rows become the list in the returned copy.
                return SupplierBalanceViewState.copy$default(supplierBalanceViewState, null, 0.0d, null, null, false, false, false, false, false, false, false, false, null, null, null, null, 0, null, false, arrayList, 1048575);
            }
            case 2: {
                NorvifenViewState norvifenViewState = (NorvifenViewState) this.L$0;
                ResultUtils.throwIfFailed(obj);
                // Stores the list unchanged in the NorvifenViewState copy.
                return NorvifenViewState.copy$default(norvifenViewState, false, null, null, false, false, this.$value, 31);
            }
            default: {
                AzsViewState azsViewState = (AzsViewState) this.L$0;
                ResultUtils.throwIfFailed(obj);
                // An empty list becomes null, so the state holds no StationList rather than an
                // empty one.
                if (((Collection) list).isEmpty()) {
                    list = null;
                }
                StationList stationList = list != null ? new StationList(list) : null;
                // Any other details target is carried over unchanged.
                DetailsTarget detailsTarget = azsViewState.detailsTarget;
                // an open station card is closed when the station list is replaced
                return AzsViewState.copy$default(azsViewState, false, false, null, null, null, null, null, false, false, false, null, false, null, null, stationList, detailsTarget == DetailsTarget.STATION_CARD ? null : detailsTarget, null, null, false, false, 8175167);
            }
        }
    }
}
