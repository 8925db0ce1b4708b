/*
 * Stand-in for the ads SDK's content-sensitivity message: a flag and a view id.
 */
package com.google.android.gms.internal.ads;

public final class jl {

    public boolean flag;
    public int viewId;

    public static lo1 A() {
        return new lo1(new jl());
    }

    public boolean z() {
        return flag;
    }

    public void B(boolean flag) {
        this.flag = flag;
    }

    public void C(int viewId) {
        this.viewId = viewId;
    }
}
