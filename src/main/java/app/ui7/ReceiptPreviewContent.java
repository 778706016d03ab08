package app.ui7;




import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.tooling.PreviewActivity;
import app.preview.CachedVectorC;

public final class ReceiptPreviewContent implements Function2 {

    public final String title;
    public final String subtitle;
    public final int kind;

    /**
     * The index is not stored. This constructor always sets kind 0, and the two-argument one
     * always sets kind 1.
     */
    public ReceiptPreviewContent(String title, String subtitle, int index) {
        kind = 0;
        this.title = title;
        this.subtitle = subtitle;
    }

    public ReceiptPreviewContent(String title, String subtitle) {
        kind = 1;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer $composer = (Composer) arg1;
                ((Integer) arg2).getClass();

                // kind 0 renders with fixed flags and always draws, with no skip check.
                DeliveryScreens.showDateRange(title, subtitle, $composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
            default: {
                Composer $composer = (Composer) arg1;
                int $changed = (Integer) arg2;
                // The value is read but never used.
                int previewFlag = PreviewActivity.b;

                // Same skip rule as other content: draw on change or force, otherwise reuse the
                // previous output.
                if ($composer.W($changed & 1, ($changed & 0b11) != 0b10)) {
                    CachedVectorC.preview(title, subtitle, $composer);
                } else {
                    $composer.Z();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
