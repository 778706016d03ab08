/*
 * Describes a user by a required PartyRole and three nullable parts: a Country of work, a
 * LegalForm and a Country of citizenship. lazySerializers supplies one serializer per field, in
 * field order, which UserTypeSerializer reads by index. The mask constructor receives the
 * deserializer's output and rejects input missing any of the four elements. The four-argument
 * constructor only null-checks role. equals, hashCode and toString all cover the four fields.
 */
package app.order.request;

import app.model.Country;
import app.model.PartyRole;
import app.model3.LegalForm;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserType {
    /**
     * Companion exposes UserTypeSerializer.INSTANCE through serializer().
     */
    public static final UserTypeSerializerHolder Companion = new UserTypeSerializerHolder();
    public static final Lazy[] lazySerializers;
    public final PartyRole role;
    public final Country countryOfWork;
    public final LegalForm legalType;
    public final Country citizenship;

    static {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
        // PUBLICATION lets several threads race on first access: each may build a serializer, but
        // all of them then see the single value that was published first.
        Lazy[] serializers = new Lazy[]{LazyKt.lazy(mode, new DescriptorProvider(12)), LazyKt.lazy(mode, new DescriptorProvider(13)), LazyKt.lazy(mode, new DescriptorProvider(14)), LazyKt.lazy(mode, new DescriptorProvider(15))};
        lazySerializers = serializers;
    }

    // All four fields are required: every bit of 15 must be set in mask.
    public UserType(int mask, PartyRole role, Country countryOfWork, LegalForm legalType, Country citizenship) {
        // 15 is 1 | 2 | 4 | 8, one bit per element. Mask 7 fails because citizenship's bit 8 is
        // clear; citizenship may be null, but the descriptor still marks it required.
        if(15 != (mask & 15)) {
            PluginExceptionsKt.throwMissingFieldException(mask, 15, UserTypeSerializer.INSTANCE.getDescriptor());
            // This line is only reached if the call above returns; it ends the branch so the final
            // fields count as definitely assigned.
            throw null;
        } else {
            this.role = role;
            this.countryOfWork = countryOfWork;
            this.legalType = legalType;
            this.citizenship = citizenship;
        }
    }

    public UserType(PartyRole role, Country countryOfWork, LegalForm legalType, Country citizenship) {
        // Throws NullPointerException for a null role; the other three fields may be null.
        role.getClass();
        this.role = role;
        this.countryOfWork = countryOfWork;
        this.legalType = legalType;
        this.citizenship = citizenship;
    }

    public final Country getCitizenship() {
        return this.citizenship;
    }

    public final LegalForm getLegalType() {
        return this.legalType;
    }

    public final PartyRole getRole() {
        return this.role;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        if(this == other) {
            return true;
        } else if(!(other instanceof UserType)) {
            return false;
        } else {
            UserType that = (UserType)other;
            // Fields are compared with !=, that is by reference, which matches equals for enum
            // constants such as Country.
            if(this.role != that.role) {
                return false;
            } else if(this.countryOfWork != that.countryOfWork) {
                return false;
            } else if(this.legalType != that.legalType) {
                return false;
            } else if(this.citizenship != that.citizenship) {
                result = false;
            }

            return result;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes are combined with multiplier 31, using 0 for null parts, and role is dereferenced
        // without a null check. With only role set and its hash h, the result is h * 29791 (31
        // cubed).
        int result = this.role.hashCode() * 31;
        Country countryOfWork = this.countryOfWork;
        int citizenshipHash = 0;
        int countryHash;
        if(countryOfWork == null) {
            countryHash = 0;
        } else {
            countryHash = countryOfWork.hashCode();
        }

        result = (result + countryHash) * 31;
        LegalForm legalType = this.legalType;
        int legalTypeHash;
        if(legalType == null) {
            legalTypeHash = 0;
        } else {
            legalTypeHash = legalType.hashCode();
        }

        result = (result + legalTypeHash) * 31;
        Country citizenship = this.citizenship;
        if(citizenship != null) {
            citizenshipHash = citizenship.hashCode();
        }

        return result + citizenshipHash;
    }

    @Override
    public final String toString() {
        return "UserType(role=" + this.role + ", countryOfWork=" + this.countryOfWork + ", legalType=" + this.legalType + ", citizenship=" + this.citizenship + ")";
    }
}
