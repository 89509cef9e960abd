package app.backup

import com.ralterix.hidden.ui.main.CTSpaceFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * CT空间异步数据加载任务
 */
suspend fun CTSpaceLoadTask(fragment: CTSpaceFragment) {
    // Runs the load off the main thread; callers suspend until it finishes.
    withContext(Dispatchers.IO) {
        CTSpaceLoadCoroutine(fragment)
    }
}
