package com.ralterix.android.sysinfo;

/**
 * Stand-in for the maker's CPU information library. Its natives are in
 * stubs/native/cpuinfo-libs.c, which the build compiles into libcpuinfo-libs.so.
 */
public final class CpuDataNativeProvider
{
  public static native void initLibrary();

  public static native String getCpuName();
}
