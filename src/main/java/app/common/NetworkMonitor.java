package app.common;

import android.net.ConnectivityManager;
import android.net.Network;

import flow.MutableState;
import flow.StateFlows;
import intrinsics.Preconditions;

/**
 * A single network callback that mirrors connectivity into a state holder. It starts as
 * unavailable until the first onAvailable.
 */
public final class NetworkMonitor
  extends ConnectivityManager.NetworkCallback
{
  public static final NetworkMonitor INSTANCE = new NetworkMonitor();
  public static final MutableState availability = StateFlows.create(Boolean.FALSE);
  
  public static boolean isAvailable()
  {
    return ((Boolean)availability.getValue()).booleanValue();
  }
  
  @Override
  public final void onAvailable(Network network)
  {
    Preconditions.checkNotNullParameter(network, "network");
    availability.setState(Boolean.TRUE);
    AdLogger.debug("CJAdSdk.AdHttp", "network onAvailable");
  }
  
  @Override
  public final void onLost(Network network)
  {
    Preconditions.checkNotNullParameter(network, "network");
    // Any lost network sets the state to unavailable, even if another network is still connected.
    availability.setState(Boolean.FALSE);
    AdLogger.debug("CJAdSdk.AdHttp", "network onLost");
  }
}
