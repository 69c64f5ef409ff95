package app.bankinfo.viewmodel;

import kotlin.jvm.functions.Function1;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Function1<Throwable, String> that ErrorMessageFactory takes as errorMapper. The module is
 * asked again on every get() call.
 */
public final class ErrorHandlerFactory implements Factory<Function1<Throwable, String>> {
    private final BankAccountListFactory2 module;

    public ErrorHandlerFactory(BankAccountListFactory2 module) {
        this.module = module;
    }

    public static ErrorHandlerFactory create(BankAccountListFactory2 module) {
        return new ErrorHandlerFactory(module);
    }


    public static Function1<Throwable, String> provide(BankAccountListFactory2 module) {
        return Preconditions.checkNotNullFromProvides(module.createThrowableToStringMapper());
    }

    @Override
    public Function1<Throwable, String> get() {
        return provide(module);
    }
}
