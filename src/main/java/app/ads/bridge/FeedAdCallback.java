/*
 * Receives the result of a feed ad request and hands the first non-null ad to a FeedAdHandler
 * built from the splash loader's context and slot values. The handler runs on the main thread when
 * the loader's mainThread flag is set, and inline otherwise. Errors and empty lists go to the
 * loader's failure callback.
 */
package app.ads.bridge;

import app.ads.gdt.ThreadUtil;

import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

public final class FeedAdCallback implements KsLoadManager.FeedAdListener {
    public final SplashLoader loader;

    public FeedAdCallback(SplashLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onError(int code, String msg) {
        this.loader.adLoader.notifyAdFailed(code, msg);
    }

    @Override
    public final void onFeedAdLoad(List list) {
        if (list != null && !list.isEmpty()) {

            for (Object o : list) {
                KsFeedAd feedAd = (KsFeedAd) o;
                if (feedAd == null) {
                    continue;
                }

                FeedAdHandler handler = new FeedAdHandler(this.loader, feedAd, this.loader.context, this.loader.slotValues);
                if (this.loader.mainThread) {
                    ThreadUtil.postToMain(handler::handle);
                } else {
                    handler.handle();
                }
                break;
            }
        } else {
            // A null or empty list is reported as failure code 80001 with a fixed message.
            this.loader.adLoader.notifyAdFailed(80001, "load成功，list为空");
        }

    }

}
