package app.ads.gdt;

import android.app.Activity;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;

import java.util.List;

/**
 * Runnable that binds the given views to one of the native ad kinds, chosen by {@code type}.
 */
public final class NotifyRunnable implements Runnable {
	public final int type;
	public final Bridge target;
	public final Activity activity;
	public final ViewGroup container;
	public final List unifiedViews;
	public final List expressViews;
	public final List templateViews;
	public final Bridge callback;

	/**
	 * The view lists and callback are held as given and passed through unchanged when the runnable
	 * runs.
	 */
	public NotifyRunnable(Bridge target, Activity activity, ViewGroup container, List unifiedViews, List expressViews, List templateViews, Bridge callback, int type) {
		this.type = type;
		this.target = target;
		this.activity = activity;
		this.container = container;
		this.unifiedViews = unifiedViews;
		this.expressViews = expressViews;
		this.templateViews = templateViews;
		this.callback = callback;
	}

	@Override
	public final void run() {
		// Type 0 expects a NativeAdAdapter target and 1 a DrawAdNotifier; any other value casts to
		// ExpressAdNotifier, so a target of the wrong kind fails here with a ClassCastException.
		switch (type) {
			case 0:
				((NativeAdAdapter) target).bindNativeAd(activity, container, unifiedViews, expressViews, templateViews, BridgeHelper.fromBridge(callback));
				break;
			case 1:
				((DrawAdNotifier) target).bindDrawAd(activity, container, unifiedViews, expressViews, templateViews, BridgeHelper.fromBridge(callback));
				break;
			default:
				((ExpressAdNotifier) target).bindExpressAd(activity, container, unifiedViews, expressViews, templateViews, BridgeHelper.fromBridge(callback));
		}
	}
}
