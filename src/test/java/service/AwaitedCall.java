package service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

/** A numbered request's callback for tests: the screens' ServiceCallback, which keeps the answer; await() runs the main looper until it comes. */
public class AwaitedCall implements ServiceCallback {
    public ServiceSuccess success;
    public ServiceFailure failure;

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        failure = serviceFailure;
        return false;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        success = serviceSuccess;
        return true;
    }

    @Override
    public Context getContext() {
        return null;
    }

    public AwaitedCall await() {
        long end = System.currentTimeMillis() + 10000;
        while (success == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertTrue("no answer from the backend", success != null || failure != null);
        return this;
    }

    /** The answer's data, failing the test with the server's message when it was refused. */
    @SuppressWarnings("unchecked")
    public <T> T data() {
        await();
        if (failure != null) throw new AssertionError("refused: " + failure.getMessage());
        return (T) success.getData();
    }
}
