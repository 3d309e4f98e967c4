package com.alipics.movie.shawshank.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the outside service-registry SDK of the same name, which no registry this build
 * reaches serves. It keeps a registry of service implementations by interface name and
 * creates each implementation by class name (public no-argument constructor) the first time it
 * is asked for, then hands out that one instance.
 */
public final class ShawshankServiceManager {

    private static final Map<String, String> REGISTERED = new HashMap<>();
    private static final Map<String, Object> INSTANCES = new HashMap<>();

    private ShawshankServiceManager() {
    }

    /**
     * Registers implClassName for interfaceName. With lazy false the instance is created now,
     * otherwise on the first get.
     */
    public static synchronized void registerShawshankService(String interfaceName, String implClassName, boolean lazy) {
        REGISTERED.put(interfaceName, implClassName);
        if (!lazy) {
            getSafeShawshankService(interfaceName, implClassName);
        }
    }

    /**
     * Returns the service for interfaceName, creating it from implClassName (or the registered
     * class when that is null) on first use; null when it cannot be created.
     */
    public static synchronized Object getSafeShawshankService(String interfaceName, String implClassName) {
        Object service = INSTANCES.get(interfaceName);
        if (service != null) {
            return service;
        }
        String className = implClassName != null ? implClassName : REGISTERED.get(interfaceName);
        if (className == null) {
            return null;
        }
        try {
            service = Class.forName(className).getConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException | LinkageError e) {
            return null;
        }
        INSTANCES.put(interfaceName, service);
        return service;
    }
}
