/*
 * Lets host tests check IR output: code that sends IR gets a manager that claims an emitter, and
 * each transmit appends to two parallel lists, where entry i of frequencies belongs to entry i of
 * patterns.
 */
package com.ixsavo.control.tv.code.util;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

/**
 * Host stand-in for the phone's IR emitter (Robolectric has none): a shadow of ConsumerIrManager
 * that reports an emitter and records each transmit (carrier frequency and pattern). Registered
 * for every Robolectric run in src/test/resources/robolectric.properties (shadows=).
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {
    public final List<Integer> frequencies = new ArrayList<>();
    public final List<int[]> patterns = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        return true;
    }

    @Implementation
    protected synchronized void transmit(int carrierFrequency, int[] pattern) {
        frequencies.add(carrierFrequency);
        // A copy, so later changes to the caller's array don't alter what was recorded.
        patterns.add(pattern.clone());
    }
}
