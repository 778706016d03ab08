package subtitle.ssa;

public final class TrackEncryptionInfo {
    public final int ivSize;
    public final boolean isEncrypted;
    public final byte[] keyId;
    public final byte[] iv;

    public TrackEncryptionInfo(int i, boolean z, byte[] bArr, byte[] bArr2) {
        this.ivSize = i;
        this.isEncrypted = z;
        this.keyId = bArr;
        this.iv = bArr2;
    }
}
