/*
 * Exposes a NamespaceStack through the PainterSupport namespace-context calls. Lookups by prefix
 * and by URI pass straight to the stack, getPrefixes builds a lazy filtered and mapped sequence
 * over the stack's indices, freeze builds an HttpClient from the stack's prefixes array, and
 * iteration goes through EventActionSwitchMap over the same stack.
 */
package app.xml2;

import java.util.Iterator;

import app.collections.ArrayUtils;

import app.range.RangeBounds;
import app.mapping3.DispatchLambda;
import app.bluetooth.LambdaDispatcher;
import app.iterators.EventActionSwitchMap;

import sequences.ChunkedSequence;
import sequences.FilterSequence;
import sequences.CategoryState;
import sequences.SequenceIterator;

import io.ktor.client.HttpClient;
import xml.support.PainterSupport;

public final class NamespaceContextImpl implements PainterSupport {
   public final NamespaceStack namespaces;

   public NamespaceContextImpl(NamespaceStack namespaces) {
      this.namespaces = namespaces;
   }

   @Override
   public final HttpClient freeze() {
      // Builds the HttpClient from the first getSize() * 2 entries of the stack's prefixes array,
      // starting at index 0.
      return new HttpClient((String[]) ArrayUtils.resize(0, this.namespaces.prefixes, this.namespaces.getSize() * 2));
   }

   @Override
   public final String getNamespaceURI(String prefix) {
      // A null prefix throws NullPointerException before the stack is consulted.
      prefix.getClass();
      return this.namespaces.getNamespaceUri(prefix);
   }

   @Override
   public final String getPrefix(String namespaceUri) {
      namespaceUri.getClass();
      return this.namespaces.getPrefixForUri(namespaceUri);
   }

   @Override
   public final Iterator getPrefixes(String namespaceUri) {
      namespaceUri.getClass();
      NamespaceStack stack = this.namespaces;
      // Indices run from the highest down to 0, e.g. a size of 3 yields 2, 1, 0.
      RangeBounds indices = new RangeBounds(stack.getSize() - 1, 0, -1);
      DispatchLambda matchesUri = new DispatchLambda(7, stack, namespaceUri);
      // Each index is kept or dropped by matchesUri and then mapped through LambdaDispatcher(26,
      // stack); the work happens lazily as the returned iterator advances.
      return new SequenceIterator(new CategoryState(new FilterSequence(new ChunkedSequence(6, indices), true, matchesUri), new LambdaDispatcher(26, stack)));
   }

   @Override
   public final Iterator iterator() {
      return new EventActionSwitchMap(10, this.namespaces);
   }
}
