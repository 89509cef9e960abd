/*
 * Function objects that cast an API result to the type one caller expects and hand it back. Each
 * instance fixes its kind at construction, and invoke switches on that kind. A value of the wrong
 * type therefore throws ClassCastException at this cast rather than later in the caller. The
 * companion holds one shared instance for each kind from 0 to 12.
 */
package app.network

import com.ralterix.android.repository.network.api.model.ArticleListResponse
import com.ralterix.android.repository.network.api.model.CreateOrderResponse
import com.ralterix.android.repository.network.api.model.NoteListResponse
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse
import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.model.VipListResponse
import kotlin.jvm.internal.Lambda

class ResponseMapper(val kind: Int) : Lambda<Any>(1), (Any) -> Any {

    override fun invoke(value: Any): Any {
        when (kind) {
            0 -> return value as NoteListResponse
            1 -> return value as CreateOrderResponse
            // Kind 2 only checks that the value is a UserInfoResponse, then discards it and
            // returns Unit.
            2 -> {
                value as UserInfoResponse
                return Unit
            }
            // Kinds 3, 4 and 5 behave the same, each returning the value as a UserInfoResponse.
            3, 4, 5 -> return value as UserInfoResponse
            6 -> return value as ArticleListResponse
            7 -> return value as NoteListResponse
            // Kind 8 returns the value as a String. A non-String throws here.
            8 -> return value as String
            9 -> return value as UserAssetInfoResponse
            10 -> return value as VipListResponse
            11 -> return value as PaymentOrderResponse
            else -> return value
        }
    }

    /**
     * The instances hold nothing but their kind, so any caller can share them.
     */
    companion object {
        @JvmField
        val NOTE_LIST = ResponseMapper(0)

        @JvmField
        val CREATE_ORDER = ResponseMapper(1)

        @JvmField
        val USER_INFO_LOGIN = ResponseMapper(2)

        @JvmField
        val USER_INFO_A = ResponseMapper(3)

        @JvmField
        val USER_INFO_B = ResponseMapper(4)

        @JvmField
        val USER_INFO_C = ResponseMapper(5)

        @JvmField
        val ARTICLE_LIST = ResponseMapper(6)

        @JvmField
        val NOTE_LIST_ALT = ResponseMapper(7)

        @JvmField
        val PASS_STRING = ResponseMapper(8)

        @JvmField
        val USER_ASSET = ResponseMapper(9)

        @JvmField
        val VIP_LIST = ResponseMapper(10)

        @JvmField
        val PAYMENT_ORDER = ResponseMapper(11)

        /**
         * Kind 12, like any kind with no branch, returns the value uncast.
         */
        @JvmField
        val PASS_THROUGH = ResponseMapper(12)
    }
}
