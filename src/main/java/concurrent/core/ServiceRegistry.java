/*
 * Builds, when the class loads, a fixed collection of c0_2 entries from nw.h(), passed through
 * n7.k_2.p and then n7.p_2.t.
 */
package concurrent.core;

import com.applovin.impl.nw;

import java.util.Collection;

import q7.c0_2;

public final class ServiceRegistry {
    public static final Collection<c0_2> services;

    static {
        services = (Collection) n7.p_2.t(n7.k_2.p(nw.h()));
    }
}
