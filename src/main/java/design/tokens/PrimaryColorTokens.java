/*
 * One constant that names the Primary color role.
 */
package design.tokens;

public abstract class PrimaryColorTokens {
    public static final ColorRole primaryColor = ColorRole.Primary;
}
