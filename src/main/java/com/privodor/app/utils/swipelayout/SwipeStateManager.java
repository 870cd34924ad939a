package com.privodor.app.utils.swipelayout;

import app.ui.swipe.SwipeStateHandler;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the swipe state of each list row by its key (the adapter position as text), so a recycled
 * row view shows the state of the row it now holds. With enabled set, opening one row closes the
 * others (SwipeStateHandler).
 */
public final class SwipeStateManager {
    public final Map<String, Integer> states = Collections.synchronizedMap(new HashMap<>());
    public final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<>());
    public final Object lock = new Object();
    public boolean enabled;

    /** Gives layout the row key: it shows the state kept for the key and reports its changes. */
    public void bind(SwipeRevealLayout layout, String key) {
        layouts.values().remove(layout);
        layouts.put(key, layout);
        layout.setSwipeStateListener(new SwipeStateHandler(this, key, layout));
        Integer state = states.get(key);
        if (state != null && (state == SwipeRevealLayout.STATE_OPEN || state == SwipeRevealLayout.STATE_OPENING)) {
            layout.open(false);
        } else {
            states.put(key, SwipeRevealLayout.STATE_CLOSE);
            layout.close(false);
        }
    }

    /** Closes the row of key, at once. */
    public void closeLayout(String key) {
        states.put(key, SwipeRevealLayout.STATE_CLOSE);
        SwipeRevealLayout layout = layouts.get(key);
        if (layout != null) {
            layout.close(false);
        }
    }
}
