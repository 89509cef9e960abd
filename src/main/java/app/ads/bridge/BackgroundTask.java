/*
 * Runs one of several deferred jobs on whatever thread executes it. The integer type code chooses
 * the job, and the three untyped fields are cast to the types that job expects. Types 0 to 5, 10,
 * 11 and the default case hand an ad slot to a loader and then record the class name against a
 * context. Type 6 forwards to a payment call, 7 shows a modal warning dialog, 8 downloads a file
 * into a fresh directory, and 9 starts an activity and wakes a waiting thread on failure. A
 * mismatched type and field pairing only shows up as a ClassCastException inside run.
 */
package app.ads.bridge;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.bytedance.sdk.openadsdk.mediation.bridge.valueset.MediationAdSlotValueSet;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ads.gdt.GdtNativeAdLoader;
import app.ads.gdt.NativeAdCache;
import app.ads.gdt.NativeLoadContext;
import app.ads.gdt.ThreadUtil;
import app.alert.KeyListener;
import app.alert.OkListener;
import app.common.CommonUtil;
import app.data.AppDao;
import app.download.DownloadState;
import app.pay.RequestOptions;
import app.report.ActivityUtil;
import app.scheme.SchemeLauncher;
import app.task.DownloadCallback;

public final class BackgroundTask implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 11 falls through to the native ad cache
     * branch.
     */
    public final int type;
    /**
     * The object the job acts on, such as a loader, a download state or a scheme launcher, cast
     * according to type.
     */
    public final Object target;
    /**
     * Per-type payload: the ad slot for loader jobs, a string for type 6, the download callback
     * for type 8 and the monitor object that type 9 notifies.
     */
    public final Object extra;
    /**
     * Per-type input: a Context or Activity for most jobs, the request options for type 6, the
     * record holding the URL for type 8 and the Intent for type 9.
     */
    public final Object argument;

    /**
     * Takes argument before extra, the reverse of the field order, so callers must pass them in
     * this order.
     */
    public BackgroundTask(int type, Object target, Object argument, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }
    /**
     * Form used by the ad-loading jobs: the slot goes to extra and the context to argument, with
     * the type code last.
     */
    public BackgroundTask(Object target, MediationAdSlotValueSet slot, Context context, int type) {
        this.type = type;
        this.target = target;
        this.extra = slot;
        this.argument = context;
    }

    @Override
    public final void run() {
        Context context;
        switch (type) {
            case 0: {
                // The loader is given the application context rather than the context passed in,
                // and the record step below uses the same application context.
                context = (Context) argument;
                ((SplashLoader) target).load(context.getApplicationContext(), (MediationAdSlotValueSet) extra);
                String name = BackgroundTask.class.getName();
                ThreadHelper.record(context.getApplicationContext(), name);

            }
            break;
            case 1: {
                context = (Context) argument;
                ((RewardLoader) target).load(context.getApplicationContext(), (MediationAdSlotValueSet) extra);

                String name = BackgroundTask.class.getName();
                ThreadHelper.record(context.getApplicationContext(), name);
            }
            break;
            case 2:

                ((InterstitialLoader) target).load((MediationAdSlotValueSet) extra);
                // Types 2 and 3 pass the context to the record step unchanged, whereas 0, 1, 4 and
                // 5 use its application context.
                ThreadHelper.record((Context) argument, BackgroundTask.class.getName());
                break;
            case 3:
                ((BannerLoader) target).load((MediationAdSlotValueSet) extra);
                ThreadHelper.record((Context) argument, BackgroundTask.class.getName());
                break;
            case 4:
                ((ExpressLoader) target).load((MediationAdSlotValueSet) extra);
                ThreadHelper.record(((Context) argument).getApplicationContext(), BackgroundTask.class.getName());
                break;
            case 5:
                ((DrawLoader) target).load((MediationAdSlotValueSet) extra);
                ThreadHelper.record(((Context) argument).getApplicationContext(), BackgroundTask.class.getName());
                break;
            case 6:
                PayTask.a((PayTask) target, (RequestOptions) argument, (String) extra);
                break;
            case 7:
                // Type 7 needs an Activity rather than any Context, because an AlertDialog must be
                // shown from a window-owning context.
                Activity activity = (Activity) argument;
                String content = "安全连接证书校验无效，将无法保证访问数据的安全性，请安装支付宝后重试。";
                Dialog dialog;
                OkListener listen = new OkListener(this);

                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                // With no label set, the button text falls back to a fixed string, so the negative
                // button is always added.
                String bt1 = null;
                if (TextUtils.isEmpty(bt1)) {
                    bt1 = "确定";
                }

                if (!TextUtils.isEmpty(bt1)) {
                    builder.setNegativeButton(bt1, listen);
                }

                builder.setTitle("安全警告").setMessage(content);
                dialog = builder.create();
                // Touches outside the dialog do not dismiss it, and key events are routed to
                // KeyListener.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new KeyListener());

                // Any throwable from show is caught and its stack trace rendered to a string, so
                // run still returns normally.
                try {
                    dialog.show();
                } catch (Throwable t) {
                    com.bumptech.glide.d.c("mspl", "showDialog ");

                    StringWriter sw = new StringWriter();
                    PrintWriter pw = new PrintWriter(sw);
                    t.printStackTrace(pw);
                    String tr = sw.toString();
                }

                break;
            case 8:

                // Type 8 first removes any previous download directory and then recreates it;
                // mkdir creates only the last level, so the parent must already exist.
                File dir = new File(((DownloadState) target).dir);
                if (dir.exists()) {
                    CommonUtil.delete(((DownloadState) target).dir);
                }

                dir.mkdir();

                // The URL comes from the argument record, and the body is written to
                // downloading.zip inside the state's directory.
                String url = (String) ((AppDao) argument).url;
                String saveFile = ((DownloadState) target).dir + "/downloading.zip";

                DownloadCallback callback = (DownloadCallback) extra;

                try {
                    URL downloadUrl = new URL(url);

                    HttpURLConnection connection = (HttpURLConnection) downloadUrl.openConnection();

                    connection.connect();

                    // Any status other than 200, for example a 404, becomes an IOException so it
                    // reaches the catch block below.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        throw new IOException("Server returned HTTP " + connection.getResponseCode());
                    }


                    int fileLength = connection.getContentLength();

                    File file1 = new File(saveFile);
                    if (file1.exists()) {
                        file1.delete();
                    }

                    // Streams the body in chunks of up to 4096 bytes, so a 10,000-byte body takes
                    // at least three reads, for example 4096, 4096 and 1808 bytes.
                    try (InputStream input = connection.getInputStream();
                         FileOutputStream output = new FileOutputStream(file1)) {

                        byte[] buffer = new byte[4096];
                        int bytesRead;

                        while ((bytesRead = input.read(buffer)) != -1) {
                            output.write(buffer, 0, bytesRead);
                        }

                        // onSuccess runs after the whole body is written but before
                        // try-with-resources closes the streams, and an exception it throws is
                        // caught below like any other failure.
                        callback.onSuccess();
                    }

                } catch (Throwable t) {
                    // Any failure, including a malformed URL or a bad status, clears the
                    // downloading flag on the state held by the callback.
                    com.bumptech.glide.d.d(t);
                    ((DownloadState) callback.state).downloading = false;
                }
                break;
            case 9:

                try {
                    // Type 9 prefers the launcher's Activity; without one it logs an event and
                    // falls back to the context in the launcher info, and skips the start if that
                    // is null too. A start from a non-Activity context can throw, which also lands
                    // in the catch.
                    if (((SchemeLauncher) target).activity == null) {
                        CommonUtil.event(((SchemeLauncher) target).info, "biz", "ErrActNull2", "");
                        context = ((SchemeLauncher) target).info.context;
                        if (context != null) {
                            context.startActivity((Intent) argument);
                        }
                    } else {
                        ((SchemeLauncher) target).activity.startActivity((Intent) argument);
                    }
                } catch (Throwable t) {
                    CommonUtil.error(((SchemeLauncher) target).info, "biz", "ErrActEx2", t);
                    ActivityUtil.report(((SchemeLauncher) target).activity, ((SchemeLauncher) target).info, "startActivityEx");
                    // notify requires holding extra's monitor, hence the synchronized block; the
                    // waiter wakes to find the status set to scheme_failed, and extra must not be
                    // null.
                    synchronized (extra) {
                        try {
                            ((SchemeLauncher) target).status = "scheme_failed";
                            extra.notify();
                        } catch (Throwable t2) {
                            CommonUtil.error(((SchemeLauncher) target).info, "biz", "BSAResultEx", t2);
                        }
                    }
                }

                break;
            case 10:
                ((NativeLoadContext) target).load((MediationAdSlotValueSet) extra, (Context) argument);
                ThreadUtil.cacheTestValue((Context) argument, BackgroundTask.class.getName());
                break;
            case 11:
                Context context2=(Context) argument;
                ((GdtNativeAdLoader) target).loadAd(context2.getApplicationContext(), (MediationAdSlotValueSet) extra);
                ThreadUtil.cacheTestValue(context2.getApplicationContext(), BackgroundTask.class.getName());
                break;
            default:
                ((NativeAdCache) target).load((Context) argument, (MediationAdSlotValueSet) extra);
                ThreadUtil.cacheTestValue((Context) argument, BackgroundTask.class.getName());
        }

    }
}
