/*
 * Supplies a new ConversationRepository on every get() while sharing one factory object.
 */
package app.messaging2;

import dagger.internal.Factory;

public final class DefaultFactory implements Factory<ConversationRepository> {
  @Override
  public ConversationRepository get() {
    return newInstance();
  }

  public static DefaultFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConversationRepository newInstance() {
    return new ConversationRepository();
  }

  /**
   * The holder class is initialized on first access, so every create() returns this same factory.
   */
  private static final class InstanceHolder {
    private static final DefaultFactory INSTANCE = new DefaultFactory();
  }
}
