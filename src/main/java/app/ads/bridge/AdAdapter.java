/*
 * Wraps one target object and plays a role chosen by the integer kind. The role may be an ordered
 * string map saved as JSON, a JSON context backed by a TreeTypeAdapter, a stack of Disposables
 * released together, a pooled-buffer stream-to-file writer, a SHA-256 digest factory or a
 * task-factory provider. Many methods are ad listener callbacks: each casts target to the holder
 * type its kind implies and turns the event into a numeric code passed to a Caller, often with a
 * MediationValueSetBuilder payload. Kind and target must match, since every role reads target only
 * through a cast. Load callbacks build or prepare holders; click, show and close events are
 * forwarded only once those holders and their callers exist.
 */
package app.ads.bridge;

import android.util.Base64;
import android.util.Log;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.bykv.vk.openvk.api.proto.Caller;
import com.bytedance.sdk.openadsdk.mediation.bridge.IMediationCustomizeVideo;
import com.bytedance.sdk.openadsdk.mediation.bridge.MediationValueSetBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;

import org.json.JSONArray;

import lifecycle.Disposable;
import fragments.FragmentHolder;
import fragments.FragmentHook;
import logging.Notifier;
import listeners.ResponseListener;
import callbacks.ResultCallback;
import encoding.EncoderHook;
import encoding.RequestOptions;
import pools.BytePool;
import digest.DigestWrapper;
import digest.LazyValueHolder;
import tasks.TaskFactory;
import tasks.TaskFactoryImpl;
import tasks.TaskHandler;
import tasks.TaskObserver;
import tasks.TaskRequest;
import providers.TaskProvider;
import app.ads.gdt.AdInitWrapper;
import app.ads.gdt.BannerAd;
import app.ads.gdt.DrawAdNotifier;
import app.ads.gdt.NativeAdAdapter;
import mediation.ExpressVideoHolder;
import mediation.InterstitialAdHolder;
import mediation.InterstitialAdWrapper;
import mediation.NativeAdCallback;
import mediation.NativeAdHolder;
import mediation.NativeAdItem;
import mediation.NativeExpressAdCallback;
import mediation.NativeExpressAdHolder;
import mediation.NativeExpressAdItem;
import mediation.RewardAdCallbackHolder;
import mediation.RewardAdHolder;
import mediation.VideoAdCallbackHolder;
import mediation.VideoAdHolder;

/**
 * All of these interfaces share the same two fields. Which methods make sense for an instance
 * depends on kind, and calling one meant for another kind casts target to the wrong type and
 * throws ClassCastException.
 */
public final class AdAdapter implements IMediationCustomizeVideo, ResponseListener, ResultCallback, TaskHandler, TaskObserver, EncoderHook, FragmentHook, JsonSerializationContext, JsonDeserializationContext, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener, NativeExpressMediaListener, NativeADUnifiedListener, UnifiedInterstitialADListener, RewardVideoADListener {
    // kind selects which role this instance plays; target is the object that role works on
    public int kind;
    /**
     * Final, so the role's object is fixed for the instance's life, though its contents can change
     * (the map fills, the stack grows and is cleared). kind is not final; changing it after
     * construction would make later casts of target fail.
     */
    public final Object target;

