/*
 * Keeps writer, matcher, input, channel and label for IndexLoader.load across suspension. On
 * resume, the result is stored, the top bit of label is set, and load is re-entered with null
 * arguments and this object.
 */
package textindex;

import app.ui.MutableRange;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import io.ktor.utils.io.t_2;

import textbuffer.TextBuffer;

public final class ParseContinuation extends ContinuationImpl {
   public MutableRange writer;
   public Object result;
   public StringIndex matcher;
   public int label;
   public TextBuffer input;
   public t_2 channel;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return IndexLoader.load(null, null, null, this);
   }

   public ParseContinuation(Continuation completion) {
      super(completion);
   }
}
