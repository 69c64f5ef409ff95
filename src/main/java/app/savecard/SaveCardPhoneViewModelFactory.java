/*
 * Assembles a SaveCardPhoneViewModel from seven values: a stream of OTP send results, the
 * SendOtpRepository, the contract span generator, a string field state, a boolean LiveData, a
 * stream of error strings and a string LiveData. It then passes a NavigationManager to the view
 * model through Injector.inject. Each get() call reads all eight providers once and returns a new
 * view model.
 */
package app.savecard;

import androidx.lifecycle.LiveData;

import app.NavigationManager;
import app.base.Injector;
import app.config.FieldState;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import datasource.ContentStream;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCardPhoneViewModelFactory implements Factory<SaveCardPhoneViewModel> {
	private final Provider<LiveData<Boolean>> progressProvider;
	private final Provider<NavigationManager> navigationManagerProvider;
	private final Provider<SaveCardContractSpanGenerator> saveCardContractSpanGeneratorProvider;
	private final Provider<SendOtpRepository> saveCardPhoneRepositoryProvider;
	private final Provider<ContentStream<String>> sendOtpErrorResultEventProvider;
	private final Provider<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpResultEventProvider;
	private final Provider<FieldState<String>> phoneValidatorProvider;
	private final Provider<LiveData<String>> sendOtpErrorMessageProvider;

	/**
	 * All eight provider types differ in their type or type arguments, so passing two of them in
	 * swapped positions fails to compile. The eighth, the navigation manager, is not a constructor
	 * argument of the view model.
	 */
	public SaveCardPhoneViewModelFactory(Provider<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> provider,
			Provider<SendOtpRepository> provider2,
			Provider<SaveCardContractSpanGenerator> provider3,
			Provider<FieldState<String>> provider4,
			Provider<LiveData<Boolean>> provider5,
			Provider<ContentStream<String>> provider6,
			Provider<LiveData<String>> provider7,
			Provider<NavigationManager> provider8) {
		sendOtpResultEventProvider = provider;
		saveCardPhoneRepositoryProvider = provider2;
		saveCardContractSpanGeneratorProvider = provider3;
		phoneValidatorProvider = provider4;
		progressProvider = provider5;
		sendOtpErrorResultEventProvider = provider6;
		sendOtpErrorMessageProvider = provider7;
		navigationManagerProvider = provider8;
	}

	public static SaveCardPhoneViewModelFactory create(Provider<ContentStream<SendOtpUseCase.SendOtpUseCaseResponse>> provider,
			Provider<SendOtpRepository> provider2,
			Provider<SaveCardContractSpanGenerator> provider3,
			Provider<FieldState<String>> provider4,
			Provider<LiveData<Boolean>> provider5,
			Provider<ContentStream<String>> provider6,
			Provider<LiveData<String>> provider7,
			Provider<NavigationManager> provider8) {
		return new SaveCardPhoneViewModelFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8);
	}

	/**
	 * A view model built only through this method has not received a navigation manager; get()
	 * adds one afterward.
	 */
	public static SaveCardPhoneViewModel newInstance(ContentStream<SendOtpUseCase.SendOtpUseCaseResponse> contentStream, SendOtpRepository sendOtpRepository,
			SaveCardContractSpanGenerator saveCardContractSpanGenerator, FieldState<String> fieldState, LiveData<Boolean> liveData, ContentStream<String> contentStream2,
			LiveData<String> liveData2) {
		return new SaveCardPhoneViewModel(contentStream, sendOtpRepository, saveCardContractSpanGenerator, fieldState, liveData, contentStream2, liveData2);
	}

	@Override
	public SaveCardPhoneViewModel get() {
		// Provider values are read left to right in constructor order, each exactly once per call.
		SaveCardPhoneViewModel newInstance = newInstance(sendOtpResultEventProvider.get(), saveCardPhoneRepositoryProvider.get(), saveCardContractSpanGeneratorProvider.get(), phoneValidatorProvider.get(), progressProvider.get(), sendOtpErrorResultEventProvider.get(), sendOtpErrorMessageProvider.get());
		// Injection follows construction, so the navigation manager is unavailable while the
		// constructor runs.
		Injector.inject(newInstance, navigationManagerProvider.get());
		return newInstance;
	}
}
