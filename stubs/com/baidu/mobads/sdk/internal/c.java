// Stand-in for the Baidu ad SDK class (not rebuilt): c.a().a(className).a() creates an instance of the named class.
package com.baidu.mobads.sdk.internal;

public final class c {
    private c() {
    }

    public static Builder a() {
        return new Builder();
    }

    public static final class Builder {
        private String className;

        public Builder a(String className) {
            this.className = className;
            return this;
        }

        /** New instance of the named class via its no-arg constructor. */
        public Object a() {
            try {
                return Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create " + className, e);
            }
        }
    }
}
