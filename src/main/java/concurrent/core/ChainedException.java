/*
 * Unchecked exception built either from a message plus a cause, or from a single cause whose
 * toString becomes the message.
 */
package concurrent.core;

public final class ChainedException extends RuntimeException {
    public ChainedException(String message, Throwable cause) {
        super(message, cause);
    }

    public ChainedException(s8.c cause) {
        super(cause);
    }
}
