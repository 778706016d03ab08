/*
 * Serves a whole keyset as one byte cipher. Encryption always uses the primary entry, while
 * decryption tries the entries that prefixMap returns for the ciphertext; AesSivKeyManager.wrap
 * builds both pieces, grouping enabled primitives by output prefix.
 */
package aessiv;

import checks.Preconditions;
import crypto.keyset.BytesCipherVariant;
import java.security.GeneralSecurityException;
import java.util.Iterator;
import registry.LabelImages;

public final class AesSivCipher implements BytesCipherVariant {
    public final LabelImages prefixMap;
    public final PrimitiveEntry primitiveEntry;

    public AesSivCipher(PrimitiveEntry primitiveEntry2, LabelImages labelImages) {
        this.primitiveEntry = primitiveEntry2;
        this.prefixMap = labelImages;
    }

    /**
     * The whole ciphertext, prefix included, goes to each candidate. The first one that decrypts
     * without a GeneralSecurityException gives the result, and a failure is swallowed so the next
     * candidate gets its turn.
     */
    public final byte[] decrypt(byte[] bArr, byte[] bArr2) {
        // Tries every primitive whose prefix matches the ciphertext.
        Iterator it = this.prefixMap.lookup(bArr).iterator();
        while (it.hasNext()) {
            try {
                return ((PrimitiveEntry) it.next()).primitive.decrypt(bArr, bArr2);
            } catch (GeneralSecurityException unused) {
            }
        }
        // Reached when lookup yields no candidates or every candidate threw.
        Preconditions.fail("decryption failed");
        return null;
    }

    public final byte[] encrypt(byte[] bArr, byte[] bArr2) throws GeneralSecurityException {
        byte[] encrypt = this.primitiveEntry.primitive.encrypt(bArr, bArr2);
        int length = bArr.length;
        return encrypt;
    }
}
