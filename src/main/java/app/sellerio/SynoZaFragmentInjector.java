package app.sellerio;

import com.v2.synoza.view.SynoZaFragment;

import app.ContextResources;
import app.SingleVMViewModelFactory;
import payment.v2.token.SynoZaErrorDisplay;
import payment.v2.token.SynoZaErrorMessages;
import reporting.ReportingTracker;

/**
 * Each method writes one field of the fragment directly. The method names do not follow the field
 * names, so match them by parameter type. Nothing checks for null or for an earlier value, and a
 * repeated call simply overwrites.
 */
public final class SynoZaFragmentInjector {

	/**
	 * Injects analyticsHelper
	 *
	 * @param fragment          SynoZaFragment
	 * @param analyticsHelper ReportingTracker
	 */
	public static void injectPresenter(SynoZaFragment fragment, ReportingTracker analyticsHelper) {
		// Plain assignment; a null fragment throws NullPointerException here.
		fragment.analyticsHelper = analyticsHelper;
	}

	/**
	 * Injects dialogManager
	 *
	 * @param fragment          SynoZaFragment
	 * @param dialogManager SynoZaErrorMessages
	 */
	public static void injectCoordinator(SynoZaFragment fragment, SynoZaErrorMessages dialogManager) {
		fragment.dialogManager = dialogManager;
	}

	/**
	 * Injects errorMessageObserver
	 *
	 * @param fragment             SynoZaFragment
	 * @param errorMessageObserver SynoZaErrorDisplay
	 */
	public static void injectAdapter(SynoZaFragment fragment, SynoZaErrorDisplay errorMessageObserver) {
		fragment.errorMessageObserver = errorMessageObserver;
	}

	/**
	 * Injects synoZaVMFactory
	 *
	 * @param fragment        SynoZaFragment
	 * @param synoZaVMFactory SingleVMViewModelFactory<SynoZaViewModel>
	 */
	public static void injectRateList(SynoZaFragment fragment, SingleVMViewModelFactory<SynoZaViewModel> synoZaVMFactory) {
		fragment.synoZaVMFactory = synoZaVMFactory;
	}

	/**
	 * Injects resourceHelper
	 *
	 * @param fragment         SynoZaFragment
	 * @param resourceHelper ContextResources
	 */
	public static void injectStats(SynoZaFragment fragment, ContextResources resourceHelper) {
		fragment.resourceHelper = resourceHelper;
	}
}
