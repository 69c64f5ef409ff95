/*
 * Dagger factory that builds the BasketItemConverter from ContextResources and a function that
 * returns the stack cells. The function is passed on, not a list, so the converter can call it to
 * read the cells at any later time instead of holding a list fixed at build time.
 */
package basket.checkout;

import app.ContextResources;
import com.obvevex.connection.responseclasses.home.dto.stack.StackCellDto;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import java.util.List;

/**
 * Builds the BasketItemConverter through createProductConverter from the stack cells (the type
 * StackCellsFactory produces) and context resources. ScreenFactory, CoordinatorFactory,
 * ServiceFactory and BasketViewModelFactory all take a BasketItemConverter.
 */
public final class ListenerFactory implements Factory<BasketItemConverter> {
   private final Provider<kotlin.jvm.functions.Function0<List<StackCellDto>>> stackCellsProvider;
   private final Provider<ContextResources> contextResourcesProvider;

   public ListenerFactory(Provider<kotlin.jvm.functions.Function0<List<StackCellDto>>> stackCellsProvider, Provider<ContextResources> contextResourcesProvider) {
      this.stackCellsProvider = stackCellsProvider;
      this.contextResourcesProvider = contextResourcesProvider;
   }

   public static ListenerFactory create(Provider<kotlin.jvm.functions.Function0<List<StackCellDto>>> stackCellsProvider, Provider<ContextResources> contextResourcesProvider) {
      return new ListenerFactory(stackCellsProvider, contextResourcesProvider);
   }

   public static BasketItemConverter newInstance(kotlin.jvm.functions.Function0<List<StackCellDto>> stackCells, ContextResources contextResources) {
      return Preconditions.checkNotNullFromProvides(BasketModule.INSTANCE.createProductConverter(stackCells, contextResources));
   }

   @Override
   public BasketItemConverter get() {
      // Each get() reads both providers and calls the module again. A null converter throws
      // NullPointerException in newInstance.
      return newInstance(this.stackCellsProvider.get(), this.contextResourcesProvider.get());
   }
}
