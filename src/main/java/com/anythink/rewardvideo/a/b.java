/*
 * Bridges a reward-video load request into the inherited load flow. The overridden a method hands
 * the Activity, the adapter, a settings string and the ATMediationSetting in field e to a static
 * loader, together with a listener. Each of the listener's three events is routed to a different
 * inherited a overload, tagged with the request time captured at the start. Field e is written
 * only by the private setter and holds null until that runs.
 */
package com.anythink.rewardvideo.a;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATMediationSetting;
import com.anythink.core.api.AdError;
import com.anythink.core.b.e;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoAdapter;
import com.anythink.rewardvideo.unitgroup.api.CustomRewardVideoListener;

public final class b extends e {
    ATMediationSetting e;

    @Override
    protected final void a(final Context context, final long requestTime, final com.anythink.core.b.a.b adapter) {
        String str;
        // The application context is captured here so the loaded callback can use it, since the
        // listener may fire after this call returns.
        final Context applicationContext = context.getApplicationContext();
        // With b null, an empty string is passed on in place of D().
        if (this.b != null) {
            str = this.b.D();
        } else {
            str = "";
        }
        // The casts require context to be an Activity and adapter to be a
        // CustomRewardVideoAdapter; otherwise they throw ClassCastException before any load
        // starts.
        com.anythink.rewardvideo.a.a.a.a((Activity) context, (CustomRewardVideoAdapter) adapter, com.anythink.core.c.c.a(str, adapter.getmUnitgroupInfo(), ""), this.e, new CustomRewardVideoListener() {
            public final void onRewardedVideoAdDataLoaded(CustomRewardVideoAdapter customRewardVideoAdapter) {
                b.this.a(requestTime, adapter);
            }

            public final void onRewardedVideoAdLoaded(CustomRewardVideoAdapter customRewardVideoAdapter) {
                // Unlike the other two events, the loaded event passes the application context
                // rather than the Activity, plus null as the final argument.
                b.this.a(applicationContext, requestTime, adapter, null);
            }

            public final void onRewardedVideoAdFailed(CustomRewardVideoAdapter customRewardVideoAdapter, AdError adError) {
                b.this.a(requestTime, adapter, adError);
            }
        });
    }

    public b(long first, long second, com.anythink.core.c.c.b config, com.anythink.core.b.c.b info) {
        super(first, second, config, info);
    }

    private void a(ATMediationSetting setting) {
        this.e = setting;
    }

    /**
     * Timer ticks are ignored in this subclass.
     */
    public final void onTick(long time) {
    }
}
