package app;

/**
 * Hands the result of a save on to the phrase binder that asked for it, which passes it to its
 * operation listener.
 */
public class UserPhraseSaveCallback implements ResultCallback<Integer> {

    private final ResultCallback<Integer> mOwner;

    public UserPhraseSaveCallback(ResultCallback<Integer> owner) {
        mOwner = owner;
    }

    @Override
    public void onFinish(boolean isSuccess, Integer result, Object extra) {
        mOwner.onFinish(isSuccess, result, extra);
    }
}
