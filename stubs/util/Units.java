// Stand-in for the player library's time unit helpers.
package util;

public final class Units {
    public static final long TIME_UNSET = -9223372036854775807L;

    private Units() {}

    // Milliseconds to microseconds; the "unset" marker passes through unchanged.
    public static long toMicros(long ms) {
        return ms == TIME_UNSET ? TIME_UNSET : ms * 1000;
    }
}
