/*
 * Decodes hex text to bytes through one shared codec, and turns any failure into a DecodeException
 * that keeps the original exception as its cause.
 */
package app.hex;

import an.DecodeException;

import consent.HexCodec;

public abstract class HexCodecUtils {

    public static final HexCodec CODEC = new HexCodec(6);

    public static byte[] decode(String text) {
        try {
            return CODEC.decodeHex(text.length(), text);
        } catch (Exception e) {
            DecodeException exception = new DecodeException("exception decoding Hex string: " + e.getMessage());
            exception.cause = e;
            throw exception;
        }
    }
}
