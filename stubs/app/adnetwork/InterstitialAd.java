/*
 * Stand-in for the ad network's full-screen interstitial. The ad network is outside this app and
 * is not rebuilt here: this loads nothing and serves no ad, so isLoaded() stays false and show()
 * is never reached.
 */
package adnetwork;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void loadAd() {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
