package com.iflytek.depend.common.assist.blc.entity;

import java.io.Serializable;

/**
 * How to reach an app's permission page: the guide's name, its path (JSON naming the page and the
 * extras it gets), its prompt, the description shown on that page ('|' between lines) and its
 * priority.
 */
public class PermissionGuide implements Serializable {
    private static final long serialVersionUID = 1L;

    private String mGuideName;
    private String mGuidePath;
    private String mGuidePrompt;
    private String mGuideDescription;
    private int mGuidePriority;

    public String getGuideName() {
        return mGuideName;
    }

    public void setGuideName(String guideName) {
        mGuideName = guideName;
    }

    public String getGuidePath() {
        return mGuidePath;
    }

    public void setGuidePath(String guidePath) {
        mGuidePath = guidePath;
    }

    public String getGuidePrompt() {
        return mGuidePrompt;
    }

    public void setGuidePrompt(String guidePrompt) {
        mGuidePrompt = guidePrompt;
    }

    public String getGuideDescription() {
        return mGuideDescription;
    }

    public void setGuideDescription(String guideDescription) {
        mGuideDescription = guideDescription;
    }

    public int getGuidePriority() {
        return mGuidePriority;
    }

    public void setGuidePriority(int guidePriority) {
        mGuidePriority = guidePriority;
    }
}
