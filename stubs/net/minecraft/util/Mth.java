// Stand-in for Minecraft 1.20.1 (net.minecraft.util.Mth): the maths helpers the mod calls.
package net.minecraft.util;

public final class Mth {
    private Mth() {}

    public static double m_14008_(double value, double min, double max) { return value < min ? min : Math.min(value, max); }

    public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }

    /**
     * Exact sine and cosine here, while Minecraft reads both from a lookup table, so results can
     * differ slightly.
     */
    public static float m_14031_(float radians) { return (float) Math.sin(radians); }

    public static float m_14089_(float radians) { return (float) Math.cos(radians); }

    public static double m_14136_(double y, double x) { return Math.atan2(y, x); }

    public static float m_14177_(float degrees) {
        float d = degrees % 360.0F;
        if (d >= 180.0F) d -= 360.0F;
        if (d < -180.0F) d += 360.0F;
        return d;
    }

    public static float m_14148_(float current, float target, float maxStep) {
        float delta = m_14177_(target - current);
        return current + m_14036_(delta, -maxStep, maxStep);
    }

    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
}
