/*
 * Picture metadata entry read from a byte stream and handed to a tag writer. parse reads the
 * fields in one fixed order, with each string and the image data preceded by an int length, and
 * readData fetches the image bytes either in one read or in 64 KiB chunks. populate passes on only
 * the picture type and the bytes, while equals and hashCode cover every field, the byte array by
 * content.
 */
package app.media;

import app.network.ByteReader;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import metadata.MimeTypes;
import metadata.TagPayload;
import metadata.TagWriter;

import util.HashUtils;

/**
 * Embedded picture metadata entry.
 */
public final class PictureFrame implements TagPayload {

    /**
     * 65536 bytes; a declared size up to this is read straight into one array of exactly that
     * size.
     */
    private static final int READ_CHUNK_SIZE = 64 * 1024;

    public final int pictureType;
    public final String mimeType;
    public final String description;
    public final int width;
    public final int height;
    public final int colorDepth;
    public final int colorCount;
    public final byte[] data;

    public PictureFrame(
            int pictureType,
            String mimeType,
            String description,
            int width,
            int height,
            int colorDepth,
            int colorCount,
            byte[] data) {
        this.pictureType = pictureType;
        this.mimeType = mimeType;
        this.description = description;
        this.width = width;
        this.height = height;
        this.colorDepth = colorDepth;
        this.colorCount = colorCount;
        this.data = data;
    }

    public static PictureFrame parse(ByteReader br) {
        int pictureType = br.readInt();

        // The MIME string is read as US-ASCII and normalized before it is stored; the description
        // below is read as UTF-8.
        String mimeType = MimeTypes.normalize(
                br.readString(br.readInt(), StandardCharsets.US_ASCII));

        String description = br.readString(br.readInt(), StandardCharsets.UTF_8);

        int width = br.readInt();
        int height = br.readInt();
        int colorDepth = br.readInt();
        int colorCount = br.readInt();

        int pictureDataSize = br.readInt();
        byte[] pictureData = readData(br, pictureDataSize);

        return new PictureFrame(
                pictureType,
                mimeType,
                description,
                width,
                height,
                colorDepth,
                colorCount,
                pictureData);
    }

    private static byte[] readData(ByteReader br, int size) {
        // Size 0 yields an empty array; a negative size also takes this branch, and new byte[size]
        // throws NegativeArraySizeException.
        if (size <= READ_CHUNK_SIZE) {
            byte[] bytes = new byte[size];
            br.readBytes(bytes, 0, size);
            return bytes;
        }
        // Larger sizes let the buffer grow as data arrives instead of allocating size bytes up
        // front; for example 150000 is read as 65536, 65536 and 18928.
        ByteArrayOutputStream out = new ByteArrayOutputStream(READ_CHUNK_SIZE);
        byte[] chunk = new byte[READ_CHUNK_SIZE];
        int remaining = size;
        while (remaining > 0) {
            int n = Math.min(remaining, READ_CHUNK_SIZE);
            br.readBytes(chunk, 0, n);
            out.write(chunk, 0, n);
            remaining -= n;
        }
        return out.toByteArray();
    }

    @Override
    public void populate(TagWriter tw) {
        // MIME type, description and dimensions are not handed to the writer.
        tw.setArtwork(pictureType, data);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PictureFrame other = (PictureFrame) o;

        // Arrays.equals compares the image bytes by content, so two frames parsed separately from
        // the same bytes are equal.
        return pictureType == other.pictureType
            && this.mimeType.equals(other.mimeType)
            && this.description.equals(other.description)
            && width == other.width
            && height == other.height
            && colorDepth == other.colorDepth
            && colorCount == other.colorCount
            && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31; each later field is added and the total multiplied by 31, with the
        // strings folded in through addHash and the data's content hash added last.
        int hash = ((((HashUtils.addHash(HashUtils.addHash((527 + pictureType) * 31, 31, mimeType), 31, description) + width) * 31 + height) * 31
                + colorDepth) * 31 + colorCount) * 31;
        return Arrays.hashCode(data) + hash;
    }

    @Override
    public String toString() {
        // Only MIME type and description appear; dimensions and data are left out.
        return "Picture: mimeType="
                + mimeType
                + ", description="
                + description;
    }
}
