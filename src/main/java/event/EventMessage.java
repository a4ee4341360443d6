/*
 * Immutable carrier posted on the event bus, with public final fields.
 */
package event;

/**
 * Event-bus message. type names the sender or topic ("progressbar", "CommonActivity"), key the
 * subject (a MediaType, "playState", "photoList", "wifi_state", "addWebsite") and value the payload.
 */
public class EventMessage {
    public final String type;
    public final Object key;
    public final Object value;

    public EventMessage(Object key, Object value) {
        // The two-argument form fills type with "" for a message sent without a sender or topic.
        this("", key, value);
    }

    public EventMessage(String type, Object key, Object value) {
        this.type = type;
        this.key = key;
        this.value = value;
    }
}
