/*
 * Creates SendOtpRepository objects from two inputs: a use-case controller that maps a
 * SendOtpRequest to a SendOtpUseCaseResponse, and a SendOtpRequester. Each get() call reads both
 * providers once and constructs a new repository through newInstance.
 */
package app.savecard;

import app.otp.di.SendOtpRequester;

import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpRequest;
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase;

import datasource.UseCaseController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OtpSenderFactory implements Factory<SendOtpRepository> {
	private final Provider<SendOtpRequester> networkProviderField;
	private final Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> sendOtpUseCaseProviderField;

	/**
	 * The controller comes first and the requester second, the reverse of the field declaration
	 * order. create and newInstance use the same order, and because the two types differ, swapping
	 * the arguments would not compile.
	 */
	public OtpSenderFactory(Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> provider, Provider<SendOtpRequester> provider2) {
		sendOtpUseCaseProviderField = provider;
		networkProviderField = provider2;
	}

	public static OtpSenderFactory create(Provider<UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse>> provider, Provider<SendOtpRequester> provider2) {
		return new OtpSenderFactory(provider, provider2);
	}

	public static SendOtpRepository newInstance(UseCaseController<SendOtpRequest, SendOtpUseCase.SendOtpUseCaseResponse> useCaseController, SendOtpRequester sendOtpRequester) {
		return new SendOtpRepository(useCaseController, sendOtpRequester);
	}

	@Override
	public SendOtpRepository get() {
		return newInstance(sendOtpUseCaseProviderField.get(), networkProviderField.get());
	}
}
