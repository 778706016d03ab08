/*
 * Maps keys to values, both stored as ranges of one shared text buffer, using linear probing over
 * a pooled int table. insert hashes the key range and probes to the first empty slot. Along the
 * way it links the last earlier entry with an equal key to the new slot. find probes from the
 * key's hash and returns the value range of the first matching slot. A slot counts as empty when
 * its hash cell holds -1. Once three quarters full, the table grows and every live slot is
 * reinserted. clear hands the table back to the pool.
 */
package textindex;

import com.google.android.gms.internal.measurement.j4_2;

import sequences.SequenceIterator;

import textbuffer.TextBuffer;

import textbuffer.TextHash;

import ui.window.Log2;

import v2.ApiCallContext;

// Open-addressing table; each slot spans six ints: hash, key start, key end,
// value start, value end and the slot of a later entry with the same key.
public final class StringIndex {
    public final TextBuffer source;
    /**
     * Number of occupied slots, checked against capacity in insert.
     */
    public int size;
    /**
     * Counted in slots, not ints. Each slot takes six ints in table.
     */
    public int capacity;
    public IntChunkList table;

    public StringIndex(TextBuffer source) {
        source.getClass();
        super();
        this.source = source;
        // Capacity starts at 0, so find returns null and the first insert always grows the table.
        this.table = (IntChunkList)Pools.tablePool.acquire();
    }

    public final ApiCallContext find(String key) {
        if (this.size != 0) {
            int slot = TextHash.state;
            // Example: a hash of -700 with capacity 128 gives slot 700 % 128 = 60.
            slot = Math.abs(TextHash.hash(key, 0, key.length())) % this.capacity;

            while(true) {
                IntChunkList table = this.table;
                // Six ints per slot, so slot 60 starts at int 360.
                int offset = slot * 6;
                int value = table.get(offset);
                // Reaching an empty slot ends the probe, which means the key is absent.
                if (value == -1) {
                    break;
                }

                if (this.keyMatches((CharSequence)key, offset)) {
                    slot = this.table.get(offset + 3);
                    value = this.table.get(offset + 4);
                    TextBuffer source = this.source;
                    // The value range is returned as a subsequence of the source.
                    return (ApiCallContext)source.subSequence(slot, value);
                }

                // Probing wraps from the last slot back to slot 0.
                ++slot;
                slot %= this.capacity;
            }
        }

        return null;
    }

    public final boolean keyMatches(CharSequence key, int offset) {
        int start = this.table.get(offset + 1);
        int end = this.table.get(offset + 2);
        TextBuffer source = this.source;
        int state = TextHash.state;
        source.getClass();
        // Lengths must match first. Example: a stored range of 10 to 13 can only match a
        // 3-character key.
        if (end - start == key.length()) {
            for(offset = start; offset < end; ++offset) {
                char stored = source.charAt(offset);
                char storedLower = stored;
                // Only 'A' to 'Z' are folded, by adding 32 ('[' is the character after 'Z'). All
                // other characters must match exactly.
                if ('A' <= stored && stored < '[') {
                    storedLower = (char)(stored + 32);
                }

                // offset - start turns a buffer position into a key index. For example, position
                // 11 with start 10 is key index 1.
                char given = key.charAt(offset - start);
                char givenLower = given;
                if ('A' <= given && given < '[') {
                    givenLower = (char)(given + 32);
                }

                if (storedLower != givenLower) {
                    return false;
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public final void insert(int start, int end, int valueStart, int valueEnd) {
        int oldSize = this.size;
        int oldCapacity = this.capacity;
        int index = 0;
        // Growth runs before the new entry is placed, once size reaches 75% of capacity. With
        // capacity 0 the first insert always grows, since 0 >= 0.
        if ((double)oldSize >= (double)oldCapacity * 0.75) {
            IntChunkList oldTable = this.table;
            this.size = 0;
            // Example: 0 becomes 128, and 128 becomes 256 | 128 = 384.
            this.capacity = oldCapacity * 2 | 128;
            IntChunkList newTable = (IntChunkList)Pools.tablePool.acquire();
            // Example: 1 chunk becomes 3, and 3 becomes 7. At 768 ints per chunk, those hold 384
            // and 896 six-int slots, which matches the capacity steps.
            int chunkCount = oldTable.chunks.size() * 2 | 1;

            for(; index < chunkCount; ++index) {
                newTable.chunks.add(Pools.cellPool.acquire());
            }

            // The new table is installed and size reset before reinsertion, so the nested insert
            // calls write into it and count size up again.
            this.table = newTable;
            // Each value this sequence yields is used as the starting int of one slot in the old
            // table.
            SequenceIterator offsets = j4_2.K(new LabelImages(oldTable, null));

            while(offsets.hasNext()) {
                int offset = ((Number)offsets.next()).intValue();
                // Each nested insert recomputes the hash from the source text, and its probing
                // rebuilds the links between equal keys in the new table.
                this.insert(oldTable.get(offset + 1), oldTable.get(offset + 2), oldTable.get(offset + 3), oldTable.get(offset + 4));
            }

            // The old table goes back to the pool only after all its cells have been read.
            Pools.tablePool.release(oldTable);
            // If the size after reinsertion differs from the size before growth, Log2.fail is
            // called and the pending entry is not inserted.
            if (oldSize != this.size) {
                Log2.fail("Failed requirement.");
                return;
            }
        }

        TextBuffer source = this.source;
        // The absolute value is stored, so the slot is the stored hash modulo capacity, the same
        // way find computes it.
        int hash = Math.abs(TextHash.hash(source, start, end));
        CharSequence key = source.subSequence(start, end);
        int slot = hash % this.capacity;
        // previous tracks the last slot on the probe path whose key equals the new key. Probing
        // goes past such matches to the first empty slot.
        int previous = -1;
        int offset;

        while(true) {
            offset = slot * 6;
            if (this.table.get(offset) == -1) {
                break;
            }

            if (this.keyMatches(key, offset)) {
                previous = slot;
            }

            ++slot;
            slot %= this.capacity;
        }

        this.table.set(offset, hash);
        this.table.set(offset + 1, start);
        this.table.set(offset + 2, end);
        this.table.set(offset + 3, valueStart);
        this.table.set(offset + 4, valueEnd);
        // Cell 5 starts at -1, meaning no later entry. If an equal key was seen, that slot's cell
        // 5 is pointed here below, so equal keys form a chain from oldest to newest.
        this.table.set(offset + 5, -1);
        if (previous != -1) {
            this.table.set(previous * 6 + 5, slot);
        }

        ++this.size;
    }

    /**
     * Resets both counts and swaps in a fresh pooled table, so the next insert grows the capacity
     * to 128 again.
     */
    public final void clear() {
        this.size = 0;
        this.capacity = 0;
        pool.ModelSerializerD tablePool = Pools.tablePool;
        tablePool.release(this.table);
        this.table = (IntChunkList)tablePool.acquire();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        IntChunkList table = this.table;
        // Prints each live entry as key => value on its own line, reading both ranges from the
        // source.
        SequenceIterator offsets = j4_2.K(new LabelImages(table, null));

        while(offsets.hasNext()) {
            int offset = ((Number)offsets.next()).intValue();
            builder.append((CharSequence)"");
            int start = this.table.get(offset + 1);
            int end = this.table.get(offset + 2);
            TextBuffer source = this.source;
            builder.append(source.subSequence(start, end));
            builder.append((CharSequence)" => ");
            builder.append((ApiCallContext)source.subSequence(this.table.get(offset + 3), this.table.get(offset + 4)));
            builder.append((CharSequence)"\n");
        }

        return builder.toString();
    }
}
