/*
 * Captures the arguments of the attachments section composable and calls
 * ReportSections.AttachmentsSection with them when invoked with a Composer. The only constructor
 * sets kind to 2, and the switch has just a default branch, so every instance takes the same path.
 * Values are stored under generic field names and are cast back to their list, callback and
 * Severity types in invoke.
 */
package app.ui.waybill;

import app.comments.Severity;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui7.ReportSections;

/** Composable lambda that calls one of three section composables, chosen by {@code kind}. */
public final class ContentAdapter
        implements Function2 {
    public final int kind;
    public final Modifier owner;
    public final String text;
    public final Object payload;
    /**
     * Holds the list forwarded as the second argument of AttachmentsSection; it must be a List or
     * the cast in invoke fails.
     */
    public final Object items;
    public final Object lambdaA;
    public final boolean flag;
    public final Object lambdaB;
    public final boolean flag2;
    public final boolean flag3;
    public final Function0 action;

    /**
     * Each parameter is copied to one field by position. For example, the List passed second ends
     * up in items and is forwarded as the attachments, and the Severity passed tenth ends up in
     * lambdaB.
     */
    public ContentAdapter(Modifier unused,
                          List onDeletePhoto,
                          boolean modifier,
                          boolean photosExpanded,
                          boolean onExpandPhotos,
                          Function0 onAdd,
                          Function1 confirmAccess,
                          List confirmCancel,
                          String logoVisible,
                          Severity vehiclePhotos,
                          int constructorId) {
        kind = 2;
        owner = unused;
        items = onDeletePhoto;
        flag = modifier;
        flag2 = photosExpanded;
        flag3 = onExpandPhotos;
        action = onAdd;
        lambdaA = confirmAccess;
        payload = confirmCancel;
        text = logoVisible;
        lambdaB = vehiclePhotos;
    }

    @Override
    public final Object invoke(Object c, Object arg) {
        switch (kind) {
            default: {
                List attachments = (List) this.items;
                Function1 callback = (Function1) this.lambdaA;
                List files = (List) this.payload;
                Severity severity = (Severity) this.lambdaB;
                Composer composer = (Composer) c;
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments follow the constructor's parameter order, with the composer and the
                // updateChangedFlags result appended.
                ReportSections.AttachmentsSection(owner, attachments, flag, flag2, flag3, action, callback, files, this.text, severity, composer, flags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
