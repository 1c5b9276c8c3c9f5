// Stand-in for the UMP consent SDK's background executor.
package consent;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentExecutor implements Executor {

    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "consent");
        t.setDaemon(true);
        return t;
    });

    /** Runs {@code task} on a background thread. */
    @Override
    public void execute(Runnable task) {
        thread.execute(task);
    }
}
