package com.bykv.vk.openvk.api.proto;

/** Stand-in for the Pangle/GroMore mediation bridge: an object the mediation SDK calls by code. */
public interface Bridge {
    <T> T call(int code, ValueSet values, Class<T> type);

    ValueSet values();
}
