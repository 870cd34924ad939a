package app.events;

/** Holds the callback that the list and ad dispatchers implement: an event handed to one listener. */
public interface AdCallbackRegistry {
    /** An event for one listener. */
    interface AdLoadedCallback {
        void invoke(Object listener);
    }
}
