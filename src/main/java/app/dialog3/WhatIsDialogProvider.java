/*
 * Provides a new DialogFactory on each get(), while the provider itself is one shared instance
 * created lazily through the holder class.
 */
package app.dialog3;

public final class WhatIsDialogProvider implements dagger.internal.Factory<DialogFactory> {

    private static final class InstanceHolder {
        /**
         * Built on first access to InstanceHolder, which class initialization makes thread-safe.
         */
        private static final WhatIsDialogProvider INSTANCE = new WhatIsDialogProvider();

        static WhatIsDialogProvider instance() {
            return INSTANCE;
        }
    }

    public static WhatIsDialogProvider getInstance() {
        return InstanceHolder.instance();
    }

    @Override
    public DialogFactory get() {
        return create();
    }

    public static DialogFactory create() {
        return new DialogFactory();
    }
}
