/*
 * Supplies a MessagingFragment from MessagingTabFactory.createUserMessagingFragment() through one
 * shared factory instance. get() caches nothing, so each call goes back to that method.
 */
package app.messaging.module;

import com.v2.ui.profile.messaging.MessagingFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class EmptyMessagingFragmentFactory implements Factory<MessagingFragment> {
  @Override
  public MessagingFragment get() {
    return provideEmptyMessagingFragment();
  }

  public static EmptyMessagingFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingFragment provideEmptyMessagingFragment() {
    // A null result becomes a NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.createUserMessagingFragment());
  }

  private static final class InstanceHolder {
    private static final EmptyMessagingFragmentFactory INSTANCE = new EmptyMessagingFragmentFactory();
  }
}
