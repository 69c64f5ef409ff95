/*
 * Supplies SupplementaryCellMapper objects, which take no dependencies. A single factory is
 * created lazily by the holder class on the first getInstance() call, and each get() constructs a
 * new mapper.
 */
package app.singleton.provider;

import dagger.internal.Factory;

public final class DefaultConfigFactory implements Factory<SupplementaryCellMapper> {

    private static final class InstanceHolder {
        private static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory();
    }

    public static DefaultConfigFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static SupplementaryCellMapper newInstance() {
        return new SupplementaryCellMapper();
    }

    @Override
    public SupplementaryCellMapper get() {
        return newInstance();
    }
}
