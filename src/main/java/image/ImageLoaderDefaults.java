/*
 * Abstract BytesCipher base holding one shared static d_2 instance, built with 2.
 */
package image;

import com.squareup.picasso.d_2;

import crypto.keyset.BytesCipher;

public abstract class ImageLoaderDefaults implements BytesCipher {
    public static final d_2 DEFAULT_TRANSFORMATION = new d_2(2);
}
