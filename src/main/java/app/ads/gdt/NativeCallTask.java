/*
 * Returns a value from a NativeAdAdapter as a Callable so it can be fetched through a Future:
 * action 0 yields the request id, and any other action the media view.
 */
package app.ads.gdt;

import java.util.concurrent.Callable;

public final class NativeCallTask implements Callable {
    public final int action;
    public final NativeAdAdapter adapter;

    public NativeCallTask(NativeAdAdapter adapter, int action) {
        this.action = action;
        this.adapter = adapter;
    }

    @Override
    public final Object call() {
        switch (this.action) {
            case 0: {
                return adapter.getRequestId();
            }
            default : {
                return adapter.getMediaView();
            }
        }
    }
}
