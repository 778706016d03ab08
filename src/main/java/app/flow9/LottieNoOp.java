/*
 * A stateless singleton with no members beyond INSTANCE.
 */
package app.flow9;

public final class LottieNoOp {
    public static final LottieNoOp INSTANCE = new LottieNoOp();
}
