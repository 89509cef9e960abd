package com.bytedance.sdk.openadsdk.mediation.bridge.valueset;

/** Stand-in for the Pangle/GroMore value helper: the default answer for a call of a given type. */
public final class MediationValueUtil {
    private MediationValueUtil() {}

    public static Object checkClassType(Class<?> type) {
        if (type == null) return null;
        if (type == boolean.class || type == Boolean.class) return false;
        if (type == int.class || type == Integer.class) return 0;
        if (type == long.class || type == Long.class) return 0L;
        if (type == double.class || type == Double.class) return 0.0;
        if (type == float.class || type == Float.class) return 0f;
        return null;
    }
}
