package adconfig

/**
 * Stand-in for the maker's ad SDK configuration: the providers the app hands to the SDK at start.
 */
class AdConfig(
    val userInfoProvider: () -> String?,
    val appInfoProvider: () -> String,
    val adConfigProvider: () -> Map<String, String>,
    val channelProvider: ChannelProvider,
    val privacyProvider: () -> Boolean,
    val options: Map<String, String>,
) {
    val umengAppKey: String get() = options["umengAppKey"].orEmpty()

    fun interface ChannelProvider {
        fun getChannel(): String
    }
}
