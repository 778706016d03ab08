/*
 * Builds one vector icon once, during class initialization, and publishes it through the static
 * questionIcon field. The static block fills a single VectorPainterBuilder in a fixed order. First
 * comes a path filled with a first gradient, then a three-subpath path filled with a second
 * gradient. Next comes a group opened with a copy of that second path's commands, holding a band
 * path filled with a third gradient. The group is then ended and build() turns the result into a
 * ContentNode. Each gradient pairs two colour stops with two points packed into longs, and each
 * path is recorded through a PathCommands builder whose node list is handed on.
 */
package app.icons2;

import b4.Brush;
import b4.ColorValue;

import app.net.headers.HashCombine;

import i4.ContentNode;
import i4.VectorDefaults;
import i4.VectorPainterBuilder;

import i80.CachedVectorC;

import ih.LinearGradients;

import kf.BasketRefresher;

import pn0.ServiceLocator;

import ro.Pair2;

import unnamed.PathCommands;

/**
 * Declared abstract and holding only a static member, so it is never instantiated with new.
 * Reading questionIcon is what runs the static block, and the JVM runs that block once per class
 * initialization.
 */
public abstract class QuestionIcon {
    /**
     * Gets its only assignment as the last statement of the static block. If any builder call
     * before that throws, class initialization fails with ExceptionInInitializerError and later
     * uses of the class raise NoClassDefFoundError, so every path coordinate below must stay
     * acceptable to the builder.
     */
    public static final ContentNode questionIcon;
    static {
        // The int literal 72 widens to 72.0f and is passed for all four size arguments of the
        // constructor. Changing it alters all four together, but it does not rescale any path
        // coordinate below; those are hard-coded and would keep their positions.
        float f = 72;
        // vectorBuilder is the one accumulator in this block: every addPath, addGroup and endGroup
        // call below appends to it in call order, and nothing else is shared between the layers.
        VectorPainterBuilder vectorBuilder = new VectorPainterBuilder("Question", f, f, f, f, 0, 0, false, 224);
        // Two stops at offsets 0.0 and 1.0 make the colour run across the whole span between the
        // gradient's two points. The stops are listed in ascending offset order, which the other
        // two stop arrays follow as well.
        Pair2[] stops = {
                HashCombine.colorStop(4289156336L, 0.0f),
                HashCombine.colorStop(4292315647L, 1.0f),
        };
        // gradient offsets are packed as two float bit patterns, x in the high word
        long startX = Float.floatToRawIntBits(65.446f);
        // Shift binds tighter than &, and & binds tighter than |, so this reads (lowBits &
        // 0xffffffffL) | (startX << 32). For 65.312f the sign bit is clear and the mask changes
        // nothing. For a negative float, the int-to-long widening would otherwise fill the upper
        // half with ones and wipe out the high coordinate when ORed.
        long start = Float.floatToRawIntBits(65.312f) & 0xffffffffL | startX << 32;
        // No mask is needed for the high half. Shifting left by 32 pushes any sign-extension bits
        // out of the long, so a negative value such as -4.275f in the third gradient still lands
        // intact in the upper word.
        long endX = Float.floatToRawIntBits(31.402f);
        // The two packed points are (65.446, 65.312) and (31.402, 32.719). They lie near opposite
        // corners of the first outline's bounds (x 32.21 to 70.105, y 28.421 to 66.158), so the
        // stops spread diagonally across that shape. The third point is packed inline with the
        // same precedence as start.
        Brush linearGradient = LinearGradients.linear(
                stops,
                start,
                Float.floatToRawIntBits(32.719f) & 0xffffffffL | endX << 32, 8
        );
        int i = VectorDefaults.flags;
        // A single closed subpath spanning x 32.21 to 70.105 and y 28.421 to 62.667. A spur on the
        // lower right reaches down to about y 66.158 before returning to the bottom edge.
        PathCommands builder = ServiceLocator.startPath(69.022f, 34.228f);
        // Each rounded corner is a cubic whose control points sit on the adjacent straight runs;
        // here both controls keep x at 70.105. Moving a side therefore means moving the matching
        // control points in the neighbouring curves as well, or the corners will bulge or kink.
        builder.curveTo(70.105f, 36.503f, 70.105f, 39.517f, 70.105f, 45.544f);
        builder.curveTo(70.105f, 51.572f, 70.105f, 54.586f, 69.022f, 56.861f);
        builder.curveTo(68.371f, 58.226f, 67.457f, 59.418f, 66.347f, 60.361f);
        // The spur starts here: a vertical drop from y 60.361 to 64.985 at x 66.347. A curve then
        // turns at 64.52,66.158, and a straight line runs back up to 58.355,62.64, just above the
        // bottom edge at y 62.667.
        builder.verticalLineTo(64.985f);
        builder.curveTo(66.347f, 65.988f, 65.347f, 66.63f, 64.52f, 66.158f);
        builder.lineTo(58.355f, 62.64f);
        builder.curveTo(57.167f, 62.667f, 55.799f, 62.667f, 54.202f, 62.667f);
        builder.horizontalLineTo(48.114f);
        builder.curveTo(42.547f, 62.667f, 39.764f, 62.667f, 37.637f, 61.508f);
        builder.curveTo(35.767f, 60.489f, 34.246f, 58.862f, 33.294f, 56.861f);
        builder.curveTo(32.21f, 54.586f, 32.21f, 51.572f, 32.21f, 45.544f);
        builder.curveTo(32.21f, 39.517f, 32.21f, 36.503f, 33.294f, 34.228f);
        builder.curveTo(34.246f, 32.227f, 35.767f, 30.6f, 37.637f, 29.58f);
        builder.curveTo(39.764f, 28.421f, 42.547f, 28.421f, 48.114f, 28.421f);
        builder.horizontalLineTo(54.202f);
        builder.curveTo(59.768f, 28.421f, 62.552f, 28.421f, 64.678f, 29.58f);
        builder.curveTo(66.548f, 30.6f, 68.069f, 32.227f, 69.022f, 34.228f);
        // The preceding curve already ends exactly on the start point 69.022,34.228, so close()
        // adds no visible segment; it only marks the subpath as closed.
        builder.close();
        // First layer. The arguments null, 1.0f, 0.0f, 0, 0, 4.0f and 14336 repeat unchanged in
        // all three addPath calls. Only the int after the nodes, the brush and the float after it
        // vary: 0 and 1.0f here, 1 and 0.2f for the second layer, 0 and 0.3f for the band.
        VectorPainterBuilder.addPath(vectorBuilder, builder.getNodes(), 0, linearGradient, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // Built like stops, with offsets 0.0 and 1.0 in ascending order, but with a different pair
        // of colour values for the second layer's gradient.
        Pair2[] stops2 = {
                HashCombine.colorStop(4292324092L, 0.0f),
                HashCombine.colorStop(4280287462L, 1.0f),
        };
        long startX2 = Float.floatToRawIntBits(53.906f);
        // Here the mask is essential. -3.366f has its sign bit set, so floatToRawIntBits returns a
        // negative int, and widening it to long sets all 32 upper bits. Without & 0xffffffffL, the
        // OR would turn the packed high half into all ones and lose 53.906f entirely.
        long start2 = Float.floatToRawIntBits(-3.366f) & 0xffffffffL | startX2 << 32;
        long endX2 = Float.floatToRawIntBits(39.095f);
        // The points are (53.906, -3.366) and (39.095, 56.534). The first sits above the second
        // shape's top edge at y 5.172, and the second sits below its lowest point near y 54.175,
        // so the gradient spans the whole shape from top to bottom.
        Brush linearGradient2 = LinearGradients.linear(
                stops2,
                start2,
                Float.floatToRawIntBits(56.534f) & 0xffffffffL | endX2 << 32, 8
        );
        // Three closed subpaths, each ending with close(). The first is an outline spanning x
        // 1.895 to 53.905 and y 5.172 to 49.093, with a spur on the lower left. The second is a
        // curved shape spanning roughly x 19.8 to 36.1 and y 16.2 to 32.8. The third is a small
        // loop spanning roughly x 24.7 to 30.4 and y 34.8 to 40.4.
        PathCommands builder2 = ServiceLocator.startPath(1.895f, 27.132f);
        // The outline uses the same corner scheme as the first shape: controls lie on the straight
        // runs at x 1.895 and y 5.172, so side positions repeat across neighbouring curves.
        builder2.curveTo(1.895f, 19.402f, 1.895f, 15.537f, 3.382f, 12.619f);
        builder2.curveTo(4.69f, 10.053f, 6.777f, 7.966f, 9.344f, 6.659f);
        builder2.curveTo(12.262f, 5.172f, 16.082f, 5.172f, 23.722f, 5.172f);
        builder2.horizontalLineTo(32.078f);
        builder2.curveTo(39.718f, 5.172f, 43.539f, 5.172f, 46.457f, 6.659f);
        builder2.curveTo(49.024f, 7.966f, 51.111f, 10.053f, 52.419f, 12.619f);
        builder2.curveTo(53.905f, 15.537f, 53.905f, 19.402f, 53.905f, 27.132f);
        builder2.curveTo(53.905f, 34.863f, 53.905f, 38.728f, 52.419f, 41.646f);
        builder2.curveTo(51.111f, 44.212f, 49.024f, 46.299f, 46.457f, 47.606f);
        builder2.curveTo(43.539f, 49.093f, 39.718f, 49.093f, 32.078f, 49.093f);
        builder2.horizontalLineTo(23.722f);
        builder2.curveTo(21.531f, 49.093f, 19.653f, 49.093f, 18.021f, 49.058f);
        // The spur: from 18.021,49.058 on the bottom edge a straight line goes down to
        // 9.561,53.569, curves round to 7.053,52.065, rises vertically to 46.134, and curves back
        // to the outline at 3.382,41.646.
        builder2.lineTo(9.561f, 53.569f);
        builder2.curveTo(8.425f, 54.175f, 7.053f, 53.352f, 7.053f, 52.065f);
        builder2.verticalLineTo(46.134f);
        builder2.curveTo(5.53f, 44.925f, 4.274f, 43.397f, 3.382f, 41.646f);
        builder2.curveTo(1.895f, 38.728f, 1.895f, 34.863f, 1.895f, 27.132f);
        builder2.close();
        // Starts the second subpath inside the outline's bounds. Its first curve runs only from
        // 27.016,16.263 to 26.654,16.299, a segment about 0.36 long, and the band path later gives
        // even this short step its own piece.
        builder2.moveTo(27.016f, 16.263f);
        builder2.curveTo(26.968f, 16.268f, 26.805f, 16.284f, 26.654f, 16.299f);
        builder2.curveTo(25.115f, 16.443f, 23.529f, 17.044f, 22.286f, 17.953f);
        builder2.curveTo(20.974f, 18.913f, 20.151f, 20.083f, 19.869f, 21.391f);
        builder2.curveTo(19.812f, 21.653f, 19.802f, 21.759f, 19.801f, 22.147f);
        builder2.curveTo(19.798f, 22.668f, 19.833f, 22.834f, 20.019f, 23.181f);
        builder2.curveTo(20.391f, 23.875f, 21.283f, 24.273f, 22.238f, 24.171f);
        builder2.curveTo(23.104f, 24.078f, 23.618f, 23.702f, 24.088f, 22.817f);
        builder2.curveTo(24.152f, 22.697f, 24.327f, 22.351f, 24.478f, 22.049f);
        builder2.curveTo(24.796f, 21.41f, 25.031f, 21.053f, 25.319f, 20.77f);
        builder2.curveTo(25.744f, 20.352f, 26.217f, 20.126f, 26.953f, 19.986f);
        builder2.curveTo(27.239f, 19.931f, 28.177f, 19.924f, 28.485f, 19.974f);
        builder2.curveTo(29.647f, 20.163f, 30.424f, 20.721f, 30.757f, 21.607f);
        builder2.curveTo(30.916f, 22.032f, 30.982f, 22.528f, 30.934f, 22.944f);
        builder2.curveTo(30.846f, 23.702f, 30.493f, 24.312f, 29.724f, 25.036f);
        builder2.curveTo(29.375f, 25.363f, 29.051f, 25.626f, 28.234f, 26.243f);
        builder2.curveTo(27.366f, 26.897f, 27.057f, 27.149f, 26.668f, 27.519f);
        builder2.curveTo(26.109f, 28.05f, 25.793f, 28.449f, 25.531f, 28.954f);
        builder2.curveTo(25.135f, 29.719f, 25.028f, 30.612f, 25.251f, 31.298f);
        builder2.curveTo(25.58f, 32.31f, 26.452f, 32.84f, 27.6f, 32.725f);
        builder2.curveTo(28.116f, 32.674f, 28.486f, 32.532f, 28.766f, 32.277f);
        builder2.curveTo(29.059f, 32.012f, 29.178f, 31.808f, 29.49f, 31.043f);
        builder2.curveTo(29.958f, 29.892f, 30.12f, 29.712f, 31.648f, 28.649f);
        builder2.curveTo(33.115f, 27.628f, 33.686f, 27.174f, 34.31f, 26.533f);
        builder2.curveTo(35.17f, 25.65f, 35.696f, 24.718f, 35.901f, 23.719f);
        builder2.curveTo(36.063f, 22.928f, 36.026f, 21.925f, 35.804f, 21.075f);
        builder2.curveTo(35.163f, 18.622f, 32.966f, 16.949f, 29.693f, 16.42f);
        builder2.curveTo(29.442f, 16.379f, 29.063f, 16.33f, 28.849f, 16.309f);
        builder2.curveTo(28.479f, 16.274f, 27.204f, 16.242f, 27.016f, 16.263f);
        builder2.close();
        // The third subpath is a closed loop that starts and ends at 26.924,34.88. It lies about
        // two units below the second subpath's lowest point near y 32.84.
        builder2.moveTo(26.924f, 34.88f);
        builder2.curveTo(26.563f, 34.946f, 26.198f, 35.091f, 25.874f, 35.295f);
        builder2.curveTo(25.631f, 35.447f, 25.217f, 35.871f, 25.064f, 36.123f);
        builder2.curveTo(24.797f, 36.563f, 24.682f, 36.971f, 24.682f, 37.479f);
        builder2.curveTo(24.681f, 37.647f, 24.693f, 37.85f, 24.708f, 37.93f);
        builder2.curveTo(24.864f, 38.778f, 25.427f, 39.496f, 26.229f, 39.87f);
        builder2.curveTo(27.284f, 40.362f, 28.533f, 40.141f, 29.345f, 39.32f);
        builder2.curveTo(29.579f, 39.083f, 29.721f, 38.888f, 29.854f, 38.616f);
        builder2.curveTo(30.363f, 37.575f, 30.131f, 36.386f, 29.262f, 35.579f);
        builder2.curveTo(28.903f, 35.246f, 28.526f, 35.041f, 28.045f, 34.919f);
        builder2.curveTo(27.773f, 34.85f, 27.194f, 34.83f, 26.924f, 34.88f);
        builder2.close();
        // Second layer. It is the only addPath call that passes 1 in the int argument after the
        // nodes, and the float after its brush is 0.2f.
        VectorPainterBuilder.addPath(vectorBuilder, builder2.getNodes(), 1, linearGradient2, 0.2f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // builder3 repeats builder2's command list point for point, but its nodes go only to
        // addGroup, never to addPath. Any edit to builder2's geometry must be mirrored here, or
        // the group's nodes and the second layer's shape will stop coinciding.
        PathCommands builder3 = ServiceLocator.startPath(1.895f, 27.132f);
        builder3.curveTo(1.895f, 19.402f, 1.895f, 15.537f, 3.382f, 12.619f);
        builder3.curveTo(4.69f, 10.053f, 6.777f, 7.966f, 9.344f, 6.659f);
        builder3.curveTo(12.262f, 5.172f, 16.082f, 5.172f, 23.722f, 5.172f);
        builder3.horizontalLineTo(32.078f);
        builder3.curveTo(39.718f, 5.172f, 43.539f, 5.172f, 46.457f, 6.659f);
        builder3.curveTo(49.024f, 7.966f, 51.111f, 10.053f, 52.419f, 12.619f);
        builder3.curveTo(53.905f, 15.537f, 53.905f, 19.402f, 53.905f, 27.132f);
        builder3.curveTo(53.905f, 34.863f, 53.905f, 38.728f, 52.419f, 41.646f);
        builder3.curveTo(51.111f, 44.212f, 49.024f, 46.299f, 46.457f, 47.606f);
        builder3.curveTo(43.539f, 49.093f, 39.718f, 49.093f, 32.078f, 49.093f);
        builder3.horizontalLineTo(23.722f);
        builder3.curveTo(21.531f, 49.093f, 19.653f, 49.093f, 18.021f, 49.058f);
        builder3.lineTo(9.561f, 53.569f);
        builder3.curveTo(8.425f, 54.175f, 7.053f, 53.352f, 7.053f, 52.065f);
        builder3.verticalLineTo(46.134f);
        builder3.curveTo(5.53f, 44.925f, 4.274f, 43.397f, 3.382f, 41.646f);
        builder3.curveTo(1.895f, 38.728f, 1.895f, 34.863f, 1.895f, 27.132f);
        builder3.close();
        builder3.moveTo(27.016f, 16.263f);
        builder3.curveTo(26.968f, 16.268f, 26.805f, 16.284f, 26.654f, 16.299f);
        builder3.curveTo(25.115f, 16.443f, 23.529f, 17.044f, 22.286f, 17.953f);
        builder3.curveTo(20.974f, 18.913f, 20.151f, 20.083f, 19.869f, 21.391f);
        builder3.curveTo(19.812f, 21.653f, 19.802f, 21.759f, 19.801f, 22.147f);
        builder3.curveTo(19.798f, 22.668f, 19.833f, 22.834f, 20.019f, 23.181f);
        builder3.curveTo(20.391f, 23.875f, 21.283f, 24.273f, 22.238f, 24.171f);
        builder3.curveTo(23.104f, 24.078f, 23.618f, 23.702f, 24.088f, 22.817f);
        builder3.curveTo(24.152f, 22.697f, 24.327f, 22.351f, 24.478f, 22.049f);
        builder3.curveTo(24.796f, 21.41f, 25.031f, 21.053f, 25.319f, 20.77f);
        builder3.curveTo(25.744f, 20.352f, 26.217f, 20.126f, 26.953f, 19.986f);
        builder3.curveTo(27.239f, 19.931f, 28.177f, 19.924f, 28.485f, 19.974f);
        builder3.curveTo(29.647f, 20.163f, 30.424f, 20.721f, 30.757f, 21.607f);
        builder3.curveTo(30.916f, 22.032f, 30.982f, 22.528f, 30.934f, 22.944f);
        builder3.curveTo(30.846f, 23.702f, 30.493f, 24.312f, 29.724f, 25.036f);
        builder3.curveTo(29.375f, 25.363f, 29.051f, 25.626f, 28.234f, 26.243f);
        builder3.curveTo(27.366f, 26.897f, 27.057f, 27.149f, 26.668f, 27.519f);
        builder3.curveTo(26.109f, 28.05f, 25.793f, 28.449f, 25.531f, 28.954f);
        builder3.curveTo(25.135f, 29.719f, 25.028f, 30.612f, 25.251f, 31.298f);
        builder3.curveTo(25.58f, 32.31f, 26.452f, 32.84f, 27.6f, 32.725f);
        builder3.curveTo(28.116f, 32.674f, 28.486f, 32.532f, 28.766f, 32.277f);
        builder3.curveTo(29.059f, 32.012f, 29.178f, 31.808f, 29.49f, 31.043f);
        builder3.curveTo(29.958f, 29.892f, 30.12f, 29.712f, 31.648f, 28.649f);
        builder3.curveTo(33.115f, 27.628f, 33.686f, 27.174f, 34.31f, 26.533f);
        builder3.curveTo(35.17f, 25.65f, 35.696f, 24.718f, 35.901f, 23.719f);
        builder3.curveTo(36.063f, 22.928f, 36.026f, 21.925f, 35.804f, 21.075f);
        builder3.curveTo(35.163f, 18.622f, 32.966f, 16.949f, 29.693f, 16.42f);
        builder3.curveTo(29.442f, 16.379f, 29.063f, 16.33f, 28.849f, 16.309f);
        builder3.curveTo(28.479f, 16.274f, 27.204f, 16.242f, 27.016f, 16.263f);
        builder3.close();
        builder3.moveTo(26.924f, 34.88f);
        builder3.curveTo(26.563f, 34.946f, 26.198f, 35.091f, 25.874f, 35.295f);
        builder3.curveTo(25.631f, 35.447f, 25.217f, 35.871f, 25.064f, 36.123f);
        builder3.curveTo(24.797f, 36.563f, 24.682f, 36.971f, 24.682f, 37.479f);
        builder3.curveTo(24.681f, 37.647f, 24.693f, 37.85f, 24.708f, 37.93f);
        builder3.curveTo(24.864f, 38.778f, 25.427f, 39.496f, 26.229f, 39.87f);
        builder3.curveTo(27.284f, 40.362f, 28.533f, 40.141f, 29.345f, 39.32f);
        builder3.curveTo(29.579f, 39.083f, 29.721f, 38.888f, 29.854f, 38.616f);
        builder3.curveTo(30.363f, 37.575f, 30.131f, 36.386f, 29.262f, 35.579f);
        builder3.curveTo(28.903f, 35.246f, 28.526f, 35.041f, 28.045f, 34.919f);
        builder3.curveTo(27.773f, 34.85f, 27.194f, 34.83f, 26.924f, 34.88f);
        builder3.close();
        // addGroup here and the endGroup after the last addPath bracket exactly one layer, the
        // band path. The nodes handed over are builder3's copy of the second layer's three
        // subpaths.
        vectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, builder3.getNodes());
        int colorFlags = ColorValue.flags;
        // The first stop is built differently from every other stop: a boxed Float offset of 0.0
        // is paired via pairOf with a ColorValue made from BasketRefresher.color(). Because the
        // static block runs once, that call happens once, at class initialization, and the icon is
        // built from the value it returns at that moment.
        Pair2[] stops3 = {
                CachedVectorC.pairOf(
                        Float.valueOf(0.0f),
                        ColorValue.of(BasketRefresher.color())
                ),
                HashCombine.colorStop(4291662079L, 1.0f),
        };

        long startX3 = Float.floatToRawIntBits(49.275f);
        // The points are (49.275, 48.038) and (-4.275, -4.95). The second lies at negative
        // coordinates, beyond the top-left of every path point, so the band's upper-left corner
        // sits partway into the gradient rather than at its 0.0 stop.
        long start3 = Float.floatToRawIntBits(48.038f) & 0xffffffffL | startX3 << 32;
        // -4.275f is negative, but as the high half it is shifted left by 32, which discards the
        // sign-extended upper bits, so it needs no mask.
        long endX3 = Float.floatToRawIntBits(-4.275f);
        // In the inline second point, -4.95f is the low half and does carry the sign bit, so the &
        // 0xffffffffL there is what keeps -4.275f intact in the upper word.
        Brush linearGradient3 = LinearGradients.linear(
                stops3,
                start3,
                Float.floatToRawIntBits(-4.95f) & 0xffffffffL | endX3 << 32, 8
        );
        // Unlike the other three builders, builder4 is constructed directly rather than through
        // ServiceLocator.startPath, so its first command is an explicit moveTo.
        PathCommands builder4 = new PathCommands(6, (byte) 0);
        // Each short subpath in this run goes from a vertex of builder2's outline or inner shapes
        // to a point about one unit away and back, enclosing no area. For example, 3.382,12.619 to
        // 2.491,12.165 has dx 0.891 and dy 0.454, and sqrt(0.794 + 0.206) ≈ 1.0. That far point
        // reappears as a corner of the band pieces further down.
        builder4.moveTo(3.382f, 12.619f);
        builder4.lineTo(2.491f, 12.165f);
        builder4.horizontalLineTo(2.491f);
        // The first coordinate pair repeats this subpath's start point, 3.382,12.619. The second
        // pair, 9.344,6.659, is where the next subpath begins, and the following lineTo leaves
        // from there.
        HashCombine.lineCloseMove(builder4, 3.382f, 12.619f, 9.344f, 6.659f);
        builder4.lineTo(8.89f, 5.767f);
        // Its first pair repeats the current point 8.89,5.767, and its last pair equals the
        // subpath's own start 9.344,6.659, so the subpath ends where it began.
        ServiceLocator.linesAndClose(builder4, 8.89f, 5.767f, 9.344f, 6.659f);
        builder4.moveTo(46.457f, 6.659f);
        builder4.lineTo(46.003f, 7.55f);
        builder4.verticalLineTo(7.55f);
        builder4.lineTo(46.457f, 6.659f);
        builder4.close();
        builder4.moveTo(52.419f, 12.619f);
        builder4.lineTo(53.31f, 12.165f);
        builder4.verticalLineTo(12.165f);
        builder4.lineTo(52.419f, 12.619f);
        builder4.close();
        builder4.moveTo(52.419f, 41.646f);
        builder4.lineTo(53.31f, 42.1f);
        builder4.verticalLineTo(42.1f);
        builder4.lineTo(52.419f, 41.646f);
        builder4.close();
        builder4.moveTo(46.457f, 47.606f);
        ServiceLocator.linesAndClose(builder4, 46.003f, 46.715f, 46.457f, 47.606f);
        // This marker has three segments instead of one: 18.021,49.058 to 18.043,48.058 to
        // 17.781,48.053 to 17.551,48.175 and back. It bends because this vertex joins the bottom
        // edge to the spur, and both far points reappear in the spur's band pieces.
        builder4.moveTo(18.021f, 49.058f);
        builder4.lineTo(18.043f, 48.058f);
        builder4.lineTo(17.781f, 48.053f);
        ServiceLocator.linesAndClose(builder4, 17.551f, 48.175f, 18.021f, 49.058f);
        builder4.moveTo(9.561f, 53.569f);
        builder4.lineTo(10.031f, 54.451f);
        ServiceLocator.linesAndClose(builder4, 10.031f, 54.451f, 9.561f, 53.569f);
        // At the spur's vertical edge the marker steps one unit right to 8.053, rises to 45.652,
        // then goes to 7.675,45.351. That last point is where the band's inner curve round the
        // lower-left corner begins.
        builder4.moveTo(7.053f, 46.134f);
        builder4.horizontalLineTo(8.053f);
        builder4.verticalLineTo(45.652f);
        ServiceLocator.linesAndClose(builder4, 7.675f, 45.351f, 7.053f, 46.134f);
        builder4.moveTo(3.382f, 41.646f);
        builder4.lineTo(2.491f, 42.1f);
        ServiceLocator.linesAndClose(builder4, 2.491f, 42.1f, 3.382f, 41.646f);
        // From here the markers sit on builder2's second subpath. 26.654,16.299 to 26.748,17.294
        // gives dx 0.094 and dy 0.995, still about one unit.
        builder4.moveTo(26.654f, 16.299f);
        builder4.lineTo(26.748f, 17.294f);
        ServiceLocator.linesAndClose(builder4, 26.748f, 17.294f, 26.654f, 16.299f);
        builder4.moveTo(27.016f, 16.263f);
        builder4.lineTo(26.903f, 15.269f);
        ServiceLocator.linesAndClose(builder4, 26.903f, 15.269f, 27.016f, 16.263f);
        builder4.moveTo(22.286f, 17.953f);
        builder4.lineTo(21.695f, 17.146f);
        ServiceLocator.linesAndClose(builder4, 21.695f, 17.146f, 22.286f, 17.953f);
        builder4.moveTo(19.869f, 21.391f);
        builder4.lineTo(18.891f, 21.18f);
        builder4.verticalLineTo(21.18f);
        builder4.lineTo(19.869f, 21.391f);
        builder4.close();
        builder4.moveTo(19.801f, 22.147f);
        builder4.lineTo(20.801f, 22.152f);
        builder4.verticalLineTo(22.152f);
        builder4.lineTo(19.801f, 22.147f);
        builder4.close();
        builder4.moveTo(20.019f, 23.181f);
        builder4.lineTo(20.9f, 22.708f);
        ServiceLocator.linesAndClose(builder4, 20.9f, 22.708f, 20.019f, 23.181f);
        builder4.moveTo(22.238f, 24.171f);
        builder4.lineTo(22.344f, 25.165f);
        ServiceLocator.linesAndClose(builder4, 22.344f, 25.165f, 22.238f, 24.171f);
        builder4.moveTo(24.088f, 22.817f);
        builder4.lineTo(24.971f, 23.286f);
        ServiceLocator.linesAndClose(builder4, 24.971f, 23.286f, 24.088f, 22.817f);
        builder4.moveTo(24.478f, 22.049f);
        builder4.lineTo(25.373f, 22.495f);
        ServiceLocator.linesAndClose(builder4, 25.373f, 22.495f, 24.478f, 22.049f);
        builder4.moveTo(25.319f, 20.77f);
        builder4.lineTo(26.02f, 21.483f);
        ServiceLocator.linesAndClose(builder4, 26.02f, 21.483f, 25.319f, 20.77f);
        builder4.moveTo(26.953f, 19.986f);
        builder4.lineTo(27.14f, 20.968f);
        ServiceLocator.linesAndClose(builder4, 27.14f, 20.968f, 26.953f, 19.986f);
        builder4.moveTo(28.485f, 19.974f);
        builder4.lineTo(28.645f, 18.987f);
        ServiceLocator.linesAndClose(builder4, 28.645f, 18.987f, 28.485f, 19.974f);
        builder4.moveTo(30.757f, 21.607f);
        builder4.lineTo(31.693f, 21.255f);
        ServiceLocator.linesAndClose(builder4, 31.693f, 21.255f, 30.757f, 21.607f);
        builder4.moveTo(30.934f, 22.944f);
        builder4.lineTo(29.941f, 22.829f);
        ServiceLocator.linesAndClose(builder4, 29.941f, 22.829f, 30.934f, 22.944f);
        builder4.moveTo(29.724f, 25.036f);
        builder4.lineTo(30.409f, 25.764f);
        ServiceLocator.linesAndClose(builder4, 30.409f, 25.764f, 29.724f, 25.036f);
        builder4.moveTo(28.234f, 26.243f);
        builder4.lineTo(28.836f, 27.041f);
        ServiceLocator.linesAndClose(builder4, 28.836f, 27.041f, 28.234f, 26.243f);
        builder4.moveTo(26.668f, 27.519f);
        builder4.lineTo(27.357f, 28.244f);
        ServiceLocator.linesAndClose(builder4, 27.357f, 28.244f, 26.668f, 27.519f);
        builder4.moveTo(25.531f, 28.954f);
        builder4.lineTo(26.419f, 29.414f);
        ServiceLocator.linesAndClose(builder4, 26.419f, 29.414f, 25.531f, 28.954f);
        // Like several markers in this run, it returns by a lineTo to its start and then close(),
        // instead of through a helper call; the enclosed area is still zero.
        builder4.moveTo(25.251f, 31.298f);
        builder4.lineTo(24.3f, 31.607f);
        builder4.verticalLineTo(31.607f);
        builder4.lineTo(25.251f, 31.298f);
        builder4.close();
        builder4.moveTo(27.6f, 32.725f);
        builder4.lineTo(27.5f, 31.73f);
        builder4.horizontalLineTo(27.5f);
        builder4.lineTo(27.6f, 32.725f);
        builder4.close();
        builder4.moveTo(28.766f, 32.277f);
        builder4.lineTo(28.094f, 31.536f);
        ServiceLocator.linesAndClose(builder4, 28.094f, 31.536f, 28.766f, 32.277f);
        builder4.moveTo(29.49f, 31.043f);
        builder4.lineTo(30.416f, 31.42f);
        ServiceLocator.linesAndClose(builder4, 30.416f, 31.42f, 29.49f, 31.043f);
        builder4.moveTo(31.648f, 28.649f);
        builder4.lineTo(31.077f, 27.828f);
        builder4.horizontalLineTo(31.077f);
        builder4.lineTo(31.648f, 28.649f);
        builder4.close();
        builder4.moveTo(34.31f, 26.533f);
        builder4.lineTo(35.027f, 27.231f);
        ServiceLocator.linesAndClose(builder4, 35.027f, 27.231f, 34.31f, 26.533f);
        builder4.moveTo(35.901f, 23.719f);
        builder4.lineTo(34.921f, 23.519f);
        ServiceLocator.linesAndClose(builder4, 34.921f, 23.519f, 35.901f, 23.719f);
        builder4.moveTo(35.804f, 21.075f);
        builder4.lineTo(36.771f, 20.822f);
        builder4.verticalLineTo(20.822f);
        builder4.lineTo(35.804f, 21.075f);
        builder4.close();
        builder4.moveTo(29.693f, 16.42f);
        builder4.lineTo(29.852f, 15.432f);
        ServiceLocator.linesAndClose(builder4, 29.852f, 15.432f, 29.693f, 16.42f);
        builder4.moveTo(28.849f, 16.309f);
        builder4.lineTo(28.753f, 17.305f);
        ServiceLocator.linesAndClose(builder4, 28.753f, 17.305f, 28.849f, 16.309f);
        // Markers from here on sit on builder2's third subpath, the small loop starting at
        // 26.924,34.88.
        builder4.moveTo(25.874f, 35.295f);
        builder4.lineTo(25.341f, 34.449f);
        ServiceLocator.linesAndClose(builder4, 25.34f, 34.449f, 25.874f, 35.295f);
        builder4.moveTo(26.924f, 34.88f);
        builder4.lineTo(27.106f, 35.863f);
        ServiceLocator.linesAndClose(builder4, 27.106f, 35.863f, 26.924f, 34.88f);
        builder4.moveTo(25.064f, 36.123f);
        builder4.lineTo(24.21f, 35.604f);
        ServiceLocator.linesAndClose(builder4, 24.21f, 35.604f, 25.064f, 36.123f);
        builder4.moveTo(24.682f, 37.479f);
        builder4.lineTo(23.682f, 37.478f);
        builder4.verticalLineTo(37.478f);
        builder4.lineTo(24.682f, 37.479f);
        builder4.close();
        builder4.moveTo(24.708f, 37.93f);
        builder4.lineTo(23.724f, 38.11f);
        ServiceLocator.linesAndClose(builder4, 23.724f, 38.11f, 24.708f, 37.93f);
        builder4.moveTo(26.229f, 39.87f);
        builder4.lineTo(26.652f, 38.964f);
        ServiceLocator.linesAndClose(builder4, 26.652f, 38.964f, 26.229f, 39.87f);
        builder4.moveTo(29.345f, 39.32f);
        builder4.lineTo(30.056f, 40.024f);
        ServiceLocator.linesAndClose(builder4, 30.056f, 40.023f, 29.345f, 39.32f);
        builder4.moveTo(29.854f, 38.616f);
        builder4.lineTo(28.955f, 38.176f);
        ServiceLocator.linesAndClose(builder4, 28.955f, 38.176f, 29.854f, 38.616f);
        builder4.moveTo(29.262f, 35.579f);
        builder4.lineTo(28.582f, 36.312f);
        ServiceLocator.linesAndClose(builder4, 28.582f, 36.312f, 29.262f, 35.579f);
        builder4.moveTo(28.045f, 34.919f);
        builder4.lineTo(27.798f, 35.888f);
        ServiceLocator.linesAndClose(builder4, 27.798f, 35.888f, 28.045f, 34.919f);
        // The band begins here. Each piece starts on a builder2 vertex, steps one unit outward,
        // follows an outer offset of one builder2 segment, crosses the far vertex, follows an
        // inner offset back, and closes. This first piece covers the left curve from 1.895,27.132
        // up to 3.382,12.619. Its outer side reaches x 0.895 and its inner side x 2.895, a band
        // two units wide centred on x 1.895.
        builder4.moveTo(3.382f, 12.619f);
        builder4.lineTo(2.491f, 12.165f);
        builder4.curveTo(1.663f, 13.79f, 1.275f, 15.633f, 1.084f, 17.99f);
        builder4.curveTo(0.894f, 20.337f, 0.895f, 23.284f, 0.895f, 27.132f);
        // The piece passes through the centreline vertex 1.895,27.132 on its way from the outer
        // side at x 0.895 to the inner side at x 2.895. Each piece's end therefore meets the next
        // piece along a shared straight cross-section.
        builder4.horizontalLineTo(1.895f);
        builder4.horizontalLineTo(2.895f);
        builder4.curveTo(2.895f, 23.251f, 2.896f, 20.399f, 3.078f, 18.152f);
        builder4.curveTo(3.259f, 15.915f, 3.614f, 14.366f, 4.273f, 13.073f);
        // Finishes piece one at its start vertex 3.382,12.619 and begins piece two at 9.344,6.659,
        // the next builder2 vertex. Piece two covers the top-left corner curve, with outer end
        // 8.89,5.767 and inner end 9.798,7.55.
        HashCombine.lineCloseMove(builder4, 3.382f, 12.619f, 9.344f, 6.659f);
        builder4.lineTo(8.89f, 5.767f);
        builder4.curveTo(6.135f, 7.171f, 3.895f, 9.411f, 2.491f, 12.165f);
        builder4.lineTo(3.382f, 12.619f);
        builder4.lineTo(4.273f, 13.073f);
        builder4.curveTo(5.485f, 10.695f, 7.419f, 8.761f, 9.798f, 7.55f);
        // Piece three covers the curve into the top edge at 23.722,5.172. Its vertical steps to
        // 4.172 and later 6.172 straddle y 5.172 by one unit each way.
        HashCombine.lineCloseMove(builder4, 9.344f, 6.659f, 23.722f, 5.172f);
        builder4.verticalLineTo(4.172f);
        builder4.curveTo(19.919f, 4.172f, 17.006f, 4.171f, 14.681f, 4.361f);
        builder4.curveTo(12.344f, 4.552f, 10.513f, 4.94f, 8.89f, 5.767f);
        builder4.lineTo(9.344f, 6.659f);
        builder4.lineTo(9.798f, 7.55f);
        builder4.curveTo(11.092f, 6.89f, 12.631f, 6.535f, 14.844f, 6.354f);
        builder4.curveTo(17.068f, 6.173f, 19.886f, 6.172f, 23.722f, 6.172f);
        builder4.verticalLineTo(5.172f);
        builder4.close();
        // The straight top edge becomes a plain rectangle, x 23.722 to 32.078 and y 4.172 to
        // 6.172, enclosing builder2's horizontal run at y 5.172.
        builder4.moveTo(32.078f, 5.172f);
        builder4.verticalLineTo(4.172f);
        builder4.horizontalLineTo(23.722f);
        builder4.verticalLineTo(5.172f);
        builder4.verticalLineTo(6.172f);
        builder4.horizontalLineTo(32.078f);
        // The 5.172 is the y the rectangle returns to before closing. The pair after it,
        // 46.457,6.659, starts the next piece at the top-right corner.
        HashCombine.verticalCloseMove(builder4, 5.172f, 46.457f, 6.659f);
        builder4.lineTo(46.911f, 5.767f);
        builder4.curveTo(45.287f, 4.94f, 43.456f, 4.552f, 41.12f, 4.361f);
        builder4.curveTo(38.795f, 4.171f, 35.882f, 4.172f, 32.078f, 4.172f);
        builder4.verticalLineTo(5.172f);
        builder4.verticalLineTo(6.172f);
        builder4.curveTo(35.915f, 6.172f, 38.732f, 6.173f, 40.957f, 6.354f);
        builder4.curveTo(43.17f, 6.535f, 44.708f, 6.89f, 46.003f, 7.55f);
        // Begins the top-right corner's second curve, toward 52.419,12.619. The same
        // vertex-to-vertex pattern continues clockwise round the outline.
        HashCombine.lineCloseMove(builder4, 46.457f, 6.659f, 52.419f, 12.619f);
        builder4.lineTo(53.31f, 12.165f);
        builder4.curveTo(51.906f, 9.411f, 49.666f, 7.171f, 46.911f, 5.767f);
        builder4.lineTo(46.457f, 6.659f);
        builder4.lineTo(46.003f, 7.55f);
        builder4.curveTo(48.382f, 8.761f, 50.316f, 10.695f, 51.528f, 13.073f);
        HashCombine.lineCloseMove(builder4, 52.419f, 12.619f, 53.905f, 27.132f);
        builder4.horizontalLineTo(54.905f);
        builder4.curveTo(54.905f, 23.284f, 54.906f, 20.337f, 54.716f, 17.99f);
        builder4.curveTo(54.526f, 15.633f, 54.138f, 13.79f, 53.31f, 12.165f);
        builder4.lineTo(52.419f, 12.619f);
        builder4.lineTo(51.528f, 13.073f);
        builder4.curveTo(52.187f, 14.366f, 52.542f, 15.915f, 52.723f, 18.152f);
        builder4.curveTo(52.905f, 20.399f, 52.905f, 23.251f, 52.905f, 27.132f);
        // Right side, matching piece one in mirror image: outer x 54.905 and inner x 52.905 around
        // builder2's right edge at x 53.905. This call returns to x 53.905 and opens the piece at
        // 52.419,41.646.
        HashCombine.horizontalCloseMove(builder4, 53.905f, 52.419f, 41.646f);
        builder4.lineTo(53.31f, 42.1f);
        builder4.curveTo(54.138f, 40.475f, 54.526f, 38.632f, 54.716f, 36.274f);
        builder4.curveTo(54.906f, 33.927f, 54.905f, 30.981f, 54.905f, 27.132f);
        builder4.horizontalLineTo(53.905f);
        builder4.horizontalLineTo(52.905f);
        builder4.curveTo(52.905f, 31.014f, 52.905f, 33.866f, 52.723f, 36.113f);
        builder4.curveTo(52.542f, 38.35f, 52.187f, 39.898f, 51.528f, 41.192f);
        HashCombine.lineCloseMove(builder4, 52.419f, 41.646f, 46.457f, 47.606f);
        builder4.lineTo(46.911f, 48.497f);
        builder4.curveTo(49.666f, 47.094f, 51.906f, 44.854f, 53.31f, 42.1f);
        builder4.lineTo(52.419f, 41.646f);
        builder4.lineTo(51.528f, 41.192f);
        builder4.curveTo(50.316f, 43.57f, 48.382f, 45.504f, 46.003f, 46.715f);
        HashCombine.lineCloseMove(builder4, 46.457f, 47.606f, 32.078f, 49.093f);
        builder4.verticalLineTo(50.093f);
        builder4.curveTo(35.882f, 50.093f, 38.795f, 50.094f, 41.12f, 49.904f);
        builder4.curveTo(43.456f, 49.713f, 45.287f, 49.325f, 46.911f, 48.497f);
        builder4.lineTo(46.457f, 47.606f);
        builder4.lineTo(46.003f, 46.715f);
        builder4.curveTo(44.708f, 47.375f, 43.17f, 47.73f, 40.957f, 47.91f);
        builder4.curveTo(38.732f, 48.092f, 35.915f, 48.093f, 32.078f, 48.093f);
        builder4.verticalLineTo(49.093f);
        builder4.close();
        // The straight bottom edge becomes a rectangle, x 23.722 to 32.078 and y 48.093 to 50.093,
        // around builder2's run at y 49.093.
        builder4.moveTo(23.722f, 49.093f);
        builder4.verticalLineTo(50.093f);
        builder4.horizontalLineTo(32.078f);
        builder4.verticalLineTo(49.093f);
        builder4.verticalLineTo(48.093f);
        builder4.horizontalLineTo(23.722f);
        // The next piece starts at 18.021,49.058, where the bottom edge meets the spur. Its outer
        // end 18.0,50.058 is one unit below that vertex.
        HashCombine.verticalCloseMove(builder4, 49.093f, 18.021f, 49.058f);
        builder4.lineTo(18.0f, 50.058f);
        builder4.curveTo(19.645f, 50.093f, 21.534f, 50.093f, 23.722f, 50.093f);
        builder4.verticalLineTo(49.093f);
        builder4.verticalLineTo(48.093f);
        builder4.curveTo(21.527f, 48.093f, 19.662f, 48.093f, 18.043f, 48.058f);
        // The band for the spur's straight line runs from 18.021,49.058 down to 9.561,53.569. Its
        // outer side goes 10.031,54.451 to 18.492,49.94, and its inner side 17.551,48.175 to
        // 9.09,52.687.
        HashCombine.lineCloseMove(builder4, 18.021f, 49.058f, 9.561f, 53.569f);
        builder4.lineTo(10.031f, 54.451f);
        builder4.lineTo(18.492f, 49.94f);
        builder4.lineTo(18.021f, 49.058f);
        builder4.lineTo(17.551f, 48.175f);
        ServiceLocator.linesAndClose(builder4, 9.09f, 52.687f, 9.561f, 53.569f);
        // The spur's rounded tip: outer edge through x 6.053, inner edge through x 8.053, both
        // ending level with builder2's 7.053,52.065.
        builder4.moveTo(7.053f, 52.065f);
        builder4.horizontalLineTo(6.053f);
        builder4.curveTo(6.053f, 54.107f, 8.23f, 55.412f, 10.031f, 54.451f);
        builder4.lineTo(9.561f, 53.569f);
        builder4.lineTo(9.09f, 52.687f);
        builder4.curveTo(8.62f, 52.937f, 8.053f, 52.597f, 8.053f, 52.065f);
        builder4.horizontalLineTo(7.053f);
        builder4.close();
        // The spur's vertical edge becomes a rectangle spanning x 6.053 to 8.053 and y 46.134 to
        // 52.065.
        builder4.moveTo(7.053f, 46.134f);
        builder4.horizontalLineTo(6.053f);
        builder4.verticalLineTo(52.065f);
        builder4.horizontalLineTo(7.053f);
        builder4.horizontalLineTo(8.053f);
        builder4.verticalLineTo(46.134f);
        // Returns to x 7.053 and opens the piece for the curve from the spur back into the outline
        // at 3.382,41.646.
        HashCombine.horizontalCloseMove(builder4, 7.053f, 3.382f, 41.646f);
        builder4.lineTo(2.491f, 42.1f);
        builder4.curveTo(3.449f, 43.98f, 4.796f, 45.62f, 6.431f, 46.918f);
        builder4.lineTo(7.053f, 46.134f);
        builder4.lineTo(7.675f, 45.351f);
        builder4.curveTo(6.263f, 44.231f, 5.1f, 42.815f, 4.273f, 41.192f);
        // The last outline piece ends at 1.895,27.132, where piece one began, so the band round
        // the outer outline closes on itself without a gap.
        HashCombine.lineCloseMove(builder4, 3.382f, 41.646f, 1.895f, 27.132f);
        builder4.horizontalLineTo(0.895f);
        builder4.curveTo(0.895f, 30.981f, 0.894f, 33.927f, 1.084f, 36.274f);
        builder4.curveTo(1.275f, 38.632f, 1.663f, 40.475f, 2.491f, 42.1f);
        builder4.lineTo(3.382f, 41.646f);
        builder4.lineTo(4.273f, 41.192f);
        builder4.curveTo(3.614f, 39.898f, 3.259f, 38.35f, 3.078f, 36.113f);
        builder4.curveTo(2.896f, 33.866f, 2.895f, 31.014f, 2.895f, 27.132f);
        // After the left edge, the band jumps to 26.654,16.299 on builder2's second subpath. Every
        // piece from here to the loop traces that inner shape with the same one-unit offsets.
        HashCombine.horizontalCloseMove(builder4, 1.895f, 26.654f, 16.299f);
        builder4.lineTo(26.748f, 17.294f);
        // This piece covers only the short step from 26.654,16.299 to 27.016,16.263. Its outer and
        // inner sides are correspondingly tiny, yet it is still a separate closed piece so the
        // band has no break.
        builder4.curveTo(26.896f, 17.28f, 27.069f, 17.263f, 27.129f, 17.257f);
        builder4.lineTo(27.016f, 16.263f);
        builder4.lineTo(26.903f, 15.269f);
        builder4.curveTo(26.866f, 15.273f, 26.713f, 15.289f, 26.561f, 15.303f);
        HashCombine.lineCloseMove(builder4, 26.654f, 16.299f, 22.286f, 17.953f);
        builder4.lineTo(22.876f, 18.76f);
        builder4.curveTo(23.974f, 17.958f, 25.388f, 17.422f, 26.748f, 17.294f);
        builder4.lineTo(26.654f, 16.299f);
        builder4.lineTo(26.561f, 15.303f);
        builder4.curveTo(24.843f, 15.464f, 23.085f, 16.13f, 21.695f, 17.146f);
        HashCombine.lineCloseMove(builder4, 22.286f, 17.953f, 19.869f, 21.391f);
        builder4.lineTo(20.846f, 21.602f);
        builder4.curveTo(21.066f, 20.583f, 21.717f, 19.608f, 22.876f, 18.76f);
        builder4.lineTo(22.286f, 17.953f);
        builder4.lineTo(21.695f, 17.146f);
        builder4.curveTo(20.23f, 18.218f, 19.236f, 19.584f, 18.891f, 21.18f);
        HashCombine.lineCloseMove(builder4, 19.869f, 21.391f, 19.801f, 22.147f);
        builder4.lineTo(20.801f, 22.152f);
        builder4.curveTo(20.802f, 21.958f, 20.805f, 21.872f, 20.81f, 21.812f);
        builder4.curveTo(20.815f, 21.762f, 20.822f, 21.716f, 20.846f, 21.602f);
        builder4.lineTo(19.869f, 21.391f);
        builder4.lineTo(18.891f, 21.18f);
        builder4.curveTo(18.815f, 21.533f, 18.803f, 21.713f, 18.801f, 22.142f);
        HashCombine.lineCloseMove(builder4, 19.801f, 22.147f, 20.019f, 23.181f);
        builder4.lineTo(20.9f, 22.708f);
        builder4.curveTo(20.827f, 22.572f, 20.821f, 22.54f, 20.818f, 22.523f);
        builder4.curveTo(20.81f, 22.485f, 20.799f, 22.404f, 20.801f, 22.152f);
        builder4.lineTo(19.801f, 22.147f);
        builder4.lineTo(18.801f, 22.142f);
        builder4.curveTo(18.799f, 22.41f, 18.806f, 22.674f, 18.861f, 22.936f);
        builder4.curveTo(18.921f, 23.219f, 19.025f, 23.443f, 19.138f, 23.653f);
        HashCombine.lineCloseMove(builder4, 20.019f, 23.181f, 22.238f, 24.171f);
        builder4.lineTo(22.132f, 23.177f);
        builder4.curveTo(21.47f, 23.247f, 21.032f, 22.954f, 20.9f, 22.708f);
        builder4.lineTo(20.019f, 23.181f);
        builder4.lineTo(19.137f, 23.653f);
        builder4.curveTo(19.75f, 24.795f, 21.096f, 25.299f, 22.344f, 25.165f);
        HashCombine.lineCloseMove(builder4, 22.238f, 24.171f, 24.088f, 22.817f);
        builder4.lineTo(23.205f, 22.348f);
        builder4.curveTo(23.01f, 22.715f, 22.851f, 22.889f, 22.721f, 22.984f);
        builder4.curveTo(22.601f, 23.072f, 22.437f, 23.144f, 22.132f, 23.177f);
        builder4.lineTo(22.238f, 24.171f);
        builder4.lineTo(22.344f, 25.165f);
        builder4.curveTo(22.906f, 25.105f, 23.431f, 24.943f, 23.902f, 24.598f);
        builder4.curveTo(24.362f, 24.261f, 24.695f, 23.805f, 24.971f, 23.286f);
        HashCombine.lineCloseMove(builder4, 24.088f, 22.817f, 24.478f, 22.049f);
        builder4.lineTo(23.583f, 21.604f);
        builder4.curveTo(23.432f, 21.905f, 23.262f, 22.24f, 23.205f, 22.348f);
        builder4.lineTo(24.088f, 22.817f);
        builder4.lineTo(24.971f, 23.286f);
        builder4.curveTo(25.042f, 23.153f, 25.223f, 22.797f, 25.373f, 22.495f);
        HashCombine.lineCloseMove(builder4, 24.478f, 22.049f, 25.319f, 20.77f);
        builder4.lineTo(24.619f, 20.056f);
        builder4.curveTo(24.213f, 20.455f, 23.919f, 20.928f, 23.583f, 21.604f);
        builder4.lineTo(24.478f, 22.049f);
        builder4.lineTo(25.373f, 22.495f);
        builder4.curveTo(25.674f, 21.891f, 25.85f, 21.651f, 26.02f, 21.483f);
        HashCombine.lineCloseMove(builder4, 25.319f, 20.77f, 26.953f, 19.986f);
        builder4.lineTo(26.767f, 19.003f);
        builder4.curveTo(25.886f, 19.171f, 25.217f, 19.469f, 24.619f, 20.056f);
        builder4.lineTo(25.319f, 20.77f);
        builder4.lineTo(26.02f, 21.483f);
        builder4.curveTo(26.272f, 21.236f, 26.548f, 21.081f, 27.14f, 20.968f);
        HashCombine.lineCloseMove(builder4, 26.953f, 19.986f, 28.485f, 19.974f);
        builder4.lineTo(28.645f, 18.987f);
        builder4.curveTo(28.398f, 18.947f, 28.01f, 18.939f, 27.703f, 18.941f);
        builder4.curveTo(27.402f, 18.943f, 27.01f, 18.957f, 26.767f, 19.003f);
        builder4.lineTo(26.953f, 19.986f);
        // Along this stretch the inner side is split into many very short curves, some under 0.05
        // long. Each ends on the next, so they must be edited together or a gap or spike will
        // appear.
        builder4.lineTo(27.14f, 20.968f);
        builder4.curveTo(27.134f, 20.969f, 27.147f, 20.967f, 27.187f, 20.963f);
        builder4.curveTo(27.223f, 20.959f, 27.27f, 20.956f, 27.326f, 20.952f);
        builder4.curveTo(27.44f, 20.946f, 27.576f, 20.942f, 27.718f, 20.941f);
        builder4.curveTo(27.86f, 20.94f, 27.998f, 20.942f, 28.115f, 20.947f);
        builder4.curveTo(28.173f, 20.949f, 28.222f, 20.952f, 28.262f, 20.955f);
        builder4.curveTo(28.281f, 20.957f, 28.297f, 20.958f, 28.308f, 20.959f);
        builder4.curveTo(28.32f, 20.961f, 28.325f, 20.962f, 28.325f, 20.962f);
        HashCombine.lineCloseMove(builder4, 28.485f, 19.974f, 30.757f, 21.607f);
        builder4.lineTo(31.693f, 21.255f);
        builder4.curveTo(31.201f, 19.947f, 30.06f, 19.217f, 28.645f, 18.987f);
        builder4.lineTo(28.485f, 19.974f);
        builder4.lineTo(28.324f, 20.962f);
        builder4.curveTo(29.234f, 21.109f, 29.646f, 21.494f, 29.82f, 21.958f);
        HashCombine.lineCloseMove(builder4, 30.757f, 21.607f, 30.934f, 22.944f);
        builder4.lineTo(31.927f, 23.06f);
        builder4.curveTo(31.995f, 22.472f, 31.904f, 21.816f, 31.693f, 21.255f);
        builder4.lineTo(30.757f, 21.607f);
        builder4.lineTo(29.82f, 21.958f);
        builder4.curveTo(29.929f, 22.248f, 29.969f, 22.584f, 29.941f, 22.829f);
        HashCombine.lineCloseMove(builder4, 30.934f, 22.944f, 29.724f, 25.036f);
        builder4.lineTo(30.409f, 25.764f);
        builder4.curveTo(31.284f, 24.941f, 31.803f, 24.128f, 31.927f, 23.06f);
        builder4.lineTo(30.934f, 22.944f);
        builder4.lineTo(29.941f, 22.829f);
        builder4.curveTo(29.889f, 23.276f, 29.702f, 23.684f, 29.039f, 24.307f);
        HashCombine.lineCloseMove(builder4, 29.724f, 25.036f, 28.234f, 26.243f);
        builder4.lineTo(28.836f, 27.041f);
        builder4.curveTo(29.657f, 26.421f, 30.018f, 26.131f, 30.409f, 25.764f);
        builder4.lineTo(29.724f, 25.036f);
        builder4.lineTo(29.039f, 24.307f);
        builder4.curveTo(28.732f, 24.595f, 28.445f, 24.831f, 27.631f, 25.444f);
        HashCombine.lineCloseMove(builder4, 28.234f, 26.243f, 26.668f, 27.519f);
        builder4.lineTo(27.357f, 28.244f);
        builder4.curveTo(27.703f, 27.915f, 27.974f, 27.691f, 28.836f, 27.041f);
        builder4.lineTo(28.234f, 26.243f);
        builder4.lineTo(27.631f, 25.444f);
        builder4.curveTo(26.757f, 26.104f, 26.411f, 26.383f, 25.979f, 26.794f);
        HashCombine.lineCloseMove(builder4, 26.668f, 27.519f, 25.531f, 28.954f);
        builder4.lineTo(26.419f, 29.414f);
        builder4.curveTo(26.615f, 29.035f, 26.852f, 28.723f, 27.357f, 28.244f);
        builder4.lineTo(26.668f, 27.519f);
        builder4.lineTo(25.979f, 26.794f);
        builder4.curveTo(25.366f, 27.376f, 24.971f, 27.862f, 24.643f, 28.494f);
        HashCombine.lineCloseMove(builder4, 25.531f, 28.954f, 25.251f, 31.298f);
        builder4.lineTo(26.202f, 30.989f);
        builder4.curveTo(26.078f, 30.606f, 26.12f, 29.991f, 26.419f, 29.414f);
        builder4.lineTo(25.531f, 28.954f);
        builder4.lineTo(24.643f, 28.494f);
        builder4.curveTo(24.15f, 29.447f, 23.979f, 30.618f, 24.3f, 31.607f);
        HashCombine.lineCloseMove(builder4, 25.251f, 31.298f, 27.6f, 32.725f);
        builder4.lineTo(27.5f, 31.73f);
        builder4.curveTo(27.103f, 31.77f, 26.824f, 31.693f, 26.638f, 31.58f);
        builder4.curveTo(26.458f, 31.47f, 26.299f, 31.288f, 26.202f, 30.989f);
        builder4.lineTo(25.251f, 31.298f);
        builder4.lineTo(24.3f, 31.607f);
        builder4.curveTo(24.532f, 32.32f, 24.974f, 32.909f, 25.599f, 33.289f);
        builder4.curveTo(26.218f, 33.665f, 26.949f, 33.796f, 27.699f, 33.721f);
        HashCombine.lineCloseMove(builder4, 27.6f, 32.725f, 28.766f, 32.277f);
        builder4.lineTo(28.094f, 31.536f);
        builder4.curveTo(28.021f, 31.603f, 27.88f, 31.692f, 27.5f, 31.73f);
        builder4.lineTo(27.6f, 32.725f);
        builder4.lineTo(27.699f, 33.721f);
        builder4.curveTo(28.351f, 33.655f, 28.95f, 33.461f, 29.438f, 33.018f);
        HashCombine.lineCloseMove(builder4, 28.766f, 32.277f, 29.49f, 31.043f);
        builder4.lineTo(28.563f, 30.666f);
        builder4.curveTo(28.406f, 31.051f, 28.323f, 31.232f, 28.258f, 31.342f);
        builder4.curveTo(28.214f, 31.417f, 28.181f, 31.458f, 28.094f, 31.536f);
        builder4.lineTo(28.766f, 32.277f);
        builder4.lineTo(29.438f, 33.018f);
        builder4.curveTo(29.909f, 32.591f, 30.097f, 32.205f, 30.416f, 31.42f);
        HashCombine.lineCloseMove(builder4, 29.49f, 31.043f, 31.648f, 28.649f);
        builder4.lineTo(31.077f, 27.828f);
        builder4.curveTo(30.337f, 28.343f, 29.81f, 28.72f, 29.428f, 29.143f);
        builder4.curveTo(29.012f, 29.606f, 28.8f, 30.083f, 28.563f, 30.666f);
        builder4.lineTo(29.49f, 31.043f);
        builder4.lineTo(30.416f, 31.42f);
        builder4.curveTo(30.647f, 30.851f, 30.751f, 30.664f, 30.914f, 30.483f);
        builder4.curveTo(31.112f, 30.263f, 31.431f, 30.018f, 32.219f, 29.47f);
        HashCombine.lineCloseMove(builder4, 31.648f, 28.649f, 34.31f, 26.533f);
        builder4.lineTo(33.594f, 25.836f);
        builder4.curveTo(33.039f, 26.406f, 32.532f, 26.815f, 31.077f, 27.828f);
        builder4.lineTo(31.648f, 28.649f);
        builder4.lineTo(32.219f, 29.47f);
        builder4.curveTo(33.698f, 28.441f, 34.333f, 27.943f, 35.027f, 27.231f);
        HashCombine.lineCloseMove(builder4, 34.31f, 26.533f, 35.901f, 23.719f);
        builder4.lineTo(34.921f, 23.519f);
        builder4.curveTo(34.762f, 24.295f, 34.348f, 25.061f, 33.594f, 25.836f);
        builder4.lineTo(34.31f, 26.533f);
        builder4.lineTo(35.027f, 27.231f);
        builder4.curveTo(35.992f, 26.239f, 36.631f, 25.142f, 36.881f, 23.919f);
        HashCombine.lineCloseMove(builder4, 35.901f, 23.719f, 35.804f, 21.075f);
        builder4.lineTo(34.836f, 21.327f);
        builder4.curveTo(35.023f, 22.043f, 35.049f, 22.89f, 34.921f, 23.519f);
        builder4.lineTo(35.901f, 23.719f);
        builder4.lineTo(36.881f, 23.919f);
        builder4.curveTo(37.076f, 22.965f, 37.028f, 21.807f, 36.771f, 20.822f);
        HashCombine.lineCloseMove(builder4, 35.804f, 21.075f, 29.693f, 16.42f);
        builder4.lineTo(29.533f, 17.407f);
        builder4.curveTo(32.561f, 17.896f, 34.328f, 19.383f, 34.836f, 21.327f);
        builder4.lineTo(35.804f, 21.075f);
        builder4.lineTo(36.771f, 20.822f);
        builder4.curveTo(35.998f, 17.861f, 33.371f, 16.001f, 29.852f, 15.432f);
        HashCombine.lineCloseMove(builder4, 29.693f, 16.42f, 28.849f, 16.309f);
        builder4.lineTo(28.753f, 17.305f);
        builder4.curveTo(28.942f, 17.323f, 29.301f, 17.369f, 29.533f, 17.407f);
        builder4.lineTo(29.693f, 16.42f);
        builder4.lineTo(29.852f, 15.432f);
        builder4.curveTo(29.584f, 15.389f, 29.183f, 15.336f, 28.944f, 15.314f);
        HashCombine.lineCloseMove(builder4, 28.849f, 16.309f, 27.016f, 16.263f);
        builder4.lineTo(27.129f, 17.257f);
        builder4.curveTo(27.105f, 17.259f, 27.154f, 17.256f, 27.326f, 17.256f);
        builder4.curveTo(27.469f, 17.257f, 27.65f, 17.26f, 27.839f, 17.264f);
        builder4.curveTo(28.231f, 17.274f, 28.609f, 17.291f, 28.753f, 17.305f);
        builder4.lineTo(28.849f, 16.309f);
        builder4.lineTo(28.944f, 15.314f);
        builder4.curveTo(28.719f, 15.292f, 28.274f, 15.275f, 27.889f, 15.265f);
        builder4.curveTo(27.691f, 15.26f, 27.494f, 15.257f, 27.333f, 15.256f);
        builder4.curveTo(27.202f, 15.256f, 27.021f, 15.256f, 26.903f, 15.269f);
        // Closes the last piece of the second subpath at 27.016,16.263, where that subpath starts,
        // and begins the band around the small loop at 25.874,35.295.
        HashCombine.lineCloseMove(builder4, 27.016f, 16.263f, 25.874f, 35.295f);
        builder4.lineTo(26.407f, 36.141f);
        builder4.curveTo(26.628f, 36.001f, 26.874f, 35.906f, 27.106f, 35.863f);
        builder4.lineTo(26.924f, 34.88f);
        builder4.lineTo(26.742f, 33.896f);
        builder4.curveTo(26.251f, 33.987f, 25.767f, 34.18f, 25.341f, 34.449f);
        HashCombine.lineCloseMove(builder4, 25.874f, 35.295f, 25.064f, 36.123f);
        builder4.lineTo(25.919f, 36.643f);
        builder4.curveTo(25.919f, 36.643f, 25.92f, 36.64f, 25.924f, 36.635f);
        builder4.curveTo(25.928f, 36.63f, 25.933f, 36.623f, 25.939f, 36.614f);
        builder4.curveTo(25.952f, 36.596f, 25.97f, 36.573f, 25.992f, 36.546f);
        builder4.curveTo(26.036f, 36.493f, 26.091f, 36.432f, 26.151f, 36.371f);
        builder4.curveTo(26.211f, 36.31f, 26.27f, 36.254f, 26.321f, 36.209f);
        builder4.curveTo(26.346f, 36.187f, 26.368f, 36.17f, 26.384f, 36.157f);
        builder4.curveTo(26.402f, 36.144f, 26.409f, 36.139f, 26.407f, 36.141f);
        builder4.lineTo(25.874f, 35.295f);
        builder4.lineTo(25.34f, 34.449f);
        builder4.curveTo(25.12f, 34.588f, 24.892f, 34.797f, 24.72f, 34.973f);
        builder4.curveTo(24.547f, 35.15f, 24.344f, 35.382f, 24.21f, 35.604f);
        HashCombine.lineCloseMove(builder4, 25.064f, 36.123f, 24.682f, 37.479f);
        builder4.lineTo(25.682f, 37.48f);
        builder4.curveTo(25.682f, 37.157f, 25.746f, 36.928f, 25.919f, 36.643f);
        builder4.lineTo(25.064f, 36.123f);
        builder4.lineTo(24.21f, 35.604f);
        builder4.curveTo(23.849f, 36.198f, 23.682f, 36.784f, 23.682f, 37.478f);
        HashCombine.lineCloseMove(builder4, 24.682f, 37.479f, 24.708f, 37.93f);
        builder4.lineTo(25.691f, 37.749f);
        builder4.curveTo(25.695f, 37.771f, 25.695f, 37.776f, 25.693f, 37.754f);
        builder4.curveTo(25.691f, 37.736f, 25.689f, 37.711f, 25.688f, 37.68f);
        builder4.curveTo(25.684f, 37.616f, 25.682f, 37.543f, 25.682f, 37.48f);
        builder4.lineTo(24.682f, 37.479f);
        builder4.lineTo(23.682f, 37.478f);
        builder4.curveTo(23.681f, 37.657f, 23.692f, 37.936f, 23.724f, 38.11f);
        HashCombine.lineCloseMove(builder4, 24.708f, 37.93f, 26.229f, 39.87f);
        builder4.lineTo(26.652f, 38.964f);
        builder4.curveTo(26.134f, 38.722f, 25.787f, 38.268f, 25.691f, 37.749f);
        builder4.lineTo(24.708f, 37.93f);
        builder4.lineTo(23.724f, 38.11f);
        builder4.curveTo(23.94f, 39.287f, 24.72f, 40.27f, 25.807f, 40.777f);
        HashCombine.lineCloseMove(builder4, 26.229f, 39.87f, 29.345f, 39.32f);
        builder4.lineTo(28.634f, 38.617f);
        builder4.curveTo(28.122f, 39.135f, 27.327f, 39.279f, 26.652f, 38.964f);
        builder4.lineTo(26.229f, 39.87f);
        builder4.lineTo(25.807f, 40.777f);
        builder4.curveTo(27.24f, 41.445f, 28.944f, 41.148f, 30.056f, 40.024f);
        HashCombine.lineCloseMove(builder4, 29.345f, 39.32f, 29.854f, 38.616f);
        builder4.lineTo(28.955f, 38.176f);
        builder4.curveTo(28.875f, 38.341f, 28.799f, 38.45f, 28.634f, 38.617f);
        builder4.lineTo(29.345f, 39.32f);
        builder4.lineTo(30.056f, 40.023f);
        builder4.curveTo(30.359f, 39.717f, 30.566f, 39.434f, 30.752f, 39.055f);
        HashCombine.lineCloseMove(builder4, 29.854f, 38.616f, 29.262f, 35.579f);
        builder4.lineTo(28.582f, 36.312f);
        builder4.curveTo(29.138f, 36.828f, 29.264f, 37.544f, 28.955f, 38.176f);
        builder4.lineTo(29.854f, 38.616f);
        builder4.lineTo(30.752f, 39.055f);
        builder4.curveTo(31.461f, 37.606f, 31.124f, 35.943f, 29.943f, 34.847f);
        HashCombine.lineCloseMove(builder4, 29.262f, 35.579f, 28.045f, 34.919f);
        builder4.lineTo(27.798f, 35.888f);
        builder4.curveTo(28.12f, 35.97f, 28.347f, 36.094f, 28.582f, 36.312f);
        builder4.lineTo(29.262f, 35.579f);
        builder4.lineTo(29.943f, 34.847f);
        builder4.curveTo(29.459f, 34.397f, 28.932f, 34.113f, 28.291f, 33.95f);
        // The final piece starts at 26.924,34.88, the loop's own start vertex, so the band round
        // the loop ends exactly where it began.
        HashCombine.lineCloseMove(builder4, 28.045f, 34.919f, 26.924f, 34.88f);
        builder4.lineTo(27.106f, 35.863f);
        builder4.curveTo(27.104f, 35.863f, 27.113f, 35.861f, 27.135f, 35.859f);
        builder4.curveTo(27.156f, 35.857f, 27.183f, 35.855f, 27.217f, 35.854f);
        builder4.curveTo(27.284f, 35.851f, 27.364f, 35.851f, 27.448f, 35.854f);
        builder4.curveTo(27.533f, 35.857f, 27.613f, 35.863f, 27.681f, 35.87f);
        builder4.curveTo(27.715f, 35.874f, 27.743f, 35.878f, 27.765f, 35.882f);
        builder4.curveTo(27.776f, 35.884f, 27.784f, 35.885f, 27.79f, 35.886f);
        builder4.curveTo(27.796f, 35.888f, 27.799f, 35.888f, 27.798f, 35.888f);
        builder4.lineTo(28.045f, 34.919f);
        builder4.lineTo(28.291f, 33.95f);
        builder4.curveTo(28.052f, 33.889f, 27.756f, 33.864f, 27.519f, 33.855f);
        builder4.curveTo(27.283f, 33.847f, 26.985f, 33.851f, 26.742f, 33.896f);
        // lineCloseNodes finishes the final piece back at 26.924,34.88, and its return value
        // replaces a getNodes() call as the node list. Only this layer uses linearGradient3, with
        // 0.3f after the brush.
        VectorPainterBuilder.addPath(vectorBuilder, HashCombine.lineCloseNodes(builder4, 26.924f, 34.88f), 0, linearGradient3, 0.3f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
        // Closes the bracket opened by addGroup, so the band path is the group's only content.
        // Adding another layer before this call would put it inside the group as well, and this
        // call must come before build().
        vectorBuilder.endGroup();
        // build() gathers every layer and the group recorded on vectorBuilder into one
        // ContentNode. Nothing further is added to the builder after this point.
        ContentNode icon = vectorBuilder.build();
        // The field's single assignment, made only after every path and gradient has been built,
        // so a successful class initialization always leaves questionIcon holding the finished
        // icon.
        questionIcon = icon;
    }
}
