/*
 * Holds a flow step made of a DocumentStep and two long identifiers, with equality, hashing and
 * text built from all three. One constructor takes a presence mask from
 * CommercialRequestSerializer and the other is for direct construction. childSerializers keeps the
 * DocumentStep serializer behind a Lazy at index 0 and null at the two long slots.
 */
package app.welnovan;

import kotlin.LazyKt;
import app.common.ServiceLocator;
import app.quatalio.flow.DocumentStep;
import app.quatalio.flow.DriveFlowsProvider;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class CommercialRequest implements FlowStep {
    public static final CommercialRequestCompanion Companion = new CommercialRequestCompanion();
    public static final Lazy[] childSerializers;
    public final DocumentStep step;
    public final long transportRequestId;
    public final long prileRiaId;

    static {
        // PUBLICATION lets racing first reads run the provider more than once but keeps a single
        // result; the nulls fill the long slots, which CommercialRequestSerializer serves with
        // LongSerializer instead.
        Lazy[] lazyArr = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DriveFlowsProvider(18)), null, null};
        childSerializers = lazyArr;
    }

    public CommercialRequest(int i, DocumentStep documentStep, long j, long j2) {
        // All three fields are required in the serialized form
        if ((i & 7) != 7) {
            // For example, mask 5 (step and prileRiaId only) gives 5 & 7 = 5, so this throws;
            // throw null stops the constructor from going on to the assignments.
            PluginExceptionsKt.throwMissingFieldException(i, 7, CommercialRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.step = documentStep;
        this.transportRequestId = j;
        this.prileRiaId = j2;
    }

    public CommercialRequest(DocumentStep documentStep, long j, long j2) {
        // getClass() throws NullPointerException on a null documentStep, so this constructor never
        // stores a null step.
        documentStep.getClass();
        this.step = documentStep;
        this.transportRequestId = j;
        this.prileRiaId = j2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommercialRequest)) {
            return false;
        }
        CommercialRequest commercialRequest = (CommercialRequest) obj;
        // Fields are checked in declaration order, and step is compared with != rather than
        // equals.
        if (this.step != commercialRequest.step) {
            return false;
        }
        if (this.transportRequestId != commercialRequest.transportRequestId) {
            return false;
        }
        return this.prileRiaId == commercialRequest.prileRiaId;
    }

    public final int hashCode() {
        // step's hash times 31 is combined with transportRequestId through
        // ServiceLocator.combineHash, then prileRiaId's Long.hashCode is added; it uses the same
        // three fields that equals checks.
        return Long.hashCode(this.prileRiaId) + ServiceLocator.combineHash(this.step.hashCode() * 31, 31, this.transportRequestId);
    }

    public final String toString() {
        return "CommercialRequest(step=" + this.step + ", transportRequestId=" + this.transportRequestId + ", prileRiaId=" + this.prileRiaId + ")";
    }
}
