package app.ui;



import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import app.domain.ProvidedValues;

public abstract class ShapeResolver {
    public static final ProvidableCompositionLocal shapeProvider = new ProvidableCompositionLocal(new ProvidedValues(13));

    public static b4.y0_2 shapeFor(ShapeSet shapeSet, d3.z_2 key) {
        b4.y0_2 shape;
        switch (key) {
            case CornerExtraLarge:
                shape = shapeSet.extraLarge;
                break;
            case CornerExtraLargeIncreased:
                shape = shapeSet.extraLargeIncreased;
                break;
            case CornerExtraExtraLarge:
                shape = shapeSet.extraExtraLarge;
                break;
            case CornerExtraLargeTop:
                shape = topRounded(shapeSet.extraLarge);
                break;
            case CornerExtraSmall:
                shape = shapeSet.extraSmall;
                break;
            case CornerExtraSmallTop:
                shape = topRounded(shapeSet.extraSmall);
                break;
            case CornerFull:
                shape = k2.f_2.a;
                break;
            case CornerLarge:
                shape = shapeSet.large;
                break;
            case CornerLargeIncreased:
                shape = shapeSet.largeIncreased;
                break;
            case CornerLargeEnd:
                shape = k2.e_2.b(shapeSet.large, CornerDefaults.square, null, null, CornerDefaults.square, 6);
                break;
            case CornerLargeTop:
                shape = topRounded(shapeSet.large);
                break;
            case CornerMedium:
                shape = shapeSet.medium;
                break;
            case CornerNone:
                shape = b4.h0_2.b;
                break;
            case CornerSmall:
                shape = shapeSet.small;
                break;
            case CornerLargeStart:
                shape = k2.e_2.b(shapeSet.large, null, CornerDefaults.square, CornerDefaults.square, null, 9);
                break;
            default:
                y2.t_2.f();
                return null;
        }
        return shape;
    }

    public static final b4.y0_2 currentShape(d3.z_2 key, Composer composer) {
        return shapeFor((ShapeSet) composer.k(shapeProvider), key);
    }

    // Keeps the first two corners and replaces the other two with the square corner.
    public static k2.e_2 topRounded(k2.e_2 shape) {
        return k2.e_2.b(shape, null, null, CornerDefaults.square, CornerDefaults.square, 3);
    }
}
