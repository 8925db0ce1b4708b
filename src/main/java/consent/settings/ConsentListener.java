/*
 * Callback with one method that receives an m_2 instance.
 */
package consent.settings;

import com.google.android.gms.internal.consent_sdk.m_2;

public interface ConsentListener {
    void onConsentInfo(m_2 info);
}
