/*
 * Holds a single untyped payload, and a numeric kind set by each constructor decides how that
 * payload is read. A list payload (kind 0) backs the Workaround lookups, a JsSessionRequest (kind
 * 3) and a binding source (kind 6) drive onEvent, an AdRequestTask backs buildAdRequest, and a
 * byte[] backs createBytes. The signature-key constructor validates its keys and stores their
 * encoded form (kind 10). Only onEvent branches on kind; every other method simply casts payload.
 * Calling a method that does not match how the object was built therefore fails with a
 * ClassCastException.
 */
package app.async;

import android.os.Looper;

import com.google.android.gms.ads.internal.client.zzq;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import analytics.ComingSoonAdapter;
import analytics.EventLogger;
import analytics.Host;

import ads.AdFlags;
import ads.AdRequestParamsBuilder;
import ads.AdRequestTask;
import ads.AdUnitHolder;
import ads.AsyncResult;
import ads.AsyncSupplier;
import ads.BindingConstants;
import ads.BindingSource;
import ads.BindingTarget;
import ads.BooleanFlag;
import ads.ByteArrayResult;
import ads.BytesResult;
import ads.BytesSupplier;
import ads.ChainableFuture;
import ads.EventValue;
import ads.ExceptionFallback;
import ads.FutureSource;
import ads.FutureUtils;
import ads.JsEngine;
import ads.JsSession;
import ads.JsSessionRequest;
import ads.LongFlag;
import ads.RequestConfig;
import ads.RequestConfigBuilder;
import ads.ResultConsumer;
import ads.ResultTransformer;
import ads.ScrollHandler;
import ads.SessionReceiver;
import ads.SessionRequestBase;

public final class PendingCapture implements ResultConsumer, AsyncSupplier, FutureSource, BytesSupplier {
    /**
     * The tag that onEvent switches on; the other methods ignore it and trust the constructor that
     * was used.
     */
    public final int kind;
    /**
     * Left non-final because the kind-10 constructor assigns it only after validation, and the int
     * constructor leaves it null for kind 9.
     */
    public Object payload;

