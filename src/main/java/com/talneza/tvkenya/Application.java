/*
 * Holds a process-wide flag that StreamActivity checks before starting playback itself.
 */
package com.talneza.tvkenya;

public class Application extends android.app.Application {
    public static boolean autoplayDone = false;
}
