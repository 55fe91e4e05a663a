/*
 * Turns load requests, show requests and load results into AdStateEvent posts, using AdCache to
 * choose between them. requestAd posts a cache-valid event when a payload is cached and a
 * need-load event otherwise. requestShow hands out a cached payload in a need-show event; when
 * nothing is cached it posts a sync event, or parks the holder and posts a show-wait event, and
 * handleResult later fills that parked holder or caches the payload. Each step copies its inputs
 * into static fields that the private dispatch methods read instead of their parameters, and no
 * method here is synchronized.
 */
package com.lanredor.alert.flashlightoncall.lib.dispatch;

import com.lanredor.alert.flashlightoncall.lib.ad.AdHolder;
import com.lanredor.alert.flashlightoncall.lib.ad.AdResponse;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdCache.AdType;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdStateEvent.AdState;
import com.lanredor.alert.flashlightoncall.lib.dispatch.AdStateEvent.Builder;

/**
 * 分发策略处理
 * 作用：判断哪些广告需要展示，哪些广告需要加载
 */
public class AdDispatcher {

    // 同步显示事件的构造器
    private static Builder requestBuilder = null;

    // 1 请求广告事件处理
    // ------------------------------------------------------------------

    // 加载结果的类型和结果
    private static AdType resultType = null;  // 加载结果的广告类型
    private static AdResponse response = null;  // 加载结果

    // 等待此类型结果的广告包装对象
    private static AdHolder waitingHolder = null;

    // 需要请求的广告
    private static AdHolder pendingResult = null; // 需要请求的广告包装对象
    private static AdType requestType = null;  // 需要请求的广告类型
    private static AdHolder cachedResult = null; // 需要显示的广告包装对象
    private static AdType pendingType = null;  // 需要显示的广告类型
    private static Object cachedData = null;   // 缓存中取出的广告数据

    // 缓存命中的广告
    private static AdHolder validResult = null; // 缓存命中的广告包装对象
    private static AdResponse validResponse = null;  // 缓存有效事件携带的结果
    private static AdType validType = null;  // 缓存命中的广告类型
    private static AdState validState = null;  // 缓存有效状态

    // 需要加载的广告
    private static AdHolder loadResult = null;   // 需要加载的广告包装对象
    private static AdType loadType = null;    // 需要加载的广告类型
    private static AdState loadState = null;  // 需要加载状态

    // 2 显示广告事件的处理
    // ------------------------------------------------------------------

    // 需要显示的广告
    private static AdHolder showResult = null;   // 需要显示的广告包装对象
    private static AdType showType = null;    // 需要显示的广告类型
    private static AdState needShowState = null; // 需要显示状态
    private static AdHolder needShowResult = null;     // 需要显示事件携带的广告包装对象
    private static Builder needShowBuilder = null;  // 需要显示事件的构造器

    // 需要等待显示的广告
    private static AdHolder waitResult = null;   // 需要等待的广告包装对象
    private static AdType waitType = null;    // 需要等待的广告类型
    private static AdState showWaitState = null;   // 等待显示状态
    private static AdHolder showWaitResult = null;   // 等待显示事件携带的广告包装对象
    private static Builder showWaitBuilder = null;  // 等待显示事件的构造器

    // 需要同步显示的广告
    private static AdHolder syncResult = null;   // 需要同步显示的广告包装对象
    private static AdType syncType = null;    // 需要同步显示的广告类型
    private static AdState syncState = null;   // 同步显示状态
    private static AdHolder syncResultCopy = null;   // 同步显示事件携带的广告包装对象
    
    // 处理返回的广告结果
    public static void handleResult(AdType type, AdResponse result) {
        resultType = type;
        response = result;
        
        // 响应结果处理
        if (response != null && response.getPayload() != null) {
            
            // 返回数据为无效，执行过程
            if (!response.isLoaded()) {    
                // An unloaded response is dropped, and any holder parked for this type stays
                // parked for a later result; a null response or null payload is ignored the same
                // way.
                return; 
            }
            
            // 有等待此类型的广告包装对象时填充数据并显示，否则缓存广告数据
            waitingHolder = AdCache.takeResult(resultType);
            // The waiting holder was stored by showFromCache when a show found no cached data.
            // Taking it here means the next result for this type goes to the cache instead.
            if ( waitingHolder != null ) {
                // The data is set before forwardShow so the need-show event's extra already
                // carries the payload.
                waitingHolder.setData(response.getPayload());  // 缓存数据就绪
                forwardShow(resultType, waitingHolder);   // 分发需要显示事件
            } else {
                // Replaces any payload already cached for this type, so only the newest loaded
                // result is kept.
                AdCache.putCached(resultType, response.getPayload());   // 缓存广告数据到Cache
            }
        }
    }

    public static void requestShow(AdType type, AdHolder result) {
        pendingType = type;
        cachedResult = result;

        // showFromCache reads the pendingType and cachedResult fields set above, not its own
        // parameters.
        showFromCache(pendingType, cachedResult);
    }

