/*
 * Carries a sensitive flag and a view id, and through a(tl) builds a jl from them and hands it to
 * the given builder via I.
 */
package consent.settings;

import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.k10;
import com.google.android.gms.internal.ads.lo1;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.ads.wj;

public final class SensitivityState implements wj {

    public final boolean sensitive;
    public final int viewId;

    public SensitivityState(boolean sensitive, SensitivityManager manager) {
        this.sensitive = sensitive;
        // viewId is copied as an int, so later changes to the manager's viewId do not reach this
        // object.
        this.viewId = manager.viewId;
    }

    @Override
    public void a(tl builder) {
        // Read only for its side effect of loading k10; the value is unused.
        int ignored = k10.o0;

        lo1 detailsBuilder = jl.A();
        boolean sensitizeAds = ((jl) detailsBuilder.m).z();
        // B is called only when the flag differs from what z reports.
        if (sensitizeAds != sensitive) {
            detailsBuilder.b();
            ((jl) detailsBuilder.m).B(sensitive);
        }
        detailsBuilder.b();
        ((jl) detailsBuilder.m).C(viewId);
        jl sensitivityDetails = (jl) detailsBuilder.c();

        builder.b();
        ((ul) builder.m).I(sensitivityDetails);
    }

    public SensitivityState(int viewId, boolean sensitive) {
        this.sensitive = sensitive;
        this.viewId = viewId;
    }
}
