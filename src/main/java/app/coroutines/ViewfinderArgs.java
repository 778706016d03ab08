/*
 * Immutable value holder for three viewfinder inputs, with field-by-field equality, hashing and a
 * readable toString.
 */
package app.coroutines;

import app.media.session.x1_2;
import camera.viewfinder.b_2;
import camera.viewfinder.c_2;

public final class ViewfinderArgs {
    public final x1_2 surfaceRequest;
    public final b_2 implementationMode;
    public final c_2 transformationInfo;

    public ViewfinderArgs(x1_2 surfaceRequest,
                          b_2 implementationMode,
                          c_2 transformationInfo) {
        this.surfaceRequest = surfaceRequest;
        this.implementationMode = implementationMode;
        this.transformationInfo = transformationInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ViewfinderArgs) {
            ViewfinderArgs other = (ViewfinderArgs) o;
            // implementationMode is compared by reference while the other two fields use equals;
            // all three fields must be non-null, or equals and hashCode throw.
            return surfaceRequest.equals(other.surfaceRequest)
                && implementationMode == other.implementationMode
                && transformationInfo.equals(other.transformationInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((surfaceRequest*31 + implementationMode)*31 + transformationInfo); with hashes
        // 1, 2 and 3 that gives (31+2)*31+3 = 1026.
        return transformationInfo.hashCode() + ((implementationMode.hashCode()
            + surfaceRequest.hashCode() * 31) * 31);
    }

    @Override
    public final String toString() {
        return "ViewfinderArgs(surfaceRequest=" + surfaceRequest
            + ", implementationMode=" + implementationMode
            + ", transformationInfo=" + transformationInfo + ")";
    }
}
