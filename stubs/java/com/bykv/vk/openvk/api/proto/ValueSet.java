package com.bykv.vk.openvk.api.proto;

/** Stand-in for the Pangle/GroMore mediation value set: values keyed by int codes. */
public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);
}
