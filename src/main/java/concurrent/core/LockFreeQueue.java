/*
 * Queue kept as a chain of l_2 segments, with the volatile _cur field pointing at the segment in
 * use. Each operation rereads _cur and works on that segment. When the segment reports it cannot
 * serve the call, the operation swings _cur to that segment's c() by compare-and-set and retries.
 */
package concurrent.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue<E> {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    /**
     * _cur is only ever replaced by the c() result of the segment it currently holds.
     */
    private volatile Object _cur = new l_2<>(8, false);

    public final boolean addLast(E element) {
        while (true) {
            l_2 current = (l_2) curUpdater.get(this);
            // A result of 0 means the element was stored and 2 means it was refused, so false is
            // returned. A result of 1 moves _cur to current.c(). Any other value, 1 included,
            // repeats the add.
            int result = current.a(element);
            if (result == 0) {
                return true;
            }
            if (result == 1) {
                l_2 next = current.c();
                AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
                do {
                    atomicReferenceFieldUpdater = curUpdater;
                    // If the compare-and-set fails because another thread already moved _cur past
                    // current, the inner loop stops, and the outer loop rereads _cur either way.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, current, next)) {
                        break;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == current);
            } else if (result == 2) {
                return false;
            }
        }
    }

    /**
     * Loops until the segment in _cur reports true from b(), advancing _cur to c() each time it
     * reports false.
     */
    public final void close() {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        while (true) {
            l_2 current = (l_2) curUpdater.get(this);
            if (current.b()) {
                return;
            }
            l_2 next = current.c();
            do {
                atomicReferenceFieldUpdater = curUpdater;
                if (atomicReferenceFieldUpdater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (atomicReferenceFieldUpdater.get(this) == current);
        }
    }

    public final int size() {
        l_2 current = (l_2) curUpdater.get(this);
        current.getClass();
        // Reads the packed state of the current segment only. Example: with the upper counter
        // wrapped to 2 and the lower one at 1073741822, 2 - 1073741822 masked to 30 bits gives 4.
        long state = l_2.f.get(current);
        // Difference of the two 30-bit counters packed into the state
        return 1073741823 & (((int) ((state & 1152921503533105152L) >> 30)) - ((int) ((state & 1073741823) >> 0)));
    }

    public final E removeFirst() {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater;
        while (true) {
            l_2 current = (l_2) curUpdater.get(this);
            // When d() returns the l_2.g marker, _cur moves to c() and removal is retried. Any
            // other value is returned as the first element.
            Object first = current.d();
            if (first != l_2.g) {
                return (E) first;
            }
            l_2 next = current.c();
            do {
                atomicReferenceFieldUpdater = curUpdater;
                if (atomicReferenceFieldUpdater.compareAndSet(this, current, next)) {
                    break;
                }
            } while (atomicReferenceFieldUpdater.get(this) == current);
        }
    }
}
