/*
 * Serves several unrelated two-argument callbacks chosen by mode. Modes 4, 12 and 22 are factories
 * that null-check a Koin Scope and ParametersHolder and return a new AuthSession, LazyComponents
 * or BalanceBidRepository. Mode 21 formats a speed as a whole number. Mode 23 turns warehouse
 * responses into WarehouseItem objects tagged with a task type. Any other mode throws.
 */
package app.lambdas;

import android.content.Context;
import app.auth3.AuthSession;
import app.balance.BalanceBidRepository;
import app.headers.LazyComponents;
import app.model.LatLng2;
import app.network.entities.WarehouseItemResponse;
import app.network.entities.WarehouseOfficeInfoResponse;
import app.cart.model.TaskType;
import app.cart.model.WarehouseItem;
import app.tax.util.Speed;
import app.ui.icons.AppIconsKt;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

public final class MiscLambda implements Function2 {
    public final int mode;

    public MiscLambda(int mode) {
        this.mode = mode;
    }

    /**
     * The first argument is ignored and only the mode is kept.
     */
    public MiscLambda(int flags, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 4:
                Scope serviceKey = (Scope) obj;
                ParametersHolder parameterCursor = (ParametersHolder) obj2;
                serviceKey.getClass();
                parameterCursor.getClass();
                return new AuthSession();
            case 12:
                Scope serviceKey3 = (Scope) obj;
                ParametersHolder parameterCursor3 = (ParametersHolder) obj2;
                serviceKey3.getClass();
                parameterCursor3.getClass();
                return new LazyComponents();
            case 21:
                Context context3 = (Context) obj;
                Speed speed = (Speed) obj2;
                context3.getClass();
                // The speed is scaled by 3.6 and rounded. For example, value 2.5 gives 9.0 and the
                // string "9".
                int roundDoubleToInt = AppIconsKt.roundDoubleToInt(speed.value * 3.6d);
                // Negative results are raised to 0, so the returned string never has a minus sign.
                if (roundDoubleToInt < 0) {
                    roundDoubleToInt = 0;
                }
                return String.valueOf(roundDoubleToInt);
            case 22:
                Scope serviceKey5 = (Scope) obj;
                ParametersHolder parameterCursor5 = (ParametersHolder) obj2;
                serviceKey5.getClass();
                parameterCursor5.getClass();
                return new BalanceBidRepository();
            case 23:
                List warehouseResponses = (List) obj;
                TaskType taskType = (TaskType) obj2;
                warehouseResponses.getClass();
                taskType.getClass();
                Iterable<WarehouseItemResponse> responses = warehouseResponses;
                ArrayList result = new ArrayList();
                // Each response yields at most one item. Entries that fail the checks below are
                // dropped instead of failing the list, so the result can be shorter than the
                // input.
                for (WarehouseItemResponse warehouseItemResponse : responses) {
                    WarehouseOfficeInfoResponse wh = warehouseItemResponse.officeInfo;
                    WarehouseItem warehouseItem = null;
                    if ((wh != null ? wh.id : null) != null) {
                        Long officeId = wh.id;
                        // An item needs a non-null office id other than 0 and a non-empty address,
                        // so id 0 or address "" is skipped. A null city becomes an empty string.
                        if ((officeId == null || officeId.longValue() != 0) && wh.address != null && wh.address.length() != 0) {
                            warehouseItem = new WarehouseItem(wh.id.longValue(), wh.address, wh.city != null ? wh.city : "", new LatLng2(wh.coordinates.lat, wh.coordinates.longitude), taskType);
                        }
                    }
                    if (warehouseItem != null) {
                        result.add(warehouseItem);
                    }
                }
                return result;
            default:
                // Modes not handled here fail at once, with the mode number in the message.
                throw new IllegalStateException("MiscLambda kind " + this.mode + " waits in MiscLambda.2.java");
        }
    }
}
