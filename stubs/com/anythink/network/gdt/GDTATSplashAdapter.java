// Stand-in for a TopOn (AnyThink) network adapter class; the stand-in SDK serves no network, so it is only a type.
package com.anythink.network.gdt;

public class GDTATSplashAdapter {
}
