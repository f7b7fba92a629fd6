// Stand-in for the TopOn (AnyThink) SDK's splash dismissal details.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
