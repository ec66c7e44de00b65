/*
 * Stand-in for the host banking library's service registry (package `ru`): the process's shared
 * services, one per type.
 */
package ru;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ServiceRegistry {

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public <T> void register(Class<T> type, T service) {
        services.put(type, service);
    }

    /** The service of that type; null when none is registered. */
    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
