/*
 * Coroutine body that starts an Alipay payment for an order and returns whatever PayTask.payV2
 * returns. The PayTask is built on the captured activity and given the order's pay string; a
 * missing PayData passes null as that string. create copies the activity and order into a new
 * instance, and invoke runs it with Unit.
 */
package app.actions;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.ralterix.android.repository.network.api.model.PayData;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AliPayRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final PaymentOrderResponse response;

    public AliPayRunner(FragmentActivity activity, PaymentOrderResponse response, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        PayTask task = new PayTask(activity);
        PayData payData = this.response.getPayData();
        // The payV2 result is the coroutine's return value, so the caller receives the payment
        // result rather than Unit.
        return task.payV2(payData != null ? payData.getApplyPayStr() : null, true);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return (Continuation)(new AliPayRunner(activity, response, completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((AliPayRunner)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
