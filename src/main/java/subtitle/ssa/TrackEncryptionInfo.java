/*
 * Immutable record of a track's encryption settings: whether it is encrypted, the iv and its size,
 * and a key id. Both byte arrays are stored without copying.
 */
package subtitle.ssa;

public final class TrackEncryptionInfo {
    public final int ivSize;
    public final boolean isEncrypted;
    public final byte[] keyId;
    public final byte[] iv;

    public TrackEncryptionInfo(int ivSize, boolean isEncrypted, byte[] keyId, byte[] iv) {
        this.ivSize = ivSize;
        this.isEncrypted = isEncrypted;
        this.keyId = keyId;
        this.iv = iv;
    }
}
