/*
 * Runs ClearCTSpaceJob on the IO dispatcher so the database delete and list reload leave the
 * caller's thread. run suspends until the whole clear finishes.
 */
package app.backup

import com.ralterix.hidden.ui.main.CTSpaceFragment
import entity.HiddenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LaunchClearJob(
    private val entity: HiddenApp,
    private val fragment: CTSpaceFragment
) {

    suspend fun run() {

        // withContext 进入 IO 线程池执行后台耗时操作

        withContext(Dispatchers.IO) {

           ClearCTSpaceJob(
                entity,
                fragment
            ).run()

        }

    }

}
