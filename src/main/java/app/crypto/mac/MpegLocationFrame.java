/*
 * Models a frame with id MLLT carrying three integers and two integer arrays of deviation
 * references, and gives it value semantics. equals requires the exact same class and compares the
 * arrays by content with Arrays.equals, while hashCode folds the same five values with multiplier
 * 31, so equal frames hash alike. The arrays are stored as passed in.
 */
package app.crypto.mac;

import java.util.Arrays;

public final class MpegLocationFrame extends Id3Frame {
   public final int bytesBetweenReferences;
   public final int millisBetweenReferences;
   public final int bitsForBytesDeviation;
   public final int[] bytesDeviationReferences;
   public final int[] millisDeviationReferences;

   public MpegLocationFrame(int bytesBetweenReferences, int millisBetweenReferences, int bitsForBytesDeviation, int[] bytesDeviationReferences, int[] millisDeviationReferences) {
      super("MLLT");
      this.bytesBetweenReferences = bytesBetweenReferences;
      this.millisBetweenReferences = millisBetweenReferences;
      this.bitsForBytesDeviation = bitsForBytesDeviation;
      this.bytesDeviationReferences = bytesDeviationReferences;
      this.millisDeviationReferences = millisDeviationReferences;
   }

   public boolean equals(Object obj) {
      if(this == obj) {
         return true;
      } else if(obj != null && MpegLocationFrame.class == obj.getClass()) {
         MpegLocationFrame other = (MpegLocationFrame)obj;
         return this.bytesBetweenReferences == other.bytesBetweenReferences && this.millisBetweenReferences == other.millisBetweenReferences && this.bitsForBytesDeviation == other.bitsForBytesDeviation && Arrays.equals(this.bytesDeviationReferences, other.bytesDeviationReferences) && Arrays.equals(this.millisDeviationReferences, other.millisDeviationReferences);
      } else {
         return false;
      }
   }

   public int hashCode() {
      // With all integers 0 and both arrays null (Arrays.hashCode gives 0): result1 = 31*527 =
      // 16337, result2 = 31*(16337*31) = 15699857, result3 = 31*15699857 = 486695567, which is
      // returned; larger inputs overflow and wrap silently.
      char seed = 527;
      int result1 = 31 * (seed + this.bytesBetweenReferences) + this.millisBetweenReferences;
      int result2 = 31 * (result1 * 31 + this.bitsForBytesDeviation);
      int result3 = 31 * (result2 + Arrays.hashCode(this.bytesDeviationReferences));
      int millisHash = Arrays.hashCode(this.millisDeviationReferences);
      return result3 + millisHash;
   }
}
