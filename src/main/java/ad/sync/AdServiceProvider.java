/*
 * Keeps one AdApi per provider: AdApiCreator builds it on the first getService call, and later
 * calls reuse it.
 */
package ad.sync;

import api.AdApi;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class AdServiceProvider {

    public final Lazy service =
            LazyKt.lazy(AdApiCreator.INSTANCE);

    public static final AdApi getService(AdServiceProvider provider) {
        return (AdApi) provider.service.getValue();
    }
}
