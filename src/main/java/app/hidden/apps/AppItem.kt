package app.hidden.apps

import android.graphics.drawable.Drawable

/** An installed app offered in the app picker. */
class AppItem(
    @JvmField val packageName: String?,
    @JvmField val name: CharSequence?,
    @JvmField val icon: Drawable?,
)

/** A titled section of the app picker, e.g. one initial letter, with its apps. */
class AddApplicationBean(val title: CharSequence?, val apps: MutableList<AppItem>)

/** The hot-apps grid at the top of the app picker. */
class HotApplicationBean(val title: CharSequence?, val apps: MutableList<AppItem>)
