package adview

import android.app.Activity
import android.view.ViewGroup

/** Where a feed ad is shown: its [frame] on the screen of [activity]. */
class AdContainer(val frame: ViewGroup, val activity: Activity)
