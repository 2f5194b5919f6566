// Replacement for the unserved com.youth.banner library (1.4.x API): only the members this app calls.
package com.youth.banner.listener;

/** Told which page of the banner was tapped. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
