/*
 * Stand-in for the consent SDK's consent-info class, which StandardCodec sends by hash code.
 */
package com.google.android.gms.internal.consent_sdk;

public final class m_2 {
}
