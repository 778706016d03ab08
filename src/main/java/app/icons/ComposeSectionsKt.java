/*
 * Static functions that lay out parts of a screen. They cover a divider strip, a card listing
 * items, a status icon, a message card, a countdown whose text colour shifts as time runs out, a
 * title and subtitle row, a header with an optional text field, a field built from a factory
 * lambda, a collapsible history section, and an order row with status badges. One extra helper
 * wipes an Android WebView's cookies, cache, history and storage and then loads a URL. Every
 * drawing function except drawBackgroundBox packs per-argument information into int flags, using
 * three-bit slots with ten slots per int. It tests those flags in one mask comparison and forwards
 * shifted slices of them to the functions it calls. At its end it stores an object holding all of
 * its arguments and its original flags in `update.d`, using the scope returned by `composer.v()`
 * when that is non-null; drawCountdown also relies on lerpColor to pick its text colour.
 */
package app.icons;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebStorage;
import android.webkit.WebView;

import app.address.model.ClaimReason;
import app.address.model.ClaimStatus;
import app.compose.HashUtils;
import app.coroutines.InvokeAdapter;
import app.currency.CurrencyCodes;
import app.datetime.DateTimeUtils;
import app.dispatch5.SwitchLambda;
import app.errors.ErrorReporter;
import app.format.AmountFormat;
import app.helpdesk.ResultMapper;
import app.history.ExpandableSectionUpdate;
import app.iconset.AdapterFactories;
import app.claims.ClaimsCategory;
import app.label.CommonStrings;
import app.label.CountdownStrings;
import app.label.SearchStrings;
import app.locale2.MessageText;
import app.locale2.TextTranslations;
import app.media.session.AppHelpers;
import app.model.Country;
import app.model3.Detail;
import app.model3.FineDetails;
import app.model3.OperationType;
import app.model3.SubReportDetails;
import app.model3.PrileRiaDetails;
import app.model3.PrileRiaStatus;
import app.net.ChannelTask;
import app.net.builder.RequestExecutor;
import app.platform.Dimens;
import app.platform.ShapeScale;
import app.platform.ThemeSetup;
import app.platform.ThunkAction;
import app.route.ui.RouteUiUtils;
import app.theme.ThemeColors;
import app.typography.AppTypography;
import app.ui.Cards;
import app.ui.ComposableContentLambda;
import app.ui.ContentColors;
import app.ui.ContentLambda;
import app.ui.IntersectionDtoFixed;
import app.ui.ValueTransform;
import app.ui.button.ButtonKt;
import app.ui.button.ChipsKt;
import app.ui.compose.TextFieldKt;
import app.ui.icons.AppIconsKt;
import app.ui.shell.MessageCardUpdate;
import app.ui7.ActionTask;
import app.ui7.ComposableLambda2;
import app.ui7.HeaderContent;
import app.ui7.RouteScreenContent;
import app.prileria.PrileRiaStrings;
import app.prileria.ui.PrileRiaRowUpdate;

import java.util.List;
import java.util.Locale;

/**
 * Holds only static members. Because the class is abstract, it cannot be instantiated directly.
 */
public abstract class ComposeSectionsKt {
    public static ValueCallback fileChooserCallback;

    /**
     * Bit 0 of flags replaces the modifier with `u3.l_2.b`, and bit 1 replaces the colour with the
     * theme's dividerColor. With flags 3 both arguments are ignored; with flags 0 both are used as
     * given. Unlike the other drawing functions, it opens no group of its own and registers
     * nothing for a later call.
     */
    public static final void drawBackgroundBox(u3.o_2 modifier, long color, e3.i0 composer, int flags) {
        u3.o_2 modifier1 = (flags & 1) != 0 ? u3.l_2.b : modifier;
        long backgroundColor = (flags & 2) != 0
                ? ((ThemeColors) composer.k(ThemeSetup.localColors)).dividerColor()
                : color;

        // The height comes from Dimens.dividerHeight, so every divider drawn through here shares
        // one thickness.
        u3.o_2 finalModifier = c2.o2_2.f(c2.o2_2.d(modifier1, 1.0F), Dimens.dividerHeight);
        // The background colour is the default-resolved one from above, so a caller passing flags
        // 2 gets the divider colour even if it supplied a colour.
        c2.d_2.h(composer, w1.n_2.h(finalModifier, backgroundColor, b4.h0_2.b));
    }

    /**
     * Slots in flags cover modifier (bits 1-2), spacing (bits 4-5) and items (bits 7-8). Bit 3 of
     * flags2 marks showSubtotal as defaulted and bit 4 marks footerText as defaulted; a defaulted
     * value is filled in only inside the body branch below.
     */
    public static final void showItemList(u3.o_2 modifier, int spacing, List items, boolean showSubtotal, gp.l_2 footerText, gp.l_2 itemContent, e3.i0 composer, int flags, int flags2) {
        // items and itemContent must be non-null: calling getClass() on null throws
        // NullPointerException before anything else happens.
        items.getClass();
        itemContent.getClass();
        composer.i0(-2096954513);

        // The modifier slot is only computed when the caller left bits 1-2 empty. The spacing and
        // items slots are always ORed in. Each slot holds the higher value (4, 32, 256) when the
        // composer check returns true and the lower value (2, 16, 128) otherwise.
        int flags3 = ((flags & 6) == 0 ? flags | (composer.g(modifier) ? 4 : 2) : flags)
                | (composer.e(spacing) ? 32 : 16)
                | (composer.i(items) ? 256 : 128);

        int subtotalDefault = flags2 & 8;
        // A defaulted argument gets both slot bits (0xC00, or 0x6000 for the footer), which can
        // never equal the lower single-bit value the skip test below looks for.
        if (subtotalDefault != 0) {
            flags3 |= 0xC00;
        } else {
            flags3 |= (composer.h(showSubtotal) ? 2048 : 1024);
        }

        int footerDefault = flags2 & 0x10;
        gp.l_2 footer = footerText;
        if (footerDefault != 0) {
            flags3 |= 0x6000;
        } else {
            flags3 |= (composer.i(footerText) ? 16384 : 8192);
        }

        flags3 |= (composer.i(itemContent) ? 131072 : 65536);

        boolean finalShowSubtotal;
        gp.l_2 trailingAction;

        // The mask 0x12493 keeps bit 0 plus the low bit of each of the six slots; 74898 is
        // 0x12492, those six low bits with bit 0 clear. The second argument is therefore false
        // only when every slot holds its lower value and bit 0 is clear. For example, slot values
        // 2, 16, 128, 1024, 8192 and 65536 give exactly 74898.
        if (composer.W(flags3 & 1, (0x12493 & flags3) != 74898)) {
            if (subtotalDefault != 0) {
                showSubtotal = false;
            }

            // The default footer is a ResultMapper(12). It is built and stored with q0 only when
            // R() hands back the `e3.m_2.a` marker; otherwise the object R() returned is reused,
            // so the same instance survives repeated calls.
            if (footerDefault != 0) {
                Object local = composer.R();
                if (local == e3.m_2.a) {
                    local = new ResultMapper(12);
                    composer.q0(local);
                }
                footer = (gp.l_2) local;
            }

            // Read from ButtonKt.dimmedLocal and handed to ContentLambda together with the items,
            // so the list content sees it without it being a parameter.
            boolean showEmptyState = (Boolean) composer.k(ButtonKt.dimmedLocal);

            long cardBackground = ((ThemeColors) composer.k(ThemeSetup.localColors)).cardBackground();
            // The card background uses the theme's cardBackground colour and a 16 corner value.
            // The padding is 0 when showSubtotal is true and 2 otherwise.
            u3.o_2 finalModifier = c2.d_2.D(
                    w1.n_2.h(modifier, cardBackground, k2.f_2.b(16)),
                    showSubtotal ? (float) 0 : 2
            );

            // These copies hold the default-resolved values, so the object stored in `update.d`
            // below replays the filled-in subtotal flag and footer rather than the raw arguments.
            finalShowSubtotal = showSubtotal;
            trailingAction = footer;

            // The last argument moves the spacing slot from bits 4-6 down to bits 1-3, because
            // spacing is Cards.card's first parameter. For example, a spacing slot of 32 becomes
            // 4. The fixed 0x1B6180 fills the slots of the remaining constant arguments.
            Cards.card(
                    spacing,
                    finalModifier,
                    b4.y_2.i,
                    0L,
                    o3.l_2.d(483356935, true, new HeaderContent(spacing, 1), composer),
                    TripScreens.ActionLambda,
                    o3.l_2.d(-593353977, true, new ContentLambda(finalShowSubtotal, items, trailingAction, showEmptyState, itemContent), composer),
                    composer,
                    flags3 >> 3 & 0xE | 0x1B6180
            );
        } else {
            // On this branch no defaults are applied: showSubtotal and footer keep whatever the
            // caller passed, even if flags2 marked them as defaulted.
            composer.Z();
            finalShowSubtotal = showSubtotal;
            trailingAction = footer;
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            // ListContent receives the original flags and flags2, not flags3, so a replay
            // recomputes the slots from scratch.
            update.d = new ListContent(modifier, spacing, items, finalShowSubtotal, trailingAction, itemContent, flags, flags2);
        }
    }

