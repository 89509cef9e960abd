package ad.sync;

import api.AdApi;
import kotlin.Lazy;
import source.AdSource;
import support.Preconditions;

public final class AdServiceProvider implements AdSource {

    public final Lazy service$delegate =
            Preconditions.lazy(AdApiCreator.INSTANCE);

    /**
     * Returns the shared AdApi, created by AdApiCreator on first access and reused on every later
     * call.
     */
    public static final AdApi getService(AdServiceProvider provider) {
        return (AdApi) provider.service$delegate.getValue();
    }
}
