/*
 * Unchecked exception that carries an f_2 context and reports that context's toString as its
 * localized message.
 */
package concurrent.core;

import x6.f_2;

public final class ContextException extends RuntimeException {
    public final transient f_2 context;

    /**
     * Replacing the trace with an empty array skips the cost of capturing frames. This runs from
     * the Throwable constructor, before context is assigned, and does not read context.
     */
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }

    public ContextException(f_2 context) {
        this.context = context;
    }

    @Override
    public final String getLocalizedMessage() {
        return this.context.toString();
    }
}
