package d0;

import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.UseCaseConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Which use cases a camera holds, by use case id. An attached use case takes part in the capture
 * session; an active one (also attached or not) is one whose stream the camera feeds.
 */
public final class t2_2 {
    /**
     * Every use case the camera knows, by id, in the order they were added.
     */
    public final Map<String, Entry> b = new LinkedHashMap<>();

    /**
     * True when the use case with this id is attached.
     */
    public boolean f(String useCaseId) {
        Entry entry = b.get(useCaseId);
        return entry != null && entry.attached;
    }

    /**
     * The configs of the attached use cases.
     */
    public Collection<UseCaseConfig<?>> c() {
        Collection<UseCaseConfig<?>> configs = new ArrayList<>();
        for (Entry entry : b.values()) {
            if (entry.attached) {
                configs.add(entry.useCaseConfig);
            }
        }
        return configs;
    }

    /**
     * The session configs of the attached use cases.
     */
    public Collection<SessionConfig> b() {
        Collection<SessionConfig> configs = new ArrayList<>();
        for (Entry entry : b.values()) {
            if (entry.attached) {
                configs.add(entry.sessionConfig);
            }
        }
        return configs;
    }

    /**
     * One use case's configs and whether it is attached and active.
     */
    public static final class Entry {
        public final SessionConfig sessionConfig;
        public final UseCaseConfig<?> useCaseConfig;
        public boolean attached;
        public boolean active;

        public Entry(SessionConfig sessionConfig, UseCaseConfig<?> useCaseConfig) {
            this.sessionConfig = sessionConfig;
            this.useCaseConfig = useCaseConfig;
        }
    }
}
