/*
 * Stand-in for the ads SDK's message builder: m is the message under construction.
 */
package com.google.android.gms.internal.ads;

public class lo1 {

    public Object m;

    public lo1(Object m) {
        this.m = m;
    }

    // Readies the message for change.
    public void b() {
        // Messages here are never frozen, so there is nothing to do.
    }

    // Returns the built message.
    public Object c() {
        return m;
    }
}
