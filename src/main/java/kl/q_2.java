package kl;

import java.util.concurrent.Callable;

/**
 * Builds a new channel for its provider.
 */
public final class q_2 implements Callable<np.m0_2> {
    public final r_2 a;

    public q_2(r_2 a) {
        this.a = a;
    }

    @Override
    public np.m0_2 call() {
        return new np.m0_2();
    }
}
