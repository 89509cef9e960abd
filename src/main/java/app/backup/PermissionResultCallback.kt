/*
 * Receives a numeric result and acts only when it is 200: it runs the stored callback first, then
 * posts MainActivityActionRunnable with the index to the UI thread.
 */
package app.backup

import com.ralterix.hidden.ui.main.MainActivity

// PermissionResultCallback：结果回调，结果为 200 时执行待办项并刷新界面

class PermissionResultCallback(

    private val callback: () -> Unit,

    private val activity: MainActivity,

    private val index: Int

) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {

        // A non-Number argument throws ClassCastException; 200L and 200.0 both become 200.
        handleResult((p1 as Number).toInt())

    }

    // 核心方法：处理结果

    fun handleResult(result: Int) =
        if (result == 200) {
            callback.invoke()
            // This is posted after the callback has returned, so the refresh follows the
            // callback's work.
            activity.runOnUiThread(MainActivityActionRunnable(activity, index))
        } else {
        }

}
