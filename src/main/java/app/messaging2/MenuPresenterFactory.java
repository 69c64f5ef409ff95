/*
 * Builds MessagingMenuItems through MessagingModule.createMenuController from the conversation
 * type and a Menu. get() resolves the conversation type at once. The Menu provider is wrapped with
 * DoubleCheck.lazy, so the menu is fetched only when the controller first asks for it, and that
 * Lazy then keeps returning the same menu.
 */
package app.messaging2;

import android.view.Menu;

import com.v2.model.MessagingModels;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import messaging.menu.MessagingMenuItems;

import javax.inject.Provider;

public final class MenuPresenterFactory implements Factory<MessagingMenuItems> {
  private final MessagingModule module;

  private final Provider<MessagingModels.ConversationType> conversationType;

  private final Provider<Menu> menuProvider;

  public MenuPresenterFactory(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType, Provider<Menu> menuProvider) {
    this.module = module;
    this.conversationType = conversationType;
    this.menuProvider = menuProvider;
  }

  public static MenuPresenterFactory create(MessagingModule module,
      Provider<MessagingModels.ConversationType> conversationType, Provider<Menu> menuProvider) {
    return new MenuPresenterFactory(module, conversationType, menuProvider);
  }

  public static MessagingMenuItems newInstance(MessagingModule instance,
      MessagingModels.ConversationType conversationType, Lazy<Menu> menu) {
    // checkNotNull turns a null controller into an immediate NullPointerException.
    return Preconditions.checkNotNull(instance.createMenuController(conversationType, menu));
  }

  @Override
  public MessagingMenuItems get() {
    return newInstance(module, conversationType.get(), DoubleCheck.lazy(menuProvider));
  }
}
