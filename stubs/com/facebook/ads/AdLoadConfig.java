// Stand-in for the Facebook Audience Network SDK (ad service): serves no ad.
package com.facebook.ads;

/** Both the load-config builder and the built config; the listener is dropped, as no ad ever loads. */
public final class AdLoadConfig<L extends AdListener> {
    AdLoadConfig() {
    }

    public AdLoadConfig<L> withAdListener(L listener) {
        return this;
    }

    public AdLoadConfig<L> build() {
        return this;
    }
}
