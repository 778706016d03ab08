/*
 * Fixed avatar size constant of 40, as a float.
 */
package design.tokens;

public abstract class AvatarTokens {
    public static final float avatarSize = 40.0f;
}
