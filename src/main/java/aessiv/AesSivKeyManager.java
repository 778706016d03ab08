/*
 * Turns a keyset into one AesSivCipher. wrap walks the keyset's entries and builds a primitive for
 * each enabled one. It files each primitive in a map under its output prefix, then pairs that map
 * with the primary's primitive. INSTANCE and PARAMETERS_MAP are what AesSivRegistration registers,
 * and both class getters report BytesCipherVariant, so the input and output primitive types are
 * the same.
 */
package aessiv;

import app.functions.IndexedLambda;
import app.plugin.ConnectRetryLambda;
import app.ui.icons3.IconUtils;
import bytes.PrefixBytes;
import checks.Preconditions;
import crypto.keyset.BytesCipherVariant;
import crypto.keyset.KeyAccessor;
import crypto.keyset.KeyStatus;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import primitives.PainterSupport;
import registry.CardRenderer;
import registry.CommentViewModel;
import registry.DeliveryInfoStore;
import registry.DeliveryScreens;
import registry.LabelImages;
import registry.LocationResultListener;
import registry.ScannerViewModel;

public final class AesSivKeyManager implements DeliveryScreens {
    public static final AesSivKeyManager INSTANCE = new AesSivKeyManager();
    public static final ScannerViewModel PARAMETERS_MAP;

    static {
        IndexedLambda primitiveFactory = new IndexedLambda(10);
        PARAMETERS_MAP = new ScannerViewModel(LocationResultListener.class, BytesCipherVariant.class, primitiveFactory);
    }

    public final Class getPrimitiveClass() {
        return BytesCipherVariant.class;
    }

    public final Class getInputPrimitiveClass() {
        return BytesCipherVariant.class;
    }

    public final Object wrap(ConnectRetryLambda connectRetryLambda, DeliveryInfoStore deliveryInfoStore, PainterSupport painterSupport) throws GeneralSecurityException {
        PrefixBytes prefixBytes;
        // Maps a prefix to a list of PrimitiveEntry; it becomes the LabelImages that
        // AesSivCipher.decrypt queries.
        HashMap hashMap = new HashMap();
        for (int i = 0; i < ((List) connectRetryLambda.entries).size(); i++) {
            KeyAccessor KeyAccessor = connectRetryLambda.getEntry(i);
            // Entries with any other status are skipped, so their keys take no part in decryption.
            if (KeyAccessor.mappedStatus.equals(KeyStatus.ENABLED)) {
                BytesCipherVariant bytesCipherVariant = (BytesCipherVariant) painterSupport.getPrimitive(KeyAccessor);
                IconUtils keyset = KeyAccessor.getKeyset();
                // Only AesSivKey and LocationResultListener keys expose a prefix here; any other
                // key class throws GeneralSecurityException naming the class and its parameters.
                if (keyset instanceof AesSivKey) {
                    prefixBytes = ((AesSivKey) keyset).outputPrefix;
                } else if (keyset instanceof LocationResultListener) {
                    prefixBytes = ((LocationResultListener) keyset).getOutputPrefix();
                } else {
                    throw new GeneralSecurityException("Cannot get output prefix for key of class " + keyset.getClass().getName() + " with parameters " + keyset.getSessionStore());
                }
                PrimitiveEntry primitiveEntry = new PrimitiveEntry(bytesCipherVariant, KeyAccessor.index);
                byte[] bArr = prefixBytes.bytes;
                // A prefix of any length other than 0 or 5 bytes goes to Preconditions.fail, and
                // no cipher is returned.
                if (bArr.length != 0 && bArr.length != 5) {
                    Preconditions.fail("PrefixMap only supports 0 and 5 byte prefixes");
                    return null;
                }
                // Keys that share a prefix accumulate in one list; for example, two NO_PREFIX keys
                // would both sit under the empty prefix.
                List list = hashMap.containsKey(prefixBytes) ? (List) hashMap.get(prefixBytes) : new ArrayList();
                hashMap.put(prefixBytes, list);
                list.add(primitiveEntry);
            }
        }
        if (!deliveryInfoStore.values.isEmpty()) {
            CommentViewModel commentViewModel = (CommentViewModel) CardRenderer.INSTANCE.current.get();
            if (commentViewModel == null) {
                commentViewModel = CardRenderer.DEFAULT;
            }
            commentViewModel.getClass();
        }
        // The primary's primitive is fetched again on its own, so encrypt works from it
        // independently of the prefix map.
        return new AesSivCipher(new PrimitiveEntry((BytesCipherVariant) painterSupport.getPrimitive(connectRetryLambda.getPrimary()), connectRetryLambda.getPrimary().index), new LabelImages(hashMap));
    }
}
