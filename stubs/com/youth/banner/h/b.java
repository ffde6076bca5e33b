// Stand-in for Banner's OnBannerListener: the tapped page index.
package com.youth.banner.h;

public interface b {
    void a(int index);
}
