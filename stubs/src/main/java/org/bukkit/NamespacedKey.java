// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit;

import java.util.Locale;

import org.bukkit.plugin.Plugin;

public final class NamespacedKey {
    private final String namespace;
    private final String key;

    /**
     * Unlike Bukkit, which throws IllegalArgumentException on an invalid namespace or key, this
     * stub checks no characters.
     */
    public NamespacedKey(String namespace, String key) {
        this.namespace = namespace;
        this.key = key;
    }

    public NamespacedKey(Plugin plugin, String key) {
        this(plugin.getName().toLowerCase(Locale.ROOT), key);
    }

    /** "ns:key", or "key" in the minecraft namespace. */
    public static NamespacedKey fromString(String s) {
        String[] p = s.split(":", 2);
        return p.length == 1 ? new NamespacedKey("minecraft", s) : new NamespacedKey(p[0], p[1]);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NamespacedKey && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + key;
    }
}
