/*
 * Connects the event bus to AdDispatcher. registerModules subscribes one shared AdManager to three
 * event classes, onEvent sends each delivered event through updateAdState, and postEvent sends the
 * dispatcher's AdStateEvents back out through EventManager. updateAdState turns a trigger request,
 * an over request or a load result into an AdType and calls requestAd, requestShow or
 * handleResult. All routing state lives in static fields that each call overwrites, including the
 * event being handled and the event being posted.
 */
package com.lanredor.alert.flashlightoncall.lib.dispatch;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdResponse;
import com.lanredor.alert.flashlightoncall.lib.manager.AppInitializer;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdCache.AdType;
import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;
import com.lanredor.alert.flashlightoncall.lib.events.EventListener;
import com.lanredor.alert.flashlightoncall.lib.events.EventManager;
import com.lanredor.alert.flashlightoncall.lib.request.over.OverAdRequest;
import com.lanredor.alert.flashlightoncall.lib.ads.AdRequestEvent;
import com.lanredor.alert.flashlightoncall.lib.ads.AdRequestEvent.RequestType;
import com.lanredor.alert.flashlightoncall.lib.ads2.AdResultEvent;
import com.lanredor.alert.flashlightoncall.lib.ads2.AdResultEvent.ResultType;
import com.lanredor.alert.flashlightoncall.lib.ads2.SystemInfoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * AD逻辑分发器
 * 作用：处理广告的事件分发、检查缓存、显示逻辑
 */

public class AdManager implements EventListener {
    
    // 用于监听事件的集合类，订阅被监听的事件分类
    private static List<Class<?>> registeredClasses;
    
    // -----------------------------------------------------------------------
    // 维护成员变量
    // -----------------------------------------------------------------------
    private static volatile AdManager instance = null;  // 单例实例
    
    /**
     * Set by onEvent; updateAdState tests this field's type but casts and reads extras from its
     * parameter, which onEvent passes as the same object.
     */
    private static BusEvent currentEvent = null;       // 当前事件
    
    // 标识广告的请求类型和处理类型，需要加载的广告类型和结果类型
    private static RequestType adAction = null;
    private static ResultType resultAction = null;
    private static OverAdRequest.Action overAction = null;
    private static AdType adType = null;
    
    // 待发送的事件
    private static BusEvent pendingEvent = null;
    
    // 是否需要加载、是否需要显示
    private static boolean needLoad = false;
    private static boolean needShow = false;
    
    // 单例模式中通过同步锁初始化单例实例的方法
    private static AdManager getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see only a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if ( instance == null ) {
            synchronized ( AdManager.class ) {
                if ( instance == null ) {
                    instance = new AdManager();
                }
            }
        }
        
