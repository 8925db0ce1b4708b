/*
 * Tests, under Robolectric, the sequence helpers: FlexSequence's two iterator kinds,
 * OnceSequence's single use, toList's result for each size, and SourceIterable's independent
 * loops. They also cover BillingCallback, built with an int: logging only failed outcomes,
 * converting elements, results, files and contexts, and formatting preference entries.
 */
package util.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import calls.Outcome;

import collections.EmptyValues;

import elements.Element;

import files.PathKey;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import prefs.PrefKey;

import sources.Source;

import work.WorkElement;

@RunWith(RobolectricTestRunner.class)
public class SequenceTest {

    /**
     * Returns a Sequence whose lambda gives a fresh iterator on each call, so it can be walked
     * more than once.
     */
    private static Sequence of(Object... values) {
        return () -> Arrays.asList(values).iterator();
    }

    @Test
    public void flexSequenceGivesFreshRandomIteratorsOrItsSource() {
        // Built with 0, each iterator call gives a new iterator of integers of at least 65536 that
        // refuses remove; built with 1, it returns the iterator it was given every time.
        FlexSequence random = new FlexSequence(0, new BillingCallback(0));
        Iterator first = random.iterator();
        assertNotSame(first, random.iterator());
        for (int i = 0; i < 3; i++) {
            assertTrue(first.hasNext());
            assertTrue((Integer) first.next() >= 65536);
        }
        assertThrows(UnsupportedOperationException.class, first::remove);

        Iterator source = Collections.emptyIterator();
        FlexSequence shared = new FlexSequence(1, source);
        assertSame(source, shared.iterator());
        assertSame(source, shared.iterator());
    }

    @Test
    public void onceSequenceHandsOutOneIterator() {
        OnceSequence once = new OnceSequence(of("a"));
        assertEquals("a", once.iterator().next());
        // A second call to iterator must throw IllegalStateException.
        assertThrows(IllegalStateException.class, once::iterator);
    }

    @Test
    public void toListBySize() {
        // Empty input returns the shared empty list itself, one item gives a singleton list, and
        // three items give an ArrayList.
        assertSame(EmptyValues.LIST, SequenceHelper.toList(of()));
        assertEquals(Collections.singletonList("a"), SequenceHelper.toList(of("a")));
        List three = SequenceHelper.toList(of("a", "b", "c"));
        assertTrue(three instanceof ArrayList);
        assertEquals(Arrays.asList("a", "b", "c"), three);
    }

    @Test
    public void sourceIterableLoopsIndependently() {
        SourceIterable iterable = new SourceIterable(new Source("a", "b"));
        List<Object> seen = new ArrayList<>();
        // Each loop gets its own iterator, so the inner loop leaves the outer position alone, and
        // two values give four pairs.
        for (Object outer : iterable) {
            for (Object inner : iterable) {
                seen.add("" + outer + inner);
            }
        }
        assertEquals(Arrays.asList("aa", "ab", "ba", "bb"), seen);
        Iterator ended = iterable.iterator();
        ended.next();
        ended.next();
        assertThrows(java.util.NoSuchElementException.class, ended::next);
    }

    @Test
    public void failedOutcomeIsLoggedAndSuccessIsNot() {
        // A success returns Unit and logs nothing under the tag; a failure logs the handler error
        // followed by the exception's text.
        assertSame(Unit.INSTANCE, new BillingCallback(2).invoke(new Outcome(null)));
        assertTrue(ShadowLog.getLogsForTag("IN_APP_PURCHASE").isEmpty());
        new BillingCallback(1).invoke(new Outcome(new RuntimeException("boom")));
        assertEquals(
                "userSelectedalternativeBilling handler error: java.lang.RuntimeException: boom",
                ShadowLog.getLogsForTag("IN_APP_PURCHASE").get(0).msg);
    }

    @Test
    public void conversionsByKind() throws Exception {
        WorkElement work = new WorkElement();
        // Built with 4, it returns a WorkElement itself and null for any other element.
        assertSame(work, new BillingCallback(4).invoke(work));
        assertNull(new BillingCallback(4).invoke(new Element() {}));

        // The boxed Result is made by reflection; built with 6, it returns null for it and throws
        // ClassCastException for a plain string.
        Object result = kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, "value");
        assertNull(new BillingCallback(6).invoke(result));
        assertThrows(ClassCastException.class, () -> new BillingCallback(6).invoke("value"));

        File file = new File(".");
        // Built with 9, it keys a file by its canonical path.
        assertEquals(file.getCanonicalPath(), ((PathKey) new BillingCallback(9).invoke(file)).path);

        // Built with 10, it maps a context to the shared empty list.
        assertSame(EmptyValues.LIST, new BillingCallback(10).invoke(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void prefEntryFormatting() {
        BillingCallback format = new BillingCallback(11);
        // Byte arrays print as their list of signed values and other values as their text, after
        // two spaces and the key's name.
        assertEquals("  key = [1, -2]",
                format.invoke(new AbstractMap.SimpleEntry<>(new PrefKey("key"), new byte[] {1, -2})));
        assertEquals("  key = text",
                format.invoke(new AbstractMap.SimpleEntry<>(new PrefKey("key"), "text")));
    }
}
