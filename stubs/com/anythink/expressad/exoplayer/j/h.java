// Stand-in for the TopOn (AnyThink) SDK's internal media data source.
package com.anythink.expressad.exoplayer.j;

public interface h {
}
