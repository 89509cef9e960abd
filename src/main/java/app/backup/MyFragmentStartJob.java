package app.backup;

import com.ralterix.hidden.ui.main.MyFragment;

/**
 * Coroutine body that only starts a child job in its own scope and then returns.
 */
public final class MyFragmentStartJob extends i7.i implements o7.e {
    public final MyFragment fragment;
    public Object scope;

    public MyFragmentStartJob(MyFragment myFragment, g7.e completion) {
        super(2, completion);
        this.fragment = myFragment;
    }

    @Override
    public final g7.e create(Object value, g7.e completion) {
        MyFragmentStartJob myFragmentStartJob = new MyFragmentStartJob(this.fragment, completion);
        myFragmentStartJob.scope = value;
        return myFragmentStartJob;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((MyFragmentStartJob) create((y7.d0) arg, (g7.e) completion)).invokeSuspend(c7.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q0.e.r(result);
        // The child job is launched in the scope passed to create, so it is tied to this
        // coroutine's scope.
        q0.c.v((y7.d0) this.scope, null, 0, new MyFragmentChildJob(this.fragment, null), 3);
        return c7.p.a;
    }
}
