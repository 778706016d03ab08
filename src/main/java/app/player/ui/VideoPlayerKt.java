/*
 * Renders a video content block and its inline player as composable functions that share one
 * calling pattern. Each function builds a change mask from its arguments and runs its body only
 * when composer.W returns true, calling composer.Z otherwise. Afterwards it hands a restart lambda
 * holding its original arguments to the scope returned by composer.v(). VideoContainer shows a
 * 16:9 TopBar until it is toggled, then ErrorOverlay, which creates one VideoPlayerState per video
 * url and attaches effects to it. PlayerSection layers a surface, an open prompt on error, a
 * spinner while buffering or a play, pause or replay button, and a sheet. ProgressBar and
 * DurationLabel turn millisecond values into a bar and a minutes:seconds label.
 */
package app.player.ui;

import actions.PlayerActionLambda;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import b4.h0_2;
import b4.u0_2;
import b4.y_2;

import buttons.IconRestartLambda;

import c2.a0_2;
import c2.o2_2;
import c2.v_2;
import c2.w_2;

import colors.AppColors;

import common.ContentRestartLambda;
import common.PairRestartLambda;
import common.StateRestartLambda;

import composition.VideoRestartLambda;

import app.content.blocks.Video;

import controls.SheetContentLambda;

import design.ButtonStyle;
import design.Components;
import design.IconContentLambda;
import design.Indicators;
import design.SectionRestartLambda;

import e3.b1_2;
import e3.i0;
import e3.k1_2;
import e3.m_2;
import e3.r2_2;
import e3.t2_2;
import e3.u1_2;

import e8.d0_2;
import e8.n_2;

import effects.ControlsHideEffect;
import effects.PlaybackSyncEffect;

import app.core.api.p_2;

import app.net.builder.m0_2;

import media.PlayerContentLambda;

import app.icons.s0_2;

import observers.LifecycleObserverLambda;

import overlay.SheetRestartLambda;

import p4.j0_2;

import preview.ClickRestartLambda;

import resources.Strings;

import shared.ThumbnailContentLambda;

import state.StateToggleLambda;

import strings.VideoStrings;

import surface.PlayerSurfaceKt;

import t1.q0_2;
import t1.x_2;

import tasks.PlayerLaunchedLambda;

import app.platform.Dimens;
import theme.PromptRestartLambda;
import theme.ThemeLocals;

import typography.AppTypography;

import filters.o_2;

import v4.k0_2;

import widgets.ButtonRestartLambda;
import widgets.LabelRestartLambda;

public abstract class VideoPlayerKt {
    /**
     * Used by PlaybackButton as the icon box size; half of it, 28, is passed as the following
     * AppIconButton argument.
     */
    public static final float iconSize;
    /**
     * Despite its name, ProgressBar uses this as the thickness of both the track and the filled
     * bar.
     */
    public static final float gap;
    /**
     * ProgressBar applies this to the incoming modifier through o2_2.f before either pointer
     * handler is attached.
     */
    public static final float padding;
    /**
     * Passed to AppIconButton by PlaybackButton; assigned once in the static block below.
     */
    public static final long textColor;

    static {
        iconSize = 56;
        gap = 3;
        padding = 20;
        // The same y_2.b is also passed to w1.n_2.h in AspectRatioBox, here with a 0.5 factor.
        textColor = y_2.c(y_2.b, 0.5F);
    }

