/*
 * Immutable serializable value holding containerId, employeeId and whId, with equals, hashCode and
 * toString based on all three fields. DebugContainersRequestSerializer builds it through the
 * seen-mask constructor, which rejects input lacking any field. Other code can build it straight
 * from a container id, and that path fixes the other two ids.
 */
package app.debug;

import app.coroutine5.LayoutUtils;
import kotlinx.serialization.Serializable;
import lt.c1_2;

@Serializable
public final class DebugContainersRequest {

    public static final DebugContainersRequestCompanion Companion = new DebugContainersRequestCompanion();
    public final long containerId;
    public final int employeeId;
    public final int whId;

    /**
     * seen0 carries one bit per field as set by the serializer: 1 for containerId, 2 for
     * employeeId, 4 for whId. For example seen0 = 5 (binary 101) has no employeeId, and 5 & 7 = 5
     * is not 7, so c1_2.j is called with the descriptor.
     */
    public DebugContainersRequest(final int seen0, final int employeeId, final int whId, final long containerId) {
        // all three fields are required
        if (7 != (seen0 & 7)) {
            c1_2.j(seen0, 7, DebugContainersRequestSerializer.INSTANCE.getDescriptor());
            // If c1_2.j returns, throwing null raises a NullPointerException, so the final fields
            // are never assigned on this path.
            throw null;
        }
        this.containerId = containerId;
        this.employeeId = employeeId;
        this.whId = whId;
    }

    /**
     * Needs no seen mask, and both other ids get the same constant, so two requests built this way
     * differ only by containerId.
     */
    public DebugContainersRequest(long containerId) {
        this.containerId = containerId;
        this.employeeId = 123;
        this.whId = 123;
    }

    @Override
    public final boolean equals(final Object o) {
        // An identical reference skips every check, and null or another type fails the instanceof
        // test; otherwise the same three fields are compared that hashCode uses.
        if(this != o) {
            if(!(o instanceof DebugContainersRequest)) {
                return false;
            }
            else {
                if(this.containerId != ((DebugContainersRequest)o).containerId) {
                    return false;
                }
                else {
                    if(this.employeeId != ((DebugContainersRequest)o).employeeId) {
                        return false;
                    }
                    else {
                        if(this.whId != ((DebugContainersRequest)o).whId) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // containerId's hash times 31 and employeeId go through LayoutUtils.hashInt, then whId's
        // hash is added; only fields compared by equals feed in, so equal requests hash alike.
        return Integer.hashCode(this.whId) + (LayoutUtils.hashInt(this.employeeId, Long.hashCode(this.containerId) * 0x1F, 0x1F));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("DebugContainersRequest(containerId=");
        builder.append(this.containerId);
        builder.append(", employeeId=");
        builder.append(this.employeeId);
        builder.append(", whId=");
        builder.append(this.whId);
        builder.append(")");
        return builder.toString();
    }
}
