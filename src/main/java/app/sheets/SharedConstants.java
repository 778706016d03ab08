/*
 * Holds the single legend body lambda that every map legend sheet shares, created once when the
 * class loads.
 */
package app.sheets;

import androidx.compose.runtime.internal.ComposableLambda;
import app.content.ContentLambda;

public abstract class SharedConstants {
    public static final ComposableLambda legendContent = new ComposableLambda(new ContentLambda(1), false, 1995883378);
}