    /**
     * Accepts only strings shaped like data:image/<type>;base64,<payload>. For example,
     * data:image/png;base64,QUJD gives a stream over the three bytes A, B, C. A payload with bad
     * padding also makes Base64.decode throw IllegalArgumentException, so callers see one
     * exception type for every rejection.
     */
    public static ByteArrayInputStream decodeDataUrl(String str) {
        // The prefix check is case-sensitive and does not look at the image subtype after
        // data:image.
        if (!str.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ','. indexOf finds the first comma, so the header is
        // everything before it and the payload everything after.
        int indexOf = str.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        // A header without ;base64, such as data:image/png,..., is rejected here rather than
        // decoded as plain text.
        if (!str.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        return new ByteArrayInputStream(Base64.decode(str.substring(indexOf + 1), Base64.DEFAULT));
    }

    /**
     * Kind 18 is the JSON-context role. deserialize and both serialize overloads read the object
     * in the adapter's c field.
     */
    public AdAdapter(TreeTypeAdapter treeTypeAdapter) {
        this(treeTypeAdapter, 18);
    }

    /**
     * No check is made here. The caller must pair kind with a matching target, for example 21 with
     * a BannerAd or 24 with a NativeAdHolder.
     */
    public AdAdapter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * The LazyValueHolder receives this adapter before target is assigned. If it read target from
     * its own constructor it would see null.
     */
    public AdAdapter() {
        this.kind = 12;
        this.target = new LazyValueHolder(this);
    }

    /**
     * Rebuilds a kind-4 map from the text that toJsonString writes: an array of [key, value]
     * pairs, with insertion order kept. For example, [["a","1"],["b","2"]] gives a→1 then b→2. A
     * repeated key overwrites the earlier value but keeps its first position, and non-string
     * values are coerced by getString.
     */
    public AdAdapter(String str) {
        this.kind = 4;
        this.target = new LinkedHashMap();
        try {
            JSONArray jSONArray = new JSONArray(str);
            for (int i = 0; i < jSONArray.length(); i++) {
                // An element that is not an array, or has fewer than two entries, throws here and
                // ends the loop.
                JSONArray jSONArray2 = jSONArray.getJSONArray(i);
                ((LinkedHashMap) this.target).put(jSONArray2.getString(0), jSONArray2.getString(1));
            }
        } catch (Throwable th) {
            // Any parse failure stops filling the map: pairs read before the bad one stay, and the
            // rest are dropped. The throwable is passed to com.bumptech.glide.d.d instead of
            // escaping the constructor, so the object is always built.
            com.bumptech.glide.d.d(th);
        }
    }

    /**
     * Kind 4 gets an empty map. Kind 11 gets a nested kind-10 adapter whose target is this outer
     * adapter, and kind 14 gets a fresh kind-12 adapter. Every other kind gets a Stack, which
     * release treats as Disposables.
     */
    public AdAdapter(int i) {
        this.kind = i;
        if (i == 4) {
            this.target = new LinkedHashMap();
        } else if (i == 11) {
            // The kind-10 child points back at this outer adapter; createFactory later hands that
            // child to TaskFactoryImpl.
            this.target = new AdAdapter(this, 10);
        } else if (i == 14) {
            this.target = new AdAdapter();
        } else {
            this.target = new Stack();
        }
    }

    @Override
    public final String toString() {
        // Only kinds 15 and 16 append their fragment, through the fragment's own toString; every
        // other kind prints the default Object form.
        switch (this.kind) {
            case 15:
                return super.toString() + "{fragment=" + ((FragmentHolder) this.target) + "}";
            case 16:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) this.target) + "}";
            default:
                return super.toString();
        }
    }

    /**
     * The inverse of the String constructor: each entry becomes a two-element array in insertion
     * order, so {a=1, b=2} gives [["a","1"],["b","2"]].
     */
    public final String toJsonString() {
        try {
            JSONArray jSONArray = new JSONArray();
            for (Map.Entry entry : (Set<Map.Entry>) ((LinkedHashMap) this.target).entrySet()) {
                JSONArray jSONArray2 = new JSONArray();
                jSONArray2.put(entry.getKey()).put(entry.getValue());
                jSONArray.put(jSONArray2);
            }
            return jSONArray.toString();
        } catch (Throwable th) {
            // A failure, including the ClassCastException raised when target is not a map, yields
            // "[]". Reading that back gives an empty map, not an exception.
            com.bumptech.glide.d.d(th);
            return new JSONArray().toString();
        }
    }

    @Override
    public final Object deserialize(JsonElement jsonElement, Type type) {
        // Kind 18 only: conversion is delegated to the object in the TreeTypeAdapter's c field,
        // and any exception it throws propagates unchanged.
        return ((TreeTypeAdapter) this.target).c.fromJson(jsonElement, type);
    }

    @Override
    public final JsonElement serialize(Object obj) {
        return ((TreeTypeAdapter) this.target).c.toJsonTree(obj);
    }

