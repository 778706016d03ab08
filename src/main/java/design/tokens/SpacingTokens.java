/*
 * Exposes one gap value, read from ApiSource.raised at class load.
 */
package design.tokens;

public abstract class SpacingTokens {
    public static final float mediumGap = ApiSource.raised;
}
