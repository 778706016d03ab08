/*
 * Same encrypt and decrypt contract as BytesCipher, declared as a separate type, so implementing
 * one does not implement the other.
 */
package crypto.keyset;

import java.security.GeneralSecurityException;

public interface BytesCipherVariant {
  byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
  byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
