/*
 * Holds one cloud project number. Its equality, hash and text also include a fixed
 * webViewRequestMode of 0 and a null sessionId, and these parts never vary between instances.
 */
package app.integrity2;

public final class CloudProjectNumber {
   public final long cloudProjectNumber;

   public CloudProjectNumber(long cloudProjectNumber) {
      this.cloudProjectNumber = cloudProjectNumber;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Only the number is compared, because the other two parts are the same for every
         // instance.
         if (other instanceof CloudProjectNumber) {
            CloudProjectNumber request = (CloudProjectNumber)other;
            if (this.cloudProjectNumber == request.cloudProjectNumber) {
               return true;
            }
         }

         return false;
      }
   }

   /**
    * For the number 5, Long.hashCode gives 5, and 5 ^ 1000003 = 1000006 before the multiply; the
    * multiply then wraps around in int arithmetic.
    */
   @Override
   public int hashCode() {
      // The fixed webViewRequestMode (0) and sessionId (null) are folded into the multiplier
      return (Long.hashCode(this.cloudProjectNumber) ^ 1000003) * -721379959;
   }

   /**
    * For the number 5 this yields PrepareIntegrityTokenRequest{cloudProjectNumber=5,
    * webViewRequestMode=0, sessionId=null}.
    */
   @Override
   public String toString() {
      long value = this.cloudProjectNumber;
      StringBuilder builder = new StringBuilder();
      builder.append("PrepareIntegrityTokenRequest{cloudProjectNumber=");
      builder.append(value);
      builder.append(", webViewRequestMode=");
      builder.append(0);
      builder.append(", sessionId=");
      // StringBuilder writes a null Object as the text null.
      builder.append((Object)null);
      builder.append('}');
      return builder.toString();
   }
}
