/*
 * Immutable event that holds one flag, set when it is built.
 */
package com.screen.mirroring.tv.cast.remote;

/** Asks the screens that subscribe to it to close when finish is true. */
public class FinishEvent {
    public final boolean finish;

    public FinishEvent(boolean finish) {
        this.finish = finish;
    }
}
