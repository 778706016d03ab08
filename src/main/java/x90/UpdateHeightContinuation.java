/*
 * Suspension frame for updateHeight, with fields for a string and two ints. Resuming stores
 * result, sets state's sign bit and re-enters updateHeight with null leading arguments and this
 * frame.
 */
package x90;

public final class UpdateHeightContinuation extends xo.c_2 {
   public String savedText;
   public int savedFirstInt;
   public int savedSecondInt;
   public Object result;
   public int state;
   public final RalraLinPackagesSizeViewModel owner;

   public UpdateHeightContinuation(final RalraLinPackagesSizeViewModel owner, final xo.c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      return this.owner.updateHeight(null, null, this);
   }
}
