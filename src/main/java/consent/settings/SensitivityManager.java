/*
 * Reports and sets content sensitivity on a view found by viewId inside a hosting Activity, and
 * builds SensitivityState objects carrying viewId and a test-device flag. Which methods can run
 * depends on the constructor: the Context one fills holder with an empty id list and stores the
 * application context for createState, while the content-sensitivity methods cast holder to
 * Activity.
 */
package consent.settings;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;

import collections.Errors;

import com.google.android.gms.internal.consent_sdk.b0_2;

import java.util.ArrayList;

import text.Strings;

public final class SensitivityManager {

    /**
     * Id passed to findViewById; stays 0 unless set from outside, and is copied into each
     * SensitivityState.
     */
    public int viewId;
    // Either the list of test device ids or the hosting Activity, depending on the constructor used.
    public Object holder;
    public Object appContext;

    public SensitivityManager(Context context) {
        viewId = 0;
        holder = new ArrayList<String>();
        appContext = context.getApplicationContext();
    }

    /**
     * The flag is true whenever b0_2.d() returns true; otherwise it is whether holder's list
     * contains the id b0_2.a gives for appContext, so an empty list gives false.
     */
    public SensitivityState createState() {
        boolean isTestDevice;
        if (b0_2.d()) {
            isTestDevice = true;
        } else {
            String id = b0_2.a((Context) this.appContext);
            isTestDevice = ((ArrayList) this.holder).contains(id);
        }
        return new SensitivityState(isTestDevice, this);
    }

    public int getContentSensitivity() {
        int viewId = this.viewId;
        // Only API 35 and up look up the view; older devices get the fixed value 2, while
        // setContentSensitivity reports an illegal state instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View view = ((Activity) this.holder).findViewById(viewId);
            if (view != null) {
                return view.getContentSensitivity();
            }
            Errors.illegalArgument(Strings.join(viewId, "FlutterView with ID ", "not found"));
            return 0;
        }
        return View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
    }

    public void setContentSensitivity(int contentSensitivity) {
        int viewId = this.viewId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            View view = ((Activity) this.holder).findViewById(viewId);
            if (view != null) {
                // An equal value returns early, skipping setContentSensitivity and invalidate.
                if (view.getContentSensitivity() == contentSensitivity) {
                    return;
                }
                view.setContentSensitivity(contentSensitivity);
                view.invalidate();
                return;
            }
            Errors.illegalArgument(Strings.join(viewId, "FlutterView with ID ", "not found"));
            return;
        }
        Errors.illegalState("isSupported() should be called before attempting to set content sensitivity as it is not supported on this device.");
    }

    /**
     * Leaves holder and appContext null and viewId 0.
     */
    public SensitivityManager() {}
}
