/*
 * A single function object whose kind selects among unrelated conversions: a random int, logging
 * of billing handler failures, filtering for WorkElement, ignoring Result values, canonical path
 * keys, an empty list for a Context, and formatting a preference entry as a text line. Any
 * Throwable, checked or not, leaves through sneakyThrow unchanged, including a ClassCastException
 * when obj has the wrong type for the kind.
 */
package util.sequence;

import android.content.Context;
import android.util.Log;

import billing.ResultBridge;
import billing.ResultChannel;
import billing.ResultRelay;

import calls.Outcome;

import collections.EmptyValues;

import elements.Element;

import files.PathKey;

import java.io.File;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import prefs.PrefKey;

import random.RandomSource;

import work.WorkElement;

public final class BillingCallback implements Function1 {
    /**
     * Fixed at construction; any value outside 0 to 10 takes the map-entry formatting branch.
     */
    public final int kind;

    public BillingCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // A null check only; the argument does not affect the result, which ranges
                    // from 65536 to Integer.MAX_VALUE.
                    obj.getClass();
                    return RandomSource.DEFAULT.current().nextInt(2147418112) + 65536;
                }
                case 1: {
                    // Cases 1 to 3 log only when the outcome holds a failure, under the
                    // IN_APP_PURCHASE tag with the handler's name, and return Unit either way.
                    Throwable failure = ((Outcome) obj).failure;
                    if (failure != null) {
                        Log.e("IN_APP_PURCHASE", "userSelectedalternativeBilling handler error: " + failure);
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    Throwable failure = ((Outcome) obj).failure;
                    if (failure != null) {
                        Log.e("IN_APP_PURCHASE", "onBillingServiceDisconnected handler error: " + failure);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    Throwable failure = ((Outcome) obj).failure;
                    if (failure != null) {
                        Log.e("IN_APP_PURCHASE", "onPurchaseUpdated handler error: " + failure);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Element element = (Element) obj;
                    if (element instanceof WorkElement) {
                        return element;
                    }
                    return null;
                }
                case 5: {
                    // The Result is cast but never read, so a non-Result argument still fails the
                    // cast.
                    Result result = (Result) obj;
                    return null;
                }
                case 6: {
                    Result result = (Result) obj;
                    // Static reads in cases 6 to 8 only load their classes; the values are unused.
                    int code = ResultRelay.code;
                    return null;
                }
                case 7: {
                    Result result = (Result) obj;
                    int code = ResultBridge.code;
                    return null;
                }
                case 8: {
                    Result result = (Result) obj;
                    int code = ResultChannel.code;
                    return null;
                }
                case 9: {
                    File file = (File) obj;
                    file.getClass();
                    // getCanonicalFile can throw IOException; it resolves the path first, so two
                    // File objects naming the same file by different paths give the same path
                    // text.
                    String absolutePath = file.getCanonicalFile().getAbsolutePath();
                    absolutePath.getClass();
                    return new PathKey(absolutePath);
                }
                case 10: {
                    Context context = (Context) obj;
                    context.getClass();
                    // The Context is only null-checked.
                    return EmptyValues.LIST;
                }
                default: {
                    Map.Entry entry = (Map.Entry) obj;
                    entry.getClass();
                    Object value = entry.getValue();
                    String text;
                    // Byte arrays are spelled out element by element, since String.valueOf on an
                    // array would not show its contents.
                    if (value instanceof byte[]) {
                        byte[] bytes = (byte[]) value;
                        StringBuilder builder = new StringBuilder();
                        builder.append("[");
                        int count = 0;
                        for (byte b : bytes) {
                            // The separator goes before every element but the first, so bytes {1,
                            // -2} give "[1, -2]" and an empty array gives "[]".
                            if (++count > 1) {
                                builder.append(", ");
                            }
                            builder.append(String.valueOf(b));
                        }
                        builder.append("]");
                        text = builder.toString();
                    } else {
                        text = String.valueOf(entry.getValue());
                    }
                    // The key is cast to PrefKey; the line is two spaces, its name, " = " and the
                    // text.
                    return "  " + ((PrefKey) entry.getKey()).name + " = " + text;
                }
            }
        } catch (Throwable thrown) {
            // Written as a throw so the compiler sees the path end; sneakyThrow itself does the
            // throwing.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from getCanonicalFile) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
