package app.bankinfo.viewmodel;

import androidx.lifecycle.y_2;
import gz.d_2;
import javax.inject.Provider;

/**
 * Builds a DeleteModeController around the y_2<Integer> it is given. Every get() call creates a
 * new controller.
 */
public final class CountViewModelFactory implements d_2<DeleteModeController> {
    private final Provider<y_2<Integer>> source;

    public CountViewModelFactory(Provider<y_2<Integer>> source) {
        this.source = source;
    }

    public static CountViewModelFactory create(Provider<y_2<Integer>> source) {
        return new CountViewModelFactory(source);
    }


    public static DeleteModeController provide(y_2<Integer> source) {
        return new DeleteModeController(source);
    }

    @Override
    public DeleteModeController get() {
        return provide(source.get());
    }
}
