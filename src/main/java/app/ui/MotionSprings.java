package app.ui;

public final class MotionSprings {
    public static final MotionSprings INSTANCE = new MotionSprings();
    public static final u1.y0_2 spatialDefault = u1.c_2.w(0.9F, 700.0F, null, 4);
    public static final u1.y0_2 spatialFast = u1.c_2.w(0.9F, 1400.0F, null, 4);
    public static final u1.y0_2 spatialSlow = u1.c_2.w(0.9F, 300.0F, null, 4);
    public static final u1.y0_2 effectsDefault = u1.c_2.w(1.0F, 1600.0F, null, 4);
    public static final u1.y0_2 effectsFast = u1.c_2.w(1.0F, 3800.0F, null, 4);
    public static final u1.y0_2 effectsSlow = u1.c_2.w(1.0F, 800.0F, null, 4);
}
