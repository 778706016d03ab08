/*
 * Holds four shared values that are each created on first access from a numbered provider, and
 * builds vector icons from lists of path data. buildIcon turns each (path string, icon code) pair
 * into one filled path on a 24-unit grid.
 */
package app.fuel.ui;

import app.store.ProviderByIndex;

import graphics.ColorValue;
import graphics.IconCode;
import graphics.SolidColorBrush;

import java.util.List;

import lang.LazyValue;
import kotlin.Pair;

import vector.ContentNode;
import vector.VectorDefaults;
import vector.VectorPainterBuilder;

public abstract class IconLibrary {
    public static final LazyValue cardQueue;
    public static final LazyValue cardTruckColumn;
    public static final LazyValue koinScope;
    public static final LazyValue koinContext;

    static {
        koinScope = new LazyValue(new ProviderByIndex(28));
        koinContext = new LazyValue(new ProviderByIndex(29));
        cardTruckColumn = new LazyValue(new ResourceFactory(0));
        cardQueue = new LazyValue(new ResourceFactory(1));
    }

    public static ContentNode buildIcon(String str, List list) {
        float f;
        // The builder takes its name from str and gets a 24 by 24 size and a 24 by 24 viewport, so
        // path coordinates run from 0 to 24.
        VectorPainterBuilder vectorPainterBuilder = new VectorPainterBuilder(str, f = 24, f, 24.0f, 24.0f, 0L, 0, false, 224);
        for (Pair pair2 : (List<Pair>) list) {
            // Each pair's first element must be a String of path data and its second an IconCode,
            // or the casts throw ClassCastException. Every path is filled with the same solid base
            // color.
            VectorPainterBuilder.addPath$default(vectorPainterBuilder, VectorDefaults.parse((String) pair2.first), ((IconCode) pair2.second).value, new SolidColorBrush(ColorValue.base), 0.0f, null, 0.0f, 0.0f, 0, 0, 0.0f, 16372);
        }
        return vectorPainterBuilder.build();
    }
}
