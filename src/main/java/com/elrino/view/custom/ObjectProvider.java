/*
 * Dagger Factory that returns a new CustomWebViewFactory on every get, and offers one shared
 * instance of itself through getInstance.
 */
package com.elrino.view.custom;

import dagger.internal.Factory;

public final class ObjectProvider implements
        Factory<CustomWebViewFactory>
{
    public static CustomWebViewFactory create()
    {
        return new CustomWebViewFactory();
    }

    public static ObjectProvider getInstance()
    {
        return SingletonHolder.instance();
    }


    @Override
    public CustomWebViewFactory get()
    {
        return create();
    }


    /**
     * The holder class is initialised on the first getInstance call, so INSTANCE is created once
     * and only when first needed.
     */
    private static final class SingletonHolder
    {
        private static final ObjectProvider INSTANCE = new ObjectProvider();

        static ObjectProvider instance()
        {
            return INSTANCE;
        }
    }

}
