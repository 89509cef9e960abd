package app.backup;

import com.bumptech.glide.Glide;
import com.ralterix.hidden.ui.main.MainActivity;

/**
 * Coroutine body that clears Glide's disk cache for the main activity.
 */
public final class ClearGlideCacheJob extends i7.i implements o7.e {
    public final MainActivity activity;

    public ClearGlideCacheJob(MainActivity mainActivity, g7.e completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final g7.e create(Object value, g7.e completion) {
        return new ClearGlideCacheJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((ClearGlideCacheJob) create((y7.d0) arg, (g7.e) completion)).invokeSuspend(c7.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q0.e.r(result);
        Glide glide = Glide.b(this.activity);
        // clearing the disk cache is only allowed off the main thread
        if (!j2.m_2.j()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.a.f.a().clear();
        return c7.p.a;
    }
}
