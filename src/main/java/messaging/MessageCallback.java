package messaging;

/**
 * A view that can show a message to the user; androidx.activity.f_2.g hands it the text of a string
 * resource (the no-connection message of the presenters).
 */
public interface MessageCallback {
    void onMessage(String message);
}
