/*
 * Holds a url, a byte array, a loading status and an id as a serializable list item whose id is
 * exposed through the Item interface. equals and hashCode look only at the contents of the byte
 * array, so two states with different urls, statuses or ids but equal bytes compare equal.
 * Serialization goes through PhotoSliderItemViewStateSerializer. It reads the lazily built enum
 * serializer from $childSerializers and creates instances with the field-mask constructor.
 */
package app.actions;

import app.core.coroutines.Item;
import kotlinx.serialization.internal.EnumSerializer;
import kotlin.LazyKt;
import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class PhotoSliderItemViewState implements Item {

    public final String url;
    public final byte[] byteArray;
    public final LoadingStatus loadingStatus;
    public final String id;
    public static final PhotoSliderItemViewStateCompanion Companion;
    /**
     * Indexed by element position, and only slot 2, the loading status, holds a serializer. It is
     * built on first access in PUBLICATION mode, so concurrent first calls may each build one, but
     * all of them see the same published value.
     */
    public static final Lazy[] $childSerializers;

    public final byte[] getByteArray() {
        return this.byteArray;
    }

    public PhotoSliderItemViewState(String url, byte[] byteArray, LoadingStatus loadingStatus, String id) {
        this.url = url;
        this.byteArray = byteArray;
        this.loadingStatus = loadingStatus;
        this.id = id;
    }

    // Keeps url and id; byteArray falls back to the current one when bit 2 of mask is set.
    public static PhotoSliderItemViewState copy$default(PhotoSliderItemViewState state, byte[] byteArray, LoadingStatus loadingStatus, int mask) {
        String url = state.url;
        if ((mask & 2) != 0) {
            byteArray = state.byteArray;
        }
        String id = state.id;
        return new PhotoSliderItemViewState(url, byteArray, loadingStatus, id);
    }

    @Override
    public String toString() {
        return "PhotoSliderItemViewState(url=" + this.url + ", byteArray=" + Arrays.toString(this.byteArray) + ", loadingStatus=" + this.loadingStatus + ", id=" + this.id + ")";
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes the contents, which matches the content comparison in equals.
        return Arrays.hashCode(this.byteArray);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || PhotoSliderItemViewState.class != object.getClass()) {
            return false;
        }
        return Arrays.equals(this.byteArray, ((PhotoSliderItemViewState)object).byteArray);
    }

    static {
        Companion = new PhotoSliderItemViewStateCompanion();
        $childSerializers = new Lazy[]{null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new EnumSerializer("ru.wb.quatalio.ui.items.PhotoSliderItemLoadingStatus", LoadingStatus.values())), null};
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Used by deserialization: seen0 must have all four low bits set, one per field. For example,
     * a mask of 13 lacks bit 1 (byteArray) and throws the missing-field exception.
     */
    public PhotoSliderItemViewState(int seen0, String url, byte[] byteArray, LoadingStatus loadingStatus, String id) {
        if (15 != (seen0 & 0xF)) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 15, PhotoSliderItemViewStateSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.url = url;
        this.byteArray = byteArray;
        this.loadingStatus = loadingStatus;
        this.id = id;
    }
}