    @Override
    public final JsonElement serialize(Object obj, Type type) {
        return ((TreeTypeAdapter) this.target).c.toJsonTree(obj, type);
    }

    /**
     * Kind 1 passes its AuthTask to the static AuthTask.a, and kind 2 dismisses the PayTask
     * loading state. Every other kind treats target as a Stack of Disposables.
     */
    public final void release() {
        switch (this.kind) {
            case 1:
                AuthTask.a((AuthTask) this.target);
                return;
            case 2:
                ((PayTask) this.target).dismissLoading();
                return;
            default:
                // Stack's iterator walks from the bottom up, in push order, not pop order. The
                // stack is cleared afterwards, so a second release does nothing. If one dispose
                // throws, the later ones are skipped and the stack is not cleared.
                if (!((Stack) this.target).isEmpty()) {
                    Iterator it = ((Stack) this.target).iterator();
                    while (it.hasNext()) {
                        ((Disposable) it.next()).dispose();
                    }
                    ((Stack) this.target).clear();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object createSha256Digest() {
        try {
            // Each call builds a fresh MessageDigest, so digests are never shared between callers.
            // The checked exception is rethrown unchecked because every Java platform must provide
            // SHA-256.
            return new DigestWrapper(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public final TaskFactory createFactory(TaskRequest taskRequest) {
        // taskRequest is not consulted. Kind 11 wraps its nested kind-10 adapter in
        // TaskFactoryImpl with mode 1; any other kind gets a TaskProvider and still needs an
        // AdAdapter target, or the cast throws.
        switch (this.kind) {
            case 11:
                return new TaskFactoryImpl((AdAdapter) this.target, 1);
            default:
                return new TaskProvider((AdAdapter) this.target);
        }
    }

    @Override
    public final boolean writeStreamToFile(Object obj, File file, RequestOptions requestOptions) {
        boolean z = false;
        // Borrows a 64 KiB buffer from the pool held in target; every exit path below hands it
        // back with put. obj must be an InputStream.
        byte[] bArr = (byte[]) ((BytePool) this.target).get(65536, byte[].class);
        OutputStream outputStream = null;
        boolean failed = false;
        try {
            try {
                // FileOutputStream truncates an existing file. The copy loop then writes whatever
                // each read returns: a 150,000-byte stream might arrive as 65,536 + 65,536 +
                // 18,928 bytes before read returns -1.
                outputStream = new FileOutputStream(file);
                while (true) {
                    int read = ((InputStream) obj).read(bArr);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(bArr, 0, read);
                }
                // The stream is closed here and again on the success path below; closing an
                // already closed FileOutputStream has no effect.
                outputStream.close();
            } catch (IOException e) {
                // The failure is logged only when debug logging is enabled for this tag.
                if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                // An IOException from opening, reading, writing or closing becomes a false result
                // instead of propagating, and is logged only when debug logging is enabled.
                failed = true;
            }
        } catch (Throwable th) {
            // Any other Throwable, such as a ClassCastException when obj is not an InputStream,
            // closes the file if it was opened, returns the buffer and is rethrown.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused) {
                }
            }
            ((BytePool) this.target).put(bArr);
            throw th;
        }
        // z is never set to true, so this IOException path always returns false after releasing
        // the stream and the buffer.
        if (failed) {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException unused2) {
                }
            }
            ((BytePool) this.target).put(bArr);
            return z;
        }
        try {
            outputStream.close();
        } catch (IOException unused3) {
        }
        ((BytePool) this.target).put(bArr);
        return true;
    }

    @Override
    public final String getVideoUrl() {
        // Always null; no URL is supplied through this method.
        return null;
    }

    @Override
    public final void onADClick() {
        // Reward-kind click: code 60004 is sent only when the holder has a callbackHolder whose
        // caller is set. Otherwise the event is dropped without error.
        Notifier.log("adn onADClick");
        Object obj = this.target;
        if (((RewardAdHolder) obj).callbackHolder != null) {
            Caller caller = ((RewardAdHolder) obj).callbackHolder.caller;
            if (caller != null) {
                caller.call(60004, null, Void.class);
            }
        }
    }

    @Override
    public final void onADClicked() {
        // Kinds 19 and 20 notify the wrapped object directly, 21 sends 1009 to the banner's mGMAd,
        // and 25 and the default branch send 60004. The default branch is taken by every unlisted
        // kind, so its target must be an InterstitialAdWrapper.
        switch (this.kind) {
            case 19:
                ((NativeAdAdapter) this.target).notifyOnClickAd();
                return;
            case 20:
                ((DrawAdNotifier) this.target).notifyOnClickAd();
                return;
            case 21:
                Caller mGMAd = ((BannerAd) this.target).mGMAd;
                if (mGMAd != null) {
                    mGMAd.call(1009, null, Void.class);
                    return;
                }
                return;
            case 25:
                Notifier.log("onADClicked");
                VideoAdCallbackHolder videoAdCallbackHolder = ((VideoAdHolder) this.target).adHolder;
                if (videoAdCallbackHolder != null) {
                    Caller caller = videoAdCallbackHolder.caller;
                    if (caller != null) {
                        caller.call(60004, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
            default:
                Notifier.log("onADClicked");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder interstitialAdHolder = interstitialAdWrapper.holder;
                // onADReceive creates the interstitial holder when it is missing; while it is
                // still null, the click is dropped.
                if (interstitialAdHolder != null) {
                    Caller caller3 = interstitialAdHolder.caller;
                    if (caller3 != null) {
                        caller3.call(60004, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADClosed() {
        // Kind 21 sends 1014. Kind 25 and the default send 60006, the same code the reward-kind
        // onADClose uses.
        switch (this.kind) {
            case 21:
                Caller mGMAd = ((BannerAd) this.target).mGMAd;
                if (mGMAd != null) {
                    mGMAd.call(1014, null, Void.class);
                    return;
                }
                return;
            case 25:
                Notifier.log("onADClose");
                VideoAdCallbackHolder videoAdCallbackHolder = ((VideoAdHolder) this.target).adHolder;
                if (videoAdCallbackHolder != null) {
                    Caller caller = videoAdCallbackHolder.caller;
                    if (caller != null) {
                        caller.call(60006, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
            default:
                Notifier.log("onADClose");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder interstitialAdHolder = interstitialAdWrapper.holder;
                if (interstitialAdHolder != null) {
                    Caller caller3 = interstitialAdHolder.caller;
                    if (caller3 != null) {
                        caller3.call(60006, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADError(AdError adError) {
    }

    @Override
    public final void onVideoLoading(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onADExposed() {
        // Only kind 19 is told apart; every other kind is treated as a DrawAdNotifier, so its
        // target must be one.
        switch (this.kind) {
            case 19:
                ((NativeAdAdapter) this.target).notifyOnShowAd();
                return;
            default:
                ((DrawAdNotifier) this.target).notifyOnShowAd();
                return;
        }
    }

    @Override
    public final void onADLeftApplication() {
        // Kind 21 sends 1016 and the default sends 60012. Kind 25 breaks out of the switch and
        // sends nothing.
        switch (this.kind) {
            case 21:
                Caller mGMAd = ((BannerAd) this.target).mGMAd;
                if (mGMAd != null) {
                    mGMAd.call(1016, null, Void.class);
                    return;
                }
                return;
            case 25:
                break;
            default:
                Notifier.log("onADLeftApplication");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder interstitialAdHolder = interstitialAdWrapper.holder;
                if (interstitialAdHolder != null) {
                    Caller caller = interstitialAdHolder.caller;
                    if (caller != null) {
                        caller.call(60012, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADLoad() {
        // Reward-kind load: nothing happens unless the top-level caller is set.
        Notifier.log("adn onADLoad");
        RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
        if (rewardAdHolder.caller != null) {
            MediationValueSetBuilder create = MediationValueSetBuilder.create();
            // prepare must run before callbackHolder is read, because the payload under key 50005
            // carries whatever callbackHolder holds after preparation. The caller receives 60000
            // with a null return type.
            rewardAdHolder.prepare();
            create.add(50005, rewardAdHolder.callbackHolder);
            rewardAdHolder.caller.call(60000, create.build(), null);
        }
    }

    @Override
    public final void onADLoaded(List list) {
        // Kind 24 wraps each NativeUnifiedADData in a NativeAdItem, and every other kind wraps it
        // in a NativeExpressAdItem. Each item starts unreported with a callback bound to itself. A
        // null list or a missing caller sends nothing, not even a failure code. A list of 3 gives
        // 3 items under key 50015, followed by code 60000.
        switch (this.kind) {
            case 24:
                Notifier.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                if (nativeAdHolder.caller != null && list != null) {
                    MediationValueSetBuilder create = MediationValueSetBuilder.create();
                    ArrayList arrayList = new ArrayList(list.size());
                    // The unchecked cast is only checked per element: an element of another type
                    // throws ClassCastException partway through, before anything is sent.
                    for (NativeUnifiedADData nativeUnifiedADData : (List<NativeUnifiedADData>) list) {
                        NativeAdItem item = new NativeAdItem();
                        item.reported = false;
                        // The callback is built before data is assigned; if its constructor read
                        // item.data it would see null.
                        item.callback = new NativeAdCallback(item);
                        item.data = nativeUnifiedADData;
                        arrayList.add(item);
                    }
                    create.add(50015, arrayList);
                    nativeAdHolder.caller.call(60000, create.build(), null);
                    return;
                }
                return;
            default:
                Notifier.log("onADLoaded native list = " + list + " list.size = " + (list != null ? list.size() : 0));
                NativeExpressAdHolder nativeExpressAdHolder = (NativeExpressAdHolder) this.target;
                if (nativeExpressAdHolder.caller != null && list != null) {
                    MediationValueSetBuilder create2 = MediationValueSetBuilder.create();
                    ArrayList arrayList2 = new ArrayList(list.size());
                    for (NativeUnifiedADData nativeUnifiedADData2 : (List<NativeUnifiedADData>) list) {
                        NativeExpressAdItem expressItem = new NativeExpressAdItem();
                        expressItem.reported = false;
                        expressItem.callback = new NativeExpressAdCallback(expressItem);
                        expressItem.data = nativeUnifiedADData2;
                        arrayList2.add(expressItem);
                    }
                    create2.add(50015, arrayList2);
                    nativeExpressAdHolder.caller.call(60000, create2.build(), null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADOpened() {
        // Kind 25 sends nothing; the others send 60011 once the interstitial holder and its caller
        // exist.
        switch (this.kind) {
            case 25:
                break;
            default:
                Notifier.log("onADOpened");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder interstitialAdHolder = interstitialAdWrapper.holder;
                if (interstitialAdHolder != null) {
                    Caller caller = interstitialAdHolder.caller;
                    if (caller != null) {
                        caller.call(60011, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADReceive() {
        switch (this.kind) {
            case 21:
                BannerAd bannerAd = (BannerAd) this.target;
                // loaded lets only the first of onADReceive and onNoAD count; any later receive or
                // failure for this banner is ignored.
                if (!bannerAd.loaded) {
                    bannerAd.loaded = true;
                    if (bannerAd.ad != null) {
                        // With client bidding, the ECPM becomes the price, and a non-positive
                        // value is clamped: 350 gives 350.0, while -1 gives 0.0. With
                        // multi-bidding, only the ECPM level is passed on. Otherwise no price is
                        // set.
                        if (bannerAd.adSlot.dispatcher.isClientBidding()) {
                            int ecpm = ((BannerAd) this.target).ad.getECPM();
                            ((BannerAd) this.target).setCpm(ecpm > 0 ? ecpm : 0.0);
                        } else if (((BannerAd) this.target).adSlot.dispatcher.isMultiBidding()) {
                            BannerAd bannerAd1 = (BannerAd) this.target;
                            bannerAd1.setCpmLevel(bannerAd1.ad.getECPMLevel());
                        }
                    }
                    BannerAd bannerAd2 = (BannerAd) this.target;
                    // Success is reported even when ad is null, in which case no price was
                    // recorded.
                    bannerAd2.adSlot.dispatcher.notifyAdSuccess(bannerAd2, bannerAd2.mGMAd);
                    return;
                }
                return;
            case 25:
                Notifier.log("adn onADReceive");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.caller != null) {
                    MediationValueSetBuilder create = MediationValueSetBuilder.create();
                    // As with reward loads, prepare runs first so adHolder is current when added
                    // under 50005. Code 60008 signals the receive.
                    videoAdHolder.prepare();
                    create.add(50005, videoAdHolder.adHolder);
                    videoAdHolder.caller.call(60008, create.build(), null);
                    return;
                }
                return;
            default:
                Notifier.log("adn onADReceive");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                if (interstitialAdWrapper.caller != null) {
                    MediationValueSetBuilder create2 = MediationValueSetBuilder.create();
                    // The holder is built from the wrapper's ad only once; later receives reuse
                    // it, and it is the holder that click, close and exposure events read.
                    if (interstitialAdWrapper.holder == null) {
                        UnifiedInterstitialAD ad = interstitialAdWrapper.ad;
                        InterstitialAdHolder holder = new InterstitialAdHolder();
                        holder.ad = ad;
                        interstitialAdWrapper.holder = holder;
                    }
                    create2.add(50005, interstitialAdWrapper.holder);
                    interstitialAdWrapper.caller.call(60008, create2.build(), null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onVideoCached(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoInit(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageClose(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoPause(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void onVideoReady(NativeExpressADView nativeExpressADView, long j) {
    }

    @Override
    public final void onVideoStart(NativeExpressADView nativeExpressADView) {
    }

    @Override
    public final void reportVideoAutoStart() {
    }

    @Override
    public final void reportVideoBreak(long j) {
    }

    @Override
    public final void reportVideoContinue(long j) {
    }

    @Override
    public final void reportVideoError(long j, int i, int i2) {
    }

    @Override
    public final void reportVideoFinish() {
        // Only finish and start reach the holder's reporter, and only when a reporter is set.
        // Pause, break, continue, error and auto-start reports are ignored.
        Object obj = this.target;
        if (((CustomVideoHolder) obj).reporter != null) {
            ((CustomVideoHolder) obj).reporter.reportAdVideoPlayEnd();
        }
    }

    @Override
    public final void reportVideoPause(long j) {
    }

    @Override
    public final void reportVideoStart() {
        Object obj = this.target;
        if (((CustomVideoHolder) obj).reporter != null) {
            ((CustomVideoHolder) obj).reporter.reportAdVideoPlayStart();
        }
    }

    @Override
    public final void reportVideoStartError(int i, int i2) {
    }

    @Override
    public final void onButtonClick(int i) {
        Object obj = this.target;
        // Both the init holder and its callback must exist. The button value i is sent under key
        // 8095 with code 8212, and getInitCallback is called a second time to make the call.
        if (((AdInitWrapper) obj).initHolder != null && ((AdInitWrapper) obj).initHolder.getInitCallback() != null) {
            MediationValueSetBuilder create = MediationValueSetBuilder.create();
            create.add(8095, i);
            ((AdInitWrapper) this.target).initHolder.getInitCallback().call(8212, create.build(), Void.class);
        }
    }

    @Override
    public final void onADClose() {
        // Reward-kind close: 60006 goes through the callbackHolder's caller, not the top-level one
        // used for loading.
        Notifier.log("adn onADClose");
        Object obj = this.target;
        if (((RewardAdHolder) obj).callbackHolder != null) {
            Caller caller = ((RewardAdHolder) obj).callbackHolder.caller;
            if (caller != null) {
                caller.call(60006, null, Void.class);
            }
        }
    }

    @Override
    public final void onADExpose() {
    }

    @Override
    public final void onADExposure() {
        // Kind 21 sends 1008; kind 25 and the default send 60009 once their holder and caller
        // exist.
        switch (this.kind) {
            case 21:
                Caller mGMAd = ((BannerAd) this.target).mGMAd;
                if (mGMAd != null) {
                    mGMAd.call(1008, null, Void.class);
                    return;
                }
                return;
            case 25:
                Notifier.log("onADExposure");
                VideoAdCallbackHolder videoAdCallbackHolder = ((VideoAdHolder) this.target).adHolder;
                if (videoAdCallbackHolder != null) {
                    Caller caller = videoAdCallbackHolder.caller;
                    if (caller != null) {
                        caller.call(60009, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
            default:
                Notifier.log("onADExposure");
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                InterstitialAdHolder interstitialAdHolder = interstitialAdWrapper.holder;
                if (interstitialAdHolder != null) {
                    Caller caller3 = interstitialAdHolder.caller;
                    if (caller3 != null) {
                        caller3.call(60009, null, Void.class);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onADShow() {
        // Reward-kind show: 60002 goes through the callbackHolder's caller and is dropped when
        // either is missing.
        Notifier.log("adn onADShow");
        Object obj = this.target;
        if (((RewardAdHolder) obj).callbackHolder != null) {
            Caller caller = ((RewardAdHolder) obj).callbackHolder.caller;
            if (caller != null) {
                caller.call(60002, null, Void.class);
            }
        }
    }

    @Override
    public final void onADStatusChanged() {
    }

    @Override
    public final void onError(AdError adError) {
        // Reward-kind failure: the error is wrapped as AdErrorWrapper(adError, 1) under key 50006
        // and sent as 60001. It uses the same top-level caller as onADLoad, so it does not need a
        // callbackHolder.
        Notifier.log("adnOnError adError = " + adError);
        Object obj = this.target;
        if (((RewardAdHolder) obj).caller != null) {
            MediationValueSetBuilder create = MediationValueSetBuilder.create();
            create.add(50006, new AdErrorWrapper(adError, 1));
            ((RewardAdHolder) this.target).caller.call(60001, create.build(), null);
        }
    }

    @Override
    public final void onNoAD(AdError adError) {
        // Kinds 24, 25 and 26 send the same 60001 failure shape as onError. Kind 21 reports
        // through the banner's dispatcher, and every other kind goes through
        // NativeExpressAdHolder.reportError.
        switch (this.kind) {
            case 21:
                BannerAd bannerAd = (BannerAd) this.target;
                if (!bannerAd.loaded) {
                    bannerAd.loaded = true;
                    // A null adError is reported as code -1 with a fixed fallback message, so the
                    // dispatcher always gets a code and a text.
                    bannerAd.adSlot.dispatcher.notifyAdFailed(adError != null ? adError.getErrorCode() : -1, adError != null ? adError.getErrorMsg() : "\u4f4d\u7f6e\u9519\u8bef");
                    return;
                }
                return;
            case 24:
                Notifier.log("onNoAD adError = " + adError);
                NativeAdHolder nativeAdHolder = (NativeAdHolder) this.target;
                if (nativeAdHolder.caller != null) {
                    MediationValueSetBuilder create = MediationValueSetBuilder.create();
                    create.add(50006, new AdErrorWrapper(adError, 1));
                    nativeAdHolder.caller.call(60001, create.build(), null);
                    return;
                }
                return;
            case 25:
                Notifier.log("adnOnError adError = " + adError);
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.caller != null) {
                    MediationValueSetBuilder create2 = MediationValueSetBuilder.create();
                    create2.add(50006, new AdErrorWrapper(adError, 1));
                    videoAdHolder.caller.call(60001, create2.build(), null);
                    return;
                }
                return;
            case 26:
                Notifier.log("adnOnError adError = " + adError);
                InterstitialAdWrapper interstitialAdWrapper = (InterstitialAdWrapper) this.target;
                if (interstitialAdWrapper.caller != null) {
                    MediationValueSetBuilder create3 = MediationValueSetBuilder.create();
                    create3.add(50006, new AdErrorWrapper(adError, 1));
                    interstitialAdWrapper.caller.call(60001, create3.build(), null);
                    return;
                }
                return;
            default:
                Notifier.log("onNoAD adError = " + adError);
                NativeExpressAdHolder.reportError((NativeExpressAdHolder) this.target, adError);
                return;
        }
    }

    @Override
    public final void onRenderFail() {
    }

    @Override
    public final void onRenderSuccess() {
    }

    @Override
    public final void onReward(Map map) {
        // The reward map is forwarded unchanged under key 50010 with code 60007, and only when
        // callbackHolder and its caller both exist.
        com.kwad.sdk.n.n.C("adn onReward map = ", map);
        Object obj = this.target;
        if (((RewardAdHolder) obj).callbackHolder != null) {
            RewardAdCallbackHolder rewardAdCallbackHolder2 = ((RewardAdHolder) obj).callbackHolder;
            if (rewardAdCallbackHolder2.caller != null) {
                MediationValueSetBuilder mediationValueSetBuilderCreate = MediationValueSetBuilder.create();
                mediationValueSetBuilderCreate.add(50010, map);
                rewardAdCallbackHolder2.caller.call(60007, mediationValueSetBuilderCreate.build(), Void.class);
            }
        }
    }

    @Override
    public final void onVideoCached() {
        // Kind 25 prepares and sends adHolder with 60003, the same payload shape as its
        // onADReceive, which uses 60008. Kind 26 does nothing, and the default reward path sends
        // its callbackHolder with 60003.
        switch (this.kind) {
            case 25:
                Notifier.log("adn onVideoCached");
                VideoAdHolder videoAdHolder = (VideoAdHolder) this.target;
                if (videoAdHolder.caller != null) {
                    MediationValueSetBuilder mediationValueSetBuilderCreate3 = MediationValueSetBuilder.create();
                    videoAdHolder.prepare();
                    mediationValueSetBuilderCreate3.add(50005, videoAdHolder.adHolder);
                    videoAdHolder.caller.call(60003, mediationValueSetBuilderCreate3.build(), null);
                    return;
                }
                return;
            case 26:
                break;
            default:
                Notifier.log("adn onVideoCached");
                RewardAdHolder rewardAdHolder = (RewardAdHolder) this.target;
                if (rewardAdHolder.caller != null) {
                    MediationValueSetBuilder mediationValueSetBuilderCreate4 = MediationValueSetBuilder.create();
                    rewardAdHolder.prepare();
                    mediationValueSetBuilderCreate4.add(50005, rewardAdHolder.callbackHolder);
                    rewardAdHolder.caller.call(60003, mediationValueSetBuilderCreate4.build(), null);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onVideoComplete() {
        // Reward-kind video completion: 60005 through the callbackHolder's caller.
        Notifier.log("adn onVideoComplete");
        Object obj = this.target;
        if (((RewardAdHolder) obj).callbackHolder != null) {
            Caller caller2 = ((RewardAdHolder) obj).callbackHolder.caller;
            if (caller2 != null) {
                caller2.call(60005, null, Void.class);
            }
        }
    }

    @Override
    public final void onVideoComplete(NativeExpressADView nativeExpressADView) {
        // Kind 23 ignores this; the default sends 60005 through the ExpressVideoHolder's caller,
        // the same code as the reward completion.
        switch (this.kind) {
            case 23:
                break;
            default:
                Notifier.log("onVideoComplete nativeExpressADView = " + nativeExpressADView);
                ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
                if (expressVideoHolder.caller != null) {
                    expressVideoHolder.caller.call(60005, null, Void.class);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onVideoError(NativeExpressADView nativeExpressADView, AdError adError) {
        // Kind 23 ignores this; the default wraps adError under key 50006 and sends 60010 with a
        // Void return type, not the 60001 used for load failures.
        switch (this.kind) {
            case 23:
                break;
            default:
                Notifier.log("onVideoError nativeExpressADView = " + nativeExpressADView + " adError = " + adError);
                ExpressVideoHolder expressVideoHolder = (ExpressVideoHolder) this.target;
                if (expressVideoHolder.caller != null) {
                    MediationValueSetBuilder mediationValueSetBuilderCreate = MediationValueSetBuilder.create();
                    mediationValueSetBuilderCreate.add(50006, new AdErrorWrapper(adError, 1));
                    expressVideoHolder.caller.call(60010, mediationValueSetBuilderCreate.build(), Void.class);
                    return;
                }
                return;
        }
    }
}
