// Stand-in for the GroMore (msdk) ad SDK's reward of a rewarded video, RewardItem.
package com.bytedance.msdk.api.reward;

public interface RewardItem {
    boolean rewardVerify();
}
