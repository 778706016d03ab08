/*
 * Holds a request hash and a set of verdict opt-outs, and defines equality, hash and text over
 * both. requestHash may be null and is handled null-safely in each method. verdictOptOut is
 * dereferenced without a check, so it must be non-null.
 */
package app.integrity2;

import java.util.Set;

public final class StandardIntegrityRequest {
   public final String requestHash;
   public final Set verdictOptOut;

   public StandardIntegrityRequest(String requestHash, Set verdictOptOut) {
      this.requestHash = requestHash;
      this.verdictOptOut = verdictOptOut;
   }

   @Override
   public boolean equals(Object other) {
      boolean equal = true;
      if (this != other) {
         if (!(other instanceof StandardIntegrityRequest)) {
            return false;
         }

         StandardIntegrityRequest request = (StandardIntegrityRequest)other;
         String otherHash = request.requestHash;
         // Set equality compares contents, so two different Set implementations holding the same
         // elements are equal, and their Set hash codes also agree.
         if (!(this.requestHash == null ? otherHash == null : this.requestHash.equals(otherHash))
               || !this.verdictOptOut.equals(request.verdictOptOut)) {
            equal = false;
         }
      }

      return equal;
   }

   @Override
   public int hashCode() {
      String hash = this.requestHash;
      int hashValue;
      // A null hash contributes 0, which stays consistent with equals treating two null hashes as
      // equal.
      if (hash == null) {
         hashValue = 0;
      } else {
         hashValue = hash.hashCode();
      }

      // Multiplication binds tighter than ^, so this computes ((h ^ 1000003) * 1000003) ^ setHash
      // with int wraparound. For a null hash and an empty set, setHash is 0 and the result is
      // 1000003 * 1000003 wrapped to an int.
      return (hashValue ^ 1000003) * 1000003 ^ this.verdictOptOut.hashCode();
   }

   @Override
   public String toString() {
      String hash = this.requestHash;
      // A null requestHash is printed as the text null, because StringBuilder appends a null
      // String that way.
      String optOut = this.verdictOptOut.toString();
      StringBuilder builder = new StringBuilder();
      builder.append("StandardIntegrityTokenRequest{requestHash=");
      builder.append(hash);
      builder.append(", verdictOptOut=");
      builder.append(optOut);
      builder.append("}");
      return builder.toString();
   }
}
