package app.masterpass.di;

import cardtek.masterpass.attributes.MasterPassEditText;

public final class HelperFactory implements gz.d_2<SecurityCodeInputHelper> {
    private final o00.a_2<MasterPassEditText> editText;

    public HelperFactory(o00.a_2<MasterPassEditText> provider) {
        this.editText = provider;
    }

    @Override
    public SecurityCodeInputHelper get() {
        // Passes the edit-text provider itself without calling get(), so this factory never
        // fetches the edit text.
        return newInstance(this.editText);
    }

    public static HelperFactory create(o00.a_2<MasterPassEditText> provider) {
        return new HelperFactory(provider);
    }

    public static SecurityCodeInputHelper newInstance(o00.a_2<MasterPassEditText> provider) {
        return new SecurityCodeInputHelper(provider);
    }
}
