// Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves: the font
// size of a content landing page.
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    REGULAR
}
