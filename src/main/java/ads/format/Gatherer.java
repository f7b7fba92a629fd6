package ads.format;

import java.util.Map;

/**
 * 从平台广告对象中收集素材信息
 *
 * @param <T> 平台广告类型
 */
public interface Gatherer<T> {
    Map gather(T target);
}