    /**
     * flags holds slots for icon (bits 1-3), size, modifier, onClick, tint (bits 13-15), padding
     * and enabled (bits 22-24). In flags2, bit 1 marks size as defaulted and bit 2 marks the
     * modifier as defaulted.
     */
    public static final void drawStatusIcon(ClaimsCategory icon, float size, u3.o_2 modifier, b4.p_2 onClick, long tint, s4.i_2 padding, boolean enabled, e3.i0 composer, int flags, int flags2) {
        composer.i0(-1708818759);

        int flags3;
        if ((flags & 6) == 0) {
            // A null icon is compared as ordinal -1, so null never collides with a real enum
            // constant's ordinal.
            flags3 = (composer.e(icon == null ? -1 : icon.ordinal()) ? 4 : 2) | flags;
        } else {
            flags3 = flags;
        }
        if ((flags & 0x30) == 0) {
            int sizeFlags;
            // The size slot is 32 only when size is not defaulted and `composer.d(size)` returns
            // true. A defaulted size always records 16.
            if ((flags2 & 2) == 0 && composer.d(size)) {
                sizeFlags = 32;
            } else {
                sizeFlags = 16;
            }
            flags3 |= sizeFlags;
        }

        int modifierDefault = flags2 & 4;
        u3.o_2 baseModifier;
        // A defaulted modifier records 0x180 (both slot bits) and is swapped for `u3.l_2.b` only
        // inside the body branch.
        if (modifierDefault != 0) {
            flags3 |= 0x180;
            baseModifier = modifier;
        } else if ((flags & 0x180) == 0) {
            baseModifier = modifier;
            flags3 |= (composer.g(modifier) ? 256 : 128);
        } else {
            baseModifier = modifier;
        }

        if ((flags & 0xC00) == 0) {
            flags3 |= (composer.g(onClick) ? 2048 : 1024);
        }

        // The tint slot is forced to 0x2000 when the caller left it empty, and 0x1B0000 sets the
        // two slots that follow it. Neither is computed from the actual tint or padding values.
        int flags4 = ((flags & 0x6000) == 0 ? flags3 | 0x2000 : flags3) | 0x1B0000;
        if ((0xC00000 & flags) == 0) {
            flags4 |= (composer.h(enabled) ? 8388608 : 4194304);
        }

        s4.i_2 finalPadding;

        // 0x492493 keeps bit 0 plus the low bit of slots 0 to 7, and 4793490 is 0x492492. The body
        // is therefore skipped only when all eight slots hold their lower value and bit 0 is
        // clear.
        if (composer.W(flags4 & 1, (0x492493 & flags4) != 4793490)) {
            composer.b0();

            int flags5;
            // This branch runs when bit 0 of flags is set and D() returns false. It keeps the
            // caller's padding and only clears the size slot (when size was defaulted) and the
            // tint slot (bits 13-15) from the forwarded flags.
            if ((flags & 1) != 0 && !composer.D()) {
                composer.Z();
                flags5 = ((flags2 & 2) != 0 ? flags4 & ~0x70 : flags4) & ~0xE000;
                finalPadding = padding;
            } else {
                // Default resolution: a defaulted size becomes Dimens.iconSize and its slot bits
                // 4-6 are cleared, so the stale slot is not forwarded.
                if ((flags2 & 2) != 0) {
                    size = Dimens.iconSize;
                    flags4 &= ~0x70;
                }
                if (modifierDefault != 0) {
                    baseModifier = u3.l_2.b;
                }
                // On this branch tint and padding are replaced by the local content colour and
                // `s4.h_2.b` whatever the caller passed, and the tint slot is cleared to match.
                tint = ((b4.y_2) composer.k(ContentColors.localContentColor)).a;
                flags5 = flags4 & ~0xE000;
                finalPadding = s4.h_2.b;
            }

            composer.s();

            // When enabled is true, no icon is drawn. A fixed 24-sized placeholder shaped by the
            // theme's large shape is drawn instead, and icon, size, onClick, tint and padding are
            // not used.
            if (enabled) {
                composer.g0(828088631);
                u3.o_2 iconModifier = c2.o2_2.n(baseModifier, 24);

                ShapeScale scale = (ShapeScale) composer.k(ThemeSetup.localShapes);
                c2.r_2.a(AppHelpers.placeholder(iconModifier, scale.large), composer, 0);
                composer.r(false);
            } else {
                composer.g0(828253117);

                u3.o_2 sizedModifier = c2.o2_2.n(baseModifier, size);
                // For StatusIcon the icon slot stays in bits 1-3. The slots at bits 10-12, 16-18
                // and 19-21 move down three bits into bits 7-9, 13-15 and 16-18. The other slots,
                // including the modifier and tint slots, are dropped from the forwarded value.
                int shiftedFlags = flags5 >> 3;

                AccountStatusContent.StatusIcon(
                        icon,
                        sizedModifier,
                        onClick,
                        tint,
                        finalPadding,
                        composer,
                        flags5 & 0xE | shiftedFlags & 0x380 | 0xE000 & shiftedFlags | shiftedFlags & 0x70000,
                        64
                );

                composer.r(false);
            }
        } else {
            composer.Z();
            finalPadding = padding;
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            // The stored object receives the resolved size, modifier, tint and padding, so a
            // replay uses the filled-in values together with the original flags.
            update.d = new ProgressContent(icon, size, baseModifier, onClick, tint, finalPadding, enabled, flags, flags2);
        }
    }

    /**
     * The parameters come in the order spacingAfter, flags, composer, onClick, messages, modifier,
     * but the slots in flags2 follow modifier, spacingAfter, messages, onClick. onClick must be
     * non-null, because getClass() throws on null.
     */
    public static final void showMessageCard(int spacingAfter, int flags, e3.i0 composer, gp.l_2 onClick, List messages, u3.o_2 modifier) {
        onClick.getClass();
        composer.i0(-1520323696);

        // Each of the four slots is ORed in unconditionally. If a caller already set slot bits in
        // flags, they are combined with the computed ones rather than replacing them.
        int flags2 = flags
                | (composer.g(modifier) ? 4 : 2)
                | (composer.e(spacingAfter) ? 32 : 16)
                | (composer.i(messages) ? 256 : 128)
                | (composer.i(onClick) ? 2048 : 1024);

        // 0x493 keeps bit 0 plus the low bit of the four slots, and 1170 is 0x492. Example: slot
        // values 2, 16, 128 and 1024 give 1170, which makes the second argument false.
        if (composer.W(flags2 & 1, (flags2 & 0x493) != 1170)) {
            e3.r2_2 colorsLocal = ThemeSetup.localColors;
            // The accent colour and the primary text colour are passed into LabelledColumnContent
            // as `common` and headerColor, so the message rows are coloured from the theme rather
            // than by the caller.
            long common = ((ThemeColors) composer.k(colorsLocal)).accentColor();
            long headerColor = ((ThemeColors) composer.k(colorsLocal)).textPrimary();

            // The card has a fixed height (Dimens.cardHeight) and Dimens.cornerRadius corners. The
            // surfaceColor background goes on the shaped modifier, and the Dimens.cardPadding
            // padding is added last, after the background.
            u3.o_2 sizedModifier = c2.o2_2.f(modifier, Dimens.cardHeight);
            u3.o_2 base = y3.f_2.b(sizedModifier, k2.f_2.b(Dimens.cornerRadius));

            long backgroundColor = ((ThemeColors) composer.k(colorsLocal)).surfaceColor();
            u3.o_2 cardModifier = w1.n_2.h(base, backgroundColor, b4.h0_2.b);

            u3.o_2 shapedModifier = c2.d_2.D(cardModifier, Dimens.cardPadding);

            // The content lambda captures messages, spacingAfter, both colours and onClick, so all
            // of them decide what is shown inside the card.
            c2.d_2.a(
                    shapedModifier,
                    null,
                    o3.l_2.d(100289766, true,
                            new LabelledColumnContent(messages, spacingAfter, headerColor, common, onClick), composer),
                    composer,
                    3072,
                    6
            );
        } else {
            composer.Z();
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            // MessageCardUpdate receives only flags. Because flags2 is rebuilt on every call, a
            // replay recomputes all four slots.
            update.d = new MessageCardUpdate(modifier, spacingAfter, messages, onClick, flags);
        }
    }

