/*
 * Caps how many tasks run at once on a wrapped b0_2 dispatcher. dispatch and dispatchYield first
 * put each task on a shared LockFreeQueue, then try to claim one of parallelism worker slots
 * counted in runningWorkers. A claimed slot becomes a DrainTask handed to the wrapped dispatcher,
 * and that DrainTask keeps running queued tasks until the queue is empty. takeTask is where a
 * worker gets its next task and, when nothing is left, gives its slot back. Delay calls go
 * unchanged to delegate.
 */
package concurrent.core;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import b1.a_2;
import q7.b0_2;
import q7.d0_2;
import q7.j0_2;
import q7.l_2;
import q7.m0_2;
import q7.u0_2;
import x6.f_2;
import x6.g_2;

public final class LimitedDispatcher extends b0_2 implements m0_2 {
    /**
     * Every increment of the worker count happens under lock. takeTask gives a slot back by
     * decrementing before it rechecks the queue size.
     */
    public static final AtomicIntegerFieldUpdater workersUpdater = AtomicIntegerFieldUpdater.newUpdater(LimitedDispatcher.class, "runningWorkers");
    public final b0_2 dispatcher;
    public final m0_2 delegate;
    public final int parallelism;
    private volatile int runningWorkers;
    public final LockFreeQueue<Runnable> queue;
    public final Object lock;

    /**
     * One worker runs its task, then keeps pulling from the shared queue on the same thread until
     * takeTask returns null, which has already released its slot.
     */
    public final class DrainTask implements Runnable {
        public Runnable task;

        public DrainTask(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
            int i = 0;
            LimitedDispatcher limitedDispatcher;
            do {
                try {
                    this.task.run();
                } catch (Throwable error) {
                    // A failing task is reported through d0_2.a with g_2.a and does not stop the
                    // worker, so later queued tasks still run.
                    d0_2.a(g_2.a, error);
                }
                Runnable next = LimitedDispatcher.this.takeTask();
                if (next == null) {
                    return;
                }
                this.task = next;
                i++;
                limitedDispatcher = LimitedDispatcher.this;
                // After 16 tasks, hand the worker back to the underlying dispatcher if it asks for dispatching
            } while (i < 16 || !limitedDispatcher.dispatcher.isDispatchNeeded(limitedDispatcher));
            // Re-dispatching this same DrainTask keeps its slot, because runningWorkers was not
            // decremented and the next task is already stored in task. With i counting tasks run
            // after the first, isDispatchNeeded is only asked once i reaches 16.
            limitedDispatcher.dispatcher.dispatch(limitedDispatcher, this);
        }
    }

    public LimitedDispatcher(b0_2 dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
        // Delay calls go to the wrapped dispatcher when it implements m0_2, otherwise to j0_2.a.
        m0_2 dispatcherDelay = dispatcher instanceof m0_2 ? (m0_2) dispatcher : null;
        this.delegate = dispatcherDelay == null ? j0_2.a : dispatcherDelay;
        this.queue = new LockFreeQueue<>();
        this.lock = new Object();
    }

    /**
     * The task is queued before the slot check, so a worker that is about to exit finds it in
     * takeTask's recheck. If no slot is free, the task simply waits for a running worker.
     */
    @Override
    public final void dispatch(f_2 context, Runnable runnable) {
        this.queue.addLast(runnable);
        if (workersUpdater.get(this) < this.parallelism) {
            boolean acquired;
            // The unlocked read is only a fast path; the recheck under lock keeps the count within
            // parallelism. Example: with parallelism 2 and one worker running, two racing callers
            // both pass the first read, but only the first to lock raises the count to 2.
            synchronized (this.lock) {
                if (workersUpdater.get(this) >= this.parallelism) {
                    acquired = false;
                } else {
                    workersUpdater.incrementAndGet(this);
                    acquired = true;
                }
            }
            if (acquired) {
                // A new worker starts with the queue head, which may be another caller's task. If
                // the queue is already empty, takeTask has released the slot again and nothing is
                // dispatched.
                runnable = takeTask();
                if (runnable != null) {
                    this.dispatcher.dispatch(this, new DrainTask(runnable));
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public final void dispatchYield(f_2 context, Runnable runnable) {
        this.queue.addLast(runnable);
        if (workersUpdater.get(this) < this.parallelism) {
            boolean acquired;
            synchronized (this.lock) {
                if (workersUpdater.get(this) >= this.parallelism) {
                    acquired = false;
                } else {
                    workersUpdater.incrementAndGet(this);
                    acquired = true;
                }
            }
            if (acquired) {
                runnable = takeTask();
                if (runnable != null) {
                    this.dispatcher.dispatchYield(this, new DrainTask(runnable));
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Returns the next task, or null after giving up the caller's slot. Take the case where a task
     * is added after removeFirst returned null. If it arrives before the locked size check, the
     * slot is re-taken and the loop retries. If it arrives after the decrement, its dispatcher
     * sees a free slot.
     */
    public final Runnable takeTask() {
        while (true) {
            Runnable runnable = this.queue.removeFirst();
            if (runnable != null) {
                return runnable;
            }
            synchronized (this.lock) {
                workersUpdater.decrementAndGet(this);
                if (this.queue.size() == 0) {
                    return null;
                }
                workersUpdater.incrementAndGet(this);
            }
        }
    }

    @Override
    public final b0_2 limitedParallelism(int parallelism) {
        // a_2.e is called with the argument first. A request for at least the current limit
        // returns this dispatcher unchanged, and a smaller one goes to the superclass. Example:
        // with parallelism 4, a request for 8 returns this, while a request for 2 goes to super.
        a_2.e(parallelism);
        return parallelism >= this.parallelism ? this : super.limitedParallelism(parallelism);
    }

    @Override
    public final u0_2 b(long timeMillis, Runnable runnable, f_2 context) {
        return this.delegate.b(timeMillis, runnable, context);
    }

    @Override
    public final void f(long timeMillis, l_2 continuation) {
        this.delegate.f(timeMillis, continuation);
    }
}
