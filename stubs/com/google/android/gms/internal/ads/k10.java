/*
 * Stand-in for an ads SDK settings class.
 */
package com.google.android.gms.internal.ads;

public final class k10 {
    public static int o0;
}
