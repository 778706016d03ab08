/*
 * Lazy, read-only iterator with three modes chosen by constructor, each keeping a position in
 * index and a cached value or helper in current. Mode 0 filters a FilterSequence, yielding
 * elements whose predicate result equals the expected flag. Mode 1 flattens: each source element
 * is transformed, turned into an inner iterator, and that iterator's elements are yielded in turn.
 * Mode 2 walks a MapBuilder bucket by bucket and maps each entry through a three-argument
 * transformer; only mode 2 supports remove.
 */
package sequences;

import collections.ArrayUtils;
import kotlin.jvm.functions.Function3;
import io.appmetrica.analytics.impl.IteratorErrors;
import maps.MapBuilder;
import markers.IteratorMarker;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class SequenceIterator implements Iterator, IteratorMarker {
    public final int mode;
    /**
     * Meaning depends on mode. In mode 0, -1 is unknown, 1 is match ready and 0 is exhausted; in
     * mode 1, 0 needs an advance, 1 is ready and 2 is done; in mode 2 it holds the current bucket
     * number.
     */
    public int index;
    public final Object source;
    /**
     * Holds the next match in mode 0, the active inner iterator in mode 1 and the transformer in
     * mode 2.
     */
    public Object current;
    public Iterator iterator;

    public SequenceIterator(LocationResultListener sequence) {
        this.mode = 1;
        this.source = sequence;
        this.iterator = sequence.source.iterator();
    }

    public SequenceIterator(MapBuilder builder, Function3 transformer) {
        this.mode = 2;
        this.source = builder;
        this.current = transformer;
        this.iterator = MapBuilder.bucketIterator(builder, 0);
    }

    public SequenceIterator(FilterSequence seq) {
        this.mode = 0;
        this.source = seq;
        this.iterator = seq.source.iterator();
        // -1 means nothing has been looked ahead yet, so the first hasNext or next call runs
        // findNextMatch.
        this.index = -1;
    }

    public void findNextMatch() {
        FilterSequence filterSeq = (FilterSequence) source;
        Iterator iter = iterator;
        while (iter.hasNext()) {
            Object item = iter.next();
            // The boxed predicate result is compared with expected, so expected false makes this
            // an exclusion filter. With an even-number predicate and expected false, 1, 2, 3
            // yields 1 and 3.
            if (((Boolean) filterSeq.predicate.invoke(item)).booleanValue() == filterSeq.expected) {
                current = item;
                index = 1;
                return;
            }
        }
        index = 0;
    }

    public boolean tryAdvance() {
        Iterator sourceIter = iterator;
        Iterator currentInner = (Iterator) current;

        // Try current inner iterator
        if (currentInner != null && currentInner.hasNext()) {
            index = 1;
            return true;
        }

        // Outer loop: get next element and transform it
        while (sourceIter.hasNext()) {
            Object sourceElem = sourceIter.next();
            LocationResultListener flatten = (LocationResultListener) this.source;
            Iterator newInner = (Iterator) flatten.iteratorFn.invoke(flatten.transform.invoke(sourceElem));

            // Empty inner iterators are skipped, so a source element that flattens to nothing adds
            // no output and the loop moves on.
            if (newInner.hasNext()) {
                current = newInner;
                index = 1;
                return true;
            }
        }

        index = 2; // done
        current = null;
        return false;
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                // hasNext caches the match, so repeated calls do not consume further source
                // elements.
                if (index == -1) findNextMatch();
                return index == 1;
            case 1:
                return switch (index) {
                    case 0 -> tryAdvance();
                    case 1 -> true;
                    case 2 -> false;
                    default -> tryAdvance();
                };
        }
        MapBuilder builder = (MapBuilder) source;
        // Empty buckets are passed over by fetching the iterator of the next bucket index, until
        // one has entries or index reaches size.
        while (index < builder.size && iterator != null) {
            if (iterator.hasNext()) return true;
            iterator = MapBuilder.bucketIterator(builder, ++index);
        }
        return false;
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                if (index == -1) {
                    findNextMatch();
                }
                if (index == 0) {
                    IteratorErrors.noSuchElement();
                    return null;
                }
                Object result = current;
                // Clearing the cache and resetting index to -1 makes the next call search again
                // instead of returning the same element.
                current = null;
                index = -1;
                return result;
            case 1:
                return switch (index) {
                    case 0 -> {
                        if (!tryAdvance()) {
                            IteratorErrors.noSuchElement();
                            yield null;
                        }
                        // index returns to 0 after each element, so the following call checks the
                        // inner iterator again through tryAdvance.
                        index = 0;
                        yield ((Iterator) current).next();
                    }
                    case 2 -> {
                        IteratorErrors.noSuchElement();
                        yield null;
                    }
                    default -> {
                        index = 0;
                        yield ((Iterator) current).next();
                    }
                };
        }
        MapBuilder builder = (MapBuilder) source;
        while (index < builder.size) {
            if (!iterator.hasNext()) {
                iterator = MapBuilder.bucketIterator(builder, ++index);
                continue;
            }
            Map.Entry entry = (Map.Entry) iterator.next();
            Function3 transformer = (Function3) current;
            // The transformer receives the bucket number, that bucket's key from the parallel keys
            // array, and the entry.
            return transformer.invoke(index, builder.keys[index], entry);
        }
        IteratorErrors.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
        iterator.remove();
        MapBuilder builder = (MapBuilder) source;
        builder.modCount--;
        Map map = builder.buckets[index];
        // When the removal empties a bucket, that bucket and its key are dropped from the parallel
        // arrays and size shrinks by one, so later buckets move down one index. The iterator is
        // then fetched again at the same index.
        if (map.isEmpty()) {
            HashMap[] entries = builder.buckets;
            int index = this.index;
            ArrayUtils.copyInto(index, index + 1, builder.size, entries, entries);
            ArrayUtils.copyInto(index, index + 1, builder.size, builder.keys, builder.keys);
            builder.size--;
        }
        iterator = MapBuilder.bucketIterator(builder, index);
    }
}
