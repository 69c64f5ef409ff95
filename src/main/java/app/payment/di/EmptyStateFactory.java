/*
 * Supplies a new SubmitSectionsProvider on every get(), through a factory that is itself one
 * shared instance created lazily in InstanceHolder.
 */
package app.payment.di;

public final class EmptyStateFactory implements dagger.internal.Factory<SubmitSectionsProvider> {
    @Override
    public SubmitSectionsProvider get() {
        return newInstance();
    }

    public static EmptyStateFactory create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Takes no arguments, so it can build a provider directly without going through create().
     */
    public static SubmitSectionsProvider newInstance() {
        return new SubmitSectionsProvider();
    }

    private static final class InstanceHolder {
        private static final EmptyStateFactory instance = new EmptyStateFactory();

        static EmptyStateFactory getInstance() {
            return instance;
        }
    }
}