    private static void showFromCache(AdType type, AdHolder holder) {

        // 缓存Cache判断，判断之前是否命中并缓存的结果
        cachedData = AdCache.getCached(pendingType);
        // Every type except AD_OVER_INTERSTITIAL is removed right after this read, so its payload
        // is shown once; an over-interstitial payload stays cached and is handed to each later
        // show of that type until putCached replaces it.
        if(pendingType != AdType.AD_OVER_INTERSTITIAL) {
            AdCache.removeCached(pendingType);
        }
        
        // Cache判断返回值处理
        if ( cachedData == null ) {   
            // Example: no holder gives a sync event with a null extra; a ready holder gives a sync
            // event carrying it; a holder that is not ready is parked and a show-wait event is
            // posted.
            if ( cachedResult == null || cachedResult.isReady() )   // 广告包装对象为空或已就绪
                forwardSync(pendingType, cachedResult); // 未命中，同步广告
            else {
                // Parks the holder until a loaded result of the same type arrives in handleResult.
                AdCache.storeResult(pendingType, cachedResult); // 缓存结果广告到Result中，用于后续同步获取
                forwardShowWait(pendingType, cachedResult); // 未命中，需要等待展示事件
            }
        } else {
            if ( cachedResult == null ) {
                // A show request without a holder still gets one to carry the cached payload; this
                // also replaces the static cachedResult.
                cachedResult = new AdHolder();
            }
            cachedResult.setData(cachedData);    // Cache就绪，设置数据，设置Cache到result包装对象
            forwardShow(pendingType, cachedResult); // 缓存命中，转发显示事件
        }
    }

    /**
     * A cache hit leaves the payload in place; only requestShow consumes it.
     */
    public static void requestAd(AdType type, AdHolder result) {
        requestType = type;
        pendingResult = result;
        
        // 缓存命中时分发缓存有效事件，否则分发加载事件
        if ( AdCache.isCached(requestType) ) 
            forwardCached(requestType, pendingResult);   // 缓存命中处理
        else {
            // isCached returned false, so this only drops an Entry whose payload is null, or does
            // nothing when there is no Entry.
            AdCache.removeCached(requestType);  // 加载未命中则删除缓存
            dispatchNeedLoad(requestType, pendingResult);    // 分发加载事件
        }
    }

    /**
     * Reads syncType and syncResult, which forwardSync sets, instead of its parameters; AD_INVALID
     * matches no case, so nothing is posted.
     */
    protected static void dispatchSyncNoCache(AdType type, AdHolder result)  {
        syncState = null;
        syncResultCopy = syncResult;
        
        // 处理广告类型，选择返回状态类型的分发流
        switch ( syncType ) {
            case AD_TRIG_INTERSTITIAL   : syncState = AdState.SYNC_SHOW_NOCACH_TRIG_INTERSTITIAL;  break;
            case AD_TRIG_BANNER         : syncState = AdState.SYNC_SHOW_NOCACH_TRIG_BANNER;     break;
            case AD_TRIG_NATIVE         : syncState = AdState.SYNC_SHOW_NOCACH_TRIG_NATIVE;     break;
            case AD_TRIG_SPLASH         : syncState = AdState.SYNC_SHOW_NOCACH_TRIG_SPLASH;     break;
            case AD_OVER_INTERSTITIAL   : syncState = AdState.SYNC_SHOW_NOCACH_OVER_INTERSTITIAL;   break;
            case AD_OVER_NATIVE         : syncState = AdState.SYNC_SHOW_NOCACH_OVER_NATIVE;     break;
            default: break;
        }
        
        if ( syncState != null ) {  // 展示状态不为空流程
            requestBuilder = new Builder(syncState);
            // The extra is null when the show request carried no holder.
            requestBuilder.setExtra(syncResultCopy);
            AdManager.postEvent(requestBuilder.build());
        }
    }

    private static void forwardShow(AdType type, AdHolder result) {
        showType = type;
        showResult = result;
        
        // 分发需要显示事件
        dispatchNeedShow(showType, showResult);
    }

    private static void forwardShowWait(AdType type, AdHolder result) {
        waitType = type;
        waitResult = result;
        
        // 分发等待显示事件
        dispatchShowWait(waitType, waitResult);
    }

    private static void forwardSync(AdType type, AdHolder result) {
        syncType = type;
        syncResult = result;
        
        // 分发同步显示事件
        dispatchSyncNoCache(syncType, syncResult);
    }
    
    /**
     * Keeps its own copies in loadType and loadResult, set from the parameters here; AD_INVALID
     * leaves loadState null, so no event is posted.
     */
    private static void dispatchNeedLoad(AdType type,  AdHolder result) {

        loadType = type;
        loadResult = result;
        loadState = null;

        switch( loadType ){
            case AD_TRIG_INTERSTITIAL   : loadState = AdState.NEED_LOAD_TRIG_INTERSTITIAL;  break;
            case AD_TRIG_BANNER         : loadState = AdState.NEED_LOAD_TRIG_BANNER;     break;
            case AD_TRIG_NATIVE         : loadState = AdState.NEED_LOAD_TRIG_NATIVE;     break;
            case AD_TRIG_SPLASH         : loadState = AdState.NEED_LOAD_TRIG_SPLASH;     break;
            case AD_OVER_INTERSTITIAL   : loadState = AdState.NEED_LOAD_OVER_INTERSTITIAL;   break;
            case AD_OVER_NATIVE         : loadState = AdState.NEED_LOAD_OVER_NATIVE;     break;
            default: break;
        }
        
        if ( loadState != null ) {  // 加载状态处理流程
            Builder builder = new Builder(loadState);
            builder.setExtra(loadResult);
            AdManager.postEvent(builder.build());
        }
    }
    
