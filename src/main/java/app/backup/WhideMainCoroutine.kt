package app.backup

import com.ralterix.hidden.ui.main.WhideMainFragment
import kotlinx.coroutines.withContext

internal class WhideMainCoroutine(val fragment: WhideMainFragment) {

    suspend fun run() {
        // Only the loadMainData call runs on the dispatcher y7.m0_2.b. run suspends until that
        // call returns.
        withContext(y7.m0_2.b) {
            fragment.loadMainData()
        }
    }
}
