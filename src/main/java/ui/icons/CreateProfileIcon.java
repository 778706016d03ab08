/*
 * Builds one vector drawing once, when the class initialises, and exposes it as the static icon. A
 * VectorPainterBuilder with a 385 by 280 default size and an equal viewport receives three groups
 * in turn. Each group's paths are appended between its addGroup and popGroup, and build is called
 * only after the last popGroup. Outlines come either as raw PathNode lists or from PathCommands
 * objects made by ServiceLocator; their items lists go to VectorPainterBuilder.addPath with a
 * SolidColorBrush made from an ARGB value. Every coordinate below lies inside the 385 by 280
 * viewport.
 */
package ui.icons;

import graphics.ColorUtils;

import graphics.SolidColorBrush;

import vector.CloseSubpath;

import vector.ContentNode;

import androidx.compose.ui.graphics.vector.PathNode.CurveTo;

import androidx.compose.ui.graphics.vector.PathNode.MoveTo;

import androidx.compose.ui.graphics.vector.PathNode.QuadTo;

import vector.VectorDefaults;

import vector.VectorPainterBuilder;

import paths.ServiceLocator;

import kotlin.collections.EmptyList;

import unnamed.PathCommands;

import java.util.ArrayList;

import java.util.List;

/**
 * Abstract, with only a static field and initializer, so it is never instantiated; callers read
 * icon directly.
 */
public abstract class CreateProfileIcon {

    /**
     * Assigned exactly once, as the last step of the static block, so any reader sees it only
     * after the whole drawing has been built.
     */
    public static final ContentNode icon;

    static {
        // Default size and viewport carry the same numbers, 385 by 280, so the coordinates below
        // are laid out against that box. The banner, for example, is centred near (191.90,
        // 140.00), about half of each dimension.
        VectorPainterBuilder builder = new VectorPainterBuilder(
                "ic_create_profile_new", // debugLabel
                385.00f, // defaultWidth
                280.00f, // defaultHeight
                385.00f, // viewportWidth
                280.00f, // viewportHeight
                0L, // tintColor
                0, // tintBlendMode
                false, // autoMirror
                224
        );

        int defaultFillType = VectorDefaults.defaultFillType;
        // One empty list object serves as the clipPathData of all three groups.
        EmptyList list = EmptyList.INSTANCE;

        builder.addGroup("",
                0.0f, // rotation
                0.0f, // pivotX
                0.0f, // pivotY
                1.0f, // scaleX
                1.0f, // scaleY
                0.0f, // translationX
                0.0f, // translationY
                list // clipPathData
        );

        builder.popGroup(); // pop group

        // Second group: the wave, the banner, the four glyphs and the right card are added in that
        // order before the popGroup below.
        builder.addGroup("",
                0.0f, // rotation
                0.0f, // pivotX
                0.0f, // pivotY
                1.0f, // scaleX
                1.0f, // scaleY
                0.0f, // translationX
                0.0f, // translationY
                list // clipPathData
        );

        // The wave is the only path that passes a second brush, strokeColor. In that slot every
        // later addPath call passes null. It also passes 72.0f, 1 and 0 where the others pass
        // 0.0f, 0 and 0.
        SolidColorBrush transparentColor = new SolidColorBrush(ColorUtils.fromInt(0));
        SolidColorBrush strokeColor = new SolidColorBrush(ColorUtils.ofArgb(4294108926L));
        // The wave is built from raw PathNode objects: one MoveTo and four CurveTo steps with no
        // close node, so it stays an open line. 32 is only the initial capacity for these five
        // nodes.
        ArrayList nodes = new ArrayList<>(32);
        // The wave runs from x 7.1 to x 377.90, nearly the full 385-unit width. Each CurveTo
        // continues from where the previous one ended, e.g. the first ends at (148.26, 88.89).
        nodes.add(new MoveTo(7.1f, 171.27f));
        nodes.add(new CurveTo(42.88f, 99.71f, 165.44f, 17.69f, 148.26f, 88.89f));
        // Control points swing between y 11.87 and y 272.99 across these segments, both still
        // inside the 0 to 280 height.
        nodes.add(new CurveTo(126.80f, 177.89f, 83.86f, 272.99f, 168.43f, 203.84f));
        nodes.add(new CurveTo(254.38f, 133.55f, 316.57f, 11.87f, 303.09f, 67.93f));
        nodes.add(new CurveTo(269.26f, 208.56f, 254.95f, 229.09f, 377.90f, 144.9f));

        VectorPainterBuilder.addPath(builder, nodes,
                0,
                transparentColor, 1.0f, strokeColor, 1.0f, 72.0f, 1, 0, 4.0f, 14336);

        // The banner loop alternates four two-coordinate steps with four arcs. All four arcs share
        // the leading values 27.88, 27.88 and 50.75, so the corners match; changing them on one
        // arc alone would make that corner differ from the other three.
        SolidColorBrush bannerColor = new SolidColorBrush(ColorUtils.ofArgb(4286525667L));

        // The first point pair, (163.80, 74.46), is where the loop starts and where the last arc
        // returns it. Opposite corners (163.80, 74.46) and (220.00, 205.54) average to (191.90,
        // 140.00), as do (257.44, 111.90) and (126.36, 168.10).
        PathCommands bannerPath = ServiceLocator.startLine(163.80f, 74.46f, 232.50f, 81.37f);
        bannerPath.addArc(27.88f, 27.88f, 50.75f, 257.44f, 111.90f);
        bannerPath.addSmoothCurve(250.53f, 180.60f);
        bannerPath.addArc(27.88f, 27.88f, 50.75f, 220.00f, 205.54f);
        bannerPath.addSmoothCurve(151.30f, 198.63f);
        bannerPath.addArc(27.88f, 27.88f, 50.75f, 126.36f, 168.10f);
        bannerPath.addSmoothCurve(133.27f, 99.40f);
        // Ends exactly on the starting pair, so the loop already meets itself before addClosePath.
        bannerPath.addArc(27.88f, 27.88f, 50.75f, 163.80f, 74.46f);
        bannerPath.addClosePath();

        List bannerNodes = bannerPath.items;

        // The banner is added after the wave and before the glyphs. The glyph points, x 139.70 to
        // 245.13 and y 111.80 to 159.00, all lie within the box spanned by the banner's corners.
        VectorPainterBuilder.addPath(builder, bannerNodes,
                0,
                bannerColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        // The four glyphs and the three cards each build their own brush from this same ARGB
        // value, so recolouring them means editing all seven.
        SolidColorBrush firstGlyphColor = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));

