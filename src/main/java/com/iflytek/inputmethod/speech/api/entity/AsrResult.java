package com.iflytek.inputmethod.speech.api.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * An offline recognition result: its candidates, each with a score.
 */
public class AsrResult {

    public List<CandidateKeyWord> result = new ArrayList<CandidateKeyWord>();
}
