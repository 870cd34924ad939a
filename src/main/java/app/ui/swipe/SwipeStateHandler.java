/*
 * Records each swipe row's state in a shared manager under the row's key. When the manager is
 * enabled and more than one recorded state is 2 or 3, it sets every other key's state to 0 and
 * closes every other layout with animation.
 */
package app.ui.swipe;

import com.privodor.app.utils.swipelayout.SwipeRevealLayout;
import com.privodor.app.utils.swipelayout.SwipeStateManager;

import java.util.Map;

public final class SwipeStateHandler implements SwipeRevealLayout.SwipeStateListener {
    public final SwipeStateManager manager;
    public final String key;
    public final SwipeRevealLayout layout;

    public void onStateChanged(int state) {
        SwipeStateManager m = this.manager;
        String id = this.key;
        SwipeRevealLayout subject = this.layout;
        // The state is recorded even when the manager is disabled, so the map is already up to
        // date if the manager is enabled later.
        m.states.put(id, state);
        if (!m.enabled) return;
        synchronized (m.lock) {
            // For example, states {a:2, b:3, c:0} with key a give a count of 2. Then b and c are
            // set to 0, and every layout except a's is closed.
            int openCount = 0;
            for (int s : m.states.values())
                if (s == 2 || s == 3)
                    openCount ++;
            if (openCount > 1)
                closeOthers(m, id, subject);
        }
    }
    public void closeOthers (SwipeStateManager m, String id, SwipeRevealLayout subject) {
        for (Map.Entry<String, Integer> entry : m.states.entrySet()) {
            String k = entry.getKey();
            if (!k.equals(id)) {
                entry.setValue(0);
            }
        }
        // Layouts are compared by reference, not by key. close(true) is called on every other
        // layout, including ones that are already closed.
        for (SwipeRevealLayout layout : m.layouts.values()) {
            if (layout != subject) {
                layout.close(true);
            }
        }
    }

    public SwipeStateHandler(SwipeStateManager manager, String key, SwipeRevealLayout layout) {
        this.manager = manager;
        this.key = key;
        this.layout = layout;
    }
}
