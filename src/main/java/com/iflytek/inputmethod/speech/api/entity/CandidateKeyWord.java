package com.iflytek.inputmethod.speech.api.entity;

/**
 * One candidate of an offline result: its score and its keywords.
 */
public class CandidateKeyWord {

    public int nScore;
    public String[] aKeyWord;

    public CandidateKeyWord(int score, String[] keyWords) {
        nScore = score;
        aKeyWord = keyWords;
    }
}
