package app.theme3;

/**
 * The resale badge's two colours (packed values), read by the additional colour tables as
 * ".additional.resale.badge.bg" and ".additional.resale.badge.content".
 */
public final class ResaleBadgeColors {

    public final long background = PrimitiveColors.green500;

    public final long content = PrimitiveColors.neutral1000;
}