    /**
     * Despite the name, builds and owns the player for one video: it creates a VideoPlayerState
     * from a new d0_2 player and attaches dispose, sync, lifecycle and launch effects. It then
     * draws the 16:9 box and shows PlayerDialog while dialogShown is true.
     */
    public static final void ErrorOverlay(Video video, gp.l_2 onAction, i0 composer, int changed) {
        composer.i0(575434178);
        int dirty;
        // Bits 0x6 of changed hold what the caller already knows about video. Only when they are
        // zero is video checked here, giving 4 if composer.g reports a change and 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.g(video) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same rule for onAction in bits 0x30: 32 when composer.i reports a change, 16 when it
        // does not.
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.i(onAction) ? 32 : 16) : dirty;
        // 0x13 covers bit 0 and the low bit of both slots. The value 18 (2 + 16) arises when
        // neither argument changed and bit 0 is clear, which makes the second argument to W false.
        if (composer.W(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            String url = video.url;
            Context context = (Context) composer.k(k0_2.b);
            boolean urlChanged = composer.g(url);
            Object cached = composer.R();
            e3.e_2 empty = m_2.a;
            // Rebuilt whenever the url changes or no value exists yet, so a new url always gets a
            // new d0_2 player and VideoPlayerState.
            if (urlChanged || cached == empty) {
                // A player builder may only be built once
                n_2 builder = new n_2(context);
                ht.a_2.I(!builder.v);
                builder.v = true;
                d0_2 player = new d0_2(builder);
                cached = new VideoPlayerState(player, url);
                composer.q0(cached);
            }
            VideoPlayerState state = (VideoPlayerState) cached;
            boolean stateChanged = composer.g(state);
            Object disposeEffect = composer.R();
            // VideoPlayerEffects is remade only for a new state object, so it always refers to the
            // same state that is passed beside it to e3.h_2.c.
            if (stateChanged || disposeEffect == empty) {
                disposeEffect = new VideoPlayerEffects(state, 0);
                composer.q0(disposeEffect);
            }
            e3.h_2.c(state, (gp.l_2) disposeEffect, composer);
            Boolean playing = state.getPlayWhenReady();
            boolean stateChanged2 = composer.g(state);
            Object syncEffect = composer.R();
            if (stateChanged2 || syncEffect == empty) {
                syncEffect = new PlaybackSyncEffect(state, null, 14);
                composer.q0(syncEffect);
            }
            // playing is read just above and passed with state, so PlaybackSyncEffect is handed
            // the current playWhenReady value on each pass through here.
            e3.h_2.g(state, playing, (p_2) syncEffect, composer);
            Object dialogCached = composer.R();
            if (dialogCached == empty) {
                // dialogShown starts as false, and unlike the player state it is not rebuilt when
                // the url changes.
                dialogCached = e3.h_2.y(Boolean.FALSE);
                composer.q0(dialogCached);
            }
            b1_2 dialogShown = (b1_2) dialogCached;
            // Receives the same state object that the dispose and sync effects were just given.
            LifecycleEffect(state, composer, 0);
            boolean stateChanged3 = composer.g(state);
            Object launched = composer.R();
            if (stateChanged3 || launched == empty) {
                launched = new PlayerLaunchedLambda(state, null, 16);
                composer.q0(launched);
            }
            e3.h_2.f(composer, (p_2) launched, state);
            // PlayerContentLambda receives state, onAction, video and dialogShown; 48 with
            // defaults 1 leaves the modifier to AspectRatioBox's default.
            AspectRatioBox(null, o3.l_2.d(-78092611, true, new PlayerContentLambda(state, onAction, video, dialogShown, 8),
                    composer), composer, 48, 1);
            if ((Boolean) dialogShown.getValue()) {
                composer.g0(1545803657);
                Object dismiss = composer.R();
                if (dismiss == empty) {
                    // Built only once, since dialogShown is the same object for the life of this
                    // call site.
                    dismiss = new StateToggleLambda(dialogShown, 20);
                    composer.q0(dismiss);
                }
                gp.a_2 onDismiss = (gp.a_2) dismiss;
                // True when onAction changed (bits 0x70 equal 32) or video changed (bits 0xe equal
                // 4), so the open lambda always captures the current pair.
                boolean keysChanged = (dirty1 & 0x70) == 32 | (dirty1 & 0xe) == 4;
                Object open = composer.R();
                if (keysChanged || open == empty) {
                    open = new VideoActionLambda(onAction, video, 1);
                    composer.q0(open);
                }
                // 48 sets the onDismiss slot bits (0x30) in PlayerDialog's mask, because onDismiss
                // is not compared there.
                PlayerDialog(state, onDismiss, (gp.a_2) open, composer, 48);
                composer.r(false);
            } else {
                composer.g0(1545979520);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            // The restart lambda keeps the original changed value, not dirty1, so a rerun
            // recomputes the change bits from scratch.
            scope.d = new VideoRestartLambda(video, onAction, changed, 5);
        }
    }

    /**
     * Lays out a column with either the TopBar or ErrorOverlay, followed by the description text
     * when the video has one.
     */
    public static final void VideoContainer(Video video, gp.l_2 onAction, o_2 modifier, i0 composer, int changed) {
        composer.i0(195454533);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(video) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 is always added for the modifier slot, so the modifier is never compared here.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.i(onAction) ? 32 : 16) : dirty) | 0x180;
        o_2 usedModifier;
        if (composer.W(dirty1 & 1, (dirty1 & 0x93) != 146)) {
            boolean urlChanged = composer.g(video.url);
            Object cached = composer.R();
            e3.e_2 empty = m_2.a;
            // playerShown is recreated as false whenever video.url changes, so a different video
            // starts on the TopBar branch again.
            if (urlChanged || cached == empty) {
                cached = e3.h_2.y(Boolean.FALSE);
                composer.q0(cached);
            }
            b1_2 playerShown = (b1_2) cached;
            a0_2 columnPolicy = c2.z_2.a(c2.k.h(Dimens.small), u3.b_2.m, composer, 0);
            // This sequence up to the last t2_2.c call recurs in PlaybackControls,
            // VideoOpenPrompt, AspectRatioBox and ProgressBar. composer.l(factory) is called when
            // composer.S is true and t0 otherwise, and then the policy, locals, hash code and
            // materialized modifier go through t2_2 in that order.
            int hashCode = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            u3.l_2 companion = u3.l_2.b;
            o_2 materialized = u3.a_2.c(composer, companion);
            u4.f_2 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, columnPolicy);
            t2_2.c(composer, u4.g_2.e, locals);
            t2_2.c(composer, u4.g_2.g, Integer.valueOf(hashCode));
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materialized);
            if ((Boolean) playerShown.getValue()) {
                composer.g0(1828090295);
                // dirty1 & 0x7e forwards the video and onAction slots unchanged, since
                // ErrorOverlay uses the same bit positions.
                ErrorOverlay(video, onAction, composer, dirty1 & 0x7e);
                composer.r(false);
            } else {
                composer.g0(1828175514);
                boolean shownChanged = composer.g(playerShown);
                Object show = composer.R();
                if (shownChanged || show == empty) {
                    // The toggle lambda is remade only when the playerShown object changes, which
                    // happens on a url change.
                    show = new StateToggleLambda(playerShown, 17);
                    composer.q0(show);
                }
                TopBar((gp.a_2) show, composer, 0);
                composer.r(false);
            }
            // The empty else branch still makes a g0 call and r(false), so both paths issue the
            // same pair of calls with different g0 values.
            if (video.description != null) {
                composer.g0(1828295515);
                Components.AppText(video.description,
                        ((AppTypography) composer.k(ThemeLocals.LocalTypography)).body, 0L,
                        ((AppColors) composer.k(ThemeLocals.LocalColors)).getContentVariant(), 0, 0, 0, false,
                        null, null, null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F,
                        null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false,
                        composer, 0, 0, 0, 0, 0, 2147483636, 2047);
                composer.r(false);
            } else {
                composer.g0(1828491559);
                composer.r(false);
            }
            composer.r(true);
            usedModifier = companion;
        } else {
            composer.Z();
            usedModifier = modifier;
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ContentRestartLambda(video, onAction, usedModifier, changed);
        }
    }

    /**
     * Draws one control icon for button. When bit 2 of defaults is set, onClick counts as not
     * given and a null action goes to AppIconButton.
     */
    public static final void PlaybackButton(VideoControlButton button, gp.a_2 onClick, i0 composer, int changed,
            int defaults) {
        composer.i0(1115015810);
        int dirty;
        if ((changed & 6) == 0) {
            // The enum is compared through its ordinal via composer.e rather than as an object.
            dirty = changed | (composer.e(button.ordinal()) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int noClickGiven = defaults & 2;
        int dirty1;
        gp.a_2 action;
        if (noClickGiven != 0) {
            // With no click given, 0x30 fills the onClick slot without comparing the value.
            dirty1 = dirty | 0x30;
            action = onClick;
        } else {
            action = onClick;
            dirty1 = dirty | (composer.i(onClick) ? 32 : 16);
        }
        if (composer.W(dirty1 & 1, (dirty1 & 0x13) != 18)) {
            if (noClickGiven != 0) {
                // action is nulled only on the running path, so there the restart lambda below
                // also receives null for a defaulted click.
                action = null;
            }
            i4.f_2 icon = button.getResIcon();
            long tint = ((AppColors) composer.k(ThemeLocals.LocalColors)).getContent();
            float buttonSize = Dimens.controlButtonSize;
            float size = iconSize;
            s5.f_2 iconBox = new s5.f_2(size);
            String description = Strings.stringResource(button.getContentDescription(), composer, 0);
            // dirty1 << 9 & 0xe000 moves the onClick bits from 0x70 to 0xe000. With iconSize 56,
            // the box is 56 and the following value is 28.
            Components.AppIconButton(null, icon, tint, buttonSize, iconBox, size / 2, textColor, 0.0F, description,
                    null, false, false, false, null, action, 0.0F, composer, 1794048, dirty1 << 9 & 0xe000, 48769);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ButtonRestartLambda(button, action, changed, defaults, 2);
        }
    }

    /**
     * Draws icon as an AppIconButton with the content color, Dimens.iconButtonSize and
     * Dimens.small, passing onClick as its action.
     */
    public static final void ThumbnailImage(i4.f_2 icon, gp.a_2 onClick, i0 composer, int changed) {
        composer.i0(-48610502);
        // Both arguments are always compared here, because changed is not checked slot by slot
        // first.
        int dirty = changed | (composer.g(icon) ? 4 : 2) | (composer.i(onClick) ? 32 : 16);
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            Components.AppIconButton(null, icon, ((AppColors) composer.k(ThemeLocals.LocalColors)).getContent(),
                    Dimens.iconButtonSize, null, 0.0F, 0L, 0.0F, null, null, false, false, false, null, onClick,
                    Dimens.small, composer, dirty << 3 & 0x70, dirty << 9 & 0xe000, 16369);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PairRestartLambda(icon, onClick, changed, 29);
        }
    }

    /**
     * Passes visible and a modifier aligned within boxScope to x_2.d, with content built from
     * SheetContentLambda over state, expanded and onToggleExpand.
     */
    public static final void PlayerSheet(v_2 boxScope, boolean visible, VideoPlayerState state, boolean expanded,
            gp.a_2 onToggleExpand, i0 composer, int changed) {
        composer.i0(353826879);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(expanded) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onToggleExpand) ? 16384 : 8192;
        }
        // 0x2493 tests bit 0 and the low bit of all five slots. The value 9362 (2 + 16 + 128 +
        // 1024 + 8192) means none of the five changed and bit 0 is clear.
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            x_2.d(visible, boxScope.a(u3.l_2.b, u3.b_2.h), q0_2.d(null, 3), q0_2.e(null, 3), null,
                    o3.l_2.d(433428247, true, new SheetContentLambda(state, expanded, onToggleExpand, 2), composer),
                    composer, dirty >> 3 & 0xe | 0x30d80, 16);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SheetRestartLambda(boxScope, visible, state, expanded, onToggleExpand, changed);
        }
    }

    /**
     * Places one PlaybackButton inside a box aligned within boxScope. The button is REPLAY once
     * isEnded is true, otherwise PAUSE while playWhenReady is true and PLAY when it is false.
     */
    public static final void PlaybackControls(v_2 boxScope, VideoPlayerState state, i0 composer, int changed) {
        composer.i0(1538621124);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            o_2 centered = boxScope.a(u3.l_2.b, u3.b_2.e);
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            o_2 materialized = u3.a_2.c(composer, centered);
            u4.f_2 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, boxPolicy);
            t2_2.c(composer, u4.g_2.e, locals);
            t2_2.c(composer, u4.g_2.g, Integer.valueOf(hashCode));
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materialized);
            PlaybackButton(((Boolean) state.isEnded.getValue()).booleanValue() ? VideoControlButton.REPLAY
                    : state.getPlayWhenReady() ? VideoControlButton.PAUSE : VideoControlButton.PLAY, null, composer, 0,
                    2);
            composer.r(true);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new VideoRestartLambda(boxScope, state, changed, 4);
        }
    }

    /**
     * Shows a padded column aligned within boxScope. It contains the VideoError text only when
     * showError is true, and the VideoOpen button wired to onOpen on every pass.
     */
    public static final void VideoOpenPrompt(v_2 boxScope, boolean showError, gp.a_2 onOpen, i0 composer,
            int changed) {
        composer.i0(-1739362401);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(showError) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onOpen) ? 256 : 128;
        }
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            o_2 padded = c2.d_2.D(boxScope.a(u3.l_2.b, u3.b_2.e), Dimens.contentPadding);
            u3.e_2 horizontal = u3.b_2.n;
            a0_2 columnPolicy = c2.z_2.a(c2.k.h(Dimens.medium), horizontal, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            o_2 materialized = u3.a_2.c(composer, padded);
            u4.f_2 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, columnPolicy);
            t2_2.c(composer, u4.g_2.e, locals);
            t2_2.c(composer, u4.g_2.g, Integer.valueOf(hashCode));
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materialized);
            // The g0 values differ per branch, and both branches end with r(false).
            if (showError) {
                composer.g0(-1890448502);
                Components.AppText(Strings.stringResource(VideoStrings.VideoError, composer, 6),
                        ((AppTypography) composer.k(ThemeLocals.LocalTypography)).body, 0L,
                        ((AppColors) composer.k(ThemeLocals.LocalColors)).getContent(), 3, 0, 0, false, null, null,
                        null, 0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F,
                        0L, null, null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0,
                        0, 0, 0, 2147483620, 2047);
                composer.r(false);
            } else {
                composer.g0(-1890168851);
                composer.r(false);
            }
            Components.AppButton(Strings.stringResource(VideoStrings.VideoOpen, composer, 6), onOpen, null,
                    ButtonStyle.Primary, null, 0, 0.0F, null, 0.0F, null, 0.0F, 0.0F, false, false, false, composer,
                    dirty >> 3 & 0x70 | 0xc00, 0, 32756);
            composer.r(true);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new PromptRestartLambda(boxScope, showError, onOpen, changed, 23);
        }
    }

    /**
     * Wraps content in a box whose modifier is a fixed chain followed by the caller's modifier, or
     * by u3.l_2.b when bit 1 of defaults is set.
     */
    public static final void AspectRatioBox(o_2 modifier, o3.g_2 content, i0 composer, int changed, int defaults) {
        composer.i0(1124436698);
        int noModifier = defaults & 1;
        int dirty;
        if (noModifier != 0) {
            // 6 fills the modifier slot, so a defaulted modifier is never compared.
            dirty = changed | 6;
        } else {
            dirty = (composer.g(modifier) ? 4 : 2) | changed;
        }
        if (composer.W(dirty & 1, (dirty & 0x13) != 18)) {
            u3.l_2 companion = u3.l_2.b;
            if (noModifier != 0) {
                modifier = companion;
            }
            // Full width, 16:9, rounded, black background
            o_2 boxModifier = w1.n_2.h(y3.f_2.b(c2.d_2.k(o2_2.d(companion, 1.0F), 1.7777778F),
                    k2.f_2.b(Dimens.cornerRadius)), y_2.b, h0_2.b).e(modifier);
            // .e(modifier) is applied after the fixed chain, so the caller's entries come after it
            // in the combined modifier.
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.a, false);
            int hashCode = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            o_2 materialized = u3.a_2.c(composer, boxModifier);
            u4.f_2 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, boxPolicy);
            t2_2.c(composer, u4.g_2.e, locals);
            t2_2.c(composer, u4.g_2.g, Integer.valueOf(hashCode));
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materialized);
            // content is invoked with w_2.a and 54 as its change bits.
            content.invoke(w_2.a, composer, Integer.valueOf(54));
            composer.r(true);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new AspectRatioBoxLambda(modifier, content, changed, defaults);
        }
    }

    /**
     * Hands onDismiss, a w5.v_2(3, false, false) and a VideoControlsContent built from state,
     * onDismiss and onOpen to i40.w_2.b.
     */
    public static final void PlayerDialog(VideoPlayerState state, gp.a_2 onDismiss, gp.a_2 onOpen, i0 composer,
            int changed) {
        composer.i0(-666028209);
        // onDismiss is not compared here. Callers fill its slot themselves, as ErrorOverlay does
        // with 48.
        int dirty = (composer.g(state) ? 4 : 2) | changed | (composer.i(onOpen) ? 256 : 128);
        if (composer.W(dirty & 1, (dirty & 0x93) != 146)) {
            i40.w_2.b(onDismiss, new w5.v_2(3, false, false),
                    o3.l_2.d(-673965416, true, new VideoControlsContent(state, onDismiss, onOpen), composer), composer,
                    438);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            // The same VideoControlsContent class, constructed with the extra changed argument,
            // also serves as the restart lambda.
            scope.d = new VideoControlsContent(state, onDismiss, onOpen, changed);
        }
    }

    /**
     * Draws an AspectRatioBox whose modifier comes from w1.n_2.o with an interaction source and
     * onClick, and whose content is a ThumbnailContentLambda built with onClick.
     */
    public static final void TopBar(gp.a_2 onClick, i0 composer, int changed) {
        composer.i0(-1567805115);
        int dirty = (composer.i(onClick) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            Object cached = composer.R();
            // When R returns the empty marker m_2.a, a source is obtained from t.g_2.s(composer);
            // otherwise the earlier value is used.
            s0_2 interactionSource = (s0_2) (cached == m_2.a ? t.g_2.s(composer) : cached);
            AspectRatioBox(w1.n_2.o(u3.l_2.b, interactionSource, null, false, null, onClick, 28),
                    o3.l_2.d(904965354, true, new ThumbnailContentLambda(7, onClick), composer), composer, 48, 0);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new ClickRestartLambda(onClick, changed, 6);
        }
    }

    /**
     * Same structure as PlayerSheet, but the alignment comes from u3.b_2.e and the content from
     * IconContentLambda over button and onClick.
     */
    public static final void PlaybackIconButton(v_2 boxScope, boolean visible, VideoControlButton button,
            gp.a_2 onClick, i0 composer, int changed) {
        composer.i0(14593446);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(visible) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(button.ordinal()) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onClick) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the four slots; 1170 (2 + 16 + 128 + 1024) means none of them
        // changed.
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            x_2.d(visible, boxScope.a(u3.l_2.b, u3.b_2.e), q0_2.d(null, 3), q0_2.e(null, 3), null,
                    o3.l_2.d(-519553586, true, new IconContentLambda(25, button, onClick), composer), composer,
                    dirty >> 3 & 0xe | 0x30d80, 16);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new IconRestartLambda(boxScope, visible, button, onClick, changed, 9);
        }
    }

    /**
     * Draws a full-width track and a filled bar whose fraction comes from the drag value when
     * present, otherwise from position over duration. Two pointer handlers built from onSeek and
     * duration are attached to the padded modifier.
     */
    public static final void ProgressBar(long position, long duration, gp.l_2 onSeek, o_2 modifier, i0 composer,
            int changed) {
        composer.i0(1007315111);
        // All four arguments are compared on every call, since changed is not checked per slot.
        int dirty = changed | (composer.f(position) ? 4 : 2) | (composer.f(duration) ? 32 : 16)
                | (composer.i(onSeek) ? 256 : 128) | (composer.g(modifier) ? 2048 : 1024);
        if (composer.W(dirty & 1, (dirty & 0x493) != 1170)) {
            Object cached = composer.R();
            e3.e_2 empty = m_2.a;
            if (cached == empty) {
                cached = e3.h_2.y(null);
                composer.q0(cached);
            }
            // Progress while dragging, null otherwise
            b1_2 dragProgress = (b1_2) cached;
            Float dragged = (Float) dragProgress.getValue();
            float progress = dragged != null ? dragged.floatValue()
                    : duration > 0L ? m0_2.r((float) position / duration, 0.0F, 1.0F) : 0.0F;
            o_2 barModifier = o2_2.f(modifier, padding);
            int seekBits = dirty & 0x380;
            int durationBits = dirty & 0x70;
            // seekBits equal 256 when onSeek changed, and durationBits equal 32 when duration
            // changed. Either case rebuilds the handler so it holds the current callback and
            // duration.
            boolean tapKeysChanged = seekBits == 256 | durationBits == 32;
            Object tapHandler = composer.R();
            if (tapKeysChanged || tapHandler == empty) {
                tapHandler = new VideoPointerInputHandler(onSeek, duration);
                composer.q0(tapHandler);
            }
            // duration is also passed to j0_2.a next to each handler.
            o_2 tapModifier = j0_2.a(barModifier, Long.valueOf(duration), (PointerInputEventHandler) tapHandler);
            boolean dragKeysChanged = durationBits == 32 | seekBits == 256;
            Object dragHandler = composer.R();
            if (dragKeysChanged || dragHandler == empty) {
                // PointerHandler also receives dragProgress, the value read above to choose
                // between the dragged and the computed progress.
                dragHandler = new PointerHandler(dragProgress, onSeek, duration);
                composer.q0(dragHandler);
            }
            o_2 inputModifier = j0_2.a(tapModifier, Long.valueOf(duration), (PointerInputEventHandler) dragHandler);
            s4.q0_2 boxPolicy = c2.r_2.d(u3.b_2.d, false);
            int hashCode = Long.hashCode(composer.T);
            o3.k locals = composer.m();
            o_2 materialized = u3.a_2.c(composer, inputModifier);
            u4.f_2 factory = u4.g_2.b;
            composer.k0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.t0();
            }
            t2_2.c(composer, u4.g_2.f, boxPolicy);
            t2_2.c(composer, u4.g_2.e, locals);
            t2_2.c(composer, u4.g_2.g, Integer.valueOf(hashCode));
            t2_2.b(composer, u4.g_2.h);
            t2_2.c(composer, u4.g_2.d, materialized);
            u3.l_2 companion = u3.l_2.b;
            float thickness = gap;
            k2.e_2 shape = k2.f_2.a;
            o_2 track = y3.f_2.b(o2_2.f(o2_2.d(companion, 1.0F), thickness), shape);
            r2_2 colorsLocal = ThemeLocals.LocalColors;
            // The track uses the content color with a 0.3 factor, while the second bar uses it at
            // full strength.
            long trackColor = y_2.c(((AppColors) composer.k(colorsLocal)).getContent(), 0.3F);
            u0_2 rectangle = h0_2.b;
            c2.r_2.a(w1.n_2.h(track, trackColor, rectangle), composer, 0);
            // Same chain as the track, with progress in place of 1.0F.
            c2.r_2.a(w1.n_2.h(y3.f_2.b(o2_2.f(o2_2.d(companion, progress), thickness), shape),
                    ((AppColors) composer.k(colorsLocal)).getContent(), rectangle), composer, 0);
            composer.r(true);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new VideoSeekBarContent(position, duration, onSeek, modifier, changed);
        }
    }

    /**
     * Layers the player surface, a full-size toggle area and one state-dependent overlay inside
     * boxScope. The overlay is the open prompt on error, a spinner while buffering, or otherwise a
     * playback button. PlayerSheet follows whenever there is no error.
     */
    public static final void PlayerSection(v_2 boxScope, VideoPlayerState state, boolean expanded,
            gp.a_2 onToggleExpand, gp.a_2 onOpen, i0 composer, int changed) {
        k1_2 hasError = state.hasError;
        composer.i0(-2051041537);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(boxScope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(expanded) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.i(onToggleExpand) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onOpen) ? 16384 : 8192;
        }
        if (composer.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cached = composer.R();
            e3.e_2 empty = m_2.a;
            if (cached == empty) {
                cached = e3.h_2.y(Boolean.TRUE);
                composer.q0(cached);
            }
            b1_2 controlsVisible = (b1_2) cached;
            // Controls are always shown while paused
            boolean showControls;
            // Worked cases: controlsVisible false with playWhenReady true gives false; every other
            // pairing gives true.
            if (!(Boolean) controlsVisible.getValue() && state.getPlayWhenReady()) {
                showControls = false;
            } else {
                showControls = true;
            }
            Boolean playing = state.getPlayWhenReady();
            Boolean visible = (Boolean) controlsVisible.getValue();
            int stateBits = dirty & 0x70;
            boolean stateChanged = stateBits == 32;
            Object hideEffect = composer.R();
            if (stateChanged || hideEffect == empty) {
                // Rebuilt only for a new state, and passed together with playing and visible to
                // e3.h_2.g.
                hideEffect = new ControlsHideEffect(state, controlsVisible, null, 23);
                composer.q0(hideEffect);
            }
            e3.h_2.g(playing, visible, (p_2) hideEffect, composer);
            c2.i0 fillMax = o2_2.c;
            // stateBits | 6 forwards the state slot and fills the fillMax slot, which is a
            // constant.
            PlayerSurfaceKt.PlayerSurface(fillMax, state, composer, stateBits | 6);
            Object sourceCached = composer.R();
            s0_2 interactionSource = (s0_2) (sourceCached == empty ? t.g_2.s(composer) : sourceCached);
            Object toggle = composer.R();
            if (toggle == empty) {
                toggle = new StateToggleLambda(controlsVisible, 19);
                composer.q0(toggle);
            }
            // A full-size box from fillMax carries interactionSource and toggle, the
            // StateToggleLambda over controlsVisible.
            c2.r_2.a(w1.n_2.o(fillMax, interactionSource, null, false, null, (gp.a_2) toggle, 28), composer, 0);
            // Branch order sets priority: an error suppresses both the spinner and the button, and
            // buffering suppresses the button.
            if ((Boolean) hasError.getValue()) {
                composer.g0(339101202);
                VideoOpenPrompt(boxScope, (Boolean) hasError.getValue(), onOpen, composer,
                        dirty & 0xe | dirty >> 6 & 0x380);
                composer.r(false);
            } else if ((Boolean) state.isBuffering.getValue()) {
                composer.g0(339105975);
                u3.g_2 center = u3.b_2.e;
                o_2 loaderModifier = boxScope.a(u3.l_2.b, center);
                long color = ((AppColors) composer.k(ThemeLocals.LocalColors)).getContent();
                Indicators.Spinner(Dimens.loaderSize, 0, 0, color, composer, loaderModifier);
                composer.r(false);
            } else {
                composer.g0(339112448);
                // Same choice as in PlaybackControls: REPLAY first, then PAUSE, then PLAY.
                VideoControlButton button = ((Boolean) state.isEnded.getValue()).booleanValue()
                        ? VideoControlButton.REPLAY
                        : state.getPlayWhenReady() ? VideoControlButton.PAUSE : VideoControlButton.PLAY;
                Object action = composer.R();
                // Rebuilt when state changes, so PlayerActionLambda always captures the current
                // state.
                if (stateChanged || action == empty) {
                    action = new PlayerActionLambda(19, state);
                    composer.q0(action);
                }
                PlaybackIconButton(boxScope, showControls, button, (gp.a_2) action, composer, dirty & 0xe);
                composer.r(false);
            }
            // The sheet is drawn on every path without an error, including while buffering.
            if (!(Boolean) hasError.getValue()) {
                composer.g0(1922798802);
                int shifted = dirty << 3;
                // shifted moves the state, expanded and onToggleExpand bits up three places,
                // because visible sits before state in PlayerSheet's parameter list.
                PlayerSheet(boxScope, showControls, state, expanded, onToggleExpand, composer,
                        dirty & 0xe | shifted & 0x380 | shifted & 0x1c00 | shifted & 0xe000);
                composer.r(false);
            } else {
                composer.g0(1922999651);
                composer.r(false);
            }
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new SectionRestartLambda(boxScope, state, expanded, onToggleExpand, onOpen, changed);
        }
    }

    /**
     * Shows millis as whole minutes, a colon and the seconds remainder passed through bs.o_2.A0
     * with 2 and '0'.
     */
    public static final void DurationLabel(long millis, i0 composer, int changed) {
        composer.i0(-336446695);
        int dirty = changed | (composer.f(millis) ? 4 : 2);
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            // Integer division drops the sub-second part, so 1999 ms gives 1 second.
            long seconds = millis / 1000L;
            if (seconds < 0L) {
                // Negative input shows as zero rather than as a negative count.
                seconds = 0L;
            }
            // Example: 125000 ms gives 125 s, so 2 minutes and A0 applied to "5". Minutes are not
            // wrapped into hours: 3725000 ms gives 62.
            Components.AppText(seconds / 60L + ":" + bs.o_2.A0(String.valueOf(seconds % 60L), 2, '0'),
                    ((AppTypography) composer.k(ThemeLocals.LocalTypography)).body, 0L,
                    ((AppColors) composer.k(ThemeLocals.LocalColors)).getContent(), 0, 0, 0, false, null, null, null,
                    0L, 0L, 0, 0, 0, false, null, null, 0.0F, 0L, null, null, false, false, 0.0F, null, 0.0F, 0L, null,
                    null, false, false, 0.0F, null, 0.0F, 0.0F, null, null, null, false, composer, 0, 0, 0, 0, 0,
                    2147483636, 2047);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new LabelRestartLambda(changed, 1, millis);
        }
    }

    /**
     * Passes the lifecycle owner read from q7.e_2.a, state and a LifecycleObserverLambda to
     * e3.h_2.d.
     */
    public static final void LifecycleEffect(VideoPlayerState state, i0 composer, int changed) {
        composer.i0(-2595551);
        int dirty = (composer.g(state) ? 4 : 2) | changed;
        if (composer.W(dirty & 1, (dirty & 3) != 2)) {
            androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) composer.k(q7.e_2.a);
            boolean stateChanged = (dirty & 0xe) == 4;
            // The observer is rebuilt when either the owner or the state changes, so it always
            // holds the same pair that is passed beside it.
            boolean invalid = composer.i(owner) | stateChanged;
            Object observer = composer.R();
            if (invalid || observer == m_2.a) {
                observer = new LifecycleObserverLambda(21, owner, state);
                composer.q0(observer);
            }
            e3.h_2.d(owner, state, (gp.l_2) observer, composer);
        } else {
            composer.Z();
        }
        u1_2 scope = composer.v();
        if (scope != null) {
            scope.d = new StateRestartLambda(state, changed, 25);
        }
    }

    /**
     * Returns value / total passed with bounds 0 and 1 to m0_2.r, for example 30 of 120 giving
     * 0.25.
     */
    public static final float progressFraction(float value, int total) {
        if (total > 0) {
            return m0_2.r(value / total, 0.0F, 1.0F);
        }
        // A total of 0 or below returns 0 without dividing.
        return 0.0F;
    }
}
