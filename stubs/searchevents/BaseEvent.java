/*
 * Stand-in for the bill-pay vendor SDK's BaseEvent (package `searchevents`, served by no
 * registry): an event the SDK posts on the event bus, of one kind.
 */
package searchevents;

public class BaseEvent {
    private final EventType type;

    public BaseEvent(EventType type) {
        this.type = type;
    }

    public EventType getType() {
        return type;
    }
}
