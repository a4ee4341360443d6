package event;

/** Posted when the Wi-Fi remote is left with the back key. */
public class BackEvent {
}
