/*
 * Keeps a last score and a readiness flag in static, process-wide fields.
 */
package app.home.fragment;

public final class ScoreCache {
    public static Integer lastScore;
    public static boolean scoreReady;
}
