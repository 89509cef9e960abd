package app.ads.bridge;

/** Maps a Kuaishou interaction type to the mediation SDK's. */
public final class InteractionTypeMapper {
    private InteractionTypeMapper() {}

    /** Kuaishou 1 (app download) is mediation 4, 2 (landing page) is 3; others are unknown (-1). */
    public static int map(int ksType) {
        // Any unlisted type, including 0 and negatives, maps to -1.
        switch (ksType) {
            case 1:
                return 4;
            case 2:
                return 3;
            default:
                return -1;
        }
    }
}
