/*
 * Hook that RenderLayerGroup calls with its full list of kept children.
 */
package app.style;

import java.util.ArrayList;

public interface ChainLinkable {
    void linkLayers(ArrayList layers);
}