    public PendingCapture(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    public PendingCapture(List list) {
        this.kind = 0;
        // Copies into a new ArrayList, so later changes to the caller's list do not affect the
        // lookups below.
        this.payload = new ArrayList(list);
    }

    /**
     * Matches by isAssignableFrom, so asking for a supertype or an interface matches entries of
     * any subclass or implementing class.
     */
    public final boolean hasInstanceOf(Class type) {
        for (Workaround item : (List<Workaround>) payload) {
            if (type.isAssignableFrom(item.getClass())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike the other two lookups, this one needs the exact runtime class, so a subclass of type
     * is not found. It returns the first match in list order, or null.
     */
    public final Workaround findInstance(Class type) {
        for (Workaround item : (List<Workaround>) payload) {
            if (item.getClass() == type) {
                return item;
            }
        }
        return null;
    }

    public final List findAllInstances(Class type) {
        // Always a new list in payload order, and empty when nothing matches.
        ArrayList result = new ArrayList();
        for (Workaround item : (List<Workaround>) payload) {
            if (type.isAssignableFrom(item.getClass())) {
                result.add(item);
            }
        }
        return result;
    }

    public PendingCapture(JsSessionRequest session) {
        this.kind = 3;
        this.payload = session;
    }

    public final void logEvent(int level, String msg, List args, boolean hasObjId, boolean hasOriginName) {
        EventLogger logger;
        // The level is shifted down by one, so level 1 maps to case 0. Level 3 and any level
        // outside 1 to 5 fall to defaultLogger. For levels 2 and 5, hasObjId takes precedence:
        // level 2 with hasObjId false and hasOriginName true picks level2OriginLogger.
        switch (level - 1) {
            case 0:
                logger = ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level1Logger;
                break;
            case 1:
                logger = hasObjId ?
                        ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level2ObjIdLogger :
                        ((!hasOriginName) ?
                                ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level2Logger :
                                ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level2OriginLogger);
                break;
            case 3:
                logger = ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level4Logger;
                break;
            case 4:
                logger = hasObjId ?
                        ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level5ObjIdLogger :
                        ((!hasOriginName) ?
                                ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level5Logger :
                                ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().level5OriginLogger);
                break;
            default:
                logger = ((Host) ((ComingSoonAdapter) this.payload).host).getLogs().defaultLogger;
                break;
        }

        // Between one and three arguments are passed on; zero or more than three arguments log
        // only msg and drop the arguments.
        switch (args.size()) {
            case 1:
                logger.logMessageWithArg(msg, args.get(0));
                break;
            case 2:
                logger.logMessageWithTwoArgs(msg, args.get(0), args.get(1));
                break;
            case 3:
                logger.logMessageWithThreeArgs(msg, args.get(0), args.get(1), args.get(2));
                break;
            default:
                logger.logMessage(msg);
                break;
        }
    }

    @Override
    public final void onEvent(Object event) {
        switch (this.kind) {
            // Asks the engine in the event for a fresh session and hands it to the receiver of the
            // stored request.
            case 3:
                JsEngine config = (JsEngine) event;
                adsutil.AdLog.log("Getting a new session for JS Engine.");
                SessionRequestBase session = (JsSessionRequest) this.payload;
                JsSession sessionConfig = config.newSession();
                SessionReceiver controller = (SessionReceiver) session.receiver;
                controller.onSession(sessionConfig);
                break;
            case 6:
                // Copies the source's two values onto the target carried by the event.
                BindingSource feedViewHolder = (BindingSource) this.payload;
                BindingTarget newsArticle = (BindingTarget) event;
                int i = BindingConstants.DEFAULT_ID;
                newsArticle.bind(feedViewHolder.primaryValue, feedViewHolder.secondaryValue);
                break;
            default:
                // the event is only type-checked here
                EventValue ignored = (EventValue) event;
                break;
        }
    }

    @Override
    public final AsyncResult buildAdRequest() {
        // Requires an AdRequestTask payload.
        AdRequestTask adRequest = (AdRequestTask) this.payload;
        String adUnitId = adRequest.adUnitId;
        BooleanFlag mdAdId = AdFlags.HIDE_AD_UNIT_ID;
        flags.FlagRegistry rule = flags.FlagRegistry.INSTANCE;
        // When the hide flag reads true, the ad unit sent is "UNKNOWN", while the params block
        // below still carries adConfig.adUnitId unchanged.
        String finalAdUnitId = ((Boolean) rule.flagValues.read(mdAdId)).booleanValue() ? "UNKNOWN" : adUnitId;
        adsutil.AdRequestBuilder adRequestBuilder = adRequest.requestComponent.newAdRequestBuilder();
        RequestConfigBuilder adRequestConfigBuilder = new RequestConfigBuilder();
        adRequestConfigBuilder.source = adRequest.requestContext;
        AdRequestParamsBuilder adRequestConfig = new AdRequestParamsBuilder();
        adRequestConfig.keyName = "adUnitId";
        adRequestConfig.adUnitId = adRequest.adConfig.adUnitId;
        adRequestConfig.sizeParcel = new zzq();
        adRequestConfigBuilder.params = adRequestConfig.build();
        RequestConfig adRequestConfig2 = new RequestConfig(adRequestConfigBuilder);
        adRequestBuilder.config = adRequestConfig2;
        AdUnitHolder adManagerAdRequestBuilder = new AdUnitHolder();
        adManagerAdRequestBuilder.adUnitId = finalAdUnitId;
        adsmodel.AdUnitWrapper adManagerAdRequestBuilderWrapper = new adsmodel.AdUnitWrapper(adManagerAdRequestBuilder);
        adRequestBuilder.adUnit = adManagerAdRequestBuilderWrapper;
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();
        new HashSet();

        // The request runs at once and is wrapped so the timeout and transform steps can chain
        // onto it.
        ChainableFuture futAdRequest = ChainableFuture.from(adRequestBuilder.build().execute());
        LongFlag adRequestTimeout = AdFlags.AD_REQUEST_TIMEOUT_MS;
        // The timeout comes from a flag and is read here in milliseconds on every call, and it is
        // scheduled on the task's own scheduler.
        Long timeout = (Long) rule.flagValues.read(adRequestTimeout);
        ChainableFuture futCatchingExceptionType = (ChainableFuture) FutureUtils.withTimeout(futAdRequest, timeout, TimeUnit.MILLISECONDS, adRequest.scheduler);

        // The raw result is mapped by ResultTransformer on the task's executor, and any Exception
        // raised in the chain is handed to ExceptionFallback, so the returned result is built from
        // the fallback instead.
        return FutureUtils.catchingException(FutureUtils.transform(futCatchingExceptionType, ResultTransformer.INSTANCE, adRequest.executor),
                Exception.class, ExceptionFallback.INSTANCE, adRequest.executor);
    }

    /**
     * Checks run in a fixed order: a null params, then any null key (each a NullPointerException),
     * then a key count that differs from elementCount, then any key whose length differs from
     * elementSize (each an IllegalArgumentException). For example, elementCount 4 with three keys
     * fails as "wrong publicKey size". The payload is set only after every check passes.
     */
    public PendingCapture(signature.Params params, byte[][] publicKeys) {
        this.kind = 10;
        Objects.requireNonNull(params, "params == null");
        boolean nullKey = false;
        int i = 0;
        while (true) {
            if (i >= publicKeys.length) {
                break;
            } else if (publicKeys[i] == null) {
                nullKey = true;
                break;
            } else {
                i++;
            }
        }
        if (nullKey) {
            throw new NullPointerException("publicKey byte array == null");
        } else if (publicKeys.length != params.elementCount) {
            throw new IllegalArgumentException("wrong publicKey size");
        } else {
            for (int i2 = 0; i2 < publicKeys.length; i2++) {
                if (publicKeys[i2].length != params.elementSize) {
                    throw new IllegalArgumentException("wrong publicKey format");
                }
            }
            this.payload = signature.Codec.encode(publicKeys);
        }
    }

    public PendingCapture(ScrollHandler scrollHandler) {
        this.kind = 7;
        this.payload = scrollHandler;
    }

    public PendingCapture(int kind) {
        // Kind 9 leaves payload null; every other kind gets a handler bound to the main looper.
        this.kind = kind;
        if (kind != 9) {
            this.payload = threading.HandlerFactory.create(Looper.getMainLooper());
        }
    }

    @Override
    public final BytesResult createBytes() {
        byte[] cachedBytes = (byte[]) this.payload;
        return new ByteArrayResult(cachedBytes);
    }
}
