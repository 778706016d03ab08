package app.navigation3;

import app.model3.PrileRiaAction;
import app.model3.TabType;
import app.model3.TripNotificationType;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

/**
 * Builds, on first use, the serializer of a route field by its index: the snackbar shown (2, 10),
 * the dialog shown (3) and the staff tab opened first (9). The serial names are the form the
 * values are saved in.
 */
public final class FieldSerializerInitializer implements Function0<Object> {
    public final int index;

    public FieldSerializerInitializer(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        switch (index) {
            case 2:
            case 10:
                return new EnumSerializer<>("ru.wb.quatalio.domain.entities.SnackBarTypes", TripNotificationType.values());
            case 3:
                return new EnumSerializer<>("ru.wb.quatalio.domain.entities.DialogTypes", PrileRiaAction.values());
            case 9:
                return new EnumSerializer<>("ru.wb.quatalio.domain.entities.StaffSegmentControlTypes", TabType.values());
            default:
                throw new IllegalArgumentException("no field serializer " + index);
        }
    }
}
