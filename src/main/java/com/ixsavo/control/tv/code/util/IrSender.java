/*
 * Decodes a Base64 key code into a carrier frequency and an on/off pattern and sends it through
 * ConsumerIrManager. It returns false only when there is no IR manager or emitter.
 */
package com.ixsavo.control.tv.code.util;

import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.util.Base64;

/**
 * Sends one key code of a key file through the phone's IR emitter. A code is Base64 of
 * "frequency,on,off,on,..." (carrier in Hz, then the pattern in microseconds).
 */
public final class IrSender {

    public static boolean send(Context context, String code) {
        ConsumerIrManager irManager = (ConsumerIrManager) context.getSystemService(Context.CONSUMER_IR_SERVICE);
        if (irManager == null || !irManager.hasIrEmitter()) {
            return false;
        }
        // A decoded "40000,100,200" gives frequency 40000 and pattern [100, 200]; a part that is
        // not a number throws NumberFormatException, which is not caught here.
        String[] parts = new String(Base64.decode(code, Base64.DEFAULT)).trim().split(",");
        int[] pattern = new int[parts.length - 1];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = Integer.parseInt(parts[i + 1].trim());
        }
        irManager.transmit(Integer.parseInt(parts[0].trim()), pattern);
        return true;
    }
}
