/*
 * Stand-in for the ads SDK's ad request builder.
 */
package com.google.android.gms.internal.ads;

public final class tl extends lo1 {

    public tl() {
        super(new ul());
    }
}
