package app.events;

/** Posted on the event bus when the trailer player (YoutubeActivity) closes. */
public final class PlayerClosedEvent {
}