        // Outer outline runs from (152.49, 150.58) back to that same point before the first
        // addClosePath. The inner loop below passes (161.28, 137.92), (154.57, 129.85) and
        // (146.44, 136.43), each about 7.4 to 7.5 units from (153.9, 137.3).
        PathCommands firstGlyphPath = ServiceLocator.startPath(152.49f, 150.58f);

        firstGlyphPath.addCubicCurve(145.39f, 149.87f, 139.70f, 143.30f, 140.41f, 136.22f);
        firstGlyphPath.addCubicCurve(141.19f, 128.50f, 147.04f, 124.00f, 154.00f, 124.05f);
        firstGlyphPath.addSmoothCurve(145.90f, 111.80f);
        firstGlyphPath.addSmoothCurve(153.64f, 112.58f);
        firstGlyphPath.addSmoothCurve(165.08f, 130.25f);
        firstGlyphPath.addCubicCurve(166.69f, 132.78f, 167.56f, 135.63f, 167.23f, 138.93f);
        firstGlyphPath.addCubicCurve(166.52f, 146.0f, 159.63f, 151.3f, 152.49f, 150.58f);
        firstGlyphPath.addClosePath();
        // Begins the inner loop; the four curves below end back on this point before the second
        // addClosePath.
        firstGlyphPath.addQuadraticTo(153.08f, 144.65f);
        firstGlyphPath.addCubicCurve(157.18f, 145.06f, 160.85f, 142.21f, 161.28f, 137.92f);
        firstGlyphPath.addCubicCurve(161.69f, 133.84f, 158.67f, 130.26f, 154.57f, 129.85f);
        firstGlyphPath.addCubicCurve(150.38F, 129.42F, 146.86f, 132.34f, 146.44f, 136.43f);
        firstGlyphPath.addCubicCurve(146.01f, 140.72f, 148.89f, 144.23f, 153.08f, 144.65f);
        firstGlyphPath.addClosePath();

        List firstGlyphNodes = firstGlyphPath.items;

