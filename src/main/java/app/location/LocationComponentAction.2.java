/*
 * Handles kinds 2 to 8 of the two-argument action, which share the MutableState field. Kinds 2 to
 * 6 store the first Float argument into that state. Kind 7 sets a line layer's minimum zoom and
 * every other kind, such as 8, sets its maximum zoom. Both zoom kinds take the zoom from the
 * second argument, or from the state when that argument is null.
 */
package app.location;

import app.callbacks.StateCallback;
import app.geojson.LayerNode;
import app.geojson.LineLayerNode;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;

import org.maplibre.android.location.LocationComponent;
import org.maplibre.android.log.Logger;
import org.maplibre.android.style.layers.Layer;
import org.maplibre.android.style.layers.LineLayer;

import kotlin.Unit;

// The rest of LocationComponentAction (LocationComponentAction.java keeps the fields, the constructor
// and kinds 0 and 1): kinds 2 to 8, moved unchanged, out of the build.
public final class LocationComponentAction implements Function2 {
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 2 to 6 run the same steps; only the kind number the caller passes tells them
        // apart.
        switch (this.kind) {
            case 2: {
                Float x = (Float) obj;
                // Unboxing both arguments makes a null Float throw NullPointerException before the
                // state changes; only the first value is stored.
                x.floatValue();
                Float y = (Float) obj2;
                y.floatValue();
                state.setValue(x);
                break;
            }
            case 3: {
                Float x = (Float) obj;
                x.floatValue();
                Float y = (Float) obj2;
                y.floatValue();
                state.setValue(x);
                break;
            }
            case 4: {
                Float x = (Float) obj;
                x.floatValue();
                Float y = (Float) obj2;
                y.floatValue();
                state.setValue(x);
                break;
            }
            case 5: {
                Float x = (Float) obj;
                x.floatValue();
                Float y = (Float) obj2;
                y.floatValue();
                state.setValue(x);
                break;
            }
            case 6: {
                Float x = (Float) obj;
                x.floatValue();
                Float y = (Float) obj2;
                y.floatValue();
                state.setValue(x);
                break;
            }

            case 7: {
                // The cast requires a LineLayerNode, so any other node type throws
                // ClassCastException.
                LayerNode overlay = (LineLayerNode) obj;
                Float y2 = (Float) obj2;

                // A null zoom falls back to the state's value. For example, with obj2 null and the
                // state holding 5.0f, the minimum zoom becomes 5.0; if the state is also null,
                // nothing is set.
                if (y2 == null) {
                    y2 = (Float) this.state.getValue();
                }

                if (y2 != null) {
                    float valueMinZoom = y2.floatValue();

                    // The node may hold no layer yet; then no zoom is applied and Unit is still
                    // returned.
                    Layer lineLayer = (LineLayer) overlay.layer;
                    if (lineLayer != null) {
                        lineLayer.setMinZoom(valueMinZoom);
                    }
                }

                return Unit.INSTANCE;
            }

            // Any kind not matched above lands here, and it sets the maximum zoom by the same
            // fallback rule as kind 7.
            default:
                {
                    LayerNode overlay = (LineLayerNode) obj;
                    Float y = (Float) obj2;

                    if (y == null) {
                        // The state must hold a Float or null here, otherwise the cast throws
                        // ClassCastException.
                        y = (Float) this.state.getValue();
                    }

                    if (y != null) {
                        float valueMaxZoom = y.floatValue();

                        Layer lineLayer = (LineLayer) overlay.layer;
                        if (lineLayer != null) {
                            lineLayer.setMaxZoom(valueMaxZoom);
                        }
                    }

                    return Unit.INSTANCE;
                }

        }
    }
}
