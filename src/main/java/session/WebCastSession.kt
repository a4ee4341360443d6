/*
 * One shared slot for the whole process; close() empties it, so readers must expect null.
 */
package session

import model.ResourceRequest

/** The web video being cast to the TV, from its choice in the browser until the cast ends. */
class WebCastSession {
    companion object {
        @JvmField
        var current: ResourceRequest? = null

        fun close() {
            current = null
        }
    }
}