    /**
     * Reads waitType and waitResult from forwardShowWait; the posted extra is the same holder that
     * storeResult parked, so a listener and handleResult share one object.
     */
    private static void dispatchShowWait(AdType type, AdHolder result) {
        showWaitState = null;
        
        // 处理广告类型，选择返回状态类型的分发流
        switch ( waitType ) {       
            case AD_TRIG_INTERSTITIAL   : showWaitState = AdState.SHOW_WAIT_TRIG_INTERSTITIAL;  break;
            case AD_TRIG_BANNER         : showWaitState = AdState.SHOW_WAIT_TRIG_BANNER;     break;
            case AD_TRIG_NATIVE         : showWaitState = AdState.SHOW_WAIT_TRIG_NATIVE;     break;
            case AD_TRIG_SPLASH         : showWaitState = AdState.SHOW_WAIT_TRIG_SPLASH;     break;
            case AD_OVER_INTERSTITIAL   : showWaitState = AdState.SHOW_WAIT_OVER_INTERSTITIAL;   break;
            case AD_OVER_NATIVE         : showWaitState = AdState.SHOW_WAIT_OVER_NATIVE;     break;
            default: break;
        }
        
        showWaitResult = waitResult;
        if ( showWaitState != null ) {
            showWaitBuilder = new Builder(showWaitState);
            showWaitBuilder.setExtra(showWaitResult);
            AdManager.postEvent(showWaitBuilder.build());
        }
    }

    /**
     * Uses showType and showResult from forwardShow. Both handleResult and showFromCache reach this
     * method through forwardShow.
     */
    private static void dispatchNeedShow(AdType type,  AdHolder holder) {
        needShowState = null;
        
        // 处理广告类型，选择返回状态类型的分发流
        switch( showType ){
            case AD_TRIG_INTERSTITIAL   : needShowState = AdState.NEED_SHOW_TRIG_INTERSTITIAL;  break;
            case AD_TRIG_BANNER         : needShowState = AdState.NEED_SHOW_TRIG_BANNER;     break;
            case AD_TRIG_NATIVE         : needShowState = AdState.NEED_SHOW_TRIG_NATIVE;     break;
            case AD_TRIG_SPLASH         : needShowState = AdState.NEED_SHOW_TRIG_SPLASH;     break;
            case AD_OVER_INTERSTITIAL   : needShowState = AdState.NEED_SHOW_OVER_INTERSTITIAL;   break;
            case AD_OVER_NATIVE         : needShowState = AdState.NEED_SHOW_OVER_NATIVE;     break;
            default: break;
        }
        
        // This holder's data was just set, either from the cache or from the loaded response.
        needShowResult = showResult;
        if ( needShowState != null ) {
            needShowBuilder = new Builder(needShowState);
            needShowBuilder.setExtra(needShowResult);
            AdManager.postEvent(needShowBuilder.build());
        }
    }

    private static void forwardCached(AdType type, AdHolder result) {

        validType = type;
        validResult = result;

        dispatchCached(validType, validResult);
    }

    /**
     * Reads validType and validResult, which forwardCached sets, instead of its parameters.
     */
    private static void dispatchCached(AdType type,  AdHolder result) {
        
        // 处理广告类型，选择返回状态类型的分发流
        validState = null;
        switch( validType ){
            case AD_TRIG_INTERSTITIAL   : validState = AdState.CACH_VALID_TRIG_INTERSTITIAL;  break;
            case AD_TRIG_BANNER         : validState = AdState.CACH_VALID_TRIG_BANNER;     break;
            case AD_TRIG_NATIVE         : validState = AdState.CACH_VALID_TRIG_NATIVE;     break;
            case AD_TRIG_SPLASH         : validState = AdState.CACH_VALID_TRIG_SPLASH;     break;
            case AD_OVER_INTERSTITIAL   : validState = AdState.CACH_VALID_OVER_INTERSTITIAL;   break;
            case AD_OVER_NATIVE         : validState = AdState.CACH_VALID_OVER_NATIVE;     break;
            default: break;
        }

        if (validState != null) {
            // Unlike the other events, the extra here is an AdResponse built with true and null
            // that wraps the request's holder, so a listener reaches the holder through that
            // response.
            validResponse = new AdResponse(true,null);
            validResponse.setAdHolder(validResult);
            Builder builder = new Builder(validState);
            builder.setExtra(validResponse);
            AdManager.postEvent(builder.build());
        }
    }
}
