/*
 * Builds a ContentStream<String> of messages by passing two use-case controllers, a mapping
 * function and a ContextResources to CacheModule.provideErrorMessage. The function turns a
 * ResultState with a BaseResponse payload into a String, which gives the module a way to produce
 * text from results. Each get() call pulls all four dependencies fresh and rejects a null stream
 * with NullPointerException.
 */
package app.paymentcards;

import app.ContextResources;
import app.ResultState;
import com.obvevex.connection.responseclasses.BaseResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardUseCaseResponse;
import datasource.ContentStream;
import datasource.UseCaseController;
import savedcards.CheckDebitCardUseCaseParams;
import savedcards.InitCreditCardRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DebitCardErrorMessage_Factory implements Factory<ContentStream<String>> {
  /**
   * Module whose provideErrorMessage builds the stream; one module object serves every get() call.
   */
  private final CacheModule module;

  /**
   * Debit-card check controller, handed to the module first.
   */
  private final javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> checkDebitCardUseCase;

  /**
   * Controller that takes InitCreditCardRequest, the same controller type the loading and
   * validation factories pass to CacheModule.
   */
  private final javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> debitCardUseCase;

  /**
   * Kotlin Function1 from a ResultState whose payload is any BaseResponse subtype to a String.
   */
  private final javax.inject.Provider<kotlin.jvm.functions.Function1<ResultState<? extends BaseResponse>, String>> errorMapper;

  /**
   * ContextResources passed to the module as its last argument.
   */
  private final javax.inject.Provider<ContextResources> schedulers;

  public DebitCardErrorMessage_Factory(CacheModule module,
      javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> checkDebitCardUseCase,
      javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> debitCardUseCase,
      javax.inject.Provider<kotlin.jvm.functions.Function1<ResultState<? extends BaseResponse>, String>> errorMapper,
      javax.inject.Provider<ContextResources> schedulers) {
    this.module = module;
    this.checkDebitCardUseCase = checkDebitCardUseCase;
    this.debitCardUseCase = debitCardUseCase;
    this.errorMapper = errorMapper;
    this.schedulers = schedulers;
  }

  public static DebitCardErrorMessage_Factory create(CacheModule module,
      javax.inject.Provider<UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse>> checkDebitCardUseCase,
      javax.inject.Provider<UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult>> debitCardUseCase,
      javax.inject.Provider<kotlin.jvm.functions.Function1<ResultState<? extends BaseResponse>, String>> errorMapper,
      javax.inject.Provider<ContextResources> schedulers) {
    return new DebitCardErrorMessage_Factory(module, checkDebitCardUseCase, debitCardUseCase, errorMapper, schedulers);
  }

  public static ContentStream<String> provideErrorMessage(CacheModule instance,
      UseCaseController<CheckDebitCardUseCaseParams, CheckDebitCardUseCaseResponse> checkDebitCardUseCase,
      UseCaseController<InitCreditCardRequest, ClsResponseBaseWithResult> debitCardUseCase,
      kotlin.jvm.functions.Function1<ResultState<? extends BaseResponse>, String> errorMapper,
      ContextResources schedulers) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMessage(checkDebitCardUseCase, debitCardUseCase, errorMapper, schedulers));
  }

  @Override
  public ContentStream<String> get() {
    // Calls the four providers left to right before the module runs, so a failure in any of them
    // stops the stream from being built.
    return provideErrorMessage(module, checkDebitCardUseCase.get(), debitCardUseCase.get(), errorMapper.get(), schedulers.get());
  }
}
