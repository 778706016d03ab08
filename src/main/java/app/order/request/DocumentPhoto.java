/*
 * Immutable serializable value that pairs a DocumentType2 with a boolean flag and compares field
 * by field. There are two constructors. DocumentPhotoSerializer uses the one that takes a presence
 * bit mask: bit 1 (photoType) is required, and bit 2 (isSendServer) falls back to false when it is
 * clear. The other constructor builds a value directly. $childSerializers holds the photoType
 * serializer, resolved lazily, at the index matching the descriptor's elements.
 */
package app.order.request;

import kotlin.LazyKt;
import kotlinx.serialization.Serializable;
import lambdas.SerializerLambda;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public final class DocumentPhoto {
    public static final DocumentPhotoCompanion Companion = new DocumentPhotoCompanion();
    /**
     * Slot 1 is null because the boolean uses the built-in BooleanSerializer. PUBLICATION mode
     * lets racing threads each build the value, but only one is published.
     */
    public static final Lazy[] $childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLambda(15)), null};
    public final DocumentType2 photoType;
    public final boolean isSendServer;

    public DocumentPhoto(int seen1, DocumentType2 photoType, boolean isSendServer) {
        if (1 != (seen1 & 1)) {
            // photoType is required; this call always throws
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, DocumentPhotoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.photoType = photoType;
        // For example, seen1 = 1 (only photoType was decoded) leaves bit 2 clear, so isSendServer
        // becomes false.
        if ((seen1 & 2) == 0) {
            this.isSendServer = false;
        } else {
            this.isSendServer = isSendServer;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DocumentPhoto)) {
            return false;
        }
        DocumentPhoto documentPhoto = (DocumentPhoto) other;
        return this.photoType == documentPhoto.photoType && this.isSendServer == documentPhoto.isSendServer;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isSendServer) + (this.photoType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DocumentPhoto(photoType=" + this.photoType + ", isSendServer=" + this.isSendServer + ')';
    }

    public DocumentPhoto(DocumentType2 photoType, boolean isSendServer) {
        // getClass() throws a NullPointerException for a null photoType before it is stored, so
        // hashCode can rely on it being non-null.
        photoType.getClass();
        this.photoType = photoType;
        this.isSendServer = isSendServer;
    }
}
