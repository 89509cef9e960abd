package items

/** One FAQ entry; [expanded] shows its answer. */
class IssueItem(@JvmField val title: String, @JvmField val desc: String, @JvmField var expanded: Boolean? = false)
