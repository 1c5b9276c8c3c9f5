// Stand-in for a session helper of an outside library: holds nothing, so releasing it frees nothing.
package session;

public final class LifecycleHelper {

    public void release() {
    }
}
