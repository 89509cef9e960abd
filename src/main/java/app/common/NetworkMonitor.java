/*
 * Network callback singleton that mirrors connectivity into a StateFlow: onAvailable sets it true,
 * onLost sets it false, and each change is logged. isAvailable reads the current value. The value
 * starts as false and changes only after the instance is registered with ConnectivityManager and
 * receives callbacks.
 */
package app.common;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkMonitor
  extends ConnectivityManager.NetworkCallback
{
  public static final NetworkMonitor INSTANCE = new NetworkMonitor();
  public static final MutableStateFlow availability = StateFlowKt.MutableStateFlow(Boolean.FALSE);
  
  public static boolean isAvailable()
  {
    return ((Boolean)availability.getValue()).booleanValue();
  }
  
  @Override
  public final void onAvailable(Network network)
  {
    Intrinsics.checkNotNullParameter(network, "network");
    // A MutableStateFlow does not emit again when it is set to its current value, so repeated
    // calls do not notify collectors twice.
    availability.setValue(Boolean.TRUE);
    AdLogger.debug("CJAdSdk.AdHttp", "network onAvailable");
  }
  
  @Override
  public final void onLost(Network network)
  {
    Intrinsics.checkNotNullParameter(network, "network");
    availability.setValue(Boolean.FALSE);
    AdLogger.debug("CJAdSdk.AdHttp", "network onLost");
  }
}
