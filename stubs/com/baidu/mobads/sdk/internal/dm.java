// Stand-in for a class of the Baidu ad SDK (com.baidu.mobads.sdk), which no package registry serves:
// an inner ad record of the SDK; the project names it only as a parameter type.
package com.baidu.mobads.sdk.internal;

public class dm {
}
