/*
 * Holds one f_2 context, returns it from the f0_2 interface's getCoroutineContext, and shows it in
 * toString.
 */
package concurrent.core;

import q7.f0_2;
import x6.f_2;

public final class CoroutineScopeImpl implements f0_2 {
    public final f_2 context;

    public CoroutineScopeImpl(f_2 context) {
        this.context = context;
    }

    @Override
    public final f_2 getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ')';
    }
}
