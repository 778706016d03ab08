/*
 * Mutable holder of three ints; without equals, instances compare by identity.
 */
package app.model2;

public final class IntTriple {
    public int _1;
    public int _2;
    public int _3;

    public IntTriple(int _1, int _2, int _3) {
        this._1 = _1;
        this._2 = _2;
        this._3 = _3;
    }
}
