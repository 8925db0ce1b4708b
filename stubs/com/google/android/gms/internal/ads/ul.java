/*
 * Stand-in for the ads SDK's ad request message, which keeps a content-sensitivity message.
 */
package com.google.android.gms.internal.ads;

public final class ul {

    public jl sensitivity;

    public void I(jl sensitivity) {
        this.sensitivity = sensitivity;
    }
}
