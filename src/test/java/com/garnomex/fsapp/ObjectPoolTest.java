/*
 * Plain JUnit tests for ObjectPool(size, mode). It keeps at most size released objects, hands back
 * the most recently released one first, returns null when empty and false when a release finds it
 * full. Mode 1 throws on a second release of the same instance, mode 0 stores it again, and a size
 * of 0 is rejected in both modes.
 */
package com.garnomex.fsapp;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import pool.ObjectPool;

public class ObjectPoolTest {

    @Test
    public void keepsUpToItsSizeAndHandsOutTheLastReleasedFirst() {
        // Capacity and last-in-first-out order are checked the same way for both modes.
        for (int mode : new int[] {0, 1}) {
            ObjectPool pool = new ObjectPool(2, mode);
            Object a = new Object();
            Object b = new Object();
            assertNull(pool.acquire());
            assertTrue(pool.release(a));
            assertTrue(pool.release(b));
            // A third release into a pool of size 2 returns false and the object is not kept; the
            // acquires below return only b and a.
            assertFalse(pool.release(new Object()));
            assertSame(b, pool.acquire());
            assertSame(a, pool.acquire());
            assertNull(pool.acquire());
        }
    }

    @Test
    public void onlyModeOneRefusesAnInstanceReleasedTwice() {
        Object a = new Object();
        ObjectPool checked = new ObjectPool(3, 1);
        checked.release(a);
        // With mode 1, releasing an instance that is already in the pool throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> checked.release(a));

        ObjectPool unchecked = new ObjectPool(3, 0);
        unchecked.release(a);
        // With mode 0, the same instance is accepted a second time, so it occupies two slots.
        assertTrue(unchecked.release(a));
    }

    @Test
    public void needsAtLeastOneSlot() {
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0, 0));
        assertThrows(IllegalArgumentException.class, () -> new ObjectPool(0, 1));
    }
}
