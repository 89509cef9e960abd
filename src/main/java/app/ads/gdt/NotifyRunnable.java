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
		// Every type binds a NativeAdAdapter (the draw and express notifiers are that class), so a
		// target of another kind fails here with a ClassCastException.
		switch (type) {
			case 0:
				((NativeAdAdapter) target).bindNativeAd(activity, container, unifiedViews, expressViews, templateViews, BridgeHelper.toViewBinder(callback));
				break;
			case 1:
				((NativeAdAdapter) target).bindNativeAd(activity, container, unifiedViews, expressViews, templateViews, BridgeHelper.toViewBinder(callback));
				break;
			default:
				((NativeAdAdapter) target).bindNativeAd(activity, container, unifiedViews, expressViews, templateViews, BridgeHelper.toViewBinder(callback));
		}
	}
}
