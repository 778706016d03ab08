/*
 * Declares a fixed set of public static LazyValue holders, each built around one supplier object
 * chosen by a supplier class and an integer index, plus a static block that builds further holders
 * without keeping them. All of it runs once, at class initialization (for example on the first
 * read of a slot field): field initializers first, in textual order, then the static block. Across
 * the fields and the block, the PointIconsPartA, PointIconsPartB and PointIconsPartC indices 0 to
 * 29 and the SerialSupplier indices 20 to 29 each appear exactly once.
 */
package app.res.drawable;

import app.routing.dto.SerialSupplier;

import runtime.LazyValue;

/**
 * Lazily initialized holders; the unassigned ones are only constructed.
 */
public abstract class ResourceRegistryA {

    /**
     * The two SerialSupplier slots take indices 20 and 22; the other indices from 21 to 29 appear
     * only in the static block, so moving one of them into a new slot field keeps each index built
     * once.
     */
    public static final LazyValue slotA = new LazyValue(new SerialSupplier(20));
    public static final LazyValue slotB = new LazyValue(new SerialSupplier(22));
    /**
     * PointIconsPartA slots use indices 4, 16 and 28 here and 1 and 23 further down; field order,
     * not index order, sets the order in which these holders are built.
     */
    public static final LazyValue slotC = new LazyValue(new PointIconsPartA(4));
    public static final LazyValue slotD = new LazyValue(new PointIconsPartA(16));
    public static final LazyValue slotE = new LazyValue(new PointIconsPartA(28));
    /**
     * PointIconsPartB slots use indices 10 and 22 here and 4, 15 and 26 further down.
     */
    public static final LazyValue slotF = new LazyValue(new PointIconsPartB(10));
    public static final LazyValue slotG = new LazyValue(new PointIconsPartB(22));
    /**
     * PointIconsPartC slots use indices 4, 16 and 28 here and 7 further down.
     */
    public static final LazyValue slotH = new LazyValue(new PointIconsPartC(4));
    public static final LazyValue slotI = new LazyValue(new PointIconsPartC(16));
    public static final LazyValue slotJ = new LazyValue(new PointIconsPartC(28));
    /**
     * Slots K to P reuse the same three icon supplier classes with other indices, so a slot letter
     * gives no hint of its class or index; check the initializer before changing which slot a
     * caller reads.
     */
    public static final LazyValue slotK = new LazyValue(new PointIconsPartA(1));
    public static final LazyValue slotL = new LazyValue(new PointIconsPartA(23));
    public static final LazyValue slotM = new LazyValue(new PointIconsPartB(4));
    public static final LazyValue slotN = new LazyValue(new PointIconsPartB(15));
    public static final LazyValue slotO = new LazyValue(new PointIconsPartB(26));
    public static final LazyValue slotP = new LazyValue(new PointIconsPartC(7));

