package listing

/** One function tile of the Hhide home page. */
class MainFunctionItem(@JvmField val iconRes: Int, @JvmField val title: String, @JvmField val desc: String)
