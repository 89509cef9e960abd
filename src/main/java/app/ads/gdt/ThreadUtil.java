package app.ads.gdt;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtil {
	public static volatile ThreadPoolExecutor executor;
	public static final Handler mainHandler = new Handler(Looper.getMainLooper());
	public static final Random random = new Random();

	/**
	 * The pool is created lazily with one thread, so submitted work runs one task at a time in
	 * order; the check runs under the class lock, so only one pool is ever created.
	 */
	public static synchronized Future submit(Callable callable) {
		if (ThreadUtil.executor == null) {
			executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
		}

		return executor.submit(callable);
	}

	/**
	 * Stores the value for about one call in twenty.
	 */
	public static void cacheTestValue(Context context, String namespace) {
		if (context != null) {
			// nextInt(100) below 5 stores about 5% of calls; a null context skips it entirely.
			if (random.nextInt(100) < 5) {
				try {
					// Any failure while writing preferences is only printed, never thrown to the
					// caller.
					context.getSharedPreferences("cb_test", Context.MODE_PRIVATE).edit().putString("gdt", namespace).apply();
				} catch (Throwable e) {
					e.printStackTrace();
				}

			}
		}
	}

	public static synchronized void execute(Runnable runnable) {
		if (ThreadUtil.executor == null) {
			executor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue());
		}

		executor.execute(runnable);
	}

	public static void postToMain(Runnable runnable) {
		mainHandler.post(runnable);
	}
}
