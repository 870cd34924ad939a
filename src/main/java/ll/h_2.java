package ll;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executors: c runs background work on up to four threads that end when idle.
 */
public final class h_2 {
    public static final Executor c = background();

    private h_2() {
    }

    private static Executor background() {
        ThreadPoolExecutor executor = new ThreadPoolExecutor(4, 4, 3, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
}
