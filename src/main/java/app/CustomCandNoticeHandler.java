package app;

/**
 * Changes the candidate bar's list for a notice, on the handler's thread.
 */
public interface CustomCandNoticeHandler {

    /**
     * Puts item at position, or at the end when position is past the keys shown.
     */
    void insertCandidate(int position, CustomCandItemData item);

    /**
     * action 1 shows the notice item at the one-based position arg, 3 disables (arg 1) or removes
     * it, 4 removes newItem.
     */
    void handleCandidateAction(int action, int arg, CustomCandItemData newItem);
}
