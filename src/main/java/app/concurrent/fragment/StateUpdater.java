/*
 * Applies a stored index and mode to a StateController when run, and calls onStateChanged at most
 * once per run.
 */
package app.concurrent.fragment;

public final class StateUpdater implements Runnable {
    public final StateController owner;
    public final int index;
    public final int mode;

    public StateUpdater(StateController stateController, int i, int i2) {
        this.owner = stateController;
        this.index = i;
        this.mode = i2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StateController owner = this.owner;
        int index = this.index;
        int mode = this.mode;
        // Store both values and notify only if at least one of them changed
        boolean changed = false;
        if (owner.index != index) {
            owner.index = index;
            changed = true;
        }
        if (owner.mode != mode) {
            owner.mode = mode;
            changed = true;
        }
        if (changed) {
            // Example: an owner at index 2 and mode 0 with an updater for (2, 1) changes only the
            // mode and notifies once; running the updater again changes nothing and stays silent.
            owner.onStateChanged();
        }
    }
}