    /**
     * flags holds slots for modifier, initialSpace (bits 4-6), spacing (bits 7-9), a fixed boolean
     * (bits 10-12) and prefix (bits 13-15). Bit 3 of flags2 marks that boolean as defaulted; bit 4
     * marks prefix as defaulted, in which case it becomes CountdownStrings.RemainingTime.
     */
    public static final void drawCountdown(u3.o_2 modifier, long initialSpace, Long spacing, TextTranslations prefix, e3.i0 composer, int flags, int flags2) {
        composer.i0(1601257352);

        int flags3;
        if ((flags & 6) == 0) {
            flags3 = (composer.g(modifier) ? 4 : 2) | flags;
        } else {
            flags3 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags3 |= (composer.f(initialSpace) ? 32 : 16);
        }
        if ((flags & 0x180) == 0) {
            flags3 |= (composer.g(spacing) ? 256 : 128);
        }
        if ((flags2 & 8) != 0) {
            flags3 |= 0xC00;
        } else if ((flags & 0xC00) == 0) {
            // The slot at bits 10-12 belongs to a parameter that is not exposed, so the constant
            // false is checked in its place. The same false is later passed to SpacingDrawContent.
            flags3 |= (composer.h(false) ? 2048 : 1024);
        }

        int prefixDefault = flags2 & 0x10;
        TextTranslations label;
        if (prefixDefault != 0) {
            flags3 |= 0x6000;
            label = prefix;
        } else if ((flags & 0x6000) == 0) {
            label = prefix;
            flags3 |= (composer.i(prefix) ? 16384 : 8192);
        } else {
            label = prefix;
        }

        // 0x2493 keeps bit 0 plus the low bit of the five slots, and 9362 is 0x2492. The body is
        // skipped only when all five slots hold their lower value.
        if (composer.W(flags3 & 1, (flags3 & 0x2493) != 9362)) {
            if (prefixDefault != 0) {
                label = CountdownStrings.RemainingTime;
            }

            // Overdue time is clamped to one week
            long timeRemainingMs = -604800000L;
            // For example, initialSpace = -700000000 becomes -604800000, while -5000 and 30000 are
            // kept as they are.
            if (initialSpace >= -604800000L) {
                timeRemainingMs = initialSpace;
            }

            float fraction;
            // Fraction is initialSpace / spacing, and only when both are positive. For example,
            // 30000 of 60000 gives 0.5. A null, zero or negative spacing, or an initialSpace of
            // zero or less, gives 0. An initialSpace larger than spacing gives a fraction above 1,
            // for example 90000 / 60000 = 1.5.
            if (initialSpace > 0L && spacing != null && spacing > 0L) {
                fraction = (float) initialSpace / spacing.longValue();
            } else {
                fraction = 0.0F;
            }

            // The fraction is passed to `u1.d_2.b` with a spec built from 1000. The resulting
            // progress object is given to SpacingDrawContent instead of the raw fraction.
            e3.q2_2 progress = u1.d_2.b(fraction, u1.c_2.x(1000, 0, null, 6), null, composer, 48, 28);

            long primaryColor = RouteUiUtils.colors(composer).primaryColor();
            long warningColor = RouteUiUtils.colors(composer).warningColor();
            long dangerColor = RouteUiUtils.colors(composer).dangerColor();

            long textColor;

            // Colour choice: a null or zero spacing gives textPrimary. Otherwise, time below -1000
            // gives dangerText, a positive initialSpace gives a blend, and time between -1000 and
            // 0 gives secondaryText.
            if (spacing != null && spacing.longValue() != 0L) {
                if (timeRemainingMs < -1000L) {
                    composer.g0(-1142681455);
                    textColor = RouteUiUtils.colors(composer).dangerText();
                    composer.r(false);
                } else if (initialSpace > 0L) {
                    composer.g0(-1142598561);
                    // The blend uses 1 - fraction, so more time left means a lower blend value.
                    // For example, 45000 of 60000 gives fraction 0.75, so 0.25 is passed to
                    // lerpColor. A fraction of 1.5 would pass -0.5, which takes lerpColor's first
                    // branch.
                    textColor = lerpColor(
                            RouteUiUtils.colors(composer).safeText(),
                            RouteUiUtils.colors(composer).warningText(),
                            RouteUiUtils.colors(composer).dangerText(),
                            1 - fraction
                    );
                    composer.r(false);
                } else {
                    composer.g0(-1142379577);
                    textColor = RouteUiUtils.colors(composer).secondaryText();
                    composer.r(false);
                }
            } else {
                composer.g0(-1142757808);
                textColor = RouteUiUtils.colors(composer).textPrimary();
                composer.r(false);
            }

            // The same 20 corner value is used both to shape the box and for its background, so
            // the fill follows the box outline.
            float cornerRadius = 20;

            u3.o_2 progressBox = w1.n_2.h(
                    y3.f_2.b(modifier, k2.f_2.b(cornerRadius)),
                    RouteUiUtils.colors(composer).backgroundColor(),
                    k2.f_2.b(cornerRadius)
            );

            // SpacingDrawContent is rebuilt when the initialSpace slot holds 32, when the
            // fixed-boolean slot holds 2048, or when g or f returns true for the progress object
            // or any of the three colours. Otherwise the stored instance is reused.
            boolean invalid = (flags3 & 0x70) == 32 | (flags3 & 0x1C00) == 2048 | composer.g(progress)
                    | composer.f(primaryColor) | composer.f(warningColor) | composer.f(dangerColor);
            Object drawSpacing = composer.R();
            if (invalid || drawSpacing == e3.m_2.a) {
                // The draw object gets the unclamped initialSpace, not timeRemainingMs, together
                // with the progress object and the primary, warning and danger colours.
                SpacingDrawContent content = new SpacingDrawContent(initialSpace, false, progress, primaryColor, warningColor, dangerColor);
                composer.q0(content);
                drawSpacing = content;
            }

            u3.o_2 progressBackground = y3.f_2.d(progressBox, (gp.l_2) drawSpacing);

            s4.q0_2 measurePolicy = c2.r_2.d(u3.b_2.a, false);

            int hashCode = Long.hashCode(composer.T);
            o3.k props = composer.m();
            u3.o_2 rowModifier = u3.a_2.c(composer, progressBackground);
            u4.h_2.b1.getClass();
            u4.f_2 factory = u4.g_2.b;

            // This k0 is matched by the r(true) at the end of the body. Between them, the measure
            // policy, props, hash and modifier are written through the `e3.t2_2` setters in a
            // fixed order, and the later layouts in this class repeat that same order.
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }

            e3.t2_2.c(composer, u4.g_2.f, measurePolicy);
            e3.t2_2.c(composer, u4.g_2.e, props);
            Integer hash = hashCode;
            e3.t2_2.c(composer, u4.g_2.g, hash);
            e3.t2_2.b(composer, u4.g_2.h);
            e3.t2_2.c(composer, u4.g_2.d, rowModifier);

            String formattedTime;
            // Overdue times below -1000 are shown with a leading minus, and the positive amount
            // goes to formatOverdue. For example, -5000 becomes "-" followed by
            // formatOverdue(5000). Values from -1000 up to 0 are clamped to 0 for formatRemaining,
            // so -500 is shown as formatRemaining(0).
            if (timeRemainingMs < -1000L) {
                formattedTime = "-".concat(DateTimeUtils.formatOverdue(-timeRemainingMs));
            } else {
                formattedTime = DateTimeUtils.formatRemaining(timeRemainingMs < 0L ? 0L : timeRemainingMs);
            }

            f5.p0 timeStyle = RouteUiUtils.typography(composer).displayStyle;

            // When the time is more than 1000 ms overdue, the label is replaced by
            // CountdownStrings.UserIsLate whatever prefix was passed. The same -1000 limit as for
            // the colour and the formatting keeps the three in step.
            String labelText = AppIconsKt.text(timeRemainingMs < -1000L ? CountdownStrings.UserIsLate : label, composer, 0);

            f5.p0 mediumText = RouteUiUtils.typography(composer).captionStyle;

            long captionColor = RouteUiUtils.colors(composer).textPrimary();

            u3.l_2 finalModifier = u3.l_2.b;
            u3.g_2 center = u3.b_2.d;

            // The text block is placed with `u3.b_2.d` alignment inside the box and given padding
            // of 16 and 9.5.
            u3.o_2 adjustedModifier = c2.d_2.E(c2.w_2.a.a(finalModifier, center), 16, (float) 9.5);

            // The formatted time uses the display style and the chosen colour; the label follows
            // with the caption style and the primary text colour.
            ChipsKt.text(
                    formattedTime,
                    timeStyle,
                    0L,
                    textColor,
                    0,
                    0,
                    0,
                    false,
                    null,
                    labelText,
                    mediumText,
                    0L,
                    captionColor,
                    0,
                    0,
                    0,
                    false,
                    null,
                    null,
                    0.0F,
                    0L,
                    null,
                    null,
                    false,
                    false,
                    0.0F,
                    null,
                    0.0F,
                    0L,
                    null,
                    null,
                    false,
                    false,
                    0.0F,
                    null,
                    0.0F,
                    0.0F,
                    adjustedModifier,
                    null,
                    null,
                    false,
                    composer,
                    0,
                    0,
                    0,
                    0,
                    0,
                    2147472372,
                    1919
            );

            composer.r(true);
        } else {
            composer.Z();
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            // IntersectionDtoFixed receives the resolved label, so a replay keeps RemainingTime
            // even though flags2 still marks prefix as defaulted.
            update.d = new IntersectionDtoFixed(modifier, initialSpace, spacing, label, flags, flags2);
        }
    }

    /**
     * title must be non-null, because getClass() throws on null. The icon and trailing lambdas are
     * optional, and a null subtitle drops the second text line.
     */
    public static final void drawTitleSubtitle(u3.o_2 modifier, String title, String subtitle, gp.q_2 iconContent, gp.q_2 trailingContent, e3.i0 composer, int flags) {
        title.getClass();
        composer.i0(-959968492);

        // The first slot is always set to 6 (both bits), whatever modifier is passed.
        int flags2 = flags | 6;
        if ((flags & 0x30) == 0) {
            flags2 |= (composer.g(title) ? 32 : 16);
        }
        if ((flags & 0x180) == 0) {
            flags2 |= (composer.g(subtitle) ? 256 : 128);
        }
        if ((flags & 0xC00) == 0) {
            flags2 |= (composer.i(iconContent) ? 2048 : 1024);
        }
        // The trailing-content slot sits at bits 13-15, and like the others it is only computed
        // when the caller left it empty.
        int flags3 = (flags & 0x6000) == 0 ? flags2 | (composer.i(trailingContent) ? 16384 : 8192) : flags2;

        u3.o_2 finalModifier;

        // 0x2493 against 9362 checks bit 0 plus the low bit of the five slots, the same test
        // drawCountdown uses.
        if (composer.W(flags3 & 1, (flags3 & 0x2493) != 9362)) {
            u3.l_2 baseModifier = u3.l_2.b;
            u3.o_2 sizedRowModifier = c2.o2_2.d(baseModifier, 1.0F);
            u3.f_2 boxAlign = u3.b_2.k;

            c2.k2_2 measurePolicy = c2.i2_2.a(c2.k.a, boxAlign, composer, 48);

            int hashValue = Long.hashCode(composer.T);
            o3.k layoutMetadata = composer.m();

            u3.o_2 alignedRowModifier = u3.a_2.c(composer, sizedRowModifier);

            u4.h_2.b1.getClass();
            u4.f_2 nodeFactory = u4.g_2.b;

            // This k0 is closed by the final r(true) of the body. The inner k0 opened below is
            // closed by the first r(true), right after the subtitle, so iconContent comes before
            // the text column and trailingContent comes after it.
            composer.k0();

            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }

            u4.e_2 measurePolicySetter = u4.g_2.f;
            e3.t2_2.c(composer, measurePolicySetter, measurePolicy);

            u4.e_2 metadataSetter = u4.g_2.e;
            e3.t2_2.c(composer, metadataSetter, layoutMetadata);

            Integer hashKey = hashValue;
            u4.e_2 hashSetter = u4.g_2.g;
            e3.t2_2.c(composer, hashSetter, hashKey);

            u4.d_2 compositeHashSetter = u4.g_2.h;
            e3.t2_2.b(composer, compositeHashSetter);

            u4.e_2 modifierSetter = u4.g_2.d;
            e3.t2_2.c(composer, modifierSetter, alignedRowModifier);

            c2.m2_2 scopedModifier = c2.m2_2.a;

            if (iconContent != null) {
                composer.g0(1499554796);
                // The scope object fills the lambda's first slot (6). The iconContent slot at bits
                // 10-12 is shifted down six bits into the lambda's second slot at bits 4-6; for
                // example, 2048 becomes 32.
                iconContent.invoke(scopedModifier, composer, 6 | flags3 >> 6 & 0x70);
                composer.r(false);
            } else {
                composer.g0(1499591314);
                composer.r(false);
            }

            // The text column is weighted through the scope with 1.0, so it takes the space
            // between the icon and the trailing content.
            u3.o_2 expandedRowModifier = scopedModifier.b(baseModifier, 1.0F);

            c2.a0_2 rowArrangement = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);

            int rowHash = Long.hashCode(composer.T);
            o3.k rowMetadata = composer.m();

            u3.o_2 rowModifier = u3.a_2.c(composer, expandedRowModifier);

            composer.k0();

            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }

            e3.t2_2.c(composer, measurePolicySetter, rowArrangement);
            e3.t2_2.c(composer, metadataSetter, rowMetadata);
            HashUtils.setCompositeHash(rowHash, composer, hashSetter, composer, compositeHashSetter);
            e3.t2_2.c(composer, modifierSetter, rowModifier);

            u3.o_2 textColumnModifier = c2.o2_2.d(baseModifier, 1.0F);

            // The title's ResultMapper(13) is built once, when R() returns the marker, and reused
            // afterwards. It is separate from the subtitle's ResultMapper(14), because each text
            // reads its own entry in order.
            Object cachedTextMeasure = composer.R();
            e3.e_2 empty = e3.m_2.a;

            if (cachedTextMeasure == empty) {
                cachedTextMeasure = new ResultMapper(13);
                composer.q0(cachedTextMeasure);
            }

            // textPlaceholder receives the title, its style and the background colour, and wraps
            // the text's modifier.
            textColumnModifier = RequestExecutor.textPlaceholder(
                    b4.h0_2.u(textColumnModifier, (gp.l_2) cachedTextMeasure),
                    title,
                    RouteUiUtils.typography(composer).titleStyle,
                    RouteUiUtils.colors(composer).backgroundColor()
            );

            // The title uses titleStyle recoloured to textPrimary; the subtitle below uses
            // subtitleStyle with secondaryText.
            f5.p0 styledTitle = f5.p0.e(
                    RouteUiUtils.typography(composer).titleStyle,
                    RouteUiUtils.colors(composer).textPrimary(),
                    0L,
                    0L,
                    3,
                    0L,
                    16744446
            );

            // The title slot at bits 4-6 is shifted into bits 1-3 because the text is the first
            // argument here. The subtitle call below shifts bits 7-9 by six for the same reason.
            l2.p0.b(
                    title,
                    textColumnModifier,
                    styledTitle,
                    null,
                    1,
                    false,
                    1,
                    1,
                    composer,
                    flags3 >> 3 & 0x0E | 0xDB6C00,
                    768
            );

            // With a null subtitle only an empty group is opened and closed, so the group
            // structure stays the same whether or not a subtitle is present.
            if (subtitle == null) {
                composer.g0(-845061319);
                composer.r(false);
            } else {
                composer.g0(-845061318);

                u3.o_2 subtitleTextModifier = c2.o2_2.d(baseModifier, 1.0F);

                Object cachedTextMeasure2 = composer.R();

                if (cachedTextMeasure2 == empty) {
                    cachedTextMeasure2 = new ResultMapper(14);
                    composer.q0(cachedTextMeasure2);
                }

                subtitleTextModifier = RequestExecutor.textPlaceholder(
                        b4.h0_2.u(subtitleTextModifier, (gp.l_2) cachedTextMeasure2),
                        subtitle,
                        RouteUiUtils.typography(composer).subtitleStyle,
                        RouteUiUtils.colors(composer).backgroundColor()
                );

                f5.p0 styledSubtitle = f5.p0.e(
                        RouteUiUtils.typography(composer).subtitleStyle,
                        RouteUiUtils.colors(composer).secondaryText(),
                        0L,
                        0L,
                        3,
                        0L,
                        16744446
                );

                l2.p0.b(
                        subtitle,
                        subtitleTextModifier,
                        styledSubtitle,
                        null,
                        1,
                        false,
                        1,
                        1,
                        composer,
                        flags3 >> 6 & 0x0E | 0xDB6C00,
                        768
                );

                composer.r(false);
            }

            composer.r(true);

            if (trailingContent != null) {
                composer.g0(1501414734);
                // trailingContent's slot at bits 13-15 is shifted down nine bits into the lambda's
                // second slot. For example, 16384 becomes 32.
                trailingContent.invoke(scopedModifier, composer, 6 | flags3 >> 9 & 0x70);
                composer.r(false);
            } else {
                composer.g0(1501449330);
                composer.r(false);
            }

            composer.r(true);
            // The stored object receives `u3.l_2.b` when the body ran and the caller's modifier
            // when it was skipped.
            finalModifier = baseModifier;
        } else {
            composer.Z();
            finalModifier = modifier;
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            update.d = new InvokeAdapter(finalModifier, title, subtitle, iconContent, trailingContent, flags, 5);
        }
    }

    /**
     * title, buttonText and onButtonClick must be non-null. Slots 0 to 9 of flags cover modifier
     * through scrollTo, and slot 0 of flags2 holds onButtonClick. Bit 6 of flags3 defaults enabled
     * to true, and bit 7 defaults iconTranslation to SearchStrings.AddressSearch.
     */
    public static final void drawActionButton(u3.o_2 modifier, String title, String subtitle, gp.q_2 icon, gp.q_2 trailingContent, String buttonText, boolean enabled, TextTranslations iconTranslation, z3.z_2 measurePolicy, gp.l_2 scrollTo, gp.l_2 onButtonClick, e3.i0 composer, int flags, int flags2, int flags3) {
        title.getClass();
        buttonText.getClass();
        onButtonClick.getClass();

        composer.i0(1750098221);

        int flags4;
        if ((flags & 6) == 0) {
            flags4 = (composer.g(modifier) ? 4 : 2) | flags;
        } else {
            flags4 = flags;
        }
        if ((flags & 0x30) == 0) {
            flags4 |= (composer.g(title) ? 32 : 16);
        }
        if ((flags & 0x180) == 0) {
            flags4 |= (composer.g(subtitle) ? 256 : 128);
        }
        if ((flags & 0xC00) == 0) {
            flags4 |= (composer.i(icon) ? 2048 : 1024);
        }
        if ((flags & 0x6000) == 0) {
            flags4 |= (composer.i(trailingContent) ? 16384 : 8192);
        }
        if ((0x30000 & flags) == 0) {
            flags4 |= (composer.g(buttonText) ? 131072 : 65536);
        }

        int enabledDefault = flags3 & 0x40;
        if (enabledDefault != 0) {
            flags4 |= 0x180000;
        } else if ((0x180000 & flags) == 0) {
            flags4 |= (composer.h(enabled) ? 1048576 : 524288);
        }

        int translationDefault = flags3 & 0x80;
        TextTranslations hint;
        if (translationDefault != 0) {
            flags4 |= 0xC00000;
            hint = iconTranslation;
        } else if ((0xC00000 & flags) == 0) {
            hint = iconTranslation;
            flags4 |= (composer.i(iconTranslation) ? 8388608 : 4194304);
        } else {
            hint = iconTranslation;
        }

        // measurePolicy sits in slot 8 (bits 25-27) and scrollTo in slot 9 (bits 28-30). Those are
        // the last slots that fit in one int, which is why onButtonClick goes into flags2.
        if ((flags & 0x6000000) == 0) {
            flags4 |= (composer.g(measurePolicy) ? 67108864 : 33554432);
        }
        if ((flags & 0x30000000) == 0) {
            flags4 |= (composer.i(scrollTo) ? 536870912 : 268435456);
        }

        int flags5;
        if ((flags2 & 6) == 0) {
            flags5 = flags2 | (composer.i(onButtonClick) ? 4 : 2);
        } else {
            flags5 = flags2;
        }

        // 0x12492493 keeps bit 0 plus the low bit of all ten slots, and 306783378 is 0x12492492.
        // onButtonClick's slot in flags5 is checked separately: the body is skipped only when both
        // tests find only lower values.
        if (composer.W(flags4 & 1, (flags4 & 0x12492493) != 306783378 || (flags5 & 3) != 2)) {
            if (enabledDefault != 0) {
                enabled = true;
            }

            if (translationDefault != 0) {
                hint = SearchStrings.AddressSearch;
            }

            u3.o_2 fillModifier = c2.o2_2.d(modifier, 1.0F);
            u3.l_2 baseModifier = u3.l_2.b;

            u3.o_2 backgroundModifier;

            // Enabled and disabled use the same backgroundColor but different shapes. Enabled uses
            // a corner shape built from 24; disabled uses the plain `b4.h0_2.b` shape with extra
            // `c2.d_2.H` padding built from 6.
            if (enabled) {
                composer.g0(568767005);

                long backgroundColor = ((ThemeColors) composer.k(ThemeSetup.localColors)).backgroundColor();

                float cornerRadius = 24;

                backgroundModifier = w1.n_2.h(baseModifier, backgroundColor, k2.f_2.d(0.0F, 0.0F, cornerRadius, cornerRadius, 3));

                composer.r(false);
            } else {
                composer.g0(-1782753597);

                long backgroundColor = ((ThemeColors) composer.k(ThemeSetup.localColors)).backgroundColor();

                backgroundModifier = c2.d_2.H(
                        w1.n_2.h(baseModifier, backgroundColor, b4.h0_2.b),
                        0.0F,
                        0.0F,
                        0.0F,
                        6,
                        7
                );

                composer.r(false);
            }

            // The full-width caller modifier comes first and the background second, so the
            // caller's modifier sits outside the background.
            u3.o_2 combinedBackgroundModifier = fillModifier.e(backgroundModifier);

            // insetsPadding is applied to the combined background modifier before the result is
            // passed on with 1.0.
            u3.o_2 padding = u3.a_2.d(RequestExecutor.insetsPadding(combinedBackgroundModifier), 1.0F);

            u3.e_2 verticalAlignment = u3.b_2.n;
            c2.a0_2 arrangementSpacing = c2.z_2.a(c2.k.c, verticalAlignment, composer, 48);

            int hashValue = Long.hashCode(composer.T);
            o3.k props = composer.m();

            u3.o_2 rowModifier = u3.a_2.c(composer, padding);

            u4.h_2.b1.getClass();
            u4.f_2 nodeFactory = u4.g_2.b;

            composer.k0();

            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }

            e3.t2_2.c(composer, u4.g_2.f, arrangementSpacing);
            e3.t2_2.c(composer, u4.g_2.e, props);
            Integer hashKey = hashValue;
            e3.t2_2.c(composer, u4.g_2.g, hashKey);
            e3.t2_2.b(composer, u4.g_2.h);
            e3.t2_2.c(composer, u4.g_2.d, rowModifier);

            // Masking with 0xFFF0 clears bit 0 and the modifier slot and keeps slots 1-4. Title,
            // subtitle, icon and trailing content have the same positions in drawTitleSubtitle, so
            // their slots are forwarded without shifting, and a null modifier is passed.
            drawTitleSubtitle(null, title, subtitle, icon, trailingContent, composer, flags4 & 0xFFF0);

            // The text field is only added when enabled is true. When it is false, only the header
            // row is drawn and an empty group keeps the structure stable.
            if (enabled) {
                composer.g0(1854230351);

                u3.o_2 fractionModifier = c2.o2_2.d(baseModifier, 1.0F);

                float verticalPadding = Dimens.verticalPadding;
                float horizontalPadding = Dimens.horizontalPadding;

                fractionModifier = c2.d_2.G(
                        fractionModifier,
                        horizontalPadding,
                        verticalPadding,
                        horizontalPadding,
                        Dimens.bottomPadding
                );

                // The hint's slot at bits 22-24 is shifted into bits 1-3 as the first argument of
                // text(). For example, 8388608 becomes 4.
                String label = AppIconsKt.text(hint, composer, flags4 >> 21 & 0x0E);

                // onButtonClick's slot moves from bits 1-3 of flags5 to bits 4-6 as the second
                // argument. buttonText's slot moves from bits 16-18 down to bits 1-3.
                // measurePolicy and scrollTo move from slots 8 and 9 down to slots 0 and 1, where
                // textField expects its eleventh and twelfth arguments.
                int buttonFlags = flags5 << 3 & 0x70;
                int actionFlags = flags4 >> 15 & 0x0E;
                int spacingFlags = flags4 >> 24 & 0x7E;

                TextFieldKt.textField(
                        buttonText,
                        onButtonClick,
                        fractionModifier,
                        null,
                        label,
                        false,
                        null,
                        null,
                        null,
                        null,
                        measurePolicy,
                        scrollTo,
                        null,
                        composer,
                        actionFlags | buttonFlags,
                        spacingFlags,
                        5096
                );

                composer.r(false);
            } else {
                composer.g0(1854809183);
                composer.r(false);
            }

            composer.r(true);
        } else {
            composer.Z();
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            // FormContent receives the resolved enabled and hint values along with all three
            // original flag ints.
            update.d = new FormContent(
                    modifier,
                    title,
                    subtitle,
                    icon,
                    trailingContent,
                    buttonText,
                    enabled,
                    hint,
                    measurePolicy,
                    scrollTo,
                    onButtonClick,
                    flags,
                    flags2,
                    flags3
            );
        }
    }

    /**
     * title must be non-null. Bit 0 of flags2 marks the modifier as defaulted. state,
     * loadingState, drivingLicense and description never reach the drawn output, because the body
     * replaces or ignores them.
     */
    public static final void drawEditableField(u3.o_2 modifier, String title, gp.a_2 state, gp.q_2 loadingState, String drivingLicense, String description, e3.i0 composer, int flags, int flags2) {
        title.getClass();
        composer.i0(-1841965693);

        int modifierDefault = flags2 & 1;
        int flags3;
        u3.o_2 base;
        if (modifierDefault != 0) {
            flags3 = flags | 6;
            base = modifier;
        } else {
            base = modifier;
            flags3 = flags | (composer.g(modifier) ? 4 : 2);
        }

        // 0x186D80 sets fixed slot bits for the parameters whose values are not checked; only the
        // modifier and title slots come from composer checks.
        int mask = flags3 | (composer.g(title) ? 32 : 16) | 0x186D80;

        String finalDrivingLicense;
        String finalDescription;
        gp.a_2 combinedState;
        gp.q_2 onValueChange;

        // 0x82493 picks bit 0 and the low bits at 1, 4, 7, 10, 13 and 19, and 533650 is 0x82492.
        if (composer.W(mask & 1, (0x82493 & mask) != 533650)) {
            if (modifierDefault != 0) {
                base = u3.l_2.b;
            }

            // Three objects are each built once, when R() returns the marker, and then reused:
            // SwitchLambda(2), ComposableLambda2(26), and the state returned by `e3.h_2.y` for
            // TRUE. They are read in this fixed order.
            Object result1 = composer.R();
            e3.e_2 empty = e3.m_2.a;

            if (result1 == empty) {
                result1 = new SwitchLambda(2);
                composer.q0(result1);
            }
            combinedState = (gp.a_2) result1;

            Object result2 = composer.R();

            if (result2 == empty) {
                result2 = new ComposableLambda2(26);
                composer.q0(result2);
            }
            onValueChange = (gp.q_2) result2;

            Object result3 = composer.R();

            if (result3 == empty) {
                result3 = e3.h_2.y(Boolean.TRUE);
                composer.q0(result3);
            }
            e3.b1_2 hasFocus = (e3.b1_2) result3;

            u3.o_2 fillWidth = base.e(c2.o2_2.c);

            int titleFlags = mask & 0x70;
            // The title slot equals 32 only when `composer.g(title)` returned true or the caller
            // supplied 32. In that case the ChannelTask factory and the ValueTransform below are
            // rebuilt with the current title.
            boolean lowered = titleFlags == 32;

            Object resultOnValueChange = composer.R();

            if (lowered || resultOnValueChange == empty) {
                // The factory combines the three stored objects with the title, so each rebuild
                // after a title change keeps the same state objects.
                ChannelTask factory = new ChannelTask(combinedState, onValueChange, hasFocus, title, 9);
                composer.q0(factory);
                resultOnValueChange = factory;
            }

            gp.l_2 viewFactory = (gp.l_2) resultOnValueChange;

            boolean lowered2 = titleFlags == 32;

            Object result5 = composer.R();

            if (lowered2 || result5 == empty) {
                result5 = new ValueTransform(title, 12);
                composer.q0(result5);
            }

            // The factory, the full-width modifier and the title-based ValueTransform are the only
            // inputs to `v5.k.a`.
            v5.k.a(
                    viewFactory,
                    fillWidth,
                    (gp.l_2) result5,
                    composer,
                    0,
                    0
            );

            // When the body ran, the stored object receives empty strings for drivingLicense and
            // description and the built lambdas for state and loadingState. Only a skipped call
            // passes the caller's own values through.
            finalDrivingLicense = "";
            finalDescription = "";
        } else {
            composer.Z();
            combinedState = state;
            onValueChange = loadingState;
            finalDrivingLicense = drivingLicense;
            finalDescription = description;
        }

        e3.u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ComposableContentLambda(
                    base,
                    title,
                    combinedState,
                    onValueChange,
                    finalDrivingLicense,
                    finalDescription,
                    flags,
                    flags2
            );
        }
    }

    /**
     * Removes every cookie, flushes the cookie store, clears the cache (including disk files,
     * because of true), form data, history, find matches and SSL choices, and deletes all web
     * storage. The clear calls after removeAllCookies run during this call, while loadUrl waits
     * for the removal callback.
     */
    public static final void clearWebViewData(WebView webView, String url) {
        CookieManager cookieManager = CookieManager.getInstance();

        // The removal finishes in the background, and the callback loads the url once it has
        // completed. The flush call that follows writes the cookie store to disk.
        cookieManager.removeAllCookies(removed -> {
            cookieManager.flush();
            webView.loadUrl(url);
        });
        // Session cookies are removed too, with no callback, and the flush on the next line runs
        // before the asynchronous removal may have finished. That is why the callback flushes
        // again.
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();

        webView.clearCache(true);
        webView.clearFormData();
        webView.clearHistory();
        webView.clearMatches();
        webView.clearSslPreferences();

        WebStorage.getInstance().deleteAllData();
    }

    /**
     * config must be non-null. Slots cover historyItems, config, isExpanded and modifier, and bit
     * 3 of flags2 marks the modifier as defaulted. isExpanded only controls whether the arrow is
     * shown and is handed to the click action. Whether the history is visible follows a separate
     * stored state.
     */
    public static final void drawExpandableSection(List historyItems, String config, boolean isExpanded, u3.o_2 modifier, e3.i0 composer, int flags, int flags2) {
        config.getClass();
        composer.i0(757145091);

        int newFlags = (composer.i(historyItems) ? 4 : 2) | flags
                | (composer.g(config) ? 32 : 16)
                | (composer.h(isExpanded) ? 256 : 128);

        int modifierDefault = flags2 & 8;
        u3.o_2 baseModifier;

        if (modifierDefault != 0) {
            newFlags |= 0xC00;
            baseModifier = modifier;
        } else if ((flags & 0xC00) == 0) {
            baseModifier = modifier;
            newFlags |= (composer.g(modifier) ? 2048 : 1024);
        } else {
            baseModifier = modifier;
        }

        if (composer.W(newFlags & 1, (newFlags & 0x493) != 1170)) {
            u3.l_2 companion = u3.l_2.b;
            if (modifierDefault != 0) {
                baseModifier = companion;
            }

            Object localIsExpanded = composer.R();
            e3.e_2 empty = e3.m_2.a;

            // The expansion state starts as FALSE when first created and is reused on later calls,
            // so the history starts collapsed regardless of isExpanded.
            if (localIsExpanded == empty) {
                localIsExpanded = e3.h_2.y(Boolean.FALSE);
                composer.q0(localIsExpanded);
            }

            e3.q2_2 expandedState = (e3.b1_2) localIsExpanded;

            // The arrow's target rotation is 180 when the stored state is true and 0 when it is
            // false, and is passed with a 300 spec to `u1.d_2.b`.
            float targetRotation = ((Boolean) expandedState.getValue()).booleanValue() ? 180.0F : 0.0F;
            e3.q2_2 localRotation = u1.d_2.b(targetRotation, u1.c_2.x(300, 0, null, 6), null, composer, 48, 28);

            c2.a0_2 arrangement = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);

            int hashValue = Long.hashCode(composer.T);
            o3.k props = composer.m();

            u3.o_2 layoutModifier = u3.a_2.c(composer, baseModifier);

            u4.h_2.b1.getClass();
            u4.f_2 nodeFactory = u4.g_2.b;

            composer.k0();

            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }

            u4.e_2 arrangementSetter = u4.g_2.f;
            e3.t2_2.c(composer, arrangementSetter, arrangement);

            u4.e_2 propsSetter = u4.g_2.e;
            e3.t2_2.c(composer, propsSetter, props);

            Integer hashKey = hashValue;
            u4.e_2 hashSetter = u4.g_2.g;
            e3.t2_2.c(composer, hashSetter, hashKey);

            u4.d_2 compositeHashSetter = u4.g_2.h;
            e3.t2_2.b(composer, compositeHashSetter);

            u4.e_2 modifierSetter = u4.g_2.d;
            e3.t2_2.c(composer, modifierSetter, layoutModifier);

            u3.o_2 paddedFillWidth = c2.o2_2.b(c2.o2_2.d(companion, 1.0F), 0.0F, Dimens.rowMinHeight, 1);

            // The click action is rebuilt only when the isExpanded slot holds 256. Otherwise the
            // stored ThunkAction keeps the isExpanded it captured earlier.
            boolean updateLambda = (newFlags & 0x380) == 256;
            Object cachedLambda = composer.R();

            if (updateLambda || cachedLambda == empty) {
                cachedLambda = new ThunkAction(isExpanded, expandedState, 2);
                composer.q0(cachedLambda);
            }

            // The header row keeps at least Dimens.rowMinHeight and fills the width.
            // clickableWithoutRipple hands clicks on the whole row to the cached action.
            u3.o_2 clickableModifier = RequestExecutor.clickableWithoutRipple(paddedFillWidth, (gp.a_2) cachedLambda);

            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.g, u3.b_2.k, composer, 54);

            int rowHash = Long.hashCode(composer.T);
            o3.k rowProps = composer.m();

            u3.o_2 rowModifier = u3.a_2.c(composer, clickableModifier);

            composer.k0();

            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }

            e3.t2_2.c(composer, arrangementSetter, rowPolicy);
            e3.t2_2.c(composer, propsSetter, rowProps);
            HashUtils.setCompositeHash(rowHash, composer, hashSetter, composer, compositeHashSetter);
            e3.t2_2.c(composer, modifierSetter, rowModifier);

            f5.p0 headerStyle = ((AppTypography) composer.k(ThemeSetup.localTypography)).headerStyle;
            ClaimsCategory timeIcon = ClaimsCategory.TIME_V2;
            e3.r2_2 colorsLocal = ThemeSetup.localColors;

            // The header shows config with the TIME_V2 icon, headerStyle, mutedText colour and
            // horizontalPadding spacing. config's slot at bits 4-6 is shifted into bits 1-3 as
            // that call's first argument.
            org.slf4j.helpers.l_2.f(config, null, null, timeIcon, null, headerStyle, 0L, 0, 0, null, 0L, 0, 0,
                    ((ThemeColors) composer.k(colorsLocal)).mutedText(), 0.0F, 0L, 0.0F, null, null, null,
                    c2.k.h(Dimens.horizontalPadding), 0.0F, false, composer, newFlags >> 3 & 0xE | 0xC00, 0, 0,
                    15720406);

            // The arrow is drawn only when the isExpanded argument is true. Its rotation comes
            // from the animated value, so it turns as the stored state toggles.
            if (isExpanded) {
                composer.g0(-1842353873);
                ChipsKt.icon(y3.f_2.h(companion, ((Number) localRotation.getValue()).floatValue()),
                        AccountStatusContent.iconPainter(ClaimsCategory.ARROW_DOWN),
                        ((ThemeColors) composer.k(colorsLocal)).mutedText(), 0.0F, null, 0.0F, 0L, 0.0F, null, null,
                        false, false, false, null, null, 0.0F, composer, 0, 0, 65528);
                composer.r(false);
            } else {
                composer.g0(-1278174183);
                composer.r(false);
            }

            composer.r(true);

            // The history content, RouteScreenContent over historyItems, is shown or hidden by the
            // stored state, not by the isExpanded argument.
            t1.x_2.e((Boolean) expandedState.getValue(), null, t1.q0_2.d(null, 3).a(t1.q0_2.c(null, 15)),
                    t1.q0_2.e(null, 3).a(t1.q0_2.j(null, 15)), null,
                    o3.l_2.d(2024299125, true, new RouteScreenContent(historyItems, 2), composer),
                    composer, 1600518, 18);

            composer.r(true);
        } else {
            composer.Z();
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            update.d = new ExpandableSectionUpdate(historyItems, config, isExpanded, baseModifier, flags, flags2);
        }
    }

    /**
     * orderDetails must be non-null, because its status is read first, and content must be
     * non-null. The status field decides the badge block: FineDetails, SubReportDetails and Detail
     * each have one, and any other type throws. The Country value only selects the currency code
     * for the amount.
     */
    public static final void drawOrderStatus(Country status, PrileRiaDetails orderDetails, gp.p_2 content, e3.i0 composer, int params) {
        PrileRiaStatus detailStatus = orderDetails.status;
        content.getClass();
        composer.i0(-4882410);

        // A null Country is compared as ordinal -1, the same way drawStatusIcon handles a null
        // icon.
        int flags = params
                | (composer.e(status == null ? -1 : status.ordinal()) ? 4 : 2)
                | (composer.g(orderDetails) ? 32 : 16)
                | (composer.i(content) ? 256 : 128);

        if (composer.W(flags & 1, (flags & 0x93) != 146)) {
            u3.l_2 companion = u3.l_2.b;
            u3.o_2 fillWidth = c2.o2_2.d(companion, 1.0F);

            // The click action is rebuilt when the orderDetails slot holds 32 or the content slot
            // holds 256, so a new order or callback is never paired with a stale action.
            int invalid = ((flags & 0x70) != 32 ? 0 : 1) | ((flags & 0x380) == 256 ? 1 : 0);
            Object cachedClick = composer.R();
            if (invalid != 0 || cachedClick == e3.m_2.a) {
                cachedClick = new ActionTask(19, content, orderDetails);
                composer.q0(cachedClick);
            }

            // The whole column is clickable through the cached ActionTask, which holds content and
            // orderDetails.
            u3.o_2 clickableModifier = w1.n_2.p(fillWidth, false, null, null, (gp.a_2) cachedClick, 15);

            float verticalPadding = Dimens.verticalPadding;
            float horizontalPadding = Dimens.horizontalPadding;

            u3.o_2 paddedModifier = c2.d_2.E(clickableModifier, horizontalPadding, verticalPadding);

            c2.a0_2 columnPolicy = c2.z_2.a(c2.k.c, u3.b_2.m, composer, 0);

            int hashValue = Long.hashCode(composer.T);
            o3.k props = composer.m();
            u3.o_2 columnModifier = u3.a_2.c(composer, paddedModifier);

            u4.h_2.b1.getClass();
            u4.f_2 nodeFactory = u4.g_2.b;

            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }

            u4.e_2 policySetter = u4.g_2.f;
            e3.t2_2.c(composer, policySetter, columnPolicy);

            u4.e_2 propsSetter = u4.g_2.e;
            e3.t2_2.c(composer, propsSetter, props);

            Integer hashKey = hashValue;
            u4.e_2 hashSetter = u4.g_2.g;
            e3.t2_2.c(composer, hashSetter, hashKey);

            u4.d_2 compositeHashSetter = u4.g_2.h;
            e3.t2_2.b(composer, compositeHashSetter);

            u4.e_2 modifierSetter = u4.g_2.d;
            e3.t2_2.c(composer, modifierSetter, columnModifier);

            u3.o_2 titleRowModifier = c2.d_2.F(c2.o2_2.d(companion, 1.0F), 0.0F, verticalPadding, 1);
            u3.f_2 centerVertically = u3.b_2.k;

            c2.k2_2 rowPolicy = c2.i2_2.a(c2.k.g, centerVertically, composer, 54);

            int rowHash = Long.hashCode(composer.T);
            o3.k rowProps = composer.m();
            u3.o_2 rowModifier = u3.a_2.c(composer, titleRowModifier);

            composer.k0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.t0();
            }

            e3.t2_2.c(composer, policySetter, rowPolicy);
            e3.t2_2.c(composer, propsSetter, rowProps);
            HashUtils.setCompositeHash(rowHash, composer, hashSetter, composer, compositeHashSetter);
            e3.t2_2.c(composer, modifierSetter, rowModifier);

            // The title is PrileRiaDetailTitle formatted with the order number converted by
            // String.valueOf, so a null number appears as "null".
            ChipsKt.text(AppIconsKt.formattedText(PrileRiaStrings.PrileRiaDetailTitle, new String[]{String.valueOf(orderDetails.number)}),
                    RouteUiUtils.typography(composer).headerStyle, 0L, RouteUiUtils.colors(composer).textPrimary(), 0, 0, 0,
                    false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false,
                    0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false,
                    composer, 0, 0, 0, 0, 0, 2147483636, 2047);

            Number amount = orderDetails.amount;
            // A null amount shows no amount text. Otherwise the amount is formatted as a double in
            // the currency CurrencyCodes.of returns for the Country.
            if (amount == null) {
                composer.g0(-178149971);
                composer.r(false);
            } else {
                composer.g0(-178149970);
                ChipsKt.text(AmountFormat.format(amount.doubleValue(), CurrencyCodes.of(status)),
                        RouteUiUtils.typography(composer).titleStyle, 0L, RouteUiUtils.colors(composer).textPrimary(), 0,
                        0, 0, false, null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false,
                        false, 0.0F, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null,
                        false, composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                composer.r(false);
            }

            composer.r(true);

            if (detailStatus instanceof FineDetails) {
                composer.g0(-1073984902);
                OperationType operation = ((FineDetails) detailStatus).operation;
                // RETURN and SUBTRACT give the negative badge on dangerColor, CHARGE gives the
                // positive badge on primaryColor, and any other operation adds no badge. In every
                // case the balancing r(false) calls keep the group structure intact.
                switch (operation) {
                    case RETURN:
                    case SUBTRACT:
                        {
                            composer.g0(-1835756082);
                            // Upper-casing with Locale.ROOT gives the same result on every device
                            // locale, so a locale such as Turkish does not change how the letter i
                            // is cased.
                            String badgeText = AppIconsKt.text(operation.title(), composer, 0).toUpperCase(Locale.ROOT);
                            f5.p0 badgeStyle = RouteUiUtils.typography(composer).badgeStyle;
                            long badgeColor = RouteUiUtils.colors(composer).negativeBadgeText();
                            u3.o_2 badgeModifier = w1.n_2.h(companion, RouteUiUtils.colors(composer).dangerColor(),
                                    k2.f_2.b(Dimens.cornerRadius));
                            float badgeSpacing = Dimens.smallSpacing;
                            ChipsKt.text(badgeText, badgeStyle, 0L, badgeColor, 0, 0, 0, false, null, null, null, 0L, 0L,
                                    0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                    c2.d_2.E(badgeModifier, Dimens.badgePadding, badgeSpacing), null, null, false,
                                    composer, 0, 0, 0, 0, 0, 2147483636, 1919);
                            composer.r(false);
                            break;
                        }
                    case CHARGE:
                        {
                            composer.g0(-1835726623);
                            String badgeText = AppIconsKt.text(operation.title(), composer, 0).toUpperCase(Locale.ROOT);
                            f5.p0 badgeStyle = RouteUiUtils.typography(composer).badgeStyle;
                            long badgeColor = RouteUiUtils.colors(composer).positiveBadgeText();
                            u3.o_2 badgeModifier = w1.n_2.h(companion, RouteUiUtils.colors(composer).primaryColor(),
                                    k2.f_2.b(Dimens.cornerRadius));
                            float badgeSpacing = Dimens.smallSpacing;
                            ChipsKt.text(badgeText, badgeStyle, 0L, badgeColor, 0, 0, 0, false, null, null, null, 0L, 0L,
                                    0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                                    0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F,
                                    c2.d_2.E(badgeModifier, Dimens.badgePadding, badgeSpacing), null, null, false,
                                    composer, 0, 0, 0, 0, 0, 2147483636, 1919);
                            composer.r(false);
                            break;
                        }
                    default:
                        composer.g0(-1072121120);
                        composer.r(false);
                        break;
                }
                composer.r(false);
            } else if (detailStatus instanceof SubReportDetails) {
                composer.g0(-1071984534);
                float badgeSpacing = Dimens.smallSpacing;
                // Status and reason badges sit in one row spaced by Dimens.smallSpacing. Either
                // badge is left out when its value is UNKNOWN, so the row can hold zero, one or
                // two badges.
                c2.k2_2 badgesPolicy = c2.i2_2.a(c2.k.h(badgeSpacing), u3.b_2.j, composer, 0);

                int badgesHash = Long.hashCode(composer.T);
                o3.k badgesProps = composer.m();
                u3.o_2 badgesModifier = u3.a_2.c(composer, companion);

                composer.k0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.t0();
                }

                e3.t2_2.c(composer, policySetter, badgesPolicy);
                e3.t2_2.c(composer, propsSetter, badgesProps);
                HashUtils.setCompositeHash(badgesHash, composer, hashSetter, composer, compositeHashSetter);
                e3.t2_2.c(composer, modifierSetter, badgesModifier);

                SubReportDetails report = (SubReportDetails) detailStatus;
                ClaimReason claimReason = report.claimReason;
                ClaimStatus claimStatus = report.claimStatus;

                if (claimStatus != ClaimStatus.UNKNOWN) {
                    composer.g0(1051244096);
                    MessageText statusText;
                    // A value outside the listed constants is reported through
                    // ErrorReporter.noWhenBranch, and the method returns right away without
                    // reaching the `update.d` assignment at the end.
                    switch (claimStatus) {
                        case CREATED:
                            statusText = PrileRiaStrings.Created;
                            break;
                        case UNDER_CONSIDERATION:
                            statusText = PrileRiaStrings.UnderConsideration;
                            break;
                        case CONFIRMED:
                            statusText = PrileRiaStrings.Confirmed;
                            break;
                        case CANCELLED:
                            statusText = PrileRiaStrings.Cancelled;
                            break;
                        case CANCELLED_FOR_REFUND:
                            statusText = PrileRiaStrings.CancelledForRefund;
                            break;
                        case UNKNOWN:
                            statusText = CommonStrings.Empty;
                            break;
                        default:
                            ErrorReporter.noWhenBranch();
                            return;
                    }
                    String badgeText = AppIconsKt.text(statusText, composer, 0).toUpperCase(Locale.ROOT);
                    ChipsKt.text(badgeText, RouteUiUtils.typography(composer).badgeStyle, 0L,
                            RouteUiUtils.colors(composer).statusBadgeText(), 0, 0, 0, false, null, null, null, 0L, 0L,
                            0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                            null, false, false, 0.0F, null, 0.0F, 0.0F,
                            c2.d_2.E(w1.n_2.h(companion, RouteUiUtils.colors(composer).statusBadgeBackground(),
                                    k2.f_2.b(Dimens.cornerRadius)), Dimens.badgePadding, badgeSpacing),
                            null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919);
                    composer.r(false);
                } else {
                    composer.g0(1052081127);
                    composer.r(false);
                }

                if (claimReason != ClaimReason.UNKNOWN) {
                    composer.g0(1052175677);
                    MessageText reasonText;
                    // The reason badge uses the same fallback as the status switch: an unlisted
                    // reason reports and returns from the method.
                    switch (claimReason) {
                        case OVER_RUN:
                            reasonText = PrileRiaStrings.OverRun;
                            break;
                        case OVER_BURDEN:
                            reasonText = PrileRiaStrings.OverBurden;
                            break;
                        case TRAFFIC_ACCIDENT:
                            reasonText = PrileRiaStrings.TrafficAccident;
                            break;
                        case CALC_TRAVEL:
                            reasonText = PrileRiaStrings.CalcTravel;
                            break;
                        case UNKNOWN:
                            reasonText = CommonStrings.Empty;
                            break;
                        default:
                            ErrorReporter.noWhenBranch();
                            return;
                    }
                    String badgeText = AppIconsKt.text(reasonText, composer, 0).toUpperCase(Locale.ROOT);
                    ChipsKt.text(badgeText, RouteUiUtils.typography(composer).badgeStyle, 0L,
                            RouteUiUtils.colors(composer).reasonBadgeText(), 0, 0, 0, false, null, null, null, 0L, 0L,
                            0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                            null, false, false, 0.0F, null, 0.0F, 0.0F,
                            c2.d_2.E(w1.n_2.h(companion, RouteUiUtils.colors(composer).reasonBadgeBackground(),
                                    k2.f_2.b(Dimens.cornerRadius)), Dimens.badgePadding, badgeSpacing),
                            null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919);
                    composer.r(false);
                } else {
                    composer.g0(1053015591);
                    composer.r(false);
                }

                // The first r(true) closes the badge row opened with k0 above, and the r(false)
                // closes the group for the SubReportDetails branch.
                composer.r(true);
                composer.r(false);
            } else {
                if (!(detailStatus instanceof Detail)) {
                    // A status that is none of FineDetails, SubReportDetails or Detail throws
                    // whatever invalidBranch returns.
                    throw AdapterFactories.invalidBranch(-1835759946, composer, false);
                }
                composer.g0(-1069988909);
                String comment = ((Detail) detailStatus).comment;
                // An empty comment draws nothing. A non-empty one gets the commentBackground fill
                // with horizontalPadding around the caption text.
                if (comment.length() > 0) {
                    composer.g0(-1069926878);
                    ChipsKt.text(comment, RouteUiUtils.typography(composer).captionStyle, 0L,
                            RouteUiUtils.colors(composer).textPrimary(), 0, 0, 0, false, null, null, null, 0L, 0L, 0, 0,
                            0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null, null,
                            false, false, 0.0F, null, 0.0F, 0.0F,
                            c2.d_2.D(w1.n_2.h(companion, RouteUiUtils.colors(composer).commentBackground(),
                                    k2.f_2.b(Dimens.cornerRadius)), horizontalPadding),
                            null, null, false, composer, 0, 0, 0, 0, 0, 2147483636, 1919);
                    composer.r(false);
                } else {
                    composer.g0(-1069373342);
                    composer.r(false);
                }
                composer.r(false);
            }

            composer.r(true);
        } else {
            composer.Z();
        }

        e3.u1_2 update = composer.v();
        if (update != null) {
            // PrileRiaRowUpdate receives the original params, not the computed slots, together
            // with the three arguments.
            update.d = new PrileRiaRowUpdate(params, 5, status, orderDetails, content);
        }
    }

    // Interpolates start -> middle for the first half of the fraction, middle -> end for the second half
    public static long lerpColor(long start, long middle, long end, float fraction) {
        // For a fraction of 0.25 the third argument is 0.5 between start and middle, and 0.5 gives
        // 1.0 there. For 0.75 the second branch passes 0.5 between middle and end. Values below 0
        // or above 1 are not clamped, so 1.5 passes 2.0.
        if (fraction <= 0.5F) {
            return b4.h0_2.z(start, middle, fraction * 2);
        }
        return b4.h0_2.z(middle, end, (fraction - 0.5F) * 2);
    }
}
