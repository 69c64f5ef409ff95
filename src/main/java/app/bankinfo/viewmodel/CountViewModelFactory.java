package app.bankinfo.viewmodel;

import androidx.lifecycle.y_2;
import gz.d_2;
import o00.a_2;

/**
 * Builds a DeleteModeController around the y_2<Integer> it is given. Every get() call creates a
 * new controller.
 */
public final class CountViewModelFactory implements d_2<DeleteModeController> {
    private final a_2<y_2<Integer>> source;

    public CountViewModelFactory(a_2<y_2<Integer>> source) {
        this.source = source;
    }

    public static CountViewModelFactory create(a_2<y_2<Integer>> source) {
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
