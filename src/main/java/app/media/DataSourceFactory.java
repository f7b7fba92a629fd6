/*
 * Calls b() on the given s.b and returns the h it produces.
 */
package app.media;

import com.anythink.expressad.exoplayer.j.h;
import com.anythink.expressad.exoplayer.j.s;

public final class DataSourceFactory {
    public static h createDataSource(s.b factory) { return factory.b(); }
}
