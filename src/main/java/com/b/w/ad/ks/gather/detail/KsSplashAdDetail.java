package com.b.w.ad.ks.gather.detail;

/**
 * 快手开屏广告素材，字段与激励视频相同
 */
public class KsSplashAdDetail extends KsRewardVideoAdDetail {
}