    static {

        // Runs after every slot field above has been assigned. The holders built here are not
        // stored anywhere, so no code can reach them through this class, and each construction
        // happens once, during class initialization.
        new LazyValue(new PointIconsPartA(12));
        new LazyValue(new PointIconsPartC(18));
        new LazyValue(new PointIconsPartC(29));
        // These are the SerialSupplier indices that slotA and slotB do not hold: 21 and 23 to 29.
        new LazyValue(new SerialSupplier(21));
        new LazyValue(new SerialSupplier(23));
        new LazyValue(new SerialSupplier(24));
        new LazyValue(new SerialSupplier(25));
        new LazyValue(new SerialSupplier(26));
        new LazyValue(new SerialSupplier(27));
        new LazyValue(new SerialSupplier(28));
        new LazyValue(new SerialSupplier(29));
        // From here the block walks each icon supplier class in ascending index order, skipping
        // the indices already held by a slot or built above; for PointIconsPartA, the absent
        // indices are 1, 4, 12, 16, 23 and 28.
        new LazyValue(new PointIconsPartA(0));
        new LazyValue(new PointIconsPartA(2));
        new LazyValue(new PointIconsPartA(3));
        new LazyValue(new PointIconsPartA(5));
        new LazyValue(new PointIconsPartA(6));
        new LazyValue(new PointIconsPartA(7));
        new LazyValue(new PointIconsPartA(8));
        new LazyValue(new PointIconsPartA(9));
        new LazyValue(new PointIconsPartA(10));
        new LazyValue(new PointIconsPartA(11));
        new LazyValue(new PointIconsPartA(13));
        new LazyValue(new PointIconsPartA(14));
        new LazyValue(new PointIconsPartA(15));
        new LazyValue(new PointIconsPartA(17));
        new LazyValue(new PointIconsPartA(18));
        new LazyValue(new PointIconsPartA(19));
        new LazyValue(new PointIconsPartA(20));
        new LazyValue(new PointIconsPartA(21));
        new LazyValue(new PointIconsPartA(22));
        new LazyValue(new PointIconsPartA(24));
        new LazyValue(new PointIconsPartA(25));
        new LazyValue(new PointIconsPartA(26));
        new LazyValue(new PointIconsPartA(27));
        new LazyValue(new PointIconsPartA(29));
        // For PointIconsPartB, the indices 4, 10, 15, 22 and 26 are skipped because slot fields
        // hold them.
        new LazyValue(new PointIconsPartB(0));
        new LazyValue(new PointIconsPartB(1));
        new LazyValue(new PointIconsPartB(2));
        new LazyValue(new PointIconsPartB(3));
        new LazyValue(new PointIconsPartB(5));
        new LazyValue(new PointIconsPartB(6));
        new LazyValue(new PointIconsPartB(7));
        new LazyValue(new PointIconsPartB(8));
        new LazyValue(new PointIconsPartB(9));
        new LazyValue(new PointIconsPartB(11));
        new LazyValue(new PointIconsPartB(12));
        new LazyValue(new PointIconsPartB(13));
        new LazyValue(new PointIconsPartB(14));
        new LazyValue(new PointIconsPartB(16));
        new LazyValue(new PointIconsPartB(17));
        new LazyValue(new PointIconsPartB(18));
        new LazyValue(new PointIconsPartB(19));
        new LazyValue(new PointIconsPartB(20));
        new LazyValue(new PointIconsPartB(21));
        new LazyValue(new PointIconsPartB(23));
        new LazyValue(new PointIconsPartB(24));
        new LazyValue(new PointIconsPartB(25));
        new LazyValue(new PointIconsPartB(27));
        new LazyValue(new PointIconsPartB(28));
        new LazyValue(new PointIconsPartB(29));
        // For PointIconsPartC, the indices 4, 7, 16 and 28 are held by slots, and 18 and 29 were
        // built at the top of the block, so all six are skipped.
        new LazyValue(new PointIconsPartC(0));
        new LazyValue(new PointIconsPartC(1));
        new LazyValue(new PointIconsPartC(2));
        new LazyValue(new PointIconsPartC(3));
        new LazyValue(new PointIconsPartC(5));
        new LazyValue(new PointIconsPartC(6));
        new LazyValue(new PointIconsPartC(8));
        new LazyValue(new PointIconsPartC(9));
        new LazyValue(new PointIconsPartC(10));
        new LazyValue(new PointIconsPartC(11));
        new LazyValue(new PointIconsPartC(12));
        new LazyValue(new PointIconsPartC(13));
        new LazyValue(new PointIconsPartC(14));
        new LazyValue(new PointIconsPartC(15));
        new LazyValue(new PointIconsPartC(17));
        new LazyValue(new PointIconsPartC(19));
        new LazyValue(new PointIconsPartC(20));
        new LazyValue(new PointIconsPartC(21));
        new LazyValue(new PointIconsPartC(22));
        new LazyValue(new PointIconsPartC(23));
        new LazyValue(new PointIconsPartC(24));
        new LazyValue(new PointIconsPartC(25));
        new LazyValue(new PointIconsPartC(26));
        new LazyValue(new PointIconsPartC(27));
    }
}
