/*
 * Carries one AdState plus any extra object over the event bus. AdDispatcher builds each event
 * through Builder and posts it with AdManager.postEvent. The extra goes to the BusEvent
 * constructor, and the state is read back with getState.
 */
package com.lanredor.alert.flashlightoncall.lib.dispatch;

import com.lanredor.alert.flashlightoncall.lib.events.BusEvent;
import com.lanredor.alert.flashlightoncall.lib.math.MathHelper;

/**
 * 广告状态的事件封装，
 * 配置项包括，请求的执行状态，请求的拓展数据
 */
public class AdStateEvent extends BusEvent {
    
    /**
     * Set only in the constructor; it is null if the Builder was created with a null state.
     */
    AdState state;

    // 广告分发状态
    public enum AdState {
        
        // 0 广告是否需要加载
        NEED_LOAD_TRIG_INTERSTITIAL,
        /**
         * Each group of six has one value per AdType other than AD_INVALID; AdDispatcher picks one
         * by switching on the type rather than by position, since the order within a group differs
         * from AdType's.
         */
        NEED_LOAD_TRIG_BANNER,
        NEED_LOAD_TRIG_NATIVE,
        NEED_LOAD_TRIG_SPLASH,
        NEED_LOAD_OVER_INTERSTITIAL,
        NEED_LOAD_OVER_NATIVE,
        
        // 1 广告是否是缓存命中有效的
        CACH_VALID_TRIG_INTERSTITIAL,
        CACH_VALID_TRIG_BANNER,
        CACH_VALID_TRIG_NATIVE,
        CACH_VALID_TRIG_SPLASH,
        CACH_VALID_OVER_INTERSTITIAL,
        CACH_VALID_OVER_NATIVE,
        
        // 2 广告是否需要展示
        NEED_SHOW_TRIG_INTERSTITIAL,
        NEED_SHOW_TRIG_BANNER,
        NEED_SHOW_TRIG_NATIVE,
        NEED_SHOW_TRIG_SPLASH,
        NEED_SHOW_OVER_INTERSTITIAL,
        NEED_SHOW_OVER_NATIVE,
        
        // 3 广告是否需要等待展示，缓存未命中时需要等待
        SHOW_WAIT_TRIG_INTERSTITIAL,
        SHOW_WAIT_TRIG_BANNER,
        SHOW_WAIT_TRIG_NATIVE,
        SHOW_WAIT_TRIG_SPLASH,
        SHOW_WAIT_OVER_INTERSTITIAL,
        SHOW_WAIT_OVER_NATIVE,
        
        // 4 无缓存时广告是否需要同步展示
        SYNC_SHOW_NOCACH_TRIG_INTERSTITIAL,
        SYNC_SHOW_NOCACH_TRIG_BANNER,
        SYNC_SHOW_NOCACH_TRIG_NATIVE,
        SYNC_SHOW_NOCACH_TRIG_SPLASH,
        SYNC_SHOW_NOCACH_OVER_INTERSTITIAL,
        SYNC_SHOW_NOCACH_OVER_NATIVE
    }
    
    // 通过状态和拓展数据构造 广告状态事件
    public AdStateEvent(Builder builder) {
        super(builder.extra);
        state = builder.state;
        new MathHelper().inverseLerp(101f, 242f, 92f);
    }
    
    public AdState getState() {
        return state;
    }
    
    // Builder，用于组装广告状态事件结构
    public static class Builder {
        
        // 请求事件的状态信息和拓展参数信息
        AdState state = null;       // 广告请求的状态
        private Object extra  = null; 		// 拓展数据
        
        public Builder(AdState state) {
            this.state = state;
        }
        
        /**
         * Returns this so calls can be chained; calling it again replaces the earlier extra.
         */
        public Builder setExtra(Object extra) {
            this.extra = extra;
            return this;
        }
        
        /**
         * Each call creates a new event, so one Builder can produce several events with the same
         * state and extra.
         */
        public AdStateEvent build() {
            return new AdStateEvent(this);
        }
    }
}
