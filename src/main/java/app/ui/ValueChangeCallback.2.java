package app.ui;

import kotlin.Unit;
import app.net.builder.FontWeightUtils;
import androidx.compose.ui.graphics.drawscope.DrawScope;

// Kind 0 of the R8-merged draw callback ValueChangeCallback (ValueChangeCallback.java holds kind 1, the
// circular progress arc ChipsKt.ProgressBar draws): a rect filled at the clamped progress as alpha.
// No file creates kind 0; it waits on a Java entry to DrawScope.drawRect.
public final class ValueChangeCallback {
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                // Progress is held in [0, 1], so 1.3 becomes 1.0.
                float clamped = FontWeightUtils.clamp(((Number) this.progress.getValue()).floatValue(), 0.0f, 1.0f);
                DrawScope.P(drawScope, this.startOffset, 0L, 0L, clamped, 118);
                return unit;
            }
        }
        return unit;
    }
}