        VectorPainterBuilder.addPath(builder, firstGlyphNodes,
                0,
                firstGlyphColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        SolidColorBrush secondGlyphColor = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));

        // Starts at (168.11, 151.30). finishWithLines below ends on this same pair, so the
        // outline's last point meets its first without an addClosePath call here.
        PathCommands secondGlyphPath = ServiceLocator.startLine(168.11f, 151.30f, 170.62f, 126.38f);

        secondGlyphPath.addSmoothCurve(176.52f, 126.97f);

        secondGlyphPath.addSmoothCurve(175.95f, 132.55f);
        secondGlyphPath.addCubicCurve(178.79f, 128.96f, 182.16f, 127.54f, 186.66f, 127.99f);
        secondGlyphPath.addSmoothCurve(187.30f, 128.06f);
        secondGlyphPath.addSmoothCurve(186.69f, 134.19f);

        secondGlyphPath.addCubicCurve(181.24f, 133.64f, 175.59f, 136.14f, 175.09f, 141.13f);
        ServiceLocator.finishWithLines(secondGlyphPath, 174.01f, 151.89f, 168.11f, 151.30f);

        List secondGlyphNodes = secondGlyphPath.items;

        VectorPainterBuilder.addPath(builder, secondGlyphNodes,
                0,
                secondGlyphColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        SolidColorBrush thirdGlyphColor = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));

        // Outer outline starts at (200.45, 141.92), and finishWithLines returns it to that point
        // before the separate small loop is begun.
        PathCommands thirdGlyphPath = ServiceLocator.startPath(200.45f, 141.92f);
        thirdGlyphPath.addCubicCurve(199.24f, 137.87f, 197.84f, 134.71f, 194.17f, 134.64f);
        thirdGlyphPath.addSmoothCurve(192.24f, 153.73f);
        thirdGlyphPath.addSmoothCurve(186.35f, 153.14f);
        thirdGlyphPath.addSmoothCurve(188.86f, 128.21f);
        thirdGlyphPath.addSmoothCurve(194.75f, 128.81f);
        thirdGlyphPath.addCubicCurve(203.13f, 129.80f, 204.69f, 134.89f, 206.94f, 142.57f);
        thirdGlyphPath.addSmoothCurve(207.92f, 145.89f);
        thirdGlyphPath.addSmoothCurve(215.38f, 130.88f);
        thirdGlyphPath.addSmoothCurve(221.53f, 131.50f);
        thirdGlyphPath.addSmoothCurve(209.03f, 155.42f);

        ServiceLocator.finishWithLines(thirdGlyphPath, 204.78f, 154.99f, 200.45f, 141.92f);

        // Small loop through (188.14, 120.29), (193.04, 116.25) and (197.09, 121.18), about 4.5
        // units around (192.6, 120.74). Its y values stay at or below 125.46, while the outline
        // above stays at or above 128.21, so the two loops do not touch.
        thirdGlyphPath.addQuadraticTo(192.14f, 125.22f);
        thirdGlyphPath.addCubicCurve(189.69f, 124.97f, 187.90f, 122.73f, 188.14f, 120.29f);

        thirdGlyphPath.addCubicCurve(188.39f, 117.84f, 190.59f, 116.00f, 193.04f, 116.25f);
        thirdGlyphPath.addCubicCurve(195.49f, 116.49f, 197.33f, 118.74f, 197.09f, 121.18f);
        thirdGlyphPath.addCubicCurve(196.84f, 123.63f, 194.59f, 125.46f, 192.14f, 125.22f);
        thirdGlyphPath.addClosePath();

        List thirdGlyphNodes = thirdGlyphPath.items;

        VectorPainterBuilder.addPath(builder, thirdGlyphNodes,
                0,
                thirdGlyphColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        SolidColorBrush fourthGlyphColor = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));

        // Outer outline starts and ends at (230.39, 158.43), followed by the first addClosePath.
        PathCommands fourthGlyphPath = ServiceLocator.startPath(230.39f, 158.43f);
        fourthGlyphPath.addCubicCurve(222.7f, 157.65f, 218.03f, 150.89f, 218.78f, 143.46f);
        fourthGlyphPath.addCubicCurve(219.53f, 135.98f, 226.04f, 131.00f, 233.48f, 131.75f);
        fourthGlyphPath.addCubicCurve(240.57f, 132.46f, 245.13f, 138.31f, 244.35f, 146.04f);
        fourthGlyphPath.addSmoothCurve(244.17f, 147.83f);
        fourthGlyphPath.addSmoothCurve(224.64f, 145.86f);
        fourthGlyphPath.addCubicCurve(224.55f, 149.78f, 227.72f, 152.32f, 231.22f, 152.67f);
        fourthGlyphPath.addCubicCurve(233.82f, 152.93f, 236.68f, 152.01f, 238.54f, 149.58f);
        fourthGlyphPath.addSmoothCurve(242.91f, 153.29f);
        fourthGlyphPath.addCubicCurve(239.87f, 156.91f, 236.08f, 159.00f, 230.39f, 158.43f);
        fourthGlyphPath.addClosePath();

        // Inner loop: its last two-coordinate step lands back on (238.41, 142.42) before the
        // second addClosePath.
        fourthGlyphPath.addQuadraticTo(238.41f, 142.42f);
        fourthGlyphPath.addCubicCurve(237.77F, 139.73f, 236.19f, 137.86f, 232.50f, 137.49f);
        fourthGlyphPath.addCubicCurve(229.30f, 137.17f, 226.90f, 138.44f, 225.42f, 141.11f);
        fourthGlyphPath.addSmoothCurve(238.41f, 142.42f);

        fourthGlyphPath.addClosePath();

        List fourthGlyphNodes = fourthGlyphPath.items;

        VectorPainterBuilder.addPath(builder, fourthGlyphNodes,
                0,
                fourthGlyphColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        SolidColorBrush rightCardColor = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));

        // Rounded card: four corner curves joined by four two-coordinate steps, spanning x 281.84
        // to 344.36 and y 155.54 to 218.06 at their endpoints. The last step returns to the start
        // point (288.18, 166.41).
        PathCommands rightCardPath = ServiceLocator.startPath(288.18f, 166.41f);

        rightCardPath.addCubicCurve(289.93f, 158.65f, 297.64f, 153.79f, 305.39f, 155.54f);
        rightCardPath.addSmoothCurve(333.49f, 161.88f);
        rightCardPath.addCubicCurve(341.25f, 163.63f, 346.11f, 171.34f, 344.36f, 179.1f);
        rightCardPath.addSmoothCurve(338.02f, 207.19f);
        rightCardPath.addCubicCurve(336.27f, 214.95f, 328.56f, 219.82f, 320.8f, 218.06f);
        rightCardPath.addSmoothCurve(292.71f, 211.72f);
        rightCardPath.addCubicCurve(284.95f, 209.97f, 280.08f, 202.26f, 281.84f, 194.51f);
        rightCardPath.addSmoothCurve(288.18f, 166.41f);

        rightCardPath.addClosePath();

        List rightCardNodes = rightCardPath.items;

        // The three card outlines pass 0.75f after the brush, where every other path passes 1.0f.
        VectorPainterBuilder.addPath(builder, rightCardNodes,
                0,
                rightCardColor, 0.75f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        // Closes the second group. The clock added next, centred near (313.10, 186.80), sits
        // within the right card's span.
        builder.popGroup(); // pop group

        // Third group: clock hands and face, left card with avatar, then top card with gear, in
        // that order.
        builder.addGroup("",
                0.0f, // rotation
                0.0f, // pivotX
                0.0f, // pivotY
                1.0f, // scaleX
                1.0f, // scaleY
                0.0f, // translationX
                0.0f, // translationY
                list // clipPathData
        );
        // Clock hands and face build separate brushes from one shared ARGB value, as do the two
        // avatar paths and the two gear paths. Keep each pair in step when recolouring.
        SolidColorBrush clockHandsColor = new SolidColorBrush(ColorUtils.ofArgb(4289149693L));

        // Starts and ends at (318.46, 181.72) and passes (312.45, 186.04), close to the face
        // centre computed below.
        PathCommands clockHandsPath = ServiceLocator.startPath(318.46F, 181.72F);
        clockHandsPath.addCubicCurve(318.84F, 181.18F, 318.71F, 180.43F, 318.17F, 180.04F);
        clockHandsPath.addCubicCurve(317.63F, 179.66F, 316.88F, 179.79F, 316.5F, 180.33F);
        clockHandsPath.addSmoothCurve(312.45F, 186.04F);
        clockHandsPath.addSmoothCurve(308.55F, 185.16F);
        clockHandsPath.addCubicCurve(307.9F, 185.01F, 307.26F, 185.42F, 307.11F, 186.06F);
        clockHandsPath.addCubicCurve(306.97F, 186.71F, 307.38F, 187.35F, 308.02F, 187.5F);
        clockHandsPath.addSmoothCurve(311.92F, 188.38F);
        clockHandsPath.addCubicCurve(312.87F, 188.59F, 313.85F, 188.22F, 314.41F, 187.43F);
        clockHandsPath.addSmoothCurve(318.46F, 181.72F);
        clockHandsPath.addClosePath();
        List clockHandsNodes = clockHandsPath.items;
        VectorPainterBuilder.addPath(builder, clockHandsNodes,
                0,
                clockHandsColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        SolidColorBrush clockFaceColor = new SolidColorBrush(ColorUtils.ofArgb(4289149693L));

        // Outer loop: opposite points (300.22, 183.89) and (325.98, 189.71) average to (313.10,
        // 186.80), as do (316.01, 173.92) and (310.19, 199.68). The distance from that centre to
        // (325.98, 189.71) is about 13.2.
        PathCommands clockFacePath = ServiceLocator.startPath(316.01f, 173.92f);
        clockFacePath.addCubicCurve(308.89f, 172.32f, 301.83f, 176.78f, 300.22f, 183.89f);
        clockFacePath.addCubicCurve(298.62f, 191.0f, 303.08f, 198.07f, 310.19f, 199.68f);
        clockFacePath.addCubicCurve(317.3f, 201.28f, 324.37f, 196.82f, 325.98f, 189.71f);
        clockFacePath.addCubicCurve(327.58f, 182.6f, 323.12f, 175.53f, 316.01f, 173.92f);
        clockFacePath.addClosePath();

        // Inner loop around the same centre, with radius about 10.8, from (313.10, 186.80) to
        // (323.64, 189.18). That leaves a ring about 2.4 units thick between the two loops.
        clockFacePath.addQuadraticTo(302.57f, 184.42f);
        clockFacePath.addCubicCurve(303.88f, 178.60f, 309.66f, 174.95f, 315.48f, 176.26f);
        clockFacePath.addCubicCurve(321.30f, 177.58f, 324.95f, 183.36f, 323.64f, 189.18f);
        clockFacePath.addCubicCurve(322.32f, 195.00f, 316.54f, 198.65f, 310.72f, 197.34f);
        clockFacePath.addCubicCurve(304.90f, 196.02f, 301.25f, 190.24f, 302.57f, 184.42f);
        clockFacePath.addClosePath();

        List clockFaceNodes = clockFacePath.items;

        // Passes 1 as the second argument, as do the avatar, gear centre and gear paths; every
        // other path passes 0.
        VectorPainterBuilder.addPath(builder, clockFaceNodes,
                1,
                clockFaceColor, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        SolidColorBrush leftCardColor = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));

        // Same corner-and-step pattern as the right card, with endpoints spanning x 29.75 to 91.65
        // and y 143.45 to 205.35, around the avatar added below.
        PathCommands leftCardPath = ServiceLocator.startPath(29.75f, 164.51f);
        leftCardPath.addCubicCurve(28.51f, 156.65f, 33.87f, 149.27f, 41.72f, 148.03f);
        leftCardPath.addSmoothCurve(70.6f, 143.45f);
        leftCardPath.addCubicCurve(78.45f, 142.21f, 85.83f, 147.57f, 87.08f, 155.42f);
        leftCardPath.addSmoothCurve(91.65f, 184.3f);
        leftCardPath.addCubicCurve(92.9f, 192.15f, 87.54f, 199.53f, 79.68f, 200.78f);
        leftCardPath.addSmoothCurve(50.81f, 205.35f);
        leftCardPath.addCubicCurve(42.95f, 206.6f, 35.57f, 201.24f, 34.33f, 193.38f);
        leftCardPath.addSmoothCurve(29.75f, 164.51f);
        leftCardPath.addClosePath();

        List leftCardNodes = leftCardPath.items;
        VectorPainterBuilder.addPath(builder, leftCardNodes,
                0,
                leftCardColor, 0.75f, null, 1.0f, 0.0f, 0, 0, 4.0F, 14336);

        SolidColorBrush avatarHeadColor = new SolidColorBrush(ColorUtils.ofArgb(4278229246L));

        // Small closed shape from raw PathNode objects, ended by CloseSubpath. Its points lie
        // about 2.4 units from (60.09, 170.86), inside the avatar's outer circle.
        ArrayList avatarHeadNodes = new ArrayList<>(32);
        avatarHeadNodes.add(new MoveTo(59.67F, 168.49F)); // Move to (X,Y)
        avatarHeadNodes.add(new CurveTo(58.37F, 168.72F, 57.49F, 169.96F, 57.72F, 171.27F)); // Curve (x1,y1, x2,y2, x,y)
        avatarHeadNodes.add(new CurveTo(57.95F, 172.57F, 59.19F, 173.45F, 60.5F, 173.22F));
        avatarHeadNodes.add(new QuadTo(60.51F, 173.22F, 60.51F, 173.22F));
        avatarHeadNodes.add(new CurveTo(61.81F, 172.99F, 62.69F, 171.75F, 62.46F, 170.44F));
        avatarHeadNodes.add(new CurveTo(62.23F, 169.14F, 60.99F, 168.26F, 59.69F, 168.49F));
        avatarHeadNodes.add(new QuadTo(59.67F, 168.49F, 59.67F, 168.49F));
        avatarHeadNodes.add(CloseSubpath.INSTANCE);

        VectorPainterBuilder.addPath(builder, avatarHeadNodes,
                0,
                avatarHeadColor, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);

        SolidColorBrush avatarColor = new SolidColorBrush(ColorUtils.ofArgb(4278229246L));

        // Outer circle: opposite points (58.44, 161.40) and (62.97, 187.41) average to (60.705,
        // 174.405), with radius about 13.2. Two further loops follow inside it.
        PathCommands avatarPath = ServiceLocator.startPath(58.44f, 161.40f);
        avatarPath.addCubicCurve(51.26f, 162.65f, 46.45f, 169.49f, 47.70f, 176.67f);
        avatarPath.addCubicCurve(48.95f, 183.85f, 55.79f, 188.66f, 62.97f, 187.41f);
        avatarPath.addCubicCurve(70.15f, 186.16f, 74.96f, 179.32f, 73.71f, 172.14f);
        avatarPath.addCubicCurve(72.46f, 164.96f, 65.62f, 160.15f, 58.44f, 161.40f);
        avatarPath.addClosePath();

        // Second loop, built from six curves, starts and ends at (50.06, 176.26) inside the outer
        // circle.
        avatarPath.addQuadraticTo(50.06f, 176.26f);
        avatarPath.addCubicCurve(49.04f, 170.38f, 52.97f, 164.79f, 58.85f, 163.76f);
        avatarPath.addCubicCurve(64.73f, 162.74f, 70.32f, 166.67f, 71.34f, 172.55f);
        avatarPath.addCubicCurve(71.66f, 174.38f, 71.50f, 176.18f, 70.95f, 177.82f);
        avatarPath.addCubicCurve(68.16f, 175.78f, 64.57f, 174.83f, 60.89f, 175.47f);
        avatarPath.addCubicCurve(57.21f, 176.11f, 54.15f, 178.22f, 52.22f, 181.09f);
        avatarPath.addCubicCurve(51.14f, 179.73f, 50.38f, 178.09f, 50.06f, 176.26f);
        avatarPath.addClosePath();

        // Third loop starts and ends at (61.30, 177.84) and spans x 53.95 to 69.91.
        avatarPath.addQuadraticTo(61.30f, 177.84f);
        avatarPath.addCubicCurve(64.48f, 177.28f, 67.57f, 178.18f, 69.91f, 180.05f);
        avatarPath.addCubicCurve(68.34f, 182.60f, 65.73f, 184.49f, 62.56f, 185.04f);
        avatarPath.addCubicCurve(59.38f, 185.60f, 56.28f, 184.70f, 53.95f, 182.83f);
        avatarPath.addCubicCurve(55.51f, 180.28f, 58.12f, 178.39f, 61.30f, 177.84f);
        avatarPath.addClosePath();

        List avatarNodes = avatarPath.items;
        VectorPainterBuilder.addPath(builder, avatarNodes,
                1,
                avatarColor, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);

        SolidColorBrush topCardColor = new SolidColorBrush(ColorUtils.ofArgb(4294967295L));

        // Top card, same pattern as the other cards, with endpoints spanning x 109.00 to 171.87
        // and y 12.7 to 75.57. It encloses the gear centred near (140.43, 44.13).
        PathCommands topCardPath = ServiceLocator.startPath(109.00f, 37.16f);
        topCardPath.addCubicCurve(107.07f, 29.44f, 111.75f, 21.62f, 119.47f, 19.69f);
        topCardPath.addSmoothCurve(147.41f, 12.7f);
        topCardPath.addCubicCurve(155.12f, 10.77f, 162.94f, 15.45f, 164.87f, 23.17f);
        topCardPath.addSmoothCurve(171.87f, 51.11f);
        topCardPath.addCubicCurve(173.80f, 58.82f, 169.11f, 66.64f, 161.4f, 68.57f);
        topCardPath.addSmoothCurve(133.46f, 75.57f);
        topCardPath.addCubicCurve(125.74f, 77.50f, 117.92f, 72.81f, 115.99f, 65.09f);
        topCardPath.addSmoothCurve(109.00f, 37.16f);
        topCardPath.addClosePath();

        List topCardNodes = topCardPath.items;

        VectorPainterBuilder.addPath(builder, topCardNodes,
                0,
                topCardColor, 0.75F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);

        SolidColorBrush gearCenterColor = new SolidColorBrush(ColorUtils.ofArgb(4280135526L));

        // Opposite points (139.12, 38.89) and (141.74, 49.37) average to (140.43, 44.13), radius
        // about 5.4. The inner loop from (137.52, 44.86) shares that centre with radius about 3.0.
        PathCommands gearCenterPath = ServiceLocator.startPath(139.12f, 38.89f);
        gearCenterPath.addCubicCurve(136.23f, 39.62f, 134.47f, 42.55f, 135.19f, 45.44f);
        gearCenterPath.addCubicCurve(135.92f, 48.34f, 138.85f, 50.09f, 141.74f, 49.37F);
        gearCenterPath.addCubicCurve(144.64f, 48.65f, 146.40f, 45.71f, 145.67f, 42.82f);
        gearCenterPath.addCubicCurve(144.95f, 39.93f, 142.01f, 38.17f, 139.12f, 38.89f);
        gearCenterPath.addClosePath();

        gearCenterPath.addQuadraticTo(137.52f, 44.86f);
        gearCenterPath.addCubicCurve(137.12f, 43.25f, 138.10f, 41.62f, 139.7f, 41.22f);
        gearCenterPath.addCubicCurve(141.31f, 40.82f, 142.94f, 41.80f, 143.34f, 43.40f);
        gearCenterPath.addCubicCurve(143.74f, 45.01f, 142.77f, 46.64f, 141.16f, 47.04f);
        gearCenterPath.addCubicCurve(139.55f, 47.44f, 137.93f, 46.47f, 137.52f, 44.86f);
        gearCenterPath.addClosePath();

        List gearCenterNodes = gearCenterPath.items;

        VectorPainterBuilder.addPath(builder, gearCenterNodes,
                1,
                gearCenterColor, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);

        SolidColorBrush gearColor = new SolidColorBrush(ColorUtils.ofArgb(4280135526L));

        // Corner curves and two-coordinate steps alternate around the gear. Endpoints run from x
        // 128.42 to 152.44 and y 31.15 to 57.11, whose midpoints give the same centre (140.43,
        // 44.13).
        PathCommands gearPath = ServiceLocator.startPath(141.64f, 31.19f);

        gearPath.addCubicCurve(140.99f, 31.03f, 140.31f, 31.02f, 139.65f, 31.15f);
        gearPath.addCubicCurve(138.90f, 31.30F, 138.21f, 31.68f, 137.3f, 32.19f);
        gearPath.addSmoothCurve(131.95f, 35.16f);
        gearPath.addCubicCurve(131.04f, 35.67f, 130.35f, 36.05f, 129.83f, 36.61f);
        gearPath.addCubicCurve(129.37f, 37.10f, 129.02f, 37.68f, 128.8f, 38.32f);
        gearPath.addCubicCurve(128.55f, 39.04f, 128.54f, 39.83f, 128.52f, 40.88f);
        gearPath.addSmoothCurve(128.42f, 46.99f);
        gearPath.addCubicCurve(128.4f, 48.04f, 128.39f, 48.83f, 128.62f, 49.56f);
        gearPath.addCubicCurve(128.81f, 50.20f, 129.14f, 50.79f, 129.58f, 51.30f);
        gearPath.addCubicCurve(130.09f, 51.88f, 130.76f, 52.28f, 131.66f, 52.82f);
        gearPath.addSmoothCurve(136.90f, 55.96f);
        gearPath.addCubicCurve(137.80f, 56.50f, 138.48f, 56.91f, 139.22f, 57.08f);
        gearPath.addCubicCurve(139.88f, 57.23f, 140.56f, 57.24f, 141.22f, 57.11f);
        gearPath.addCubicCurve(141.97f, 56.96f, 142.65f, 56.58f, 143.57f, 56.07f);
        gearPath.addSmoothCurve(148.91f, 53.10f);
        gearPath.addCubicCurve(149.83f, 52.60f, 150.52f, 52.21f, 151.04f, 51.65f);
        gearPath.addCubicCurve(151.50f, 51.16f, 151.85f, 50.58f, 152.07f, 49.94f);
        gearPath.addCubicCurve(152.31f, 49.22f, 152.33f, 48.43f, 152.34f, 47.39f);
        gearPath.addSmoothCurve(152.44f, 41.27f);
        gearPath.addCubicCurve(152.46f, 40.23f, 152.48f, 39.44f, 152.25f, 38.71f);
        gearPath.addCubicCurve(152.05f, 38.06f, 151.72f, 37.47f, 151.28f, 36.96f);
        gearPath.addCubicCurve(150.78f, 36.39f, 150.10f, 35.98f, 149.21f, 35.45f);
        gearPath.addSmoothCurve(143.96f, 32.30f);
        gearPath.addCubicCurve(143.07f, 31.76f, 142.39f, 31.36f, 141.64f, 31.19f);
        gearPath.addClosePath();

        // Inner loop repeats the outer pattern at smaller size and returns to (140.11, 33.51)
        // before the second addClosePath.
        gearPath.addQuadraticTo(140.11f, 33.51f);
        gearPath.addCubicCurve(140.44f, 33.44f, 140.78f, 33.45f, 141.11f, 33.52f);
        gearPath.addCubicCurve(141.43f, 33.60f, 141.76f, 33.78f, 142.87f, 34.45f);
        gearPath.addSmoothCurve(147.83f, 37.42f);
        gearPath.addCubicCurve(148.93f, 38.08f, 149.25f, 38.29f, 149.47f, 38.54f);
        gearPath.addCubicCurve(149.69f, 38.79f, 149.86f, 39.09f, 149.96f, 39.41f);
        gearPath.addCubicCurve(150.05f, 39.73f, 150.06f, 40.11f, 150.04f, 41.40f);
        gearPath.addSmoothCurve(149.95f, 47.18f);
        gearPath.addCubicCurve(149.92f, 48.47f, 149.9f, 48.85f, 149.79f, 49.16f);
        gearPath.addCubicCurve(149.69f, 49.48f, 149.51f, 49.77f, 149.28f, 50.02f);
        gearPath.addCubicCurve(149.05f, 50.26f, 148.73f, 50.46f, 147.6f, 51.09f);
        gearPath.addSmoothCurve(142.55f, 53.89f);
        gearPath.addCubicCurve(141.42f, 54.52f, 141.09f, 54.69f, 140.76f, 54.76f);
        gearPath.addCubicCurve(140.43f, 54.82f, 140.09f, 54.81f, 139.76f, 54.74f);
        gearPath.addCubicCurve(139.43f, 54.66f, 139.1f, 54.48f, 137.99f, 53.82f);
        gearPath.addSmoothCurve(133.04f, 50.85f);
        gearPath.addCubicCurve(131.93f, 50.18f, 131.61f, 49.98f, 131.39f, 49.72f);
        gearPath.addCubicCurve(131.17f, 49.47f, 131.01f, 49.17f, 130.91f, 48.85f);
        gearPath.addCubicCurve(130.81f, 48.53f, 130.8f, 48.15f, 130.82f, 46.86f);
        gearPath.addSmoothCurve(130.92f, 41.09f);
        gearPath.addCubicCurve(130.94f, 39.79f, 130.96f, 39.42f, 131.07f, 39.10f);
        gearPath.addCubicCurve(131.18f, 38.78f, 131.35f, 38.49f, 131.58f, 38.24f);
        gearPath.addCubicCurve(131.81f, 38.0f, 132.13f, 37.80f, 133.26f, 37.18f);
        gearPath.addSmoothCurve(138.31f, 34.37f);
        gearPath.addCubicCurve(139.44f, 33.74f, 139.78f, 33.57f, 140.11f, 33.51f);
        gearPath.addClosePath();

        List gearNodes = gearPath.items;

        VectorPainterBuilder.addPath(builder, gearNodes,
                1,
                gearColor, 1.0F, null, 1.0F, 0.0F, 0, 0, 4.0F, 14336);

        // Pops the third group, leaving three popGroup calls to match the three addGroup calls
        // before build.
        builder.popGroup(); // pop group
        // build runs once, here. Only its ContentNode is kept; the builder and the path objects
        // are not stored.
        icon = builder.build();
    }

}
