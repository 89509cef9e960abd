package models

/** One type tab (all / pictures / videos) of the privacy space; [selected] marks the current tab. */
class PrivacyTypeItem(@JvmField val title: String, @JvmField var selected: Boolean)