        return instance;
    }
    
    public AdManager() {
        AppInitializer.getApplication();
        AppInitializer.getApplication();
    }
    
    // 注册核心的广告相关事件
    public static void registerModules() {
        // Each call starts a fresh list. AdRequestEvent goes in first, and registerCoreClasses
        // appends the other two classes before registering.
        registeredClasses = new ArrayList<>();
        registeredClasses.add(AdRequestEvent.class);
        registerCoreClasses(registeredClasses);
    }
    
    // 为事件管理类注册广告事件类
    private static void registerCoreClasses(List<Class<?>> classes) {
        // Appends to the static registeredClasses rather than the classes parameter;
        // registerModules passes that same list, so both refer to one object.
        registeredClasses.add(OverAdRequest.class);
        registeredClasses.add(AdResultEvent.class);
        // Registration waits until all three classes are in the list; getInstance builds the
        // singleton here on the first call.
        EventManager.registerListener(getInstance(), registeredClasses);
    }
    
    // 根据事件类型分发广告的加载、显示或结果处理
    private static void updateAdState(final BusEvent event) {
        // Reset for every event so that a flag or type left from an earlier event cannot trigger a
        // request; adType stays AD_INVALID when no branch matches.
        needLoad = false;
        needShow = false;
        
        adType = AdType.AD_INVALID;
        
        // 请求类型处理过程
        if ( currentEvent instanceof AdRequestEvent ) {
            adAction = ((AdRequestEvent) currentEvent).getRequestType();
            // Only the four LOAD_AD_* and four SHOW_AD_* values are mapped, all to trigger types;
            // any other request type leaves both flags false, and no dispatcher call is made.
            if ( adAction == RequestType.LOAD_AD_INTERSTITIAL ) {
                needLoad = true;
                adType = AdType.AD_TRIG_INTERSTITIAL;
            } else if ( adAction == RequestType.LOAD_AD_BANNER ) {
                needLoad = true;
                adType = AdType.AD_TRIG_BANNER;
            } else if ( adAction == RequestType.LOAD_AD_NATIVE ) {
                needLoad = true;
                adType = AdType.AD_TRIG_NATIVE;
            } else if ( adAction == RequestType.LOAD_AD_SPLASH ) {
                needLoad = true;
                adType = AdType.AD_TRIG_SPLASH;
            }  else if ( adAction == RequestType.SHOW_AD_INTERSTITIAL ) {
                needShow = true;
                adType = AdType.AD_TRIG_INTERSTITIAL;
            } else if ( adAction == RequestType.SHOW_AD_BANNER ) {
                needShow = true;
                adType = AdType.AD_TRIG_BANNER;
            }  else if ( adAction == RequestType.SHOW_AD_NATIVE ) {
                needShow = true;
                adType = AdType.AD_TRIG_NATIVE;
            } else if ( adAction == RequestType.SHOW_AD_SPLASH) {
                needShow = true;
                adType = AdType.AD_TRIG_SPLASH;
            }
            
            // 根据请求类型进行不同广告类型的广告请求或处理
            if ( needLoad ) {
                // Load requests carry an AdHolder extra. The if/else means at most one of
                // requestAd or requestShow runs per event.
                AdDispatcher.requestAd(adType, (AdHolder) event.getExtra());
            } else if ( needShow ) {
                AdDispatcher.requestShow(adType, (AdHolder) event.getExtra());
            }
        }
        
        // 结果类型处理过程
        if ( currentEvent instanceof AdResultEvent ) {
            // Unlike the request branches, handleResult runs for every result event, even when the
            // type stays AD_INVALID; a non-null extra that is not an AdResponse makes the cast
            // throw ClassCastException.
            resultAction = ((AdResultEvent) currentEvent).getResultType();
            if ( resultAction == ResultType.TRIG_LOAD_INTERSTITIAL_RESULT ) {
                adType = AdType.AD_TRIG_INTERSTITIAL;
            } else if ( resultAction == ResultType.TRIG_LOAD_BANNER_RESULT ) {
                adType = AdType.AD_TRIG_BANNER;
            } else if ( resultAction == ResultType.TRIG_LOAD_NATIVE_RESULT ) {
                adType = AdType.AD_TRIG_NATIVE;
            } else if ( resultAction == ResultType.TRIG_LOAD_SPLASH_RESULT ) {
                adType = AdType.AD_TRIG_SPLASH;
            } else if ( resultAction == ResultType.OVER_LOAD_RESULT ) {
                adType = AdType.AD_OVER_INTERSTITIAL;
            } else if ( resultAction == ResultType.OVER_LOAD_NATIVE_RESULT ) {
                adType = AdType.AD_OVER_NATIVE;
            }
            
            AdDispatcher.handleResult(adType,
                    (AdResponse) event.getExtra());
        }
        
        // 展示类广告请求处理过程
        if ( currentEvent instanceof OverAdRequest ) {
            // Example: LOAD_AD_NATIVE sets needLoad and AD_OVER_NATIVE, so requestAd posts
            // NEED_LOAD_OVER_NATIVE, or CACH_VALID_OVER_NATIVE if a payload is already cached.
            overAction = ((OverAdRequest) currentEvent)
                    .getAction();
            if ( overAction == OverAdRequest.Action.SHOW_AD_INTERSTITIAL ) {
                needShow = true;
                adType = AdType.AD_OVER_INTERSTITIAL;
            } else if ( overAction == OverAdRequest.Action.SHOW_AD_NATIVE ) {
                needShow = true;
                adType = AdType.AD_OVER_NATIVE;
            } else if ( overAction == OverAdRequest.Action.LOAD_AD_INTERSTITIAL ) {
                needLoad = true;
                adType = AdType.AD_OVER_INTERSTITIAL;
            } else if ( overAction == OverAdRequest.Action.LOAD_AD_NATIVE ) {
                needLoad = true;
                adType = AdType.AD_OVER_NATIVE;
            }
            if ( needLoad ) {
                AdDispatcher.requestAd(adType, (AdHolder) event.getExtra());
            } else if ( needShow ) {
                AdDispatcher.requestShow(adType,
                        (AdHolder) event.getExtra());
            }
        }
    }
    
    // 保存并发送事件
    public static void postEvent(BusEvent event) {
        // notifyEvent posts pendingEvent, not its own parameter, so the field has to be set before
        // that call.
        pendingEvent = event;
        notifyEvent(event);
    }
    
    // 通知事件发送到事件管理器
    protected static void notifyEvent(BusEvent event) {
        EventManager.post(pendingEvent);
    }
    
    @Override
    public void onEvent(BusEvent event) {
        // Must be set before updateAdState runs, because that method tests this field's type.
        currentEvent = event;
        SystemInfoHelper.INSTANCE.getTotalMemory(AppInitializer.getApplication());
        updateAdState(currentEvent);
    }
}
