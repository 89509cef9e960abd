/*
 * Saves one user-info key and value by wrapping them, together with the view model's repository,
 * in a request. That request is run through RequestExecutor with the default response mapper, and
 * its result is returned.
 */
package app.actions

import app.network.ApiRepository
import app.network.ResponseMapper
import app.network.UserInfoSaveRequest
import app.request.RequestExecutor
import com.ralterix.hidden.ui.UserViewModel

class UserInfoSaveJob(
    private val viewModel: UserViewModel,
    private val key: String,
    private val value: String,
) {
    suspend operator fun invoke(): Any? {
        // The cast throws ClassCastException when the repository is not an ApiRepository.
        val rep = viewModel.getRepository() as ApiRepository
        return RequestExecutor.execute(rep.getApi(), UserInfoSaveRequest(key, value, rep), null, ResponseMapper.DEFAULT)
    }
}
