/*
 * Creates a provider for a name and records it in a concurrent map keyed by that name.
 * createProvider refuses names in r3.a_2.c and names whose map entry is already non-null.
 * Otherwise only "fiam" and "clx" build an object, which is stored before a new D_2(20) is
 * returned. Every other case returns null, and each created provider receives the constructor's
 * holder.
 */
package app.provider;

import Q.g_2;

import S2.y_2;

import app.ui.view.D_2;

import java.util.concurrent.ConcurrentHashMap;

import l2.b_2;

import crashlytics.c_2;

public final class ProviderRegistry implements Connector {
    public static volatile ProviderRegistry instance;
    public final g_2 holder;
    public final ConcurrentHashMap providers = new ConcurrentHashMap();

    public ProviderRegistry(g_2 taggedHolder) {
        y_2.g(taggedHolder);
        this.holder = taggedHolder;
    }

    public final D_2 createProvider(String str, b_2 callback) {
        // Names listed in r3.a_2.c always get null.
        if (!r3.a_2.c.contains(str)) {
            boolean empty = str.isEmpty();
            ConcurrentHashMap map = this.providers;
            // An empty name passes this check but matches neither known name, so it still returns
            // null.
            if (empty || !map.containsKey(str) || map.get(str) == null) {
                Object obj = null;
                if ("fiam".equals(str)) {
                    obj = new j2.g_2(this.holder, callback);
                } else if ("clx".equals(str)) {
                    obj = new c_2(this.holder, callback);
                }
                if (obj != null) {
                    map.put(str, obj);
                    // The caller gets a new D_2(20), not the stored provider. A second call with
                    // the same name finds the entry and returns null.
                    return new D_2(20);
                }
            }
        }
        return null;
    }
}
