/*
 * Tests, under Robolectric, how SensitivityManager reads and sets the content sensitivity of the
 * view with its viewId inside its holder activity. They cover the no-op on an equal value, the
 * errors for a missing view and for API levels below 35, and how createState flags the device once
 * its id is in the holder list. Two more tests check that SensitivityState writes its flag and
 * view id into an ad request builder, and that copying ConsentOptions keeps the same state object.
 */
package consent.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.jl;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.ul;
import com.google.android.gms.internal.consent_sdk.b0_2;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ConsentSettingsTest {

    private Activity activity;
    private View view;
    private SensitivityManager manager;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so its content view exists
        // and can be found by id.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new View(activity);
        view.setId(5);
        activity.setContentView(view);
        // Setting holder and viewId directly points every test at view 5 in this activity.
        manager = new SensitivityManager(activity);
        manager.holder = activity;
        manager.viewId = 5;
    }

    @Test
    public void readsAndSetsTheViewsSensitivity() {
        manager.setContentSensitivity(View.CONTENT_SENSITIVITY_SENSITIVE);
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, view.getContentSensitivity());
        assertEquals(View.CONTENT_SENSITIVITY_SENSITIVE, manager.getContentSensitivity());
    }

    @Test
    public void equalValueLeavesTheViewUntouched() {
        // A one-element array lets the anonymous view's method change the count, since captured
        // locals must be effectively final.
        int[] invalidations = {0};
        View counted = new View(activity) {
            @Override
            public void invalidate() {
                invalidations[0]++;
                super.invalidate();
            }
        };
        counted.setId(6);
        activity.addContentView(counted, new ViewGroup.LayoutParams(1, 1));
        manager.viewId = 6;
        // Counting from here ignores any invalidations caused by attaching the view.
        int before = invalidations[0];
        // Setting the value the view already has must not invalidate it; the different value that
        // follows must cause exactly one invalidation.
        manager.setContentSensitivity(counted.getContentSensitivity());
        assertEquals(before, invalidations[0]);
        manager.setContentSensitivity(View.CONTENT_SENSITIVITY_NOT_SENSITIVE);
        assertEquals(before + 1, invalidations[0]);
    }

    @Test
    public void missingViewIsAnIllegalArgument() {
        manager.viewId = 7;
        IllegalArgumentException read =
                assertThrows(IllegalArgumentException.class, manager::getContentSensitivity);
        // The id is joined straight onto "not found" with no space, so id 7 reads "ID 7not found".
        assertEquals("FlutterView with ID 7not found", read.getMessage());
        assertThrows(IllegalArgumentException.class, () -> manager.setContentSensitivity(1));
    }

    @Test
    public void belowApi35ReadGivesTwoAndSetIsIllegal() {
        // SDK_INT is forced to 34 and restored in finally, so later tests in the same run see the
        // real level.
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            // At level 34 a read answers 2 instead of asking the view, while a write throws
            // IllegalStateException.
            assertEquals(2, manager.getContentSensitivity());
            IllegalStateException set =
                    assertThrows(IllegalStateException.class, () -> manager.setContentSensitivity(1));
            assertTrue(set.getMessage().startsWith("isSupported() should be called"));
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void createStateFlagsThisDeviceOnceItsIdIsListed() {
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's secure settings now hold the id that b0_2.a reads back.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        SensitivityManager creator = new SensitivityManager(context);
        creator.viewId = 9;
        // While the holder list lacks this device's id, the state is not sensitive and keeps view
        // id 9.
        SensitivityState state = creator.createState();
        assertFalse(state.sensitive);
        assertEquals(9, state.viewId);

        ((ArrayList<String>) creator.holder).add(b0_2.a(context));
        // Once the holder list has this device's id, a new state comes out flagged.
        assertTrue(creator.createState().sensitive);
    }

    @Test
    public void stateAppliesFlagAndViewIdToTheRequest() {
        tl builder = new tl();
        // a fills the builder: m holds a ul, whose jl gets the flag from B and the view id from C.
        new SensitivityState(9, true).a(builder);
        jl sensitivity = ((ul) builder.m).sensitivity;
        assertTrue(sensitivity.z());
        assertEquals(9, sensitivity.viewId);
    }

    @Test
    public void copySharesTheState() {
        ConsentOptions options = new ConsentOptions();
        options.enabled = true;
        options.token = "token";
        options.state = new SensitivityState(1, false);
        // The copy constructor carries each field over, but the state is the same object, so a
        // change to it shows through both.
        ConsentOptions copy = new ConsentOptions(options);
        assertTrue(copy.enabled);
        assertEquals("token", copy.token);
        assertSame(options.state, copy.state);
    }
}
