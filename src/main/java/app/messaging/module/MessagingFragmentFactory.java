/*
 * Supplies a MessagingFragment through one shared factory instance, just as
 * EmptyMessagingFragmentFactory does, but calls createSystemMessagingFragment() instead.
 */
package app.messaging.module;

import com.v2.ui.profile.messaging.MessagingFragment;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class MessagingFragmentFactory implements Factory<MessagingFragment> {
  @Override
  public MessagingFragment get() {
    return provideMessagingFragment();
  }

  public static MessagingFragmentFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MessagingFragment provideMessagingFragment() {
    // A null fragment throws NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(MessagingTabFactory.createSystemMessagingFragment());
  }

  private static final class InstanceHolder {
    private static final MessagingFragmentFactory INSTANCE = new MessagingFragmentFactory();
  }
}
