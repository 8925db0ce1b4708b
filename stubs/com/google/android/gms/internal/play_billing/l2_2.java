/*
 * Stand-in for the billing library's text helper.
 */
package com.google.android.gms.internal.play_billing;

public final class l2_2 {

    public static String n(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
