/*
 * Chains null-tolerant reflective reads. wrap an object, step into fields by name with getField or
 * its alias getProperty, then read the result with cast or asString. A null target, a null name, a
 * missing field or a failed read yields a wrapper holding null, so later getField steps in the
 * chain also give null.
 */
package ads.format;

import java.lang.reflect.Field;

/**
 * 空安全的反射取值：逐级读取对象的字段，任一级不存在时得到 target 为 null 的值
 */
public final class ReflectedValue {

    public final Object target;

    private ReflectedValue(Object target) {
        this.target = target;
    }

    public static ReflectedValue wrap(Object target) {
        return new ReflectedValue(target);
    }

    /**
     * 读取字段（含父类中声明的私有字段）
     */
    public ReflectedValue getField(String name) {
        if (target == null || name == null) {
            return new ReflectedValue(null);
        }
        // Searches declared fields from the runtime class up through each superclass, so a
        // parent's private field is found. If several classes declare the same name, the nearest
        // declaration is read.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                // setAccessible lets private fields be read. If this or the read throws, the
                // result is null and no further superclass is tried.
                field.setAccessible(true);
                return new ReflectedValue(field.get(target));
            } catch (NoSuchFieldException ignored) {
                // 继续在父类中查找
            } catch (Exception e) {
                return new ReflectedValue(null);
            }
        }
        return new ReflectedValue(null);
    }

    public ReflectedValue getProperty(String name) {
        return getField(name);
    }

    public <T> T cast(Class<T> type) {
        // A null target, or a target of another type, gives null.
        return type.isInstance(target) ? type.cast(target) : null;
    }

    public String asString() {
        return target == null ? null : target.toString();
    }
}
