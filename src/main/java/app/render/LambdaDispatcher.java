/*
 * Turns one stored target and argument into a one-argument callback whose behaviour is picked by
 * an int kind. Kinds 5 and 11 use a boolean input to add a value to, or remove it from, a list or
 * set held in a MutableState. Most other kinds treat the input as an index into the argument list
 * and pass the index and its element, or only the element, to the target function.
 */
package app.render;

import androidx.compose.runtime.MutableState;
import app.driver.model.DefectType;
import app.fuel.FuelType;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.lambdas.MiscLambda;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class LambdaDispatcher implements Function1 {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Fixes kind 5 and stores the state as the argument, so the state's value must be a
     * Collection.
     */
    public LambdaDispatcher(MutableState state, DefectType defectType) {
        this.kind = 5;
        this.argument = state;
        this.target = defectType;
    }

    public LambdaDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = Boolean.FALSE;
        Object target = this.target;
        switch (this.kind) {
            case 5:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                MutableState mutableState2 = (MutableState) this.argument;
                // A new mutable copy is edited and then written back, so the state gets a new list
                // object instead of being changed in place. Adding a value already present
                // duplicates it, and removing drops only the first match.
                List list = CollectionsKt.toMutableList((Collection) mutableState2.getValue());
                DefectType defectType = (DefectType) target;
                if (booleanValue) {
                    list.add(defectType);
                } else {
                    list.remove(defectType);
                }
                mutableState2.setValue(list);
                return Unit.INSTANCE;
            case 11:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                FuelType fuelType = (FuelType) target;
                MutableState mutableState3 = (MutableState) this.argument;
                // SetsKt.plus and minus return new sets: {A} with true and B becomes {A, B}, and
                // {A} with false and A becomes an empty set. Adding an element already present
                // leaves the contents the same.
                mutableState3.setValue(booleanValue2 ? SetsKt.plus((Set) mutableState3.getValue(), fuelType) : SetsKt.minus((Set) mutableState3.getValue(), fuelType));
                return Unit.INSTANCE;
            case 6:
                // Kinds 6, 8, 9, 10 and 12 pass both the index and the list element at that index
                // to a MiscLambda target. An index outside the list throws
                // IndexOutOfBoundsException.
                int intValue6 = ((Number) obj).intValue();
                return ((MiscLambda) target).invoke(intValue6, ((List) this.argument).get(intValue6));
            case 8:
                int intValue8 = ((Number) obj).intValue();
                return ((MiscLambda) target).invoke(intValue8, ((List) this.argument).get(intValue8));
            case 9:
                int intValue9 = ((Number) obj).intValue();
                return ((MiscLambda) target).invoke(intValue9, ((List) this.argument).get(intValue9));
            case 10:
                int intValue10 = ((Number) obj).intValue();
                return ((MiscLambda) target).invoke(intValue10, ((List) this.argument).get(intValue10));
            case 12:
                int intValue12 = ((Number) obj).intValue();
                return ((MiscLambda) target).invoke(intValue12, ((List) this.argument).get(intValue12));
            case 14:
                int intValue14 = ((Number) obj).intValue();
                return ((Function2) target).invoke(intValue14, ((List) this.argument).get(intValue14));
            case 16:
            case 3:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
                // These kinds behave like kind 14: input 2 calls target.invoke(2, list.get(2)) on
                // a Function2 target.
                int intValue16 = ((Number) obj).intValue();
                return ((Function2) target).invoke(intValue16, ((List) this.argument).get(intValue16));
            case 0:
            case 1:
            case 2:
            case 4:
            case 7:
                // The other kinds wait in LambdaDispatcher.2.java for the classes they name.
                throw new IllegalStateException("LambdaDispatcher kind " + this.kind + " waits in LambdaDispatcher.2.java");
            case 13:
            case 15:
            case 19:
            case 20:
            case 23:
            case 27:
            case 28:
                // These kinds pass only list.get(index) to a Function1 target, without the index.
                return ((Function1) target).invoke(((List) this.argument).get(((Number) obj).intValue()));
            default:
                // Kinds 17 and 18 among them.
                return ((Function1) target).invoke(((ArrayList) this.argument).get(((Number) obj).intValue()));
        }
    }
}
