package app;

import com.iflytek.inputmethod.common.view.widget.interfaces.AttachInterface;

/**
 * The view the candidate bar's grids are shown in, with the input session they draw for.
 */
public interface CandidateAttachInterface extends AttachInterface {

    InputSession getSession();
}
