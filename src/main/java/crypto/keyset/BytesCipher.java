/*
 * Contract for encrypting and decrypting byte arrays with associated data, failing with
 * GeneralSecurityException.
 */
package crypto.keyset;

import java.security.GeneralSecurityException;

public interface BytesCipher {
  byte[] encrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;

  byte[] decrypt(byte[] input, byte[] associatedData) throws GeneralSecurityException;
}
