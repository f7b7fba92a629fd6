// Stand-in for the TopOn (AnyThink) SDK's internal media data source factory.
package com.anythink.expressad.exoplayer.j;

public class s {
    public static class b {
        public h b() {
            return new h() {
            };
        }
    }
}
