package listing

/** One function tile of the Hhide home page; [id] tells the click listener which one it is. */
class MainFunctionItem(@JvmField val id: Int, @JvmField val iconRes: Int, @JvmField val title: String, @JvmField val desc: String)
