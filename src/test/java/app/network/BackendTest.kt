package app.network

import android.app.Application
import app.channel.LazyValue
import app.di2.InterceptorDefinition
import app.preset.Presets
import app.store.UserInfoRepository
import com.ralterix.hidden.ui.UserViewModel
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.BackendServer
import java.io.File
import java.net.ConnectException
import java.util.Properties

/**
 * The account, VIP, note and time calls of the screens, against the replacement backend.
 * App does not compile yet, so the Koin start of ActionLambda kind 5 is mirrored here: context,
 * the three properties files, then the modules (Presets.slideOut and the interceptor definition
 * until registry.ModuleRegistry compiles). The channel comes from a fixed LazyValue until
 * PasswordTypeProvider compiles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackendTest {
    private lateinit var server: BackendServer
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        val project = Properties().apply { app.assets.open("project.properties").use { load(it) } }
        server = BackendServer.start(0, project.getProperty("requestKey"), File(System.getProperty("project.dir", "."), "stubs/server-data"))
        GlobalContext.stopKoin()
        startKoin {
            androidContext(app)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            properties(mapOf("baseUrl" to server.baseUrl()))
            modules(Presets.slideOut, module {
                single { InterceptorDefinition.interceptorDefinition(this, it) as Interceptor }
                single<LazyValue> { object : LazyValue { override fun readChannel() = "001"; override fun getType() = "001" } }
            })
        }
    }

    @After
    fun tearDown() {
        GlobalContext.stopKoin()
        server.stop()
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
