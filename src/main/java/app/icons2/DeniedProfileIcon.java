/*
 * Builds one static vector image, "ic_denied_profile_new", a single time during class
 * initialization and exposes it as deniedProfileIcon. An e_2 builder gets three groups in order,
 * each opened with a and closed with f: the first stays empty, the second takes four shapes and
 * the third takes eight. Each shape is a node list, either filled by hand (tmp0, tmp1) or
 * collected as b by a b_2 path from ServiceLocator, and is passed to e_2.d with a b1_2 brush. The
 * closing e() call turns the builder state into the field's value.
 */
package app.icons2;

import b4.b1_2;

import i4.e_2;
import i4.f_2;
import i4.h0_2;
import i4.j_2;
import i4.k;
import i4.m_2;
import i4.n_2;

import paths.ServiceLocator;

import so.t_2;

import unnamed.b_2;

import java.util.ArrayList;

public abstract class DeniedProfileIcon
{
	/**
	 * Assigned once, by the static block's final e() call.
	 */
	public static final f_2 deniedProfileIcon;

	static
	{
		// The 385 by 280 pair appears twice; the coordinates below stay inside it, x running from
		// 7.1 to 377.9 and y from 10.77 to 272.99.
		e_2 builder = new e_2("ic_denied_profile_new", 385.0f, 280.0f, 385.0f, 280.0f, 0L, 0, false, 224);
		int defaultFillType = h0_2.a;
		String name = "";
		t_2 clipPathData = t_2.a;

		// The first group is left empty.
		builder.a(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathData);
		builder.f();
		// Opens the second group with the same arguments as the first; the four shapes before the
		// next f belong to it.
		builder.a(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathData);

		// brush0 alone is made with b4.h0_2.c; every later brush wraps a long through b4.h0_2.e.
		b1_2 brush0 = new b1_2(b4.h0_2.c(0));
		b1_2 brush1 = new b1_2(b4.h0_2.e(4294588511L));

		// tmp0 is filled directly rather than through a b_2 path: an n_2 start point and four
		// six-float k entries, with no closing entry such as tmp1's j_2.c.
		ArrayList tmp0 = new ArrayList(32);
		tmp0.add( new n_2(7.1f, 171.27f) );
		tmp0.add( new k(42.88f, 99.71f, 165.44f, 17.69f, 148.26f, 88.89f) );
		tmp0.add( new k(126.8f, 177.89f, 83.86f, 272.99f, 168.43f, 203.84f) );
		tmp0.add( new k(254.38f, 133.55f, 316.57f, 11.87f, 303.09f, 67.93f) );
		tmp0.add( new k(269.26f, 208.56f, 254.95f, 229.09f, 377.9f, 144.9f) );
		// The only call of the twelve with a second brush instead of null: it also passes 0.1f
		// after both brushes, 72.0f instead of 0.0f and 1 instead of 0 next, while 4.0f and 14336
		// end every call.
		e_2.d(builder, tmp0, 0, brush0, 0.1f, brush1, 0.1f, 72.0f, 1, 0, 4.0f, 14336);

		b1_2 brush2 = new b1_2(b4.h0_2.e(4294582091L));

		// Its first pair (163.8, 74.46) is where the last o call ends, so the outline is back at
		// its start when q() runs.
		b_2 path0 = ServiceLocator.createPathBounds(163.8f, 74.46f, 232.5f, 81.37f);
		// The four o calls repeat 27.88, 27.88, 50.75 and differ only in their end pair, with one
		// C step between each.
		path0.o(27.88f, 27.88f, 50.75f, 257.44f, 111.9f);
		path0.C(250.53f, 180.6f);
		path0.o(27.88f, 27.88f, 50.75f, 220.0f, 205.54f);
		path0.C(151.3f, 198.63f);
		path0.o(27.88f, 27.88f, 50.75f, 126.36f, 168.1f);
		path0.C(133.27f, 99.4f);
		path0.o(27.88f, 27.88f, 50.75f, 163.8f, 74.46f);
		path0.q();
		e_2.d(builder, path0.b, 0, brush2, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush3 = new b1_2(b4.h0_2.e(4294967295L));

		// Eight s and eight C steps; the last s ends at (167.02, 111.13), the start point, before
		// q().
		b_2 path1 = ServiceLocator.createPathAt(167.02f, 111.13f);
		path1.s(168.72f, 109.72f, 171.24f, 109.97f, 172.65f, 111.68f);
		path1.C(191.67f, 134.8f);
		path1.C(214.79f, 115.78f);
		path1.s(216.5f, 114.38f, 219.02f, 114.63f, 220.42f, 116.33f);
		path1.s(221.82f, 118.04f, 221.58f, 120.56f, 219.87f, 121.96f);
		path1.C(196.75f, 140.98f);
		path1.C(215.76f, 164.1f);
		path1.s(217.17f, 165.81f, 216.92f, 168.33f, 215.22f, 169.74f);
		path1.s(213.51f, 171.14f, 210.99f, 170.89f, 209.59f, 169.19f);
		path1.C(190.57f, 146.06f);
		path1.C(167.44f, 165.08f);
		path1.s(165.74f, 166.48f, 163.21f, 166.24f, 161.81f, 164.53f);
		path1.s(160.41f, 162.82f, 160.65f, 160.3f, 162.36f, 158.9f);
		path1.C(185.49f, 139.88f);
		path1.C(166.47f, 116.76f);
		path1.s(165.07f, 115.05f, 165.31f, 112.53f, 167.02f, 111.13f);
		path1.q();
		// path1 passes 1 after its node list, as do path4, path6, path8 and path9, which open
		// extra contours with E; the other shapes pass 0.
		e_2.d(builder, path1.b, 1, brush3, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush4 = new b1_2(b4.h0_2.e(4294967295L));

		// Four s calls alternate with four C calls, the last C landing on the start (288.18,
		// 166.41); path5 and path7 repeat this layout with a brush on the same 4294967295L and
		// 0.75f.
		b_2 path2 = ServiceLocator.createPathAt(288.18f, 166.41f);
		path2.s(289.93f, 158.65f, 297.64f, 153.79f, 305.39f, 155.54f);
		path2.C(333.49f, 161.88f);
		path2.s(341.25f, 163.63f, 346.11f, 171.34f, 344.36f, 179.1f);
		path2.C(338.02f, 207.19f);
		path2.s(336.27f, 214.95f, 328.56f, 219.82f, 320.8f, 218.06f);
		path2.C(292.71f, 211.72f);
		path2.s(284.95f, 209.97f, 280.08f, 202.26f, 281.84f, 194.51f);
		path2.C(288.18f, 166.41f);
		path2.q();
		e_2.d(builder, path2.b, 0, brush4, 0.75f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
		// Closes the second group; the a below opens the third, which runs to the f just before
		// e().
		builder.f();
		builder.a(name, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathData);

		// brush5 and brush6 wrap the same long, as do brush8 and brush9, and brush11 and brush12,
		// yet each is its own b1_2 object.
		b1_2 brush5 = new b1_2(b4.h0_2.e(4289149693L));

		b_2 path3 = ServiceLocator.createPathAt(318.46f, 181.72f);
		path3.s(318.84f, 181.18f, 318.71f, 180.43f, 318.17f, 180.04f);
		path3.s(317.63f, 179.66f, 316.88f, 179.79f, 316.5f, 180.33f);
		path3.C(312.45f, 186.04f);
		path3.C(308.55f, 185.16f);
		path3.s(307.9f, 185.01f, 307.26f, 185.42f, 307.11f, 186.06f);
		path3.s(306.97f, 186.71f, 307.38f, 187.35f, 308.02f, 187.5f);
		path3.C(311.92f, 188.38f);
		path3.s(312.87f, 188.59f, 313.85f, 188.22f, 314.41f, 187.43f);
		path3.C(318.46f, 181.72f);
		path3.q();
		e_2.d(builder, path3.b, 0, brush5, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush6 = new b1_2(b4.h0_2.e(4289149693L));

		// Two contours: the outer loop returns to (316.01, 173.92) and q() closes it, then E
		// starts the inner one, whose x span of 301.25 to 324.95 sits inside the outer's 298.62 to
		// 327.58.
		b_2 path4 = ServiceLocator.createPathAt(316.01f, 173.92f);
		path4.s(308.89f, 172.32f, 301.83f, 176.78f, 300.22f, 183.89f);
		path4.s(298.62f, 191.0f, 303.08f, 198.07f, 310.19f, 199.68f);
		path4.s(317.3f, 201.28f, 324.37f, 196.82f, 325.98f, 189.71f);
		path4.s(327.58f, 182.6f, 323.12f, 175.53f, 316.01f, 173.92f);
		path4.q();
		// Here and in path6, path8 and path9, each E comes right after a q(), so a new contour
		// starts only once the previous one is closed.
		path4.E(302.57f, 184.42f);
		path4.s(303.88f, 178.6f, 309.66f, 174.95f, 315.48f, 176.26f);
		path4.s(321.3f, 177.58f, 324.95f, 183.36f, 323.64f, 189.18f);
		path4.s(322.32f, 195.0f, 316.54f, 198.65f, 310.72f, 197.34f);
		path4.s(304.9f, 196.02f, 301.25f, 190.24f, 302.57f, 184.42f);
		path4.q();
		e_2.d(builder, path4.b, 1, brush6, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush7 = new b1_2(b4.h0_2.e(4294967295L));

		b_2 path5 = ServiceLocator.createPathAt(29.75f, 164.51f);
		path5.s(28.51f, 156.65f, 33.87f, 149.27f, 41.72f, 148.03f);
		path5.C(70.6f, 143.45f);
		path5.s(78.45f, 142.21f, 85.83f, 147.57f, 87.08f, 155.42f);
		path5.C(91.65f, 184.3f);
		path5.s(92.9f, 192.15f, 87.54f, 199.53f, 79.68f, 200.78f);
		path5.C(50.81f, 205.35f);
		path5.s(42.95f, 206.6f, 35.57f, 201.24f, 34.33f, 193.38f);
		path5.C(29.75f, 164.51f);
		path5.q();
		e_2.d(builder, path5.b, 0, brush7, 0.75f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush8 = new b1_2(b4.h0_2.e(4278229246L));

		// The m_2 entries move only slightly from the preceding end point: 0.01 in x from (60.5,
		// 173.22) to (60.51, 173.22), and 0.02 from (59.69, 168.49) to the start (59.67, 168.49).
		ArrayList tmp1 = new ArrayList(32);
		tmp1.add( new n_2(59.67f, 168.49f) );
		tmp1.add( new k(58.37f, 168.72f, 57.49f, 169.96f, 57.72f, 171.27f) );
		tmp1.add( new k(57.95f, 172.57f, 59.19f, 173.45f, 60.5f, 173.22f) );
		tmp1.add( new m_2(60.51f, 173.22f) );
		tmp1.add( new k(61.81f, 172.99f, 62.69f, 171.75f, 62.46f, 170.44f) );
		tmp1.add( new k(62.23f, 169.14f, 60.99f, 168.26f, 59.69f, 168.49f) );
		tmp1.add( new m_2(59.67f, 168.49f) );
		tmp1.add( j_2.c );
		e_2.d(builder, tmp1, 0, brush8, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush9 = new b1_2(b4.h0_2.e(4278229246L));

		// Three contours, begun at (58.44, 161.4), then by E at (50.06, 176.26) and (61.3,
		// 177.84), each ending at its own start and closed by q().
		b_2 path6 = ServiceLocator.createPathAt(58.44f, 161.4f);
		path6.s(51.26f, 162.65f, 46.45f, 169.49f, 47.7f, 176.67f);
		path6.s(48.95f, 183.85f, 55.79f, 188.66f, 62.97f, 187.41f);
		path6.s(70.15f, 186.16f, 74.96f, 179.32f, 73.71f, 172.14f);
		path6.s(72.46f, 164.96f, 65.62f, 160.15f, 58.44f, 161.4f);
		path6.q();
		path6.E(50.06f, 176.26f);
		path6.s(49.04f, 170.38f, 52.97f, 164.79f, 58.85f, 163.76f);
		path6.s(64.73f, 162.74f, 70.32f, 166.67f, 71.34f, 172.55f);
		path6.s(71.66f, 174.38f, 71.5f, 176.18f, 70.95f, 177.82f);
		path6.s(68.16f, 175.78f, 64.57f, 174.83f, 60.89f, 175.47f);
		path6.s(57.21f, 176.11f, 54.15f, 178.22f, 52.22f, 181.09f);
		path6.s(51.14f, 179.73f, 50.38f, 178.09f, 50.06f, 176.26f);
		path6.q();
		path6.E(61.3f, 177.84f);
		path6.s(64.48f, 177.28f, 67.57f, 178.18f, 69.91f, 180.05f);
		path6.s(68.34f, 182.6f, 65.73f, 184.49f, 62.56f, 185.04f);
		path6.s(59.38f, 185.6f, 56.28f, 184.7f, 53.95f, 182.83f);
		path6.s(55.51f, 180.28f, 58.12f, 178.39f, 61.3f, 177.84f);
		path6.q();
		e_2.d(builder, path6.b, 1, brush9, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush10 = new b1_2(b4.h0_2.e(4294967295L));

		b_2 path7 = ServiceLocator.createPathAt(109.0f, 37.16f);
		path7.s(107.07f, 29.44f, 111.75f, 21.62f, 119.47f, 19.69f);
		path7.C(147.41f, 12.7f);
		path7.s(155.12f, 10.77f, 162.94f, 15.45f, 164.87f, 23.17f);
		path7.C(171.87f, 51.11f);
		path7.s(173.8f, 58.82f, 169.11f, 66.64f, 161.4f, 68.57f);
		path7.C(133.46f, 75.57f);
		path7.s(125.74f, 77.5f, 117.92f, 72.81f, 115.99f, 65.09f);
		path7.C(109.0f, 37.16f);
		path7.q();
		e_2.d(builder, path7.b, 0, brush10, 0.75f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush11 = new b1_2(b4.h0_2.e(4280135526L));

		// Same two-loop layout as path4 over a smaller span: outer loop from (139.12, 38.89),
		// inner loop from (137.52, 44.86).
		b_2 path8 = ServiceLocator.createPathAt(139.12f, 38.89f);
		path8.s(136.23f, 39.62f, 134.47f, 42.55f, 135.19f, 45.44f);
		path8.s(135.92f, 48.34f, 138.85f, 50.09f, 141.74f, 49.37f);
		path8.s(144.64f, 48.65f, 146.4f, 45.71f, 145.67f, 42.82f);
		path8.s(144.95f, 39.93f, 142.01f, 38.17f, 139.12f, 38.89f);
		path8.q();
		path8.E(137.52f, 44.86f);
		path8.s(137.12f, 43.25f, 138.1f, 41.62f, 139.7f, 41.22f);
		path8.s(141.31f, 40.82f, 142.94f, 41.8f, 143.34f, 43.4f);
		path8.s(143.74f, 45.01f, 142.77f, 46.64f, 141.16f, 47.04f);
		path8.s(139.55f, 47.44f, 137.93f, 46.47f, 137.52f, 44.86f);
		path8.q();
		e_2.d(builder, path8.b, 1, brush11, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);

		b1_2 brush12 = new b1_2(b4.h0_2.e(4280135526L));

		// The outer loop has 18 s calls and six C calls and ends back at (141.64, 31.19); the
		// inner loop from E at (140.11, 33.51) has the same counts.
		b_2 path9 = ServiceLocator.createPathAt(141.64f, 31.19f);
		path9.s(140.99f, 31.03f, 140.31f, 31.02f, 139.65f, 31.15f);
		path9.s(138.9f, 31.3f, 138.21f, 31.68f, 137.3f, 32.19f);
		path9.C(131.95f, 35.16f);
		path9.s(131.04f, 35.67f, 130.35f, 36.05f, 129.83f, 36.61f);
		path9.s(129.37f, 37.1f, 129.02f, 37.68f, 128.8f, 38.32f);
		path9.s(128.55f, 39.04f, 128.54f, 39.83f, 128.52f, 40.88f);
		path9.C(128.42f, 46.99f);
		path9.s(128.4f, 48.04f, 128.39f, 48.83f, 128.62f, 49.56f);
		path9.s(128.81f, 50.2f, 129.14f, 50.79f, 129.58f, 51.3f);
		path9.s(130.09f, 51.88f, 130.76f, 52.28f, 131.66f, 52.82f);
		path9.C(136.9f, 55.96f);
		path9.s(137.8f, 56.5f, 138.48f, 56.91f, 139.22f, 57.08f);
		path9.s(139.88f, 57.23f, 140.56f, 57.24f, 141.22f, 57.11f);
		path9.s(141.97f, 56.96f, 142.65f, 56.58f, 143.57f, 56.07f);
		path9.C(148.91f, 53.1f);
		path9.s(149.83f, 52.6f, 150.52f, 52.21f, 151.04f, 51.65f);
		path9.s(151.5f, 51.16f, 151.85f, 50.58f, 152.07f, 49.94f);
		path9.s(152.31f, 49.22f, 152.33f, 48.43f, 152.34f, 47.39f);
		path9.C(152.44f, 41.27f);
		path9.s(152.46f, 40.23f, 152.48f, 39.44f, 152.25f, 38.71f);
		path9.s(152.05f, 38.06f, 151.72f, 37.47f, 151.28f, 36.96f);
		path9.s(150.78f, 36.39f, 150.1f, 35.98f, 149.21f, 35.45f);
		path9.C(143.96f, 32.3f);
		path9.s(143.07f, 31.76f, 142.39f, 31.36f, 141.64f, 31.19f);
		path9.q();
		path9.E(140.11f, 33.51f);
		path9.s(140.44f, 33.44f, 140.78f, 33.45f, 141.11f, 33.52f);
		path9.s(141.43f, 33.6f, 141.76f, 33.78f, 142.87f, 34.45f);
		path9.C(147.83f, 37.42f);
		path9.s(148.93f, 38.08f, 149.25f, 38.29f, 149.47f, 38.54f);
		path9.s(149.69f, 38.79f, 149.86f, 39.09f, 149.96f, 39.41f);
		path9.s(150.05f, 39.73f, 150.06f, 40.11f, 150.04f, 41.4f);
		path9.C(149.95f, 47.18f);
		path9.s(149.92f, 48.47f, 149.9f, 48.85f, 149.79f, 49.16f);
		path9.s(149.69f, 49.48f, 149.51f, 49.77f, 149.28f, 50.02f);
		path9.s(149.05f, 50.26f, 148.73f, 50.46f, 147.6f, 51.09f);
		path9.C(142.55f, 53.89f);
		path9.s(141.42f, 54.52f, 141.09f, 54.69f, 140.76f, 54.76f);
		path9.s(140.43f, 54.82f, 140.09f, 54.81f, 139.76f, 54.74f);
		path9.s(139.43f, 54.66f, 139.1f, 54.48f, 137.99f, 53.82f);
		path9.C(133.04f, 50.85f);
		path9.s(131.93f, 50.18f, 131.61f, 49.98f, 131.39f, 49.72f);
		path9.s(131.17f, 49.47f, 131.01f, 49.17f, 130.91f, 48.85f);
		path9.s(130.81f, 48.53f, 130.8f, 48.15f, 130.82f, 46.86f);
		path9.C(130.92f, 41.09f);
		path9.s(130.94f, 39.79f, 130.96f, 39.42f, 131.07f, 39.1f);
		path9.s(131.18f, 38.78f, 131.35f, 38.49f, 131.58f, 38.24f);
		path9.s(131.81f, 38.0f, 132.13f, 37.8f, 133.26f, 37.18f);
		path9.C(138.31f, 34.37f);
		path9.s(139.44f, 33.74f, 139.78f, 33.57f, 140.11f, 33.51f);
		path9.q();
		e_2.d(builder, path9.b, 1, brush12, 1.0f, null, 1.0f, 0.0f, 0, 0, 4.0f, 14336);
		// Third f, balancing the three a calls before e() builds the result.
		builder.f();
		deniedProfileIcon = builder.e();
	}

}
