/*
 * Settles one value per instance. A call to a that finds _consensus still at a_2.c_3 computes a
 * proposal with propose, and the first proposal stored by compare-and-set becomes the permanent
 * decision. Every call, whether it won or lost the race, then passes that decision to complete and
 * returns it.
 */
package concurrent.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import b1.a_2;
import p1.d_2;

public abstract class OnceConsensus<T> extends p_2 {
    public static final AtomicReferenceFieldUpdater consensusUpdater = AtomicReferenceFieldUpdater.newUpdater(OnceConsensus.class, Object.class, "_consensus");
    private volatile Object _consensus = a_2.c_3;

    @Override
    public final Object a(Object affected) {
        Object decision = consensusUpdater.get(this);
        d_2 undecided = a_2.c_3;
        if (decision == undecided) {
            Object proposal = propose(affected);
            // Rereads after propose, because another thread may have decided meanwhile; in that
            // case its decision is used and this proposal is dropped.
            decision = consensusUpdater.get(this);
            if (decision == undecided) {
                boolean won;
                // Only the first proposal to be stored wins; later ones read the stored decision
                while (true) {
                    if (consensusUpdater.compareAndSet(this, undecided, proposal)) {
                        won = true;
                        break;
                    } else if (consensusUpdater.get(this) != undecided) {
                        won = false;
                        break;
                    }
                }
                decision = won ? proposal : consensusUpdater.get(this);
            }
        }
        // complete runs on every call to a, not just the first, so it receives the same decision
        // repeatedly.
        complete((T) affected, decision);
        return decision;
    }

    public abstract void complete(T affected, Object decision);

    public abstract d_2 propose(Object affected);
}
