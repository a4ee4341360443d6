/*
 * Subclass of j_2 that only overrides h(), and h() always returns false.
 */
package concurrent.core;

public class ImmediateDispatcher extends j_2 {
    @Override
    public final boolean h() {
        return false;
    }
}
