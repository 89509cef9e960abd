package app.network

import android.app.Application
import app.store.UserInfoRepository
import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import java.io.File
import java.net.ConnectException

/**
 * The account, VIP, note and time calls of the screens, against the replacement backend. App
 * starts Koin as the launcher start does (ActionLambda kind 5); the base-URL setting is pointed at
 * the server before the first call builds Retrofit.
 */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var server: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        server = com.ralterix.hidden.startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
        com.ralterix.hidden.resetApp()
    }

    private fun <T> success(result: ApiResult<T>): T {
        assertTrue("expected success, got ${(result as? ApiFailure)?.error}", result is ApiSuccess)
        return (result as ApiSuccess).data
    }

    @Test
    fun touristRegistersAndItsTokenIsStoredAndSent() = runBlocking {
        val viewModel = UserViewModel()
        val user = success(viewModel.registerTourist())
        assertTrue(user.isTouristLogin() && !user.token.isNullOrBlank())
        // stored, also for the next start of the app
        assertEquals(user.token, UserInfoRepository(app).userInfo.value?.token)
        // sent: /customer/info answers only to a known token header
        assertEquals(user.id, success(viewModel.fetchUserInfo()).id)
        // logout forgets the token here and on the server
        success(viewModel.logout())
        assertEquals(null, viewModel.repository.userStore().userInfo.value)
        assertTrue(viewModel.fetchUserInfo() is ApiFailure)
    }

    @Test
    fun userInfoLoads() = runBlocking {
        val viewModel = UserViewModel()
        assertTrue(viewModel.fetchUserInfo() is ApiFailure) // no token yet: the server refuses
        success(viewModel.registerTourist())
        val info = success(viewModel.fetchUserInfo())
        assertEquals(false, info.is_vip)
        assertTrue(info.nickname!!.startsWith("游客"))
    }

    @Test
    fun vipPlanListLoads() = runBlocking {
        val plans = success(UserViewModel().getVipList()).list!!
        assertEquals(listOf("月度会员", "年度会员", "连续包月"), plans.map { it.name })
        assertEquals(1, plans[2].is_renew)
    }

    @Test
    fun addedNoteIsListed() = runBlocking {
        val viewModel = UserViewModel()
        success(viewModel.registerTourist())
        success(viewModel.addNote("买牛奶", null))
        val notes = success(viewModel.getNoteList()).list!!
        assertEquals(listOf("买牛奶"), notes.map { it.content })
    }

    @Test
    fun serverTimeIsRead() = runBlocking {
        val repository = UserViewModel().repository
        val time = success(repository.request<String>({ serverTime(repository) }, mapper = ResponseMapper.PASS_STRING)).toLong()
        assertTrue(Math.abs(System.currentTimeMillis() - time) < 60_000)
    }

    @Test
    fun vipOrderGetsPaymentDataButStaysUnpaid() = runBlocking {
        val viewModel = UserViewModel()
        success(viewModel.registerTourist())
        assertTrue(viewModel.payOrder("9", "alipay") is ApiFailure) // no such plan
        val payment = success(viewModel.payOrder("2", "alipay"))
        assertTrue(payment.payData!!.applyPayStr!!.contains("total_amount=98.00"))
        assertEquals(false, success(viewModel.fetchUserInfo()).is_vip)
    }

    @Test
    fun uploadedPictureCanBeRead() = runBlocking {
        val file = File.createTempFile("note", ".png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val url = success(UserViewModel().uploadMedicinePicture(file)).url!!
        assertEquals(listOf<Byte>(1, 2, 3), java.net.URL(url).readBytes().toList())
    }

    @Test
    fun serverNotRunningGivesFailure() = runBlocking {
        server.stop()
        val result = UserViewModel().getVipList()
        assertTrue((result as ApiFailure).error is ConnectException)
    }
}
