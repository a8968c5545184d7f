package com.iflytek.inputmethod.common.miniprogram;

import java.util.List;

/**
 * The floating ball that offers a mini program.
 */
public interface IMiniProgramView {

    void create();

    void showFloatBall();

    void hideFloatBall();

    /**
     * Holds the loaded mini programs: the model sets them, the view reads them when it is made.
     */
    interface IEventDelegate {

        List<MiniProgram> getMiniProgramData();

        void setMiniProgramData(List<MiniProgram> miniPrograms);
    }
}
