package trackselection;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.Objects;

import media.TrackSelectionArray;

import player.RendererType;

public final class RendererConfigurations {

    public final TrackSelectionArray trackSelections;

    public final int length;

    public final Renderer[] renderers;

    public final RendererType[] rendererTypes;

    public final Object info;

    public RendererConfigurations(
            RendererType[] rendererTypes, Renderer[] renderers, TrackSelectionArray trackSelections, Object info) {
        // rendererTypes and renderers must be the same length, because both are indexed by the
        // same renderer position.
        BuiltinSerializersKt.requireTrue(rendererTypes.length == renderers.length);
        this.rendererTypes = rendererTypes;
        // renderers is cloned, so later writes to the caller's array do not show here.
        // rendererTypes is kept by reference.
        this.renderers = renderers.clone();
        this.trackSelections = trackSelections;
        this.info = info;
        this.length = rendererTypes.length;
    }

    /**
     * Returns whether the renderer type and renderer at {@code index} equal those of {@code other};
     * false if {@code other} is null.
     */
    public final boolean isEquivalent(RendererConfigurations other, int index) {
        if (other == null) {
            return false;
        }
        // index must be valid in both instances. Equality of both arrays is checked with
        // Objects.equals, so null slots are allowed.
        return Objects.equals(rendererTypes[index], other.rendererTypes[index])
                && Objects.equals(renderers[index], other.renderers[index]);
    }

    /**
     * Returns whether a renderer type is set at {@code index}.
     */
    public final boolean isRendererEnabled(int index) {
        return rendererTypes[index] != null;
    }

}
