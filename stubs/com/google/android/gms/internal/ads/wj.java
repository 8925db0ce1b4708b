/*
 * Stand-in for the ads SDK's hook that adds to an ad request as it is built.
 */
package com.google.android.gms.internal.ads;

public interface wj {
    void a(tl builder);
}
