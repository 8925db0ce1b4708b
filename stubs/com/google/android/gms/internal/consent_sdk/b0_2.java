/*
 * Stand-in for the consent SDK's device checks: whether this is an emulator, and this device's id.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class b0_2 {

    public static boolean d() {
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.startsWith("ranchu")
                || Build.HARDWARE.startsWith("goldfish");
    }

    public static String a(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
