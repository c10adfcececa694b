// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Map<Class<?>, List<Map.Entry<Listener, Method>>> handlers = new HashMap<>();

    public void registerEvents(Listener listener, Plugin plugin) {
        // Only public methods are found, where Bukkit also takes the class's own non-public ones;
        // with no priorities, handlers run in registration order.
        for (Method m : listener.getClass().getMethods()) {
            if (m.isAnnotationPresent(EventHandler.class)) {
                handlers.computeIfAbsent(m.getParameterTypes()[0], c -> new ArrayList<>()).add(new SimpleEntry<>(listener, m));
            }
        }
    }

    /** Hands the event to the handlers whose parameter is exactly its class, in the order registered. */
    public void callEvent(Event event) {
        for (Map.Entry<Listener, Method> h : handlers.getOrDefault(event.getClass(), Collections.emptyList())) {
            try {
                h.getValue().invoke(h.getKey(), event);
            } catch (InvocationTargetException e) {
                Bukkit.getServer().out.println("error in " + h.getKey().getClass().getSimpleName() + ": " + e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
