package app.ui.delivery;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InventoryKt;
import androidx.compose.material.icons.filled.LocationOnKt;
import androidx.compose.material.icons.filled.QrCodeKt;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import app.locale2.TextTranslations;
import app.locale2.Translations;
import app.model3.DialogReminder;
import app.platform.ThemeSetup;
import app.strings.TextsKt;
import app.tasks4.WarehouseDynamicQRViewModel;
import app.typography.ThemeHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.CoroutineScope;
import theme.ThemeColors;

/**
 * The library calls of DeliveryScreens.WarehouseCard (the warehouse QR card) under the first
 * commit's R8 names, which DeliveryScreens imports as aliases (ThemeAccess, SheetStates, Strings,
 * Clips, Loaders, Painters, QrImages, RectangleShapes, AnimatedSize, Formatters, QrCodes, InfoBanners,
 * LocationIcons, BoxIcons, ScanDialogs; ScanDialogs.ScanResultDialog is the loading scan's, DefectsScanScreen): the composable ones take the card's composer, as the
 * decompiled Kotlin body holds it, and call WarehouseQrParts.
 */
public final class WarehouseQrLookups {
    private WarehouseQrLookups() {
    }

    /** The theme's colours. */
    public static ThemeColors colors(Composer composer) {
        return (ThemeColors) composer.consume(ThemeSetup.localColors);
    }

    /** The theme's text styles. */
    public static ThemeHolder typography(Composer composer) {
        return (ThemeHolder) composer.consume(ThemeSetup.localTypography);
    }

    /** rememberModalBottomSheetState(skipPartiallyExpanded). */
    public static SheetState rememberSheetState(int changed, int defaults, Composer composer, boolean skipPartiallyExpanded) {
        return WarehouseQrPartsKt.rememberWarehouseSheetState(skipPartiallyExpanded, composer, 0);
    }

    /** rememberCoroutineScope(). */
    public static CoroutineScope createCoroutineScope(Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** The text in the program's language. */
    public static String stringResource(TextTranslations text, Composer composer, int changed) {
        return TextsKt.resolveStringResource(text, composer, changed);
    }

    /** The text with its %s filled in. */
    public static String formattedString(TextTranslations text, String[] args) {
        return Translations.translateWithArgs(text, (Object[]) args);
    }

    /** Modifier.clip(shape). */
    public static Modifier clip(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /** RectangleShape. */
    public static final Shape Rectangle = RectangleShapeKt.getRectangleShape();

    /** Modifier.animateContentSize(). */
    public static Modifier animateContentSize(Modifier modifier, FiniteAnimationSpec<?> spec, int defaults) {
        return WarehouseQrPartsKt.animatedContentSize(modifier);
    }

    /** The loader (a progress circle). */
    public static void Loader(Modifier modifier, Object color, float size, Composer composer, int changed, int defaults) {
        WarehouseQrPartsKt.WarehouseLoader(composer, 0);
    }

    /** A picture of [painter]. */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, Composer composer, int changed, int defaults) {
        WarehouseQrPartsKt.WarehouseImage(painter, contentDescription, modifier, contentScale, composer, 0);
    }

    /** rememberVectorPainter(image). */
    public static Painter rememberPainter(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }

    /** The picture of a QR code that failed to load: the QR icon (guess: no file holds the picture). */
    public static final Lazy<ImageVector> errorImage = LazyKt.lazy(() -> QrCodeKt.getQrCode(Icons.Filled.INSTANCE));

    /** The warehouse's name as the card shows it: as given (guess). */
    public static String formatWarehouseName(String name, Composer composer) {
        return name;
    }

    /** The QR code drawn from its base64 PNG. */
    public static void QrCode(Modifier modifier, boolean inverted, String qrBase64, Composer composer, int changed) {
        WarehouseQrPartsKt.WarehouseQrCode(modifier, qrBase64, composer, 0);
    }

    /** The info banner. */
    public static void InfoBanner(Modifier modifier, long background, String text, long unused, long textColor, long iconColor, Alignment.Vertical verticalAlignment, Composer composer, int changed, int defaults) {
        WarehouseQrPartsKt.WarehouseInfoBanner(modifier, background, text, textColor, iconColor, verticalAlignment, composer, 0);
    }

    /** The location icon. */
    public static ImageVector location() {
        return LocationOnKt.getLocationOn(Icons.Filled.INSTANCE);
    }

    /** The box icon. */
    public static ImageVector box() {
        return InventoryKt.getInventory(Icons.Filled.INSTANCE);
    }

    /** The reminder sheet of the warehouse QR. */
    public static void WarehouseQrSheet(SheetState sheetState, DialogReminder reminder, WarehouseDynamicQRViewModel viewModel, CoroutineScope scope, Composer composer, int changed) {
        WarehouseQrPartsKt.WarehouseQrSheet(sheetState, reminder, viewModel, scope, composer, 0);
    }

    /** The loading scan's result dialog (DeliveryScreens.DefectsScanScreen): the packages scanned, missing and extra. */
    public static void ScanResultDialog(java.util.List<?> scanned, java.util.List<?> missing, java.util.List<?> extra, kotlin.jvm.functions.Function0<kotlin.Unit> onDismiss, Modifier modifier, Composer composer, int changed, int defaults) {
        WarehouseQrPartsKt.ScanResultDialog(scanned, missing, extra, onDismiss, composer, 0);
    }

    /** The bottom container under the card, drawing [content]. */
    @SuppressWarnings("unchecked")
    public static void BottomContainer(Modifier modifier, boolean flag, ComposableLambda content, Composer composer, int changed, int defaults) {
        WarehouseQrPartsKt.WarehouseBottomContainer((kotlin.jvm.functions.Function3) content, composer, 0);
    }
}
