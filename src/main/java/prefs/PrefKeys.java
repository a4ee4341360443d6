package prefs;

/** Preference keys. */
public final class PrefKeys {
    /** Switch: the reconnect dialog restarts TV discovery before it lists the TVs. */
    public static final String discoveryKey = "reconnect_restart_discovery";
}
