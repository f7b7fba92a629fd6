package ads.format;

import java.util.HashMap;
import java.util.Map;

/**
 * 按平台广告对象的类型找到对应的 {@link Gatherer} 并收集素材信息
 */
public final class GathererRegistry {

    /** 平台广告类型 → 收集器；平台接入时登记在这里 */
    private static final Map<Class<?>, Gatherer<?>> GATHERERS = new HashMap<>();

    private GathererRegistry() {
    }

    /**
     * 收集广告素材信息
     *
     * @param ad 平台广告对象
     * @return 素材信息，没有对应的收集器或收集失败时为 null
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Map gather(Object ad) {
        if (ad == null) {
            return null;
        }
        for (Class<?> type = ad.getClass(); type != null; type = type.getSuperclass()) {
            Gatherer gatherer = GATHERERS.get(type);
            if (gatherer == null) {
                for (Class<?> face : type.getInterfaces()) {
                    gatherer = GATHERERS.get(face);
                    if (gatherer != null) {
                        break;
                    }
                }
            }
            if (gatherer != null) {
                try {
                    return gatherer.gather(ad);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }

    public static Map gather2(Object ad) {
        return gather(ad);
    }

    public static Map gatherAd(Object ad) {
        return gather(ad);
    }
}
