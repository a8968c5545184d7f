package com.iflytek.inputmethod.remote.main;

import com.iflytek.depend.common.account.IRemoteAccountListener;
import com.iflytek.depend.main.services.IRemoteAccountService;

/**
 * Stand-in for the account server's backup and recovery, which the program cannot reach: no
 * action ever runs, so none is running and no listener is told anything.
 */
public class AccountServiceStandIn implements IRemoteAccountService {

    @Override
    public void doAction(int action, int[] datas) {
    }

    @Override
    public boolean isRunning(int actionId) {
        return false;
    }

    @Override
    public void cancel(int actionId) {
    }

    @Override
    public void registListener(IRemoteAccountListener listener) {
    }

    @Override
    public void unRegistListener(IRemoteAccountListener listener) {
    }
}
